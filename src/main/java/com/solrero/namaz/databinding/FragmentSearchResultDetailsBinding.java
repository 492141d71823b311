/*
 * Turns the search-result-details layout into one object holding typed references to its ad
 * banner, cards, linear layouts, scroll view and text views, so callers reach each view through a
 * field instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_search_result_details and passes its root to bind, and bind can also be called
 * on a tree inflated elsewhere. bind finds every required child before it calls the private
 * constructor, so an instance exists only when all of those views were found. The fields are final
 * and set once, so the binding keeps the views it was given and never swaps them later.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;
import com.google.android.gms.ads.AdView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each public field then refers to a view found below the root returned by getRoot.
 */
public final class FragmentSearchResultDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot; bind casts the view it receives
   * to RelativeLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Banner view from the Google Mobile Ads library; the binding only holds the reference and makes
   * no ad request itself.
   */
  @NonNull
  public final AdView adViewBanner;

  /**
   * Cards for the Arabic, book, data-from and English parts of the screen; bind only requires each
   * ID to exist somewhere below the root, so moving a card within the layout does not affect this
   * class.
   */
  @NonNull
  public final CardView cardViewArabic;

  @NonNull
  public final CardView cardViewBook;

  @NonNull
  public final CardView cardViewDataFrom;

  @NonNull
  public final CardView cardViewEnglish;

  /**
   * Linear layouts named after the same four parts, plus linearLayoutSerchResultDetalis; bind
   * looks that one up under its exact spelling, so the layout must declare the same ID.
   */
  @NonNull
  public final LinearLayout linearLayoutArabic;

  @NonNull
  public final LinearLayout linearLayoutBook;

  @NonNull
  public final LinearLayout linearLayoutDataFrom;

  @NonNull
  public final LinearLayout linearLayoutEnglish;

  @NonNull
  public final LinearLayout linearLayoutSerchResultDetalis;

  /**
   * Scroll container for the details; like every other field it is non-null once bind has
   * returned, because bind throws rather than passing a null on.
   */
  @NonNull
  public final ScrollView scrollViewSearchResultDetails;

  /**
   * Most content text views have a matching ...Heading field, but textViewBook has none; the
   * binding sets no text on any of them, leaving that to whoever holds the binding.
   */
  @NonNull
  public final TextView textViewArabic;

  @NonNull
  public final TextView textViewArabicHeading;

  @NonNull
  public final TextView textViewBook;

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
  public final TextView textViewDataFrom;

  @NonNull
  public final TextView textViewDataFromHeading;

  @NonNull
  public final TextView textViewEnglish;

  @NonNull
  public final TextView textViewEnglishHeading;

  @NonNull
  public final TextView textViewPart;

  @NonNull
  public final TextView textViewPartHeading;

  @NonNull
  public final TextView textViewSection;

  @NonNull
  public final TextView textViewSectionHeading;

  /**
   * Only stores references, with no lookups or checks of its own; bind is its sole caller and has
   * already rejected every null before calling it.
   */
  private FragmentSearchResultDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adViewBanner, @NonNull CardView cardViewArabic,
      @NonNull CardView cardViewBook, @NonNull CardView cardViewDataFrom,
      @NonNull CardView cardViewEnglish, @NonNull LinearLayout linearLayoutArabic,
      @NonNull LinearLayout linearLayoutBook, @NonNull LinearLayout linearLayoutDataFrom,
      @NonNull LinearLayout linearLayoutEnglish,
      @NonNull LinearLayout linearLayoutSerchResultDetalis,
      @NonNull ScrollView scrollViewSearchResultDetails, @NonNull TextView textViewArabic,
      @NonNull TextView textViewArabicHeading, @NonNull TextView textViewBook,
      @NonNull TextView textViewBookName, @NonNull TextView textViewBookNameHeading,
      @NonNull TextView textViewBookNumber, @NonNull TextView textViewBookNumberHeading,
      @NonNull TextView textViewBookVolume, @NonNull TextView textViewBookVolumeHeading,
      @NonNull TextView textViewChapter, @NonNull TextView textViewChapterHeading,
      @NonNull TextView textViewDataFrom, @NonNull TextView textViewDataFromHeading,
      @NonNull TextView textViewEnglish, @NonNull TextView textViewEnglishHeading,
      @NonNull TextView textViewPart, @NonNull TextView textViewPartHeading,
      @NonNull TextView textViewSection, @NonNull TextView textViewSectionHeading) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.cardViewArabic = cardViewArabic;
    this.cardViewBook = cardViewBook;
    this.cardViewDataFrom = cardViewDataFrom;
    this.cardViewEnglish = cardViewEnglish;
    this.linearLayoutArabic = linearLayoutArabic;
    this.linearLayoutBook = linearLayoutBook;
    this.linearLayoutDataFrom = linearLayoutDataFrom;
    this.linearLayoutEnglish = linearLayoutEnglish;
    this.linearLayoutSerchResultDetalis = linearLayoutSerchResultDetalis;
    this.scrollViewSearchResultDetails = scrollViewSearchResultDetails;
    this.textViewArabic = textViewArabic;
    this.textViewArabicHeading = textViewArabicHeading;
    this.textViewBook = textViewBook;
    this.textViewBookName = textViewBookName;
    this.textViewBookNameHeading = textViewBookNameHeading;
    this.textViewBookNumber = textViewBookNumber;
    this.textViewBookNumberHeading = textViewBookNumberHeading;
    this.textViewBookVolume = textViewBookVolume;
    this.textViewBookVolumeHeading = textViewBookVolumeHeading;
    this.textViewChapter = textViewChapter;
    this.textViewChapterHeading = textViewChapterHeading;
    this.textViewDataFrom = textViewDataFrom;
    this.textViewDataFromHeading = textViewDataFromHeading;
    this.textViewEnglish = textViewEnglish;
    this.textViewEnglishHeading = textViewEnglishHeading;
    this.textViewPart = textViewPart;
    this.textViewPartHeading = textViewPartHeading;
    this.textViewSection = textViewSection;
    this.textViewSectionHeading = textViewSectionHeading;
  }

  /**
   * Returns the RelativeLayout that bind received, typed as RelativeLayout rather than View, for
   * use as content or for adding to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater does not resolve the
   * root element's layout parameters against any container.
   */
  @NonNull
  public static FragmentSearchResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own RelativeLayout; with
   * true it would return parent instead, and bind would then search and cast the wrong view. The
   * parent is still passed so it can supply layout parameters for the root.
   */
  @NonNull
  public static FragmentSearchResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result_details, parent, false);
    // Attaching is done by hand and only on request; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, not only one made by inflate, and repeats every
   * lookup on each call; the lookups run in field order, which decides which ID is reported when
   * several are absent.
   */
  @NonNull
  public static FragmentSearchResultDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call to the error code
    // below; control can leave the block normally only through the return at its end.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the ID whose lookup
      // returned null.
      id = R.id.adViewBanner;
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.cardViewArabic;
      CardView cardViewArabic = ViewBindings.findChildViewById(rootView, id);
      if (cardViewArabic == null) {
        break missingId;
      }

      id = R.id.cardViewBook;
      CardView cardViewBook = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBook == null) {
        break missingId;
      }

      id = R.id.cardViewDataFrom;
      CardView cardViewDataFrom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDataFrom == null) {
        break missingId;
      }

      id = R.id.cardViewEnglish;
      CardView cardViewEnglish = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEnglish == null) {
        break missingId;
      }

      id = R.id.linearLayoutArabic;
      LinearLayout linearLayoutArabic = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutArabic == null) {
        break missingId;
      }

      id = R.id.linearLayoutBook;
      LinearLayout linearLayoutBook = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBook == null) {
        break missingId;
      }

      id = R.id.linearLayoutDataFrom;
      LinearLayout linearLayoutDataFrom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDataFrom == null) {
        break missingId;
      }

      id = R.id.linearLayoutEnglish;
      LinearLayout linearLayoutEnglish = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEnglish == null) {
        break missingId;
      }

      id = R.id.linearLayoutSerchResultDetalis;
      LinearLayout linearLayoutSerchResultDetalis = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSerchResultDetalis == null) {
        break missingId;
      }

      id = R.id.scrollViewSearchResultDetails;
      ScrollView scrollViewSearchResultDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSearchResultDetails == null) {
        break missingId;
      }

      id = R.id.textViewArabic;
      TextView textViewArabic = ViewBindings.findChildViewById(rootView, id);
      if (textViewArabic == null) {
        break missingId;
      }

      id = R.id.textViewArabicHeading;
      TextView textViewArabicHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewArabicHeading == null) {
        break missingId;
      }

      id = R.id.textViewBook;
      TextView textViewBook = ViewBindings.findChildViewById(rootView, id);
      if (textViewBook == null) {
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

      id = R.id.textViewDataFrom;
      TextView textViewDataFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataFrom == null) {
        break missingId;
      }

      id = R.id.textViewDataFromHeading;
      TextView textViewDataFromHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataFromHeading == null) {
        break missingId;
      }

      id = R.id.textViewEnglish;
      TextView textViewEnglish = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnglish == null) {
        break missingId;
      }

      id = R.id.textViewEnglishHeading;
      TextView textViewEnglishHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnglishHeading == null) {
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

      // Arguments must follow the constructor's parameter order; most are TextViews, so swapping
      // two would still compile but wire values and headings to the wrong fields.
      return new FragmentSearchResultDetailsBinding((RelativeLayout) rootView, adViewBanner,
          cardViewArabic, cardViewBook, cardViewDataFrom, cardViewEnglish, linearLayoutArabic,
          linearLayoutBook, linearLayoutDataFrom, linearLayoutEnglish, linearLayoutSerchResultDetalis,
          scrollViewSearchResultDetails, textViewArabic, textViewArabicHeading, textViewBook,
          textViewBookName, textViewBookNameHeading, textViewBookNumber, textViewBookNumberHeading,
          textViewBookVolume, textViewBookVolumeHeading, textViewChapter, textViewChapterHeading,
          textViewDataFrom, textViewDataFromHeading, textViewEnglish, textViewEnglishHeading,
          textViewPart, textViewPartHeading, textViewSection, textViewSectionHeading);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry.
    // Example: if textViewBook and textViewSection were both absent, the walk stops at
    // textViewBook, so the message ends in id/textViewBook and textViewSection is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting through an exception makes a layout that lacks a required ID fail at the first
    // bind, instead of later when the missing field would have been used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
