/*
 * Binds the activity_name_list layout: a RelativeLayout root holding an AdView banner, a
 * background LinearLayout, a RecyclerView, a ProgressBar and a Toolbar. The inflate overloads
 * inflate the layout and pass the root to bind, which resolves the five children in order and
 * throws for the first one not found. A returned instance therefore has every field set, and
 * getRoot() gives back the view bind received.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;
import com.google.android.gms.ads.AdView;

public final class ActivityNameListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final LinearLayout linearLayoutBackGroundImage;

  @NonNull
  public final RecyclerView nameRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNameListBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewBanner,
      @NonNull LinearLayout linearLayoutBackGroundImage, @NonNull RecyclerView nameRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.linearLayoutBackGroundImage = linearLayoutBackGroundImage;
    this.nameRecyclerView = nameRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only informs layout params; attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so the break leaves the failing id in it; if progressBar
      // is missing the message names R.id.progressBar and toolbar is not checked.
      id = R.id.adViewBanner;
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.linearLayoutBackGroundImage;
      LinearLayout linearLayoutBackGroundImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBackGroundImage == null) {
        break missingId;
      }

      id = R.id.nameRecyclerView;
      RecyclerView nameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nameRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast here, so a non-RelativeLayout root that still has all five children
      // throws ClassCastException instead of the missing-view error.
      return new ActivityNameListBinding((RelativeLayout) rootView, adViewBanner,
          linearLayoutBackGroundImage, nameRecyclerView, progressBar, toolbar);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
