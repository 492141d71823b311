/*
 * Binds the item_grid layout, a CardView holding an icon image and two text views, to typed
 * fields. The inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by ID and throws with the name of the first one missing; otherwise it builds the binding
 * through the private constructor, and getRoot gives back the card itself.
 */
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

public final class ItemGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewSubHeading;

  private ItemGridBinding(@NonNull CardView rootView, @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewHeading, @NonNull TextView textViewSubHeading) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewHeading = textViewHeading;
    this.textViewSubHeading = textViewSubHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself, which bind casts to CardView;
    // any attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookup order decides the reported ID: if both the icon and textViewSubHeading are missing,
      // only imageViewIcon is named.
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewSubHeading;
      TextView textViewSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubHeading == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView, or ClassCastException is
      // thrown here.
      return new ItemGridBinding((CardView) rootView, imageViewIcon, textViewHeading,
          textViewSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
