/*
 * Binds the more_info_layout screen, a CoordinatorLayout with a ListView and a Toolbar, to typed
 * fields. inflate builds the tree and passes its root to bind, which looks up the list first and
 * the toolbar second, then creates the binding. getRoot returns the coordinator for use as
 * content.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;

public final class MoreInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind looks this list up through R.id.calulationMethodList, so the layout must declare that
   * exact spelling for binding to succeed.
   */
  @NonNull
  public final ListView calulationMethodList;

  @NonNull
  public final Toolbar toolbar;

  private MoreInfoLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView calulationMethodList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.calulationMethodList = calulationMethodList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the coordinator rather than parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.more_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreInfoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.calulationMethodList;
      ListView calulationMethodList = ViewBindings.findChildViewById(rootView, id);
      if (calulationMethodList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MoreInfoLayoutBinding((CoordinatorLayout) rootView, calulationMethodList, toolbar);
    }
    // If both views were missing, the message names calulationMethodList, because it is checked
    // first and the walk stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
