/*
 * Binds the activity_qibla_direction layout: under a RelativeLayout root it exposes the app bar,
 * two ImageViews (arrow and imgCompass), two TextViews and a Toolbar. Either inflate overload
 * inflates and passes the root to bind, which looks up six children in order and throws a
 * NullPointerException naming the first one missing. An instance is created only after every
 * lookup succeeds, so none of its fields is null.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityQiblaDirectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView compassTextCalulated;

  @NonNull
  public final TextView compassTextInfo;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final Toolbar toolbar;

  private ActivityQiblaDirectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView arrow,
      @NonNull TextView compassTextCalulated, @NonNull TextView compassTextInfo,
      @NonNull ImageView imgCompass, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.arrow = arrow;
    this.compassTextCalulated = compassTextCalulated;
    this.compassTextInfo = compassTextInfo;
    this.imgCompass = imgCompass;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; with attachToParent true a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_qibla_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaDirectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it holding the failed id; if arrow is
      // missing, id is R.id.arrow and the four later views are never looked up.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.compassTextCalulated;
      TextView compassTextCalulated = ViewBindings.findChildViewById(rootView, id);
      if (compassTextCalulated == null) {
        break missingId;
      }

      id = R.id.compassTextInfo;
      TextView compassTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (compassTextInfo == null) {
        break missingId;
      }

      id = R.id.imgCompass;
      ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast after all six lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityQiblaDirectionBinding((RelativeLayout) rootView, appbar, arrow,
          compassTextCalulated, compassTextInfo, imgCompass, toolbar);
    }
    // getResourceName turns id into its package:type/entry name, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
