/*
 * Wraps one inflated row_hadith_item layout, a CardView root holding a LinearLayout and ten
 * TextViews, and exposes each child as a final field so callers set text without repeated lookups.
 * Both inflate overloads funnel into bind, which finds each child by id in a fixed order and only
 * then calls the private constructor, so a built instance has every field non-null. If a child is
 * missing, bind throws instead of returning a partial binding.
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

public final class RowHadithItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Held as a LinearLayout; findChildViewById returns its generic type, so a view of another class
   * under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout relativeLayoutParent;

  @NonNull
  public final TextView textViewChapterName;

  @NonNull
  public final TextView textViewData1;

  @NonNull
  public final TextView textViewData2;

  @NonNull
  public final TextView textViewData3;

  @NonNull
  public final TextView textViewData4;

  @NonNull
  public final TextView textViewData5;

  @NonNull
  public final TextView textViewData6;

  @NonNull
  public final TextView textViewData7;

  @NonNull
  public final TextView textViewData8;

  @NonNull
  public final TextView textViewWriterName;

  private RowHadithItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout relativeLayoutParent, @NonNull TextView textViewChapterName,
      @NonNull TextView textViewData1, @NonNull TextView textViewData2,
      @NonNull TextView textViewData3, @NonNull TextView textViewData4,
      @NonNull TextView textViewData5, @NonNull TextView textViewData6,
      @NonNull TextView textViewData7, @NonNull TextView textViewData8,
      @NonNull TextView textViewWriterName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.relativeLayoutParent = relativeLayoutParent;
    this.textViewChapterName = textViewChapterName;
    this.textViewData1 = textViewData1;
    this.textViewData2 = textViewData2;
    this.textViewData3 = textViewData3;
    this.textViewData4 = textViewData4;
    this.textViewData5 = textViewData5;
    this.textViewData6 = textViewData6;
    this.textViewData7 = textViewData7;
    this.textViewData8 = textViewData8;
    this.textViewWriterName = textViewWriterName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHadithItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHadithItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, so the view returned is the row
    // itself rather than the parent; the parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.row_hadith_item, parent, false);
    // A true flag needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHadithItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-CardView root fails with ClassCastException
      // rather than a missing-view error.
      CardView cardView = (CardView) rootView;

      // Each id is stored before its lookup, so a break leaves id naming that child; lookups run
      // in this order and only the first absence is reported.
      id = R.id.relative_layout_parent;
      LinearLayout relativeLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutParent == null) {
        break missingId;
      }

      id = R.id.textViewChapterName;
      TextView textViewChapterName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChapterName == null) {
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

      id = R.id.textViewData5;
      TextView textViewData5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewData5 == null) {
        break missingId;
      }

      id = R.id.textViewData6;
      TextView textViewData6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewData6 == null) {
        break missingId;
      }

      id = R.id.textViewData7;
      TextView textViewData7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewData7 == null) {
        break missingId;
      }

      id = R.id.textViewData8;
      TextView textViewData8 = ViewBindings.findChildViewById(rootView, id);
      if (textViewData8 == null) {
        break missingId;
      }

      id = R.id.textViewWriterName;
      TextView textViewWriterName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWriterName == null) {
        break missingId;
      }

      return new RowHadithItemBinding((CardView) rootView, cardView, relativeLayoutParent,
          textViewChapterName, textViewData1, textViewData2, textViewData3, textViewData4,
          textViewData5, textViewData6, textViewData7, textViewData8, textViewWriterName);
    }
    // getResourceName gives the package:type/entry form, so the message shows the id's name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
