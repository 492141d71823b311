/*
 * Binds the namaz_timing_activity layout to typed final fields in one step, so callers get either
 * a fully populated object or an exception. Both inflate overloads end in bind. bind looks up
 * seventeen child views by resource ID in a fixed order and then hands them, with the root, to the
 * private constructor. Because bind returns only after every lookup has succeeded, no public field
 * of an existing instance is null. The object holds no other state and never changes after
 * construction.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Class which holds references to all views which have {@code id} property, so that ViewBinding
 * library generates object to access view from code without using {@code findViewById()}
 */
public final class NamazTimingActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomLinearLayoutButton;

  @NonNull
  public final LinearLayout cardLinearLayout;

  @NonNull
  public final Button correctLocation;

  @NonNull
  public final TextView findingLocation;

  @NonNull
  public final Button incorrectLocation;

  @NonNull
  public final TextView infoTextCity;

  @NonNull
  public final TextView infoTextCountry;

  @NonNull
  public final TextView infoTextState;

  @NonNull
  public final TextView locationInfo;

  @NonNull
  public final LinearLayout locationInfoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textState;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private NamazTimingActivityBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewBanner,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomLinearLayoutButton,
      @NonNull LinearLayout cardLinearLayout, @NonNull Button correctLocation,
      @NonNull TextView findingLocation, @NonNull Button incorrectLocation,
      @NonNull TextView infoTextCity, @NonNull TextView infoTextCountry,
      @NonNull TextView infoTextState, @NonNull TextView locationInfo,
      @NonNull LinearLayout locationInfoLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView textCity, @NonNull TextView textCountry, @NonNull TextView textState,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.appbar = appbar;
    this.bottomLinearLayoutButton = bottomLinearLayoutButton;
    this.cardLinearLayout = cardLinearLayout;
    this.correctLocation = correctLocation;
    this.findingLocation = findingLocation;
    this.incorrectLocation = incorrectLocation;
    this.infoTextCity = infoTextCity;
    this.infoTextCountry = infoTextCountry;
    this.infoTextState = infoTextState;
    this.locationInfo = locationInfo;
    this.locationInfoLayout = locationInfoLayout;
    this.progressBar = progressBar;
    this.textCity = textCity;
    this.textCountry = textCountry;
    this.textState = textState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container;
   * use the three-argument overload when the view's parent is known.
   */
  @NonNull
  public static NamazTimingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamazTimingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but false is always passed for
    // attaching. The attach is done by hand below, so the inflater returns the layout root itself
    // rather than the parent, and bind can cast that root.
    View root = inflater.inflate(R.layout.namaz_timing_activity, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamazTimingActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first view that was
    // not found.
    int id;
    // Labeled block: any missing view breaks out to the error path after it, and only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.adViewBanner;
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      // Worked case: adViewBanner is found, appbar is not, so id stays R.id.appbar when the break
      // fires and the thrown message names that entry; later views are never looked up.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayoutButton;
      LinearLayout bottomLinearLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayoutButton == null) {
        break missingId;
      }

      id = R.id.cardLinearLayout;
      LinearLayout cardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLinearLayout == null) {
        break missingId;
      }

      id = R.id.correctLocation;
      Button correctLocation = ViewBindings.findChildViewById(rootView, id);
      if (correctLocation == null) {
        break missingId;
      }

      id = R.id.findingLocation;
      TextView findingLocation = ViewBindings.findChildViewById(rootView, id);
      if (findingLocation == null) {
        break missingId;
      }

      id = R.id.incorrectLocation;
      Button incorrectLocation = ViewBindings.findChildViewById(rootView, id);
      if (incorrectLocation == null) {
        break missingId;
      }

      id = R.id.info_text_city;
      TextView infoTextCity = ViewBindings.findChildViewById(rootView, id);
      if (infoTextCity == null) {
        break missingId;
      }

      id = R.id.info_text_country;
      TextView infoTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (infoTextCountry == null) {
        break missingId;
      }

      id = R.id.info_text_state;
      TextView infoTextState = ViewBindings.findChildViewById(rootView, id);
      if (infoTextState == null) {
        break missingId;
      }

      id = R.id.locationInfo;
      TextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.locationInfoLayout;
      LinearLayout locationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type causes a
      // ClassCastException, and that only happens after all seventeen child lookups have
      // succeeded.
      return new NamazTimingActivityBinding((RelativeLayout) rootView, adViewBanner, appbar,
          bottomLinearLayoutButton, cardLinearLayout, correctLocation, findingLocation,
          incorrectLocation, infoTextCity, infoTextCountry, infoTextState, locationInfo,
          locationInfoLayout, progressBar, textCity, textCountry, textState, toolbar);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
