/*
 * Binds the row_setting layout: a CardView root and three TextViews, textViewChange,
 * textViewHeading and textViewValue. bind checks them in that order and throws
 * NullPointerException naming the first missing id; inflate adds the row to the parent itself when
 * asked, then delegates to bind.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;

public final class RowSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textViewChange;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewValue;

  private RowSettingBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView textViewChange, @NonNull TextView textViewHeading,
      @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textViewChange = textViewChange;
    this.textViewHeading = textViewHeading;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the row itself is returned; the parent, when given, supplies layout
    // params.
    View root = inflater.inflate(R.layout.row_setting, parent, false);
    // Requires a non-null parent when true, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast precedes the lookups, so a non-CardView root throws ClassCastException first.
      CardView cardView = (CardView) rootView;

      // id is set before each lookup, so an early exit carries the missing child's id out of the
      // block.
      id = R.id.textViewChange;
      TextView textViewChange = ViewBindings.findChildViewById(rootView, id);
      if (textViewChange == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      return new RowSettingBinding((CardView) rootView, cardView, textViewChange, textViewHeading,
          textViewValue);
    }
    // getResourceName turns the id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
