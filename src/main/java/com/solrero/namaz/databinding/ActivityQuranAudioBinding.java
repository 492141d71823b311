/*
 * Binds the activity_quran_audio layout, whose ConstraintLayout root holds a
 * FragmentContainerView, a media3 PlayerView and a ProgressBar. inflate inflates the layout and
 * calls bind, which resolves the three children in order and throws naming the first absent one,
 * so a returned instance has no null field.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;

public final class ActivityQuranAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerQuran;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityQuranAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerQuran, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.fragmentContainerQuran = fragmentContainerQuran;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes layout params; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_quran_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failing id; the ids
      // fragment_container_quran and player_view map to the camel-case fields, so a missing-view
      // message uses the underscore form.
      id = R.id.fragment_container_quran;
      FragmentContainerView fragmentContainerQuran = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerQuran == null) {
        break missingId;
      }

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

      // Cast happens only after all three lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityQuranAudioBinding((ConstraintLayout) rootView, fragmentContainerQuran,
          playerView, progressBar);
    }
    // getResourceName yields package:type/entry for id, appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
