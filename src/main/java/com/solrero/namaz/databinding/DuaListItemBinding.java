package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;

public final class DuaListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView: bind casts the root and reuses it instead of looking up a
   * child, so getRoot and cardView return one instance.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewDua;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHeading;

  private DuaListItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageViewDua, @NonNull TextView textViewDescription,
      @NonNull TextView textViewHeading) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewDua = imageViewDua;
    this.textViewDescription = textViewDescription;
    this.textViewHeading = textViewHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DuaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here leaves attaching to the addView below, so a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.dua_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuaListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when all three children are present.
      CardView cardView = (CardView) rootView;

      id = R.id.imageViewDua;
      ImageView imageViewDua = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDua == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      return new DuaListItemBinding((CardView) rootView, cardView, imageViewDua, textViewDescription,
          textViewHeading);
    }
    // Names the first missing id in lookup order: image, then description, then heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
