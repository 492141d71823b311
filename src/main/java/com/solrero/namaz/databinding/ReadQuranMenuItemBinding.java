/*
 * Binds the read_quran_menu_item layout, whose CardView root holds one ImageView. The root is
 * exposed twice, through getRoot and through the public cardView field, and bind fills both from
 * the same view. A missing image view ends in an exception naming its ID.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;

/**
 * Class which holds references to all views which have {@code id} property, so that ViewBinding
 * library generates object to access view from code without using {@code findViewById()}
 */
public final class ReadQuranMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView readQuranItemImageView;

  private ReadQuranMenuItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView readQuranItemImageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.readQuranItemImageView = readQuranItemImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadQuranMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadQuranMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.read_quran_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadQuranMenuItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
    // the ID check runs.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      // The only required child; if it is absent, id still holds read_quran_item_image_view, and
      // the error names it.
      id = R.id.read_quran_item_image_view;
      ImageView readQuranItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (readQuranItemImageView == null) {
        break missingId;
      }

      return new ReadQuranMenuItemBinding((CardView) rootView, cardView, readQuranItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
