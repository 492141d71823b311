/*
 * Binds the row_quran_reciter_item layout, a CardView root with a LinearLayout and four TextViews,
 * to final fields. Inflating through either overload hands the row to bind, which looks up the
 * five children in a fixed order and throws NullPointerException naming the first absent id;
 * otherwise it passes them to the private constructor, so a returned binding never has a null
 * field.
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

public final class RowQuranReciterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Aliases rootView; both come from the single cast in bind.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The LinearLayout type is enforced by the generic lookup in bind; another class under this id
   * throws ClassCastException.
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

  private RowQuranReciterItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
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
  public static RowQuranReciterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuranReciterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row; the parent only lends layout params.
    View root = inflater.inflate(R.layout.row_quran_reciter_item, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuranReciterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A wrong root type fails here, before any child check.
      CardView cardView = (CardView) rootView;

      // id is updated before each lookup so an early exit leaves the absent child's id for the
      // error.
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

      return new RowQuranReciterItemBinding((CardView) rootView, cardView, relativeLayoutParent,
          textViewData1, textViewData2, textViewData3, textViewData4);
    }
    // Converts that id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
