/*
 * Runs a paged hadith search for the text passed in the arguments and lists the matches in a
 * RecyclerView that loads more rows as the user scrolls. onResume requests the first page when the
 * list is empty. The scroll listener requests each later page when the last row is fully visible,
 * adding a null loading row first. GetDataAsyncTask fetches the page over HTTP off the main thread
 * and maps the JSON into a HadithModel with Jackson. onPostExecute then updates the totals,
 * removes the loading row, advances the page number, appends the rows, clears isLoading and
 * refreshes the title. An empty or failed response closes the screen through goBack. rowsArrayList
 * is the shared state: every change to it is followed by an adapter notify call.
 */
package com.solrero.namaz.hadith;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrero.namaz.R;
import com.solrero.namaz.adapters.HadithRecyclerViewAdapter;
import com.solrero.namaz.firebase.FCMAnalytics;
import com.solrero.namaz.interfaces.InterfacePageSetTitle;
import com.solrero.namaz.models.HadithDataModel;
import com.solrero.namaz.models.HadithModel;
import com.solrero.namaz.utilities.AppConstants;
import com.android.volley.RequestQueue;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class SearchResultFragment extends Fragment implements InterfacePageSetTitle {
    View layout;
    RecyclerView recyclerView;
    HadithRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Holds the rows shown by the adapter. A null entry is the temporary loading row added while
     * the next page is fetched.
     */
    ArrayList<HadithDataModel> rowsArrayList = new ArrayList<>();

    ProgressBar progressBar;

    AdView adViewBanner;


    private RequestQueue requestQueue;

    /**
     * true from a request for more rows until its response comes back
     */
    boolean isLoading = false;
    /**
     * Derived from totalRecords in onPostExecute, and zero until the first response arrives.
     */
    int totalPageCount = 0;
    /**
     * Number of the next page to request. It starts at 1 and rises by one after each loaded page.
     */
    int currentPageCount = 1;
    /**
     * Sent as per_page, and also used as the divisor for the page count.
     */
    int pageSize = 10;
    int totalRecords = 0;
    String searchText = "";
    String searchUrl = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_search_result, container, false);
        progressBar = layout.findViewById(R.id.progressBar);
        recyclerView = layout.findViewById(R.id.recyclerViewLoadMore);
        initAdapter();
        initScrollListener();
        // The string may be null or blank, in which case loadMore closes the screen instead of
        // searching.
        searchText = getArguments().getString("searchText");
        showLog(searchText);
        // Logs the screen view and the search text, once each time the view is created.
        new FCMAnalytics(getActivity()).trackScreenView(this.getClass().getSimpleName());
        new FCMAnalytics(getActivity()).trackSearchText(searchText);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        setPageTitle();
        // A fresh banner request is made on every resume.
        loadBannerAd();
        // The first page is requested once; coming back to the list keeps the rows it holds.
        if (rowsArrayList.isEmpty()) {
            // The spinner is shown only for the first page; onPostExecute hides it whatever the
            // outcome.
            progressBar.setVisibility(View.VISIBLE);
            loadMore();
        }
    }

    @Override
    public void onStop() {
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

    private void initAdapter() {
        // The adapter is built on rowsArrayList before any data arrives. Later pages are appended
        // to this list and announced with notify calls.
        recyclerViewAdapter = new HadithRecyclerViewAdapter(rowsArrayList, getActivity());
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading) {
                    // The listener fires only once the last row is fully in view. For example,
                    // with 10 rows, that is position 9.
                    if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == rowsArrayList.size() - 1) {
                        //bottom of list!
                        if (rowsArrayList.size() > 0 && rowsArrayList.size() < totalRecords && currentPageCount <= totalPageCount) {
                            // The null placeholder is inserted before the request starts, so
                            // onPostExecute can remove it as the last element.
                            rowsArrayList.add(null);
                            recyclerViewAdapter.notifyItemInserted(rowsArrayList.size() - 1);
                            loadMore();
                            // Scrolling and onPostExecute both run on the main thread, so the flag
                            // is already up before any response can arrive. This blocks further
                            // onScrolled calls from requesting the same page again.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }


    private void loadBannerAd() {
        if (!AppConstants.IS_BANNER_ADS_TRUE) return;
        adViewBanner = layout.findViewById(R.id.adViewBanner);
        if (adViewBanner != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewBanner.loadAd(adRequest);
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

    private void loadMore() {
        // Any failed check, such as empty or whitespace-only search text, skips the request and
        // leaves through the else branch.
        if (searchText != null && searchText.trim().length() > 0 && currentPageCount > 0 && pageSize > 0) {
            // The base address can be overridden with the namaz.url.hadith system property.
            // Uri.encode escapes the search text, and page and per_page come from the current
            // counters, giving for example page=2&per_page=10.
            searchUrl = System.getProperty("namaz.url.hadith", "https://hadith.academyofislam.com") + "/v1/narrations?q=" + Uri.encode(searchText) + "&page=" + currentPageCount + "&per_page=" + pageSize;
            showLog(searchUrl);
            new GetDataAsyncTask().execute(searchUrl);

            // Sets the activity title. setPageTitle later writes the action bar title and the
            // count subtitle.
            getActivity().setTitle("Your search : " + searchText);

        } else {
            getActivity().getSupportFragmentManager().popBackStack();
            Toast.makeText(getActivity(), "Somthing went wrong, pleae try again!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setPageTitle() {
        showLog("setPageTitle");
        try {
            ((SearchHadithActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.text_your_search) + " : " + searchText);
            ((SearchHadithActivity) getActivity()).getSupportActionBar().setSubtitle(getString(R.string.text_your_search_count) + " : " + rowsArrayList.size() + "/" + totalRecords);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void goBack() {
        // A screen the user has already left, or is leaving, has nothing to close.
        if (getActivity() == null || isRemoving()) return;
        getActivity().getSupportFragmentManager().popBackStack();
        // The toast is built with getActivity() after popBackStack, which is possible because the
        // guard above has already confirmed the activity is present.
        Toast.makeText(getActivity(), "Sorry we could not find anything related to " + searchText, Toast.LENGTH_SHORT).show();
    }

    public void showLog(String message) {
        Log.d("SearchResultFragment", message);
    }

    /**
     * doInBackground runs off the main thread, and onPostExecute runs on the main thread, where it
     * is allowed to touch the views and the shared list.
     */
    class GetDataAsyncTask extends AsyncTask<String, Integer, HadithModel> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected HadithModel doInBackground(String... params) {
            String apiUrl = params[0];
            showLog(apiUrl);
            try {
                URL url = new URL(apiUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // A read or connect delay longer than 15 seconds raises a SocketTimeoutException,
                // which is an IOException. The catch below turns it into a null result.
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(15000);
                connection.connect();
                InputStreamReader streamReader = new InputStreamReader(
                        connection.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(streamReader);
                StringBuilder stringBuilder = new StringBuilder();
                String inputStr;
                // readLine strips line breaks, so the body is joined into one string, which does
                // not change the meaning of the JSON.
                while ((inputStr = bufferedReader.readLine()) != null)
                    stringBuilder.append(inputStr);
                bufferedReader.close();
                streamReader.close();

                String responseString = stringBuilder.toString();
                if (responseString != null) {
                    showLog("doInBackground Value found");
                    ObjectMapper objectMapper = new ObjectMapper();

                    // Jackson's parse errors are IOExceptions, so malformed JSON also ends in the
                    // catch block and a null return.
                    return objectMapper.readValue(responseString, HadithModel.class);
                } else {
                    showLog("doInBackground No Value found");
                }
            } catch (IOException e) {
                e.printStackTrace();
                showLog("doInBackground IOException");
                showLog(e.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(HadithModel hadithModel) {
            super.onPostExecute(hadithModel);
            if (hadithModel != null) {

                // Refreshed from each response, so the page count follows whatever total the
                // latest page reports.
                totalRecords = hadithModel.getTotalResultSetSize();
                // Rounded up, for example 51 records at 10 per page give 6 pages.
                totalPageCount = (totalRecords + pageSize - 1) / pageSize;


                // Removes the null loading row that the scroll listener added before this page
                if (rowsArrayList.size() > 0) {
                    rowsArrayList.remove(rowsArrayList.size() - 1);
                    // After the removal, size() equals the index the placeholder had, which is why
                    // it is the position passed to notifyItemRemoved.
                    recyclerViewAdapter.notifyItemRemoved(rowsArrayList.size());
                }

                // The page number advances past each loaded page; once it passes totalPageCount
                // the scroll listener asks for no more.
                if (currentPageCount <= totalPageCount) {
                    // For example, with totalPageCount 6, loading page 6 moves currentPageCount to
                    // 7. The scroll listener's check that currentPageCount <= totalPageCount then
                    // fails.
                    currentPageCount++;
                }


                // A total of zero means the search matched nothing, so no rows are added and
                // goBack closes the screen.
                if (hadithModel.getTotalResultSetSize() > 0) {
                    // Appended after the placeholder has been removed, so the new rows follow the
                    // earlier ones directly.
                    rowsArrayList.addAll(hadithModel.getCollection());
                    recyclerViewAdapter.notifyDataSetChanged();
                    // Lowering the flag allows the next loadMore
                    isLoading = false;

                    showLog("totalRecords : " + hadithModel.getTotalResultSetSize());
                    showLog("totalPageCount : " + totalPageCount);
                    showLog("pageCount : " + currentPageCount);
                    setPageTitle();
                } else {
                    goBack();
                }
            } else {
                showLog("LoadMore onPostExecute hadithModel null");
                // A failed request or parse also closes the screen. isLoading is left set, and the
                // loading row is not removed on this path.
                goBack();
            }


            // Runs on every path, so the first-page spinner never stays visible after a response
            // or failure.
            progressBar.setVisibility(View.GONE);


        }
    }

}
