/*
 * Holds typed references to the views of the activity_name_explanation layout, including an AdView
 * banner, two buttons and six text views. Callers get an instance from either inflate overload,
 * which inflates and then calls bind, or from bind on an existing root. bind looks up twelve
 * children in a fixed order and stops at the first one absent, so an instance exists only when
 * every field is non-null. The drawerLayout field is not a child but the RelativeLayout root
 * itself.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityNameExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button buttonShare;

  /**
   * Same object as rootView; bind assigns the cast root here rather than finding a view by id.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final Button duaButton;

  @NonNull
  public final RelativeLayout relativeLayoutBackGroundImage;

  @NonNull
  public final TextView textViewExplanationHeading;

  @NonNull
  public final TextView textViewExplanationText;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewMeaning;

  @NonNull
  public final TextView textViewPronounciationHeading;

  @NonNull
  public final TextView textViewPronounciationText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way in; it passes the root twice, as rootView and as
   * drawerLayout.
   */
  private ActivityNameExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewBanner, @NonNull AppBarLayout appBar, @NonNull Button buttonShare,
      @NonNull RelativeLayout drawerLayout, @NonNull Button duaButton,
      @NonNull RelativeLayout relativeLayoutBackGroundImage,
      @NonNull TextView textViewExplanationHeading, @NonNull TextView textViewExplanationText,
      @NonNull TextView textViewHeading, @NonNull TextView textViewMeaning,
      @NonNull TextView textViewPronounciationHeading, @NonNull TextView textViewPronounciationText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.appBar = appBar;
    this.buttonShare = buttonShare;
    this.drawerLayout = drawerLayout;
    this.duaButton = duaButton;
    this.relativeLayoutBackGroundImage = relativeLayoutBackGroundImage;
    this.textViewExplanationHeading = textViewExplanationHeading;
    this.textViewExplanationText = textViewExplanationText;
    this.textViewHeading = textViewHeading;
    this.textViewMeaning = textViewMeaning;
    this.textViewPronounciationHeading = textViewPronounciationHeading;
    this.textViewPronounciationText = textViewPronounciationText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root carries no container layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent only shaping layout params; attaching
    // is done separately below, and calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_name_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameExplanationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before the lookup, so on a break id holds the view that failed.
      // Only the first absent view is reported: with duaButton and toolbar both absent, id stays
      // R.id.duaButton and the toolbar lookup never runs.
      id = R.id.adViewBanner;
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      Button buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      // The root doubles as drawerLayout without a lookup or null check; if the root is not a
      // RelativeLayout this cast throws ClassCastException before duaButton is examined.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.duaButton;
      Button duaButton = ViewBindings.findChildViewById(rootView, id);
      if (duaButton == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBackGroundImage;
      RelativeLayout relativeLayoutBackGroundImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBackGroundImage == null) {
        break missingId;
      }

      id = R.id.textViewExplanationHeading;
      TextView textViewExplanationHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewExplanationHeading == null) {
        break missingId;
      }

      id = R.id.textViewExplanationText;
      TextView textViewExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (textViewExplanationText == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewMeaning;
      TextView textViewMeaning = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeaning == null) {
        break missingId;
      }

      id = R.id.textViewPronounciationHeading;
      TextView textViewPronounciationHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewPronounciationHeading == null) {
        break missingId;
      }

      id = R.id.textViewPronounciationText;
      TextView textViewPronounciationText = ViewBindings.findChildViewById(rootView, id);
      if (textViewPronounciationText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast to RelativeLayout once
      // more for rootView.
      return new ActivityNameExplanationBinding((RelativeLayout) rootView, adViewBanner, appBar,
          buttonShare, drawerLayout, duaButton, relativeLayoutBackGroundImage,
          textViewExplanationHeading, textViewExplanationText, textViewHeading, textViewMeaning,
          textViewPronounciationHeading, textViewPronounciationText, toolbar);
    }
    // Runs only after a break; getResourceName gives the package:type/entry form of id, which is
    // appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
