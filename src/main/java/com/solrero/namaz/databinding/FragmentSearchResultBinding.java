/*
 * Binds R.layout.fragment_search_result and exposes a required Google Mobile Ads AdView, a
 * ProgressBar and a RecyclerView under a RelativeLayout root. inflate inflates the layout
 * detached, adds it to the parent when asked, and hands it to bind. bind builds the binding only
 * when all three ids resolve, and otherwise throws a NullPointerException naming the first missing
 * one.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;
import com.google.android.gms.ads.AdView;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewLoadMore;

  private FragmentSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewBanner, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewLoadMore) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.progressBar = progressBar;
    this.recyclerViewLoadMore = recyclerViewLoadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root without container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null, because addView is called on it before binding.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order adViewBanner, progressBar, recyclerViewLoadMore. A layout
    // lacking only the RecyclerView passes the first two lookups, fails at the third, and the
    // exception reports recyclerViewLoadMore.
    missingId: {
      id = R.id.adViewBanner;
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      // This layout uses the id progressBar, unlike the progress_bar id used by the Quran audio
      // and surah bindings, so the two are different R.id entries.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewLoadMore;
      RecyclerView recyclerViewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLoadMore == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentSearchResultBinding((RelativeLayout) rootView, adViewBanner, progressBar,
          recyclerViewLoadMore);
    }
    // The id still holds the last value assigned before the break, so the message names exactly
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
