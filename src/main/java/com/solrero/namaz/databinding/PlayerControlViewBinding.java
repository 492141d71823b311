/*
 * Binds the player_control_view layout: a LinearLayout root holding image buttons, text views, a
 * progress bar, nested linear layouts and one plain View, all reached by ID. Inflation always
 * passes through bind. bind looks up fourteen children in a fixed order and builds the object only
 * after every one is found, so all public fields are non-null. A missing ID stops the lookups at
 * once and raises an exception that names that ID.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;

/**
 * Class which holds references to all views which have {@code id} property, so that ViewBinding
 * library generates object to access view from code without using {@code findViewById()}
 */
public final class PlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exoClose;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Typed as plain View, so whatever widget the layout puts under this ID is accepted, but no
   * subclass methods are available through the field.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final LinearLayout exoTime;

  @NonNull
  public final LinearLayout linearLayoutHeader;

  @NonNull
  public final ProgressBar playerProgressBar;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewName;

  /**
   * Private; bind is its only caller and passes views it has already checked against null.
   */
  private PlayerControlViewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton exoClose,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd, @NonNull ImageButton exoNext,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull ImageButton exoPrev, @NonNull View exoProgressPlaceholder,
      @NonNull ImageButton exoRew, @NonNull LinearLayout exoTime,
      @NonNull LinearLayout linearLayoutHeader, @NonNull ProgressBar playerProgressBar,
      @NonNull TextView textViewInfo, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.exoClose = exoClose;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoNext = exoNext;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRew = exoRew;
    this.exoTime = exoTime;
    this.linearLayoutHeader = linearLayoutHeader;
    this.playerProgressBar = playerProgressBar;
    this.textViewInfo = textViewInfo;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself; a non-null
    // parent is needed only when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlViewBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the error path can report which lookup failed.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, with exo_close present but both exo_duration
      // and exo_ffwd missing, the break at exo_duration fires first, and only that name is
      // reported.
      id = R.id.exo_close;
      ImageButton exoClose = ViewBindings.findChildViewById(rootView, id);
      if (exoClose == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      // Requested as a generic View, so this lookup fails only when the ID is absent, never
      // because of the widget's type.
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_time;
      LinearLayout exoTime = ViewBindings.findChildViewById(rootView, id);
      if (exoTime == null) {
        break missingId;
      }

      id = R.id.linear_layout_header;
      LinearLayout linearLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.playerProgressBar;
      ProgressBar playerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressBar == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded; the root cast then requires a
      // LinearLayout.
      return new PlayerControlViewBinding((LinearLayout) rootView, exoClose, exoDuration, exoFfwd,
          exoNext, exoPlayPause, exoPosition, exoPrev, exoProgressPlaceholder, exoRew, exoTime,
          linearLayoutHeader, playerProgressBar, textViewInfo, textViewName);
    }
    // The message uses the full resource name of the ID still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
