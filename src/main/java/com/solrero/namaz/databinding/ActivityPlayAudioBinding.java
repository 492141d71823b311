/*
 * Binds the activity_play_audio layout, whose FrameLayout root holds an AdView banner, a
 * RecyclerView, a background LinearLayout, a media3 PlayerView, a ProgressBar and a Toolbar. The
 * inflate overloads inflate the layout and hand the root to bind; bind resolves six children in
 * order and throws at the first absent one. Every field of a returned instance is non-null, and
 * getRoot() is the view passed to bind.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;
import com.google.android.gms.ads.AdView;

public final class ActivityPlayAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final RecyclerView audioRecyclerView;

  @NonNull
  public final LinearLayout linearLayoutBackGroundImage;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPlayAudioBinding(@NonNull FrameLayout rootView, @NonNull AdView adViewBanner,
      @NonNull RecyclerView audioRecyclerView, @NonNull LinearLayout linearLayoutBackGroundImage,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.audioRecyclerView = audioRecyclerView;
    this.linearLayoutBackGroundImage = linearLayoutBackGroundImage;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, nothing attached; the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent only shape layout params; addView below attaches on request
    // and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves the failing id in place; if
      // audioRecyclerView is absent the message names it and the four later lookups do not run.
      id = R.id.adViewBanner;
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.audioRecyclerView;
      RecyclerView audioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayoutBackGroundImage;
      LinearLayout linearLayoutBackGroundImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBackGroundImage == null) {
        break missingId;
      }

      // The lookup id is player_view although the field is playerView, so a missing-view message
      // for this step shows player_view.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      // The root is cast to FrameLayout only after all six lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ActivityPlayAudioBinding((FrameLayout) rootView, adViewBanner, audioRecyclerView,
          linearLayoutBackGroundImage, playerView, progressBar, toolbar);
    }
    // getResourceName gives id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
