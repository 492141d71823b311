/*
 * Binds R.layout.fragment_search and exposes thirteen required views under a RelativeLayout root:
 * a Google Mobile Ads AdView, a Button, an EditText, two LinearLayouts and eight TextViews. Both
 * inflate overloads inflate the layout detached, add it to the parent themselves when asked, and
 * pass the root to bind. bind looks up each id in field order and calls the private constructor
 * only when all thirteen are present. The first missing id ends the lookup and is reported in a
 * NullPointerException.
 */
package com.solrero.namaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrero.namaz.R;
import com.google.android.gms.ads.AdView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The banner AdView is required like every other view here, so a layout without adViewBanner
   * makes bind throw even if all the search views are present.
   */
  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final LinearLayout linearLayoutImages;

  /**
   * Named after the R.id entry that bind looks up; renaming the id in the layout means renaming it
   * in bind as well.
   */
  @NonNull
  public final LinearLayout linearLayoutSerchEditTextAndButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewFastSearch;

  /**
   * textViewFastSearch1 through textViewFastSearch6 are separate fields with separate ids, and
   * bind checks them in ascending order after textViewFastSearch.
   */
  @NonNull
  public final TextView textViewFastSearch1;

  @NonNull
  public final TextView textViewFastSearch2;

  @NonNull
  public final TextView textViewFastSearch3;

  @NonNull
  public final TextView textViewFastSearch4;

  @NonNull
  public final TextView textViewFastSearch5;

  @NonNull
  public final TextView textViewFastSearch6;

  /**
   * Private, so the only way to get an instance is through bind, after all thirteen views have
   * been found.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewBanner,
      @NonNull Button buttonSearch, @NonNull EditText editTextSearch,
      @NonNull LinearLayout linearLayoutImages,
      @NonNull LinearLayout linearLayoutSerchEditTextAndButton, @NonNull TextView textView,
      @NonNull TextView textViewFastSearch, @NonNull TextView textViewFastSearch1,
      @NonNull TextView textViewFastSearch2, @NonNull TextView textViewFastSearch3,
      @NonNull TextView textViewFastSearch4, @NonNull TextView textViewFastSearch5,
      @NonNull TextView textViewFastSearch6) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.buttonSearch = buttonSearch;
    this.editTextSearch = editTextSearch;
    this.linearLayoutImages = linearLayoutImages;
    this.linearLayoutSerchEditTextAndButton = linearLayoutSerchEditTextAndButton;
    this.textView = textView;
    this.textViewFastSearch = textViewFastSearch;
    this.textViewFastSearch1 = textViewFastSearch1;
    this.textViewFastSearch2 = textViewFastSearch2;
    this.textViewFastSearch3 = textViewFastSearch3;
    this.textViewFastSearch4 = textViewFastSearch4;
    this.textViewFastSearch5 = textViewFastSearch5;
    this.textViewFastSearch6 = textViewFastSearch6;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view a caller adds to the screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching happens only through the addView below. That call
    // requires parent to be non-null when attachToParent is true, and it runs before bind can
    // fail.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks stop at the first gap. For example, if editTextSearch and textViewFastSearch4 are
    // both absent, the block breaks at editTextSearch, the third check, and textViewFastSearch4 is
    // never looked up.
    missingId: {
      id = R.id.adViewBanner;
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.linearLayoutImages;
      LinearLayout linearLayoutImages = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImages == null) {
        break missingId;
      }

      id = R.id.linearLayoutSerchEditTextAndButton;
      LinearLayout linearLayoutSerchEditTextAndButton = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSerchEditTextAndButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewFastSearch;
      TextView textViewFastSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewFastSearch == null) {
        break missingId;
      }

      id = R.id.textViewFastSearch1;
      TextView textViewFastSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFastSearch1 == null) {
        break missingId;
      }

      id = R.id.textViewFastSearch2;
      TextView textViewFastSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFastSearch2 == null) {
        break missingId;
      }

      id = R.id.textViewFastSearch3;
      TextView textViewFastSearch3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFastSearch3 == null) {
        break missingId;
      }

      id = R.id.textViewFastSearch4;
      TextView textViewFastSearch4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFastSearch4 == null) {
        break missingId;
      }

      id = R.id.textViewFastSearch5;
      TextView textViewFastSearch5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFastSearch5 == null) {
        break missingId;
      }

      id = R.id.textViewFastSearch6;
      TextView textViewFastSearch6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFastSearch6 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires a RelativeLayout root.
      return new FragmentSearchBinding((RelativeLayout) rootView, adViewBanner, buttonSearch,
          editTextSearch, linearLayoutImages, linearLayoutSerchEditTextAndButton, textView,
          textViewFastSearch, textViewFastSearch1, textViewFastSearch2, textViewFastSearch3,
          textViewFastSearch4, textViewFastSearch5, textViewFastSearch6);
    }
    // Turns the id left over from the failed lookup into its full resource name for the exception
    // message, for example one ending in id/buttonSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
