/*
 * Binds the row_chapter_item layout with the same shape as RowBookItemBinding: a CardView root,
 * one LinearLayout and four TextViews, under the same ID names. The root is cast once to fill the
 * public cardView field, then the five children are resolved in order. The object is built only if
 * all five resolve; otherwise an exception names the first ID that was not found.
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
public final class RowChapterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed as a public field in addition to getRoot.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Looked up and stored as a LinearLayout.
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

  private RowChapterItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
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
  public static RowChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root itself; if attachToParent
    // is true, the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChapterItemBinding bind(@NonNull View rootView) {
    // Runs before the labeled block, so a root of any other type fails with ClassCastException
    // before the missing-ID check can report anything.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      // Checks stop at the first null. For example, if only textViewData3 is missing, the first
      // three lookups pass, id becomes R.id.textViewData3, and the exception names it without ever
      // looking up textViewData4.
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

      // Reached only when all five children were found; the root is cast again to fill rootView.
      return new RowChapterItemBinding((CardView) rootView, cardView, relativeLayoutParent,
          textViewData1, textViewData2, textViewData3, textViewData4);
    }
    // Turns the ID that failed into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
