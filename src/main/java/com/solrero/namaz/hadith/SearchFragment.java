/*
 * Lets the user start a hadith search, either by typing text or by tapping one of five underlined
 * quick-search links. The chosen term goes to the hosting SearchHadithActivity as a new
 * SearchResultFragment. onCreateView wires every clickable view to this fragment's onClick, and
 * onResume sets the title and loads an optional banner ad. The activity calls setPageTitle when
 * this fragment returns to the top of the back stack. The remaining lifecycle overrides only log.
 */
package com.solrero.namaz.hadith;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solrero.namaz.R;
import com.solrero.namaz.interfaces.InterfacePageSetTitle;
import com.solrero.namaz.utilities.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class SearchFragment extends Fragment implements
        View.OnClickListener, InterfacePageSetTitle {

    /**
     * Holds the last chosen search term; each handled click replaces it before the length check
     * runs.
     */
    String searchText = "";
    Button buttonSearch;
    TextView textViewNamaz, textViewRoza, textViewHaj, textViewZakat, textViewTauheed;
    EditText editTextSearch;
    /**
     * Kept so loadBannerAd can look up the ad view after onCreateView has run.
     */
    View layout;

    AdView adViewBanner;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_search, container, false);
        editTextSearch = layout.findViewById(R.id.editTextSearch);
        textViewNamaz = layout.findViewById(R.id.textViewFastSearch1);
        textViewRoza = layout.findViewById(R.id.textViewFastSearch2);
        textViewHaj = layout.findViewById(R.id.textViewFastSearch3);
        textViewZakat = layout.findViewById(R.id.textViewFastSearch4);
        textViewTauheed = layout.findViewById(R.id.textViewFastSearch5);

        // OR-ing UNDERLINE_TEXT_FLAG keeps any paint flags already set while adding the underline
        // that marks these labels as links.
        textViewNamaz.setPaintFlags(textViewNamaz.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textViewRoza.setPaintFlags(textViewRoza.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textViewHaj.setPaintFlags(textViewHaj.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textViewZakat.setPaintFlags(textViewZakat.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textViewTauheed.setPaintFlags(textViewTauheed.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // All six clickable views share this one listener, and onClick tells them apart by view
        // id.
        textViewNamaz.setOnClickListener(this);
        textViewRoza.setOnClickListener(this);
        textViewHaj.setOnClickListener(this);
        textViewZakat.setOnClickListener(this);
        textViewTauheed.setOnClickListener(this);

        buttonSearch = layout.findViewById(R.id.buttonSearch);
        buttonSearch.setOnClickListener(this);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        showLog("SearchFragment onResume");
        // Runs each time the fragment resumes, so the title and the banner ad are refreshed on
        // every return to this screen.
        getActivity().setTitle("Search Here");
        loadBannerAd();
    }

    @Override
    public void onStop() {
        showLog("SearchFragment onStop");
        super.onStop();
    }

    @Override
    public void onPause() {
        showLog("SearchFragment onPause");
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        showLog("SearchFragment onHiddenChanged");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        showLog("SearchFragment onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        showLog("SearchFragment onDetach");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        showLog("SearchFragment onViewStateRestored");
    }

    @Override
    public void setPageTitle() {
        showLog("setPageTitle");
        // The casts assume the host is a SearchHadithActivity with a support action bar; any
        // exception is printed rather than thrown, leaving the title unchanged.
        try {
            ((SearchHadithActivity) getActivity()).getSupportActionBar().setTitle(R.string.text_search_here);
            ((SearchHadithActivity) getActivity()).getSupportActionBar().setSubtitle(R.string.text_search_here_examples);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonSearch:
                searchText = editTextSearch.getText().toString();
                // toggleSoftInput flips the keyboard state, so it hides the keyboard if it is
                // showing and shows it if it is hidden.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                break;
            // Quick-search links replace any typed text with a fixed keyword, and the edit field
            // is not read for them.
            case R.id.textViewFastSearch1:
                searchText = "salah";
                break;
            case R.id.textViewFastSearch2:
                searchText = "roza";
                break;
            case R.id.textViewFastSearch3:
                searchText = "haj";
                break;
            case R.id.textViewFastSearch4:
                searchText = "zakat";
                break;
            case R.id.textViewFastSearch5:
                searchText = "tauheed";
                break;
        }
        // At least three non-blank characters are needed after trimming, so "ab" shows the toast
        // while "zakat" opens results. addFragment sets the same bundle as arguments a second
        // time.
        if (searchText != null && searchText.trim().length() > 2) {
            SearchResultFragment fragment = new SearchResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString("searchText", searchText);
            fragment.setArguments(bundle);
            ((SearchHadithActivity) getActivity()).addFragment(fragment, bundle);
        } else {
            Toast.makeText(getActivity(), "Please enter more than two charecter!", Toast.LENGTH_SHORT).show();
        }
    }

    ////////////////////////////////////////////Ads Functionality////////////////////////////////

    private void loadBannerAd() {
        // When the constant is false the ad view is never looked up or loaded, so it keeps its
        // layout visibility.
        if (!AppConstants.IS_BANNER_ADS_TRUE) return;

        adViewBanner = layout.findViewById(R.id.adViewBanner);
        if (adViewBanner != null) {

            AdRequest adRequest = new AdRequest.Builder().build();
            adViewBanner.loadAd(adRequest);
            // The banner stays hidden until onAdLoaded reveals it and is hidden again on a failed
            // load, so no blank ad space is shown.
            adViewBanner.setVisibility(View.GONE);

            adViewBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adViewBanner.setVisibility(View.VISIBLE);
                    showLog("onAdLoaded");

                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    adViewBanner.setVisibility(View.GONE);
                    showLog("onAdFailedToLoad");

                }

                @Override
                public void onAdOpened() {
                    showLog("onAdOpened");

                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }
            });



        }

    }

    public void showLog(String msg) {
        Log.d("SearchFragment", msg);
    }
}
