package com.solrero.namaz.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solrero.namaz.R;
import com.solrero.namaz.firebase.FCMAnalytics;
import com.solrero.namaz.utilities.AppConstants;
import com.solrero.namaz.utilities.AppUtils;

import java.util.HashMap;

/**
 * An activity class to represent more App Information.
 * It will contain the App heading and App description,
 * and a heading and text about the developer.
 * <p>
 * On Activity Creation we are creating an FCMAnalytics object to track usage of screen and
 * setting all the about Us data using (setAboutData) function.
 * <p>
 * setAboutData(): Will take all this data from AppConstants and set it in the TextViews.
 * Set the app version as activity title.
 */
public class About extends AppCompatActivity {


    TextView textViewHeading, textViewAboutApp, textViewAboutMe, textViewDownloadThanks,
             textViewHeadingAboutMe;
    ProgressBar progressBar;

    HashMap<String, String> aboutHashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);


        progressBar = findViewById(R.id.progressBar);
        progressBar = findViewById(R.id.progressBar);
        textViewHeading = findViewById(R.id.textViewHeading);
        textViewAboutApp = findViewById(R.id.textViewAboutApp);
        textViewAboutMe = findViewById(R.id.textViewAboutMe);
        textViewDownloadThanks = findViewById(R.id.textViewDownloadThanks);
        textViewHeadingAboutMe = findViewById(R.id.textViewHeadingAboutMe);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar so that the up arrow is placed on this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Create an FCMAnalytics object to track usage
        FCMAnalytics fcmAnalytics = new FCMAnalytics(this);
        // To track screen view
        fcmAnalytics.trackScreenView(this.getClass().getSimpleName());

        // To show the Progress Bar while the about data is set
        progressBar.setVisibility(View.VISIBLE);
        // Runs synchronously and hides the progress bar itself, so the bar is shown and hidden
        // within this one call.
        setAboutData();
        // To set the version name as title
        setTitle(this.getResources().getString(R.string.text_about_us)+" (V:"+AppUtils.getAppVersion(this)+")");

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the back button and returns to the previous screen.
        onBackPressed();
        return true;
    }



 


    /**
     * To get About Data from Constants Class and set into different TextViews
     *
     * to change this data go to AppConstants Class
     */
    public void setAboutData() {
        // Any exception is caught here so that the progress bar below is still hidden.
        try  {
            // A "#" in the AppConstants text marks a line break. For example, "Line one#Line two"
            // shows as two lines.
            textViewHeading.setText(AppConstants.aboutAppTitle.replace("#","\n"));
            textViewAboutApp.setText(AppConstants.aboutAppText.replace("#","\n"));
            textViewHeadingAboutMe.setText(AppConstants.aboutMeTitle.replace("#","\n"));
            textViewAboutMe.setText(AppConstants.aboutMeText.replace("#","\n"));
            // The thanks text comes from string resources, not from AppConstants.
            textViewDownloadThanks.setText(R.string.text_thanks_for_downloading);


        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // To hide the Progress  Bar
        progressBar.setVisibility(View.GONE);
    }


}
