/*
 * Inflates or binds activity_quran_read and exposes its FrameLayout root; inflate always ends in
 * bind, which only checks the root and wraps it.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrero.namaz.R;

/**
 * Binding for activity_quran_read: a FrameLayout root that holds the fragments.
 */
public final class ActivityQuranReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so every instance is built by bind.
   */
  private ActivityQuranReadBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; it is added below only when attachToParent is true, and
    // bind runs in both cases.
    View root = inflater.inflate(R.layout.activity_quran_read, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranReadBinding bind(@NonNull View rootView) {
    // Java callers can ignore @NonNull, so a null root fails here with the name "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActivityQuranReadBinding((FrameLayout) rootView);
  }
}
