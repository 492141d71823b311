/*
 * Binds the row_quran_audio_item layout: a CardView root holding two ImageViews, a LinearLayout
 * and four TextViews. bind resolves the seven children by id, in field order from imageView to
 * textViewData4, and the first null stops the search and becomes a NullPointerException naming
 * that id. Both inflate overloads delegate to bind after inflating, so every instance passes the
 * same checks.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;

public final class RowQuranAudioItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * Looked up by R.id.image_view_playing, while imageView uses R.id.imageView.
   */
  @NonNull
  public final ImageView imageViewPlaying;

  /**
   * A LinearLayout in this layout; findChildViewById casts to the declared type, so a different
   * class under this id throws ClassCastException.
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

  /**
   * Private; reached only from bind once all seven children are found.
   */
  private RowQuranAudioItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewPlaying,
      @NonNull LinearLayout relativeLayoutParent, @NonNull TextView textViewData1,
      @NonNull TextView textViewData2, @NonNull TextView textViewData3,
      @NonNull TextView textViewData4) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.imageViewPlaying = imageViewPlaying;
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
  public static RowQuranAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuranAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches via the inflater, so the row, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.row_quran_audio_item, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuranAudioItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Runs before the lookups, so a non-CardView root throws ClassCastException first.
      CardView cardView = (CardView) rootView;

      // id holds the child about to be checked, which is what the code after the block reports.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_playing;
      ImageView imageViewPlaying = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaying == null) {
        break missingId;
      }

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

      return new RowQuranAudioItemBinding((CardView) rootView, cardView, imageView,
          imageViewPlaying, relativeLayoutParent, textViewData1, textViewData2, textViewData3,
          textViewData4);
    }
    // Resource name in package:type/entry form, built from the last id set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
