/*
 * Shows one hadith record from the fragment arguments, stored under the key "HadithDataModel", as
 * a set of cards. onCreateView binds every view, reads the record and hands it to setDataToViews.
 * setDataToViews requests the banner ad, then fills each field and hides the card, or the heading
 * and value pair, of any field that is null. If arguments exist but hold no record, the screen is
 * popped with a toast. If there are no arguments at all, the inflated layout is returned unfilled.
 * onResume sets the action bar title, and the other lifecycle overrides only log.
 */
package com.solrero.namaz.hadith;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.solrero.namaz.R;
import com.solrero.namaz.interfaces.InterfacePageSetTitle;
import com.solrero.namaz.models.HadithDataModel;
import com.solrero.namaz.utilities.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class SearchResultDetailsFragment extends Fragment implements InterfacePageSetTitle {
    /**
     * These four cards are hidden as a whole when their field is null, so a missing book, Arabic,
     * English or source field leaves no empty card behind.
     */
    CardView cardViewBook, cardViewArabic, cardViewEnglish, cardViewDataFrom;
    /**
     * Receives a fixed label string, not record data.
     */
    TextView textViewBook;
    TextView textViewBookName;
    TextView textViewChapter;
    TextView textViewPart;
    TextView textViewSection;
    TextView textViewBookNumber;
    TextView textViewBookVolume;
    TextView textViewArabic;
    TextView textViewEnglish;
    TextView textViewDataFrom;

    /**
     * Headings are given their label text only when the matching value is present, so an unused
     * heading keeps its layout default until it is hidden.
     */
    TextView textViewBookNameHeading;
    TextView textViewChapterHeading;
    TextView textViewPartHeading;
    TextView textViewSectionHeading;
    TextView textViewBookNumberHeading;
    TextView textViewBookVolumeHeading;
    TextView textViewEnglishHeading;
    TextView textViewArabicHeading;
    TextView textViewDataFromHeading;

    /**
     * Kept as a field so that loadBannerAd can look up the ad view after onCreateView has
     * returned.
     */
    View layout;

    HadithDataModel hadithDataModel;

    AdView adViewBanner;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        layout = inflater.inflate(R.layout.fragment_search_result_details, container, false);

        cardViewBook = layout.findViewById(R.id.cardViewBook);
        cardViewArabic = layout.findViewById(R.id.cardViewArabic);
        cardViewEnglish = layout.findViewById(R.id.cardViewEnglish);
        cardViewDataFrom = layout.findViewById(R.id.cardViewDataFrom);

        textViewDataFrom = layout.findViewById(R.id.textViewDataFrom);
        textViewDataFromHeading = layout.findViewById(R.id.textViewDataFromHeading);

        textViewEnglish = layout.findViewById(R.id.textViewEnglish);
        textViewEnglishHeading = layout.findViewById(R.id.textViewEnglishHeading);

        textViewArabic = layout.findViewById(R.id.textViewArabic);
        textViewArabicHeading = layout.findViewById(R.id.textViewArabicHeading);


        textViewBookNumber = layout.findViewById(R.id.textViewBookNumber);
        textViewBookNumberHeading = layout.findViewById(R.id.textViewBookNumberHeading);

        textViewBookVolume = layout.findViewById(R.id.textViewBookVolume);
        textViewBookVolumeHeading = layout.findViewById(R.id.textViewBookVolumeHeading);

        textViewPart = layout.findViewById(R.id.textViewPart);
        textViewPartHeading = layout.findViewById(R.id.textViewPartHeading);

        textViewSection = layout.findViewById(R.id.textViewSection);
        textViewSectionHeading = layout.findViewById(R.id.textViewSectionHeading);

        textViewChapter = layout.findViewById(R.id.textViewChapter);
        textViewChapterHeading = layout.findViewById(R.id.textViewChapterHeading);

        textViewBook = layout.findViewById(R.id.textViewBook);
        textViewBookName = layout.findViewById(R.id.textViewBookName);
        textViewBookNameHeading = layout.findViewById(R.id.textViewBookNameHeading);

        // With null arguments, neither branch below runs, and the layout is shown with its default
        // contents.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getSerializable returns null when the key is absent, which sends control to the else
            // branch below.
            hadithDataModel = (HadithDataModel) bundle.getSerializable("HadithDataModel");

            if (hadithDataModel != null) {
                setDataToViews(hadithDataModel);
            } else {
                // Removes this screen from the back stack. The layout is still returned, but it is
                // not filled.
                getActivity().getSupportFragmentManager().popBackStack();
                Toast.makeText(getActivity(), "Somthing went wrong, pleae try again!", Toast.LENGTH_SHORT).show();
            }
        }

        return layout;
    }

    @Override
    public void setPageTitle() {
        showLog("setPageTitle");
        try {
            ((SearchHadithActivity) getActivity()).getSupportActionBar().setTitle(R.string.text_your_search_details);
            ((SearchHadithActivity) getActivity()).getSupportActionBar().setSubtitle(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this fragment from another one restores the
        // details title and clears any subtitle left by the results list.
        setPageTitle();
    }

    @Override
    public void onStop() {
        // This override and the ones after it up to onViewStateRestored only log lifecycle
        // transitions, and each passes straight through to the superclass.
        showLog(" onStop");
        super.onStop();
    }

    @Override
    public void onPause() {
        showLog(" onPause");
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        showLog(" onHiddenChanged");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        showLog(" onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        showLog(" onDetach");
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        showLog(" onViewStateRestored");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Each field is handled on its own, so any mix of present and absent fields works. A present
     * field is rendered through Html.fromHtml, which turns markup in the data into styled text.
     */
    private void setDataToViews(HadithDataModel hadithDataModel) {
        // The ad is requested before the fields are filled; its visibility is managed
        // independently by the listener inside loadBannerAd.
        loadBannerAd();
        textViewBook.setText(getString(R.string.text_book));
        // for book details
        if (hadithDataModel.getBook() != null) {
            // Unlike the other headings, this one uses a literal string rather than a string
            // resource.
            textViewBookNameHeading.setText("Name");
            textViewBookName.setText(Html.fromHtml(hadithDataModel.getBook()));
        } else {
            // Hiding the card also hides textViewBook and the name heading inside it.
            cardViewBook.setVisibility(View.GONE);
        }

        // Chapter
        if (hadithDataModel.getChapter() != null) {
            textViewChapterHeading.setText(getString(R.string.text_chapter));
            textViewChapter.setText(Html.fromHtml(hadithDataModel.getChapter()));
        } else {
            // Only this heading and value pair is hidden, so the other book fields stay visible
            // when the chapter is absent. The same pattern repeats for part, section, number and
            // volume.
            textViewChapterHeading.setVisibility(View.GONE);
            textViewChapter.setVisibility(View.GONE);
        }

        // Part
        if (hadithDataModel.getPart() != null) {
            textViewPartHeading.setText(getString(R.string.text_part));
            textViewPart.setText(Html.fromHtml(hadithDataModel.getPart()));
        } else {
            textViewPartHeading.setVisibility(View.GONE);
            textViewPart.setVisibility(View.GONE);
        }

        // Section
        if (hadithDataModel.getSection() != null) {
            textViewSectionHeading.setText(getString(R.string.text_section));
            textViewSection.setText(Html.fromHtml(hadithDataModel.getSection()));
        } else {
            textViewSectionHeading.setVisibility(View.GONE);
            textViewSection.setVisibility(View.GONE);
        }

        // Number
        if (hadithDataModel.getNumber() != null) {
            textViewBookNumberHeading.setText(getString(R.string.text_number));
            textViewBookNumber.setText(Html.fromHtml(hadithDataModel.getNumber()));
        } else {
            textViewBookNumberHeading.setVisibility(View.GONE);
            textViewBookNumber.setVisibility(View.GONE);
        }

        // Volume
        if (hadithDataModel.getVolume() != null) {
            textViewBookVolumeHeading.setText(getString(R.string.text_volume));
            textViewBookVolume.setText(Html.fromHtml(hadithDataModel.getVolume()));
        } else {
            textViewBookVolumeHeading.setVisibility(View.GONE);
            textViewBookVolume.setVisibility(View.GONE);
        }

        // Arabic
        if (hadithDataModel.getArabic() != null) {
            textViewArabicHeading.setText(getString(R.string.text_arabic));
            textViewArabic.setText(Html.fromHtml(hadithDataModel.getArabic()));
        } else {
            // The whole Arabic card disappears, heading included.
            cardViewArabic.setVisibility(View.GONE);
        }

        // English
        if (hadithDataModel.getEnglish() != null) {
            textViewEnglishHeading.setText(getString(R.string.text_english));
            // toString() drops the spans that fromHtml produced, so English text is shown as plain
            // text with the tags stripped, while every other field keeps its styling.
            textViewEnglish.setText(Html.fromHtml(hadithDataModel.getEnglish()).toString());
        } else {
            cardViewEnglish.setVisibility(View.GONE);
        }

        // DataFrom
        if (hadithDataModel.getDataFrom() != null) {
            textViewDataFromHeading.setText(getString(R.string.text_data_form));
            textViewDataFrom.setText(Html.fromHtml(hadithDataModel.getDataFrom()));
        } else {
            cardViewDataFrom.setVisibility(View.GONE);
        }
    }

    private void loadBannerAd() {
        // When banner ads are switched off in AppConstants, the ad view is never looked up, so it
        // keeps its layout-defined visibility.
        if (!AppConstants.IS_BANNER_ADS_TRUE) return;
        // Null when the inflated layout has no ad view, which skips the whole block.
        adViewBanner = layout.findViewById(R.id.adViewBanner);
        if (adViewBanner != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewBanner.loadAd(adRequest);
            // The view stays hidden while the request is in flight, so no blank ad slot appears.
            // Only onAdLoaded makes it visible.
            adViewBanner.setVisibility(View.GONE);
            adViewBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    adViewBanner.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // Hiding the view again on failure keeps the ad slot collapsed.
                    adViewBanner.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }


            });
        }
    }

    public void showLog(String message) {
        // Every message from this fragment shares one tag, so its lifecycle logs can be filtered
        // together.
        Log.d("SearchResultDetails", message);
    }
}
