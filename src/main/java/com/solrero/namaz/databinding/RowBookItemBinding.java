/*
 * Binds the row_book_item layout: a CardView root holding one LinearLayout and four TextViews
 * found by ID. The root is cast to CardView first and stored both as the private root and as the
 * public cardView field. bind then resolves the five children in order. It builds the object only
 * if all five are present and otherwise throws, naming the first missing ID.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
public final class RowBookItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Typed LinearLayout, the same type bind requests for the relative_layout_parent ID.
   */
  @NonNull
  public final LinearLayout relativeLayoutParent;

  @NonNull
  public final TextView textViewData1;

  @NonNull
  public final TextView textViewData2;

  @NonNull
  public final TextView textViewData3;

  @NonNull
  public final TextView textViewData4;

  private RowBookItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout relativeLayoutParent, @NonNull TextView textViewData1,
      @NonNull TextView textViewData2, @NonNull TextView textViewData3,
      @NonNull TextView textViewData4) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.relativeLayoutParent = relativeLayoutParent;
    this.textViewData1 = textViewData1;
    this.textViewData2 = textViewData2;
    this.textViewData3 = textViewData3;
    this.textViewData4 = textViewData4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back for bind to cast; a true
    // attachToParent requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.row_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookItemBinding bind(@NonNull View rootView) {
    // Done before the lookups, so a non-CardView root throws ClassCastException before any ID is
    // checked. The same root is cast again when the object is constructed.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      // Check order decides the report. With textViewData2 and textViewData4 both missing, the
      // break at textViewData2 leaves id set to it, and only that name appears in the message.
      id = R.id.relative_layout_parent;
      LinearLayout relativeLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutParent == null) {
        break missingId;
      }

      id = R.id.textViewData1;
      TextView textViewData1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewData1 == null) {
        break missingId;
      }

      id = R.id.textViewData2;
      TextView textViewData2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewData2 == null) {
        break missingId;
      }

      id = R.id.textViewData3;
      TextView textViewData3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewData3 == null) {
        break missingId;
      }

      id = R.id.textViewData4;
      TextView textViewData4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewData4 == null) {
        break missingId;
      }

      return new RowBookItemBinding((CardView) rootView, cardView, relativeLayoutParent,
          textViewData1, textViewData2, textViewData3, textViewData4);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
