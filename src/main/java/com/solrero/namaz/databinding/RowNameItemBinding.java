/*
 * Binds the row_name_item layout: a CardView root with one ImageView and three TextViews, all
 * exposed as final fields. Both inflate overloads end in bind, which finds the four children by id
 * in order and throws NullPointerException naming the first one missing; only when all are present
 * does the private constructor run.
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

public final class RowNameItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView, cast once in bind and passed twice.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView categoryTextLanguage;

  @NonNull
  public final TextView categoryTextType;

  @NonNull
  public final TextView textViewViews;

  private RowNameItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView categoryImageView, @NonNull TextView categoryTextLanguage,
      @NonNull TextView categoryTextType, @NonNull TextView textViewViews) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.categoryImageView = categoryImageView;
    this.categoryTextLanguage = categoryTextLanguage;
    this.categoryTextType = categoryTextType;
    this.textViewViews = textViewViews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the row; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.row_name_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNameItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a wrong root type surfaces as ClassCastException ahead of any
      // missing-child error.
      CardView cardView = (CardView) rootView;

      // Setting id before each lookup leaves it holding the absent child's id when the block is
      // left early.
      id = R.id.categoryImageView;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.categoryTextLanguage;
      TextView categoryTextLanguage = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextLanguage == null) {
        break missingId;
      }

      id = R.id.categoryTextType;
      TextView categoryTextType = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextType == null) {
        break missingId;
      }

      id = R.id.textViewViews;
      TextView textViewViews = ViewBindings.findChildViewById(rootView, id);
      if (textViewViews == null) {
        break missingId;
      }

      return new RowNameItemBinding((CardView) rootView, cardView, categoryImageView,
          categoryTextLanguage, categoryTextType, textViewViews);
    }
    // getResourceName maps the id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
