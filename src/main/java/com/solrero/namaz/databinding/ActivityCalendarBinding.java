/*
 * Binds the eleven child views of activity_calendar to final fields after checking that each one
 * exists, and inflates the layout when asked. Both inflate overloads end in bind, which looks up
 * each id in a fixed order inside a labelled block. The first lookup that returns null breaks out
 * with that id still held in id, and the method throws an exception that names it. The binding is
 * built only when all eleven views are found, so every public field of an instance is non-null.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;

/**
 * Binding for activity_calendar: the navigation buttons, the two month lines, the weekday header,
 * the month grid and today's event.
 */
public final class ActivityCalendarBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonPreviousMonth;

  @NonNull
  public final ImageButton imageButtonNextMonth;

  @NonNull
  public final ImageButton imageButtonPreviousYear;

  @NonNull
  public final ImageButton imageButtonNextYear;

  @NonNull
  public final ImageButton imageButtonCurrent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHeader;

  @NonNull
  public final TextView textViewEvent;

  @NonNull
  public final TextView textViewMonth1;

  @NonNull
  public final TextView textViewMonth2;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonPreviousMonth,
      @NonNull ImageButton imageButtonNextMonth,
      @NonNull ImageButton imageButtonPreviousYear,
      @NonNull ImageButton imageButtonNextYear,
      @NonNull ImageButton imageButtonCurrent,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewHeader,
      @NonNull TextView textViewEvent,
      @NonNull TextView textViewMonth1,
      @NonNull TextView textViewMonth2) {
    this.rootView = rootView;
    this.imageButtonPreviousMonth = imageButtonPreviousMonth;
    this.imageButtonNextMonth = imageButtonNextMonth;
    this.imageButtonPreviousYear = imageButtonPreviousYear;
    this.imageButtonNextYear = imageButtonNextYear;
    this.imageButtonCurrent = imageButtonCurrent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewHeader = recyclerViewHeader;
    this.textViewEvent = textViewEvent;
    this.textViewMonth1 = textViewMonth1;
    this.textViewMonth2 = textViewMonth2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that parent only supplies layout params. The view
    // is added by hand below, so bind runs the same way in both cases.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after the block can name the first one
    // that is missing.
    int id;
    // The labelled block works as a forward jump: each break skips the return and lands on the
    // error code after the block.
    missingId: {
      id = R.id.image_button_previous_month;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      ImageButton imageButtonPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPreviousMonth == null) {
        // Later lookups are skipped, so only the first missing view is reported, even if several
        // are absent.
        break missingId;
      }

      id = R.id.image_button_next_month;
      ImageButton imageButtonNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonNextMonth == null) {
        break missingId;
      }

      id = R.id.image_button_previous_year;
      ImageButton imageButtonPreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPreviousYear == null) {
        break missingId;
      }

      id = R.id.image_button_next_year;
      ImageButton imageButtonNextYear = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonNextYear == null) {
        break missingId;
      }

      id = R.id.image_button_current;
      ImageButton imageButtonCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCurrent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_header;
      RecyclerView recyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.text_view_event;
      TextView textViewEvent = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvent == null) {
        break missingId;
      }

      id = R.id.text_view_month_1;
      TextView textViewMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth1 == null) {
        break missingId;
      }

      id = R.id.text_view_month_2;
      TextView textViewMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth2 == null) {
        break missingId;
      }

      // Reached only if all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCalendarBinding((LinearLayout) rootView, imageButtonPreviousMonth, imageButtonNextMonth, imageButtonPreviousYear, imageButtonNextYear, imageButtonCurrent, progressBar, recyclerView, recyclerViewHeader, textViewEvent, textViewMonth1, textViewMonth2);
    }
    // Example: if image_button_next_year were absent, id would still equal
    // R.id.image_button_next_year here. getResourceName returns a name of the form
    // package:id/image_button_next_year, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
