/*
 * Binds the row_timings layout, a FrameLayout root with two TextViews, textViewHeading and
 * textViewValue. bind looks both up in that order and throws NullPointerException naming the first
 * missing id; both inflate overloads end in bind.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;

public final class RowTimingsBinding implements ViewBinding {
  /**
   * A FrameLayout here, not a CardView, so no separate card field exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewValue;

  private RowTimingsBinding(@NonNull FrameLayout rootView, @NonNull TextView textViewHeading,
      @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.textViewHeading = textViewHeading;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate so the row is returned; the parent only provides layout params.
    View root = inflater.inflate(R.layout.row_timings, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No cast happens before the lookups, so a missing child is reported even when the root is
      // not a FrameLayout.
      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The FrameLayout cast runs only now; a root of another type throws ClassCastException here
      // after both children are found.
      return new RowTimingsBinding((FrameLayout) rootView, textViewHeading, textViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
