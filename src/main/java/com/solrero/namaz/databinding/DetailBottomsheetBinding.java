/*
 * Wraps the detail_bottomsheet layout so callers reach its close and share buttons, seven
 * LinearLayouts and twenty-two TextViews through typed final fields instead of repeated id
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up every
 * required child by id in a fixed order and either returns a fully populated binding or throws on
 * the first id it cannot find. A binding only holds references and never changes once built, and
 * getRoot returns the LinearLayout at the top of the tree.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * getRoot is the ViewBinding method shared with other bindings.
 */
public final class DetailBottomsheetBinding implements ViewBinding {
  /**
   * The view bind received as its root, cast to LinearLayout only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.button_close; like every public field it is set once in the constructor and
   * is never null in a binding returned by bind.
   */
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonShare;

  /**
   * The seven LinearLayout fields, from this one through linearLayoutToday, map to ids in the
   * linear_layout_ form, for example linearLayoutDate to R.id.linear_layout_date.
   */
  @NonNull
  public final LinearLayout linearLayoutDate;

  @NonNull
  public final LinearLayout linearLayoutDay;

  @NonNull
  public final LinearLayout linearLayoutDesignation;

  @NonNull
  public final LinearLayout linearLayoutFormat;

  @NonNull
  public final LinearLayout linearLayoutMonth;

  @NonNull
  public final LinearLayout linearLayoutTitle;

  @NonNull
  public final LinearLayout linearLayoutToday;

  /**
   * TextViews come in sets numbered 0 to 2, one set per LinearLayout name, plus textViewHeading;
   * the date set is looked up as R.id.textViewDate0 to 2 while every other set uses the text_view_
   * form, such as R.id.text_view_day0, so a layout id must keep the form bind expects.
   */
  @NonNull
  public final TextView textViewDate0;

  @NonNull
  public final TextView textViewDate1;

  @NonNull
  public final TextView textViewDate2;

  @NonNull
  public final TextView textViewDay0;

  @NonNull
  public final TextView textViewDay1;

  @NonNull
  public final TextView textViewDay2;

  @NonNull
  public final TextView textViewDesignation0;

  @NonNull
  public final TextView textViewDesignation1;

  @NonNull
  public final TextView textViewDesignation2;

  @NonNull
  public final TextView textViewFormat0;

  @NonNull
  public final TextView textViewFormat1;

  @NonNull
  public final TextView textViewFormat2;

  /**
   * The only TextView without a numbered set; bind looks it up after the format set and before the
   * month set.
   */
  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewMonth0;

  @NonNull
  public final TextView textViewMonth1;

  @NonNull
  public final TextView textViewMonth2;

  @NonNull
  public final TextView textViewTitle0;

  @NonNull
  public final TextView textViewTitle1;

  @NonNull
  public final TextView textViewTitle2;

  @NonNull
  public final TextView textViewToday0;

  @NonNull
  public final TextView textViewToday1;

  @NonNull
  public final TextView textViewToday2;

  /**
   * Stores each reference as given without checking it; bind is the only caller and passes only
   * non-null views, with the root already cast.
   */
  private DetailBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull Button buttonClose,
      @NonNull Button buttonShare, @NonNull LinearLayout linearLayoutDate,
      @NonNull LinearLayout linearLayoutDay, @NonNull LinearLayout linearLayoutDesignation,
      @NonNull LinearLayout linearLayoutFormat, @NonNull LinearLayout linearLayoutMonth,
      @NonNull LinearLayout linearLayoutTitle, @NonNull LinearLayout linearLayoutToday,
      @NonNull TextView textViewDate0, @NonNull TextView textViewDate1,
      @NonNull TextView textViewDate2, @NonNull TextView textViewDay0,
      @NonNull TextView textViewDay1, @NonNull TextView textViewDay2,
      @NonNull TextView textViewDesignation0, @NonNull TextView textViewDesignation1,
      @NonNull TextView textViewDesignation2, @NonNull TextView textViewFormat0,
      @NonNull TextView textViewFormat1, @NonNull TextView textViewFormat2,
      @NonNull TextView textViewHeading, @NonNull TextView textViewMonth0,
      @NonNull TextView textViewMonth1, @NonNull TextView textViewMonth2,
      @NonNull TextView textViewTitle0, @NonNull TextView textViewTitle1,
      @NonNull TextView textViewTitle2, @NonNull TextView textViewToday0,
      @NonNull TextView textViewToday1, @NonNull TextView textViewToday2) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonShare = buttonShare;
    this.linearLayoutDate = linearLayoutDate;
    this.linearLayoutDay = linearLayoutDay;
    this.linearLayoutDesignation = linearLayoutDesignation;
    this.linearLayoutFormat = linearLayoutFormat;
    this.linearLayoutMonth = linearLayoutMonth;
    this.linearLayoutTitle = linearLayoutTitle;
    this.linearLayoutToday = linearLayoutToday;
    this.textViewDate0 = textViewDate0;
    this.textViewDate1 = textViewDate1;
    this.textViewDate2 = textViewDate2;
    this.textViewDay0 = textViewDay0;
    this.textViewDay1 = textViewDay1;
    this.textViewDay2 = textViewDay2;
    this.textViewDesignation0 = textViewDesignation0;
    this.textViewDesignation1 = textViewDesignation1;
    this.textViewDesignation2 = textViewDesignation2;
    this.textViewFormat0 = textViewFormat0;
    this.textViewFormat1 = textViewFormat1;
    this.textViewFormat2 = textViewFormat2;
    this.textViewHeading = textViewHeading;
    this.textViewMonth0 = textViewMonth0;
    this.textViewMonth1 = textViewMonth1;
    this.textViewMonth2 = textViewMonth2;
    this.textViewTitle0 = textViewTitle0;
    this.textViewTitle1 = textViewTitle1;
    this.textViewTitle2 = textViewTitle2;
    this.textViewToday0 = textViewToday0;
    this.textViewToday1 = textViewToday1;
    this.textViewToday2 = textViewToday2;
  }

  /**
   * Returns the same LinearLayout on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent and the caller must add it to a view tree itself.
   */
  @NonNull
  public static DetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it; with attachToParent false, parent may be null.
   */
  @NonNull
  public static DetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; a non-null parent is still used
    // to build the root's layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.detail_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated; it never returns null and never returns a
   * partly filled binding.
   */
  @NonNull
  public static DetailBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only a complete set of views reaches the return inside this labelled block, so the code
    // after the block runs only on a miss.
    missingId: {
      // The id is stored in the shared variable before each search so that, after a break, it
      // still names the view that was not found.
      id = R.id.button_close;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when none of them has the id.
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_share;
      Button buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.linear_layout_date;
      LinearLayout linearLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDate == null) {
        break missingId;
      }

      id = R.id.linear_layout_day;
      LinearLayout linearLayoutDay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDay == null) {
        break missingId;
      }

      id = R.id.linear_layout_designation;
      LinearLayout linearLayoutDesignation = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDesignation == null) {
        break missingId;
      }

      id = R.id.linear_layout_format;
      LinearLayout linearLayoutFormat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFormat == null) {
        break missingId;
      }

      id = R.id.linear_layout_month;
      LinearLayout linearLayoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMonth == null) {
        break missingId;
      }

      id = R.id.linear_layout_title;
      LinearLayout linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      id = R.id.linear_layout_today;
      LinearLayout linearLayoutToday = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToday == null) {
        break missingId;
      }

      id = R.id.textViewDate0;
      TextView textViewDate0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate0 == null) {
        break missingId;
      }

      id = R.id.textViewDate1;
      TextView textViewDate1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate1 == null) {
        break missingId;
      }

      id = R.id.textViewDate2;
      TextView textViewDate2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate2 == null) {
        break missingId;
      }

      id = R.id.text_view_day0;
      TextView textViewDay0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay0 == null) {
        break missingId;
      }

      id = R.id.text_view_day1;
      TextView textViewDay1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay1 == null) {
        break missingId;
      }

      id = R.id.text_view_day2;
      TextView textViewDay2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay2 == null) {
        break missingId;
      }

      id = R.id.text_view_designation0;
      TextView textViewDesignation0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesignation0 == null) {
        break missingId;
      }

      id = R.id.text_view_designation1;
      TextView textViewDesignation1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesignation1 == null) {
        break missingId;
      }

      id = R.id.text_view_designation2;
      TextView textViewDesignation2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesignation2 == null) {
        break missingId;
      }

      id = R.id.text_view_format0;
      TextView textViewFormat0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormat0 == null) {
        break missingId;
      }

      id = R.id.text_view_format1;
      TextView textViewFormat1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormat1 == null) {
        break missingId;
      }

      id = R.id.text_view_format2;
      TextView textViewFormat2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormat2 == null) {
        break missingId;
      }

      id = R.id.text_view_heading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.text_view_month0;
      TextView textViewMonth0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth0 == null) {
        break missingId;
      }

      id = R.id.text_view_month1;
      TextView textViewMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth1 == null) {
        break missingId;
      }

      id = R.id.text_view_month2;
      TextView textViewMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth2 == null) {
        break missingId;
      }

      id = R.id.text_view_title0;
      TextView textViewTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle0 == null) {
        break missingId;
      }

      id = R.id.text_view_title1;
      TextView textViewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle1 == null) {
        break missingId;
      }

      id = R.id.text_view_title2;
      TextView textViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle2 == null) {
        break missingId;
      }

      id = R.id.text_view_today0;
      TextView textViewToday0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewToday0 == null) {
        break missingId;
      }

      id = R.id.text_view_today1;
      TextView textViewToday1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewToday1 == null) {
        break missingId;
      }

      // The last of thirty-one lookups; because they run in this fixed order, the error names the
      // earliest missing view, so with both button_share and text_view_today2 absent it reports
      // button_share.
      id = R.id.text_view_today2;
      TextView textViewToday2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewToday2 == null) {
        break missingId;
      }

      // A root that has every child but is not a LinearLayout throws ClassCastException here
      // instead of the missing-view error.
      return new DetailBottomsheetBinding((LinearLayout) rootView, buttonClose, buttonShare,
          linearLayoutDate, linearLayoutDay, linearLayoutDesignation, linearLayoutFormat,
          linearLayoutMonth, linearLayoutTitle, linearLayoutToday, textViewDate0, textViewDate1,
          textViewDate2, textViewDay0, textViewDay1, textViewDay2, textViewDesignation0,
          textViewDesignation1, textViewDesignation2, textViewFormat0, textViewFormat1,
          textViewFormat2, textViewHeading, textViewMonth0, textViewMonth1, textViewMonth2,
          textViewTitle0, textViewTitle1, textViewTitle2, textViewToday0, textViewToday1,
          textViewToday2);
    }
    // getResourceName turns the int id into its full resource name, for example
    // com.solrero.namaz:id/text_view_heading when the heading is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
