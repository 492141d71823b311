/*
 * Shows a web page in a WebView under a toolbar title, with a horizontal progress bar tracking the
 * load. onCreate reads STRING_URL and STRING_TITLE from the intent, falling back to a fixed
 * default page and to the app name. onResume then configures the WebView, clears its cache and
 * loads the address again every time the screen comes back to the foreground.
 */
package com.solrero.namaz.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solrero.namaz.R;
import com.solrero.namaz.firebase.FCMAnalytics;

public class OpenUrlActivity extends AppCompatActivity {

    /**
     * Found in onCreate and set up and loaded in onResume, so onCreate must have run first.
     */
    private WebView packWebView;
    ProgressBar horizontalProgressbar;
    String stringUrl, stringTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_url);

        horizontalProgressbar = findViewById(R.id.horizontalProgressbar);
        horizontalProgressbar.setMax(100);
        horizontalProgressbar.setProgress(0);

        stringUrl = getIntent().getStringExtra("STRING_URL");
        if (stringUrl == null) {
            stringUrl = "https://privacy.example/privacypolicy/privacypolicy.html?app=NamazTimings";
        }

        stringTitle = getIntent().getStringExtra("STRING_TITLE");

        // After the fallback above, only an empty or blank extra reaches this branch; for example,
        // a value of two spaces trims to length 0. finish() only schedules closing, so the rest of
        // onCreate still runs.
        if (stringUrl == null || stringUrl.trim().length() <= 0) {
            Toast.makeText(this, getResources().getString(R.string.text_no_url_found), Toast.LENGTH_SHORT).show();
            finish();
        }

        if (stringTitle == null || stringTitle.trim().length() <= 0) {
            setTitle(getResources().getString(R.string.app_name));
        } else {
            setTitle(stringTitle);
        }

        // The screen is reported under the raw title extra, which may be null, not under the title
        // actually shown.
        new FCMAnalytics(OpenUrlActivity.this).trackScreenView(stringTitle);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        packWebView = findViewById(R.id.detailWeb);

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Runs on every return to the foreground, so the page is reloaded with an empty cache each
     * time rather than kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {

            packWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            packWebView.getSettings().setJavaScriptEnabled(true);
            packWebView.getSettings().setLoadWithOverviewMode(true);
            packWebView.getSettings().setUseWideViewPort(true);
            packWebView.clearCache(true);
            // Prefixing an empty string turns the value into a String for loadUrl.
            packWebView.loadUrl("" + stringUrl);
            packWebView.setWebViewClient(new RealWebViewClient());
            packWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {

                    horizontalProgressbar.setProgress(progress);

                    // The bar is hidden at 100 and shown again for any lower value, so it
                    // reappears whenever a new page starts loading.
                    if (progress == 100) {
                        horizontalProgressbar.setVisibility(View.GONE);
                    } else {
                        horizontalProgressbar.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Keeps navigation inside this WebView instead of opening an external browser
    private class RealWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            try {

                view.loadUrl(url);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returning true tells the WebView the URL has been handled, since it was already
            // loaded in this view.
            return true;
        }
    }

}
