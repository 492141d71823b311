/*
 * Binds the item_row_result_hadith layout, a CardView row, to typed fields for a book container
 * and six value/heading text-view pairs: book name, book number, book volume, chapter, part and
 * section. The inflate overloads create the tree and pass its root to bind. bind resolves all
 * thirteen children by ID in declaration order and only then calls the private constructor, so a
 * returned binding has every field set. These are the same R.id constants that
 * FragmentSearchResultDetailsBinding looks up, though each binding searches only its own tree.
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
 * Fields are final and public; callers read them to fill in text but cannot swap views, and the
 * binding keeps no other state.
 */
public final class ItemRowResultHadithBinding implements ViewBinding {
  /**
   * The card the row is built on, returned by getRoot; bind's cast makes a top element that is not
   * a CardView fail with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linearLayoutBook;

  /**
   * Each value field here has a matching ...Heading field; the binding sets no text on either,
   * leaving both to the code that fills the row.
   */
  @NonNull
  public final TextView textViewBookName;

  @NonNull
  public final TextView textViewBookNameHeading;

  @NonNull
  public final TextView textViewBookNumber;

  @NonNull
  public final TextView textViewBookNumberHeading;

  @NonNull
  public final TextView textViewBookVolume;

  @NonNull
  public final TextView textViewBookVolumeHeading;

  @NonNull
  public final TextView textViewChapter;

  @NonNull
  public final TextView textViewChapterHeading;

  @NonNull
  public final TextView textViewPart;

  @NonNull
  public final TextView textViewPartHeading;

  @NonNull
  public final TextView textViewSection;

  @NonNull
  public final TextView textViewSectionHeading;

  /**
   * Stores the thirteen child references plus the root without checking them; bind is the only
   * caller and has already rejected nulls.
   */
  private ItemRowResultHadithBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linearLayoutBook, @NonNull TextView textViewBookName,
      @NonNull TextView textViewBookNameHeading, @NonNull TextView textViewBookNumber,
      @NonNull TextView textViewBookNumberHeading, @NonNull TextView textViewBookVolume,
      @NonNull TextView textViewBookVolumeHeading, @NonNull TextView textViewChapter,
      @NonNull TextView textViewChapterHeading, @NonNull TextView textViewPart,
      @NonNull TextView textViewPartHeading, @NonNull TextView textViewSection,
      @NonNull TextView textViewSectionHeading) {
    this.rootView = rootView;
    this.linearLayoutBook = linearLayoutBook;
    this.textViewBookName = textViewBookName;
    this.textViewBookNameHeading = textViewBookNameHeading;
    this.textViewBookNumber = textViewBookNumber;
    this.textViewBookNumberHeading = textViewBookNumberHeading;
    this.textViewBookVolume = textViewBookVolume;
    this.textViewBookVolumeHeading = textViewBookVolumeHeading;
    this.textViewChapter = textViewChapter;
    this.textViewChapterHeading = textViewChapterHeading;
    this.textViewPart = textViewPart;
    this.textViewPartHeading = textViewPartHeading;
    this.textViewSection = textViewSection;
    this.textViewSectionHeading = textViewSectionHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the card's own layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ItemRowResultHadithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowResultHadithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the card itself; with true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_row_result_hadith, parent, false);
    // Attaching happens here instead, only on request; a null parent with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only ones made by inflate; each call
   * repeats all thirteen lookups against the given tree.
   */
  @NonNull
  public static ItemRowResultHadithBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.linearLayoutBook;
      LinearLayout linearLayoutBook = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBook == null) {
        break missingId;
      }

      id = R.id.textViewBookName;
      TextView textViewBookName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookName == null) {
        break missingId;
      }

      id = R.id.textViewBookNameHeading;
      TextView textViewBookNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookNameHeading == null) {
        break missingId;
      }

      id = R.id.textViewBookNumber;
      TextView textViewBookNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookNumber == null) {
        break missingId;
      }

      id = R.id.textViewBookNumberHeading;
      TextView textViewBookNumberHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookNumberHeading == null) {
        break missingId;
      }

      id = R.id.textViewBookVolume;
      TextView textViewBookVolume = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookVolume == null) {
        break missingId;
      }

      id = R.id.textViewBookVolumeHeading;
      TextView textViewBookVolumeHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookVolumeHeading == null) {
        break missingId;
      }

      id = R.id.textViewChapter;
      TextView textViewChapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewChapter == null) {
        break missingId;
      }

      id = R.id.textViewChapterHeading;
      TextView textViewChapterHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewChapterHeading == null) {
        break missingId;
      }

      id = R.id.textViewPart;
      TextView textViewPart = ViewBindings.findChildViewById(rootView, id);
      if (textViewPart == null) {
        break missingId;
      }

      id = R.id.textViewPartHeading;
      TextView textViewPartHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartHeading == null) {
        break missingId;
      }

      id = R.id.textViewSection;
      TextView textViewSection = ViewBindings.findChildViewById(rootView, id);
      if (textViewSection == null) {
        break missingId;
      }

      id = R.id.textViewSectionHeading;
      TextView textViewSectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionHeading == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; most are TextViews, so swapping two
      // would compile yet wire labels and values to the wrong fields.
      return new ItemRowResultHadithBinding((CardView) rootView, linearLayoutBook, textViewBookName,
          textViewBookNameHeading, textViewBookNumber, textViewBookNumberHeading, textViewBookVolume,
          textViewBookVolumeHeading, textViewChapter, textViewChapterHeading, textViewPart,
          textViewPartHeading, textViewSection, textViewSectionHeading);
    }
    // If, say, textViewPart and textViewSection were both absent, the walk stops at textViewPart
    // and the message names only it, in the form package:id/textViewPart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
