/*
 * Wraps the view tree inflated from R.layout.fragment_namaz_timings and exposes its fourteen
 * required child views as public final fields, with the RelativeLayout root available through
 * getRoot. Callers either inflate the layout through one of the two inflate overloads or hand an
 * already-inflated root to bind, and both paths end in bind. bind looks up every view by id and
 * calls the private constructor only when all of them are found. If any id is absent, bind throws
 * a NullPointerException naming that id, so a binding object never holds a missing view.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can reach the root view
 * through getRoot.
 */
public final class FragmentNamazTimingsBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the view it is given to RelativeLayout, so a root of
   * any other type fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once by the private constructor, so each reference is
   * fixed for the life of the binding and is non-null whenever bind returns.
   */
  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final TextView sectionLabel;

  /**
   * The six heading fields and the six value fields use the same suffixes: Asar, Fajar, Isha,
   * Maghrib, Shrooq and Zohar. bind looks each one up under its own id, and no field is derived
   * from another.
   */
  @NonNull
  public final TextView textViewHeadingAsar;

  @NonNull
  public final TextView textViewHeadingFajar;

  @NonNull
  public final TextView textViewHeadingIsha;

  @NonNull
  public final TextView textViewHeadingMaghrib;

  @NonNull
  public final TextView textViewHeadingShrooq;

  @NonNull
  public final TextView textViewHeadingZohar;

  @NonNull
  public final TextView textViewValueAsar;

  @NonNull
  public final TextView textViewValueFajar;

  @NonNull
  public final TextView textViewValueIsha;

  @NonNull
  public final TextView textViewValueMaghrib;

  @NonNull
  public final TextView textViewValueShrooq;

  @NonNull
  public final TextView textViewValueZohar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentNamazTimingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutMain, @NonNull TextView sectionLabel,
      @NonNull TextView textViewHeadingAsar, @NonNull TextView textViewHeadingFajar,
      @NonNull TextView textViewHeadingIsha, @NonNull TextView textViewHeadingMaghrib,
      @NonNull TextView textViewHeadingShrooq, @NonNull TextView textViewHeadingZohar,
      @NonNull TextView textViewValueAsar, @NonNull TextView textViewValueFajar,
      @NonNull TextView textViewValueIsha, @NonNull TextView textViewValueMaghrib,
      @NonNull TextView textViewValueShrooq, @NonNull TextView textViewValueZohar) {
    this.rootView = rootView;
    this.linearLayoutMain = linearLayoutMain;
    this.sectionLabel = sectionLabel;
    this.textViewHeadingAsar = textViewHeadingAsar;
    this.textViewHeadingFajar = textViewHeadingFajar;
    this.textViewHeadingIsha = textViewHeadingIsha;
    this.textViewHeadingMaghrib = textViewHeadingMaghrib;
    this.textViewHeadingShrooq = textViewHeadingShrooq;
    this.textViewHeadingZohar = textViewHeadingZohar;
    this.textViewValueAsar = textViewValueAsar;
    this.textViewValueFajar = textViewValueFajar;
    this.textViewValueIsha = textViewValueIsha;
    this.textViewValueMaghrib = textViewValueMaghrib;
    this.textViewValueShrooq = textViewValueShrooq;
    this.textViewValueZohar = textViewValueZohar;
  }

  /**
   * Returns the same view that was passed to bind, so adding it to a window or container shows all
   * of the bound views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it wherever it is needed.
   */
  @NonNull
  public static FragmentNamazTimingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it when asked, then binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentNamazTimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type, while this method keeps control of attaching it.
    View root = inflater.inflate(R.layout.fragment_namaz_timings, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout and which contains all fourteen ids.
   */
  @NonNull
  public static FragmentNamazTimingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up at that moment, so after a break it names the first
    // view that was not found.
    missingId: {
      // Lookups run in field order, and only the first absent id is reported. For example, with
      // both section_label and textViewHeadingIsha missing, the block breaks at the second check,
      // section_label, and textViewHeadingIsha is never looked up.
      id = R.id.linearLayoutMain;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        // Leaving the labeled block skips the constructor call and falls through to the exception
        // code after it.
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.textViewHeadingAsar;
      TextView textViewHeadingAsar = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingAsar == null) {
        break missingId;
      }

      id = R.id.textViewHeadingFajar;
      TextView textViewHeadingFajar = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingFajar == null) {
        break missingId;
      }

      id = R.id.textViewHeadingIsha;
      TextView textViewHeadingIsha = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingIsha == null) {
        break missingId;
      }

      id = R.id.textViewHeadingMaghrib;
      TextView textViewHeadingMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingMaghrib == null) {
        break missingId;
      }

      id = R.id.textViewHeadingShrooq;
      TextView textViewHeadingShrooq = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingShrooq == null) {
        break missingId;
      }

      id = R.id.textViewHeadingZohar;
      TextView textViewHeadingZohar = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadingZohar == null) {
        break missingId;
      }

      id = R.id.textViewValueAsar;
      TextView textViewValueAsar = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueAsar == null) {
        break missingId;
      }

      id = R.id.textViewValueFajar;
      TextView textViewValueFajar = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueFajar == null) {
        break missingId;
      }

      id = R.id.textViewValueIsha;
      TextView textViewValueIsha = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueIsha == null) {
        break missingId;
      }

      id = R.id.textViewValueMaghrib;
      TextView textViewValueMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueMaghrib == null) {
        break missingId;
      }

      id = R.id.textViewValueShrooq;
      TextView textViewValueShrooq = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueShrooq == null) {
        break missingId;
      }

      id = R.id.textViewValueZohar;
      TextView textViewValueZohar = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueZohar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new FragmentNamazTimingsBinding((RelativeLayout) rootView, linearLayoutMain,
          sectionLabel, textViewHeadingAsar, textViewHeadingFajar, textViewHeadingIsha,
          textViewHeadingMaghrib, textViewHeadingShrooq, textViewHeadingZohar, textViewValueAsar,
          textViewValueFajar, textViewValueIsha, textViewValueMaghrib, textViewValueShrooq,
          textViewValueZohar);
    }
    // getResourceName gives the full package:type/entry form, so a missing section_label produces
    // a name ending in id/section_label, which the message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers need no try block; the layout must keep every
    // one of these ids for inflate or bind to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
