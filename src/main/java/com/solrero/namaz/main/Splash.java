/*
 * Shows the app's launch screen, loads a week of prayer timings, then hands them to the main menu.
 * On create it applies the saved language, shows the build version and starts an asynchronous
 * Firebase Remote Config fetch whose values are copied into static AppConstants fields. Each
 * resume with internet reads the saved city and calculation method, requests timings through
 * ApiCall with this activity as listener, and onResponse parses the JSON with Jackson, fills blank
 * location fields, saves method, city and model JSON to preferences, and opens MenuActivity.
 * Offline or on error the progress bar hides and a Retry button reruns the resume logic.
 */
package com.solrero.namaz.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;

import com.solrero.namaz.BuildConfig;
import com.solrero.namaz.R;
import com.solrero.namaz.books.BooksActivity;
import com.solrero.namaz.firebase.FCMAnalytics;
import com.solrero.namaz.interfaces.ApiResponseListener;
import com.solrero.namaz.models.Model;
import com.solrero.namaz.models.NamazTime;
import com.solrero.namaz.utilities.ApiCall;
import com.solrero.namaz.utilities.ApiConstants;
import com.solrero.namaz.utilities.AppConstants;
import com.solrero.namaz.utilities.AppSharedPrefrence;
import com.solrero.namaz.utilities.AppUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Receives API results through onResponse and onError, keyed by the request type passed to
 * ApiCall; every request made in this class passes type 1.
 */
public class Splash extends AppCompatActivity implements  ApiResponseListener{

    ProgressBar progressBar;

    /**
     * Stays null until a response parses, and startMenuActivity only leaves this screen when it is
     * set.
     */
    Model model = null;

    /**
     * Replaced by the parsed model's items on each successful response.
     */
    ArrayList<NamazTime> arrayListNamazTime = new ArrayList<>();

    /**
     * Holds the city sent in the request; it also fills in a blank city in the reply.
     */
    String cityName = null;
    /**
     * A stored method of 0 is treated as unset.
     */
    int calculationMethodIndex = 0,selectedLanguageIndex = 0;

    Button retryButton;

    /**
     * Decimal text of calculationMethodIndex, used as a path segment in the weekly request.
     */
    String calculationMethodIndexString;

    String version;


    private Handler handler;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    TextView splashText,splashTextVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        WindowInsetsCompat.Type.systemBars();

        splashText = findViewById(R.id.splashText);
        splashTextVersion = findViewById(R.id.splashTextVersion);
        // Must come after splashText is looked up, since setLanguage writes the app name into it.
        setLanguage();

        progressBar = findViewById(R.id.progressBar);
        retryButton = findViewById(R.id.retryButton);
        handler = new Handler();

        // Set after setLanguage so the label is read in the chosen locale.
        retryButton.setText(getResources().getString(R.string.text_retry));

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isInternetOn(Splash.this)) {
                    retryButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // Calling onResume directly rereads city and method from preferences and sends
                    // the request again.
                    onResume();
                } else {
                    AppUtils.showToast(Splash.this, getResources().getString(R.string.no_internet_connection));
                    progressBar.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                }
            }
        });



        // Falls back to "1.0.0" if reading the build version throws.
        try {
            version = BuildConfig.VERSION_NAME;
        } catch (Exception e) {
            version = "1.0.0";
            e.printStackTrace();
        }
        splashTextVersion.setText("Version - "+version);

        // Initialize Firebase Remote Config.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Fetches made within 1000 seconds (about 16.7 minutes) of the last successful one reuse
        // cached values instead of reaching the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(1000)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // These XML defaults are what the getters return until fetched values are activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // Returns at once; the remote values arrive later while onResume is already loading
        // timings.
        getAboutData();
    }

    /**
     * Opens BooksActivity with the loaded model and removes this screen from the back stack.
     */
    private void goToActivity() {
        Intent intent = new Intent(Splash.this, BooksActivity.class);
        intent.putExtra("MODEL", model);
        intent.putExtra("FROM", "NamazTimingsActivity");
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.isInternetOn(Splash.this)) {
            progressBar.setVisibility(View.VISIBLE);

            // A city never saved falls back to the app-wide default.
            cityName = AppSharedPrefrence.getString(Splash.this, AppSharedPrefrence.PREF_KEY.SP_CITY);
            if (cityName==null) {
                cityName = AppConstants.cityName;
            }

            // Default to method 3, cap at 7
            calculationMethodIndex = AppSharedPrefrence.getInt(Splash.this, AppSharedPrefrence.PREF_KEY.SP_METHOD);
            // Stored 0 becomes 3, stored 9 becomes 7, and 1 to 7 are kept as stored.
            if (calculationMethodIndex == 0) {
                calculationMethodIndex = 3;
            } else if (calculationMethodIndex > 7) {
                calculationMethodIndex = 7;
            }
            calculationMethodIndexString = calculationMethodIndex +"";

            if (cityName != null && cityName.trim().length() > 0 && calculationMethodIndexString!=null && calculationMethodIndexString.trim().length()>0) {
                getTimeByCityAndMethod(cityName,calculationMethodIndexString);
            } else if (cityName != null && cityName.trim().length() > 0 && cityName.equalsIgnoreCase("cityName")) {
                getTimeByCity(cityName);
            } else {
                // Reached when the city is null or blank.
                getTimeByCity("New York");
            }
            // Reapplied on every resume so a language changed elsewhere takes effect here.
            setLanguage();
            FCMAnalytics fcm = new FCMAnalytics(Splash.this);
            fcm.getDeviceAndroidInfo();
        } else {
            AppUtils.showToast(Splash.this, getResources().getString(R.string.no_internet_connection));
            progressBar.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps stored index 0, 1 and 2 to the locales en, hi and ur; any other value leaves the
     * current locale unchanged.
     */
    public void setLanguage(){
        selectedLanguageIndex = AppSharedPrefrence.getInt(Splash.this, AppSharedPrefrence.PREF_KEY.SP_LANGUAGE);
        if(selectedLanguageIndex == 0){
            setLangRecreate("en");
        }else if(selectedLanguageIndex == 1){
            setLangRecreate("hi");
        }else if(selectedLanguageIndex == 2){
            setLangRecreate("ur");
        }
        // Reread after the locale change because text already set on a view does not follow it.
        splashText.setText(getResources().getString(R.string.app_name));
    }

    private void getTimeAutomaticLocation() {

        HashMap<String, String> params = new HashMap<>();
        params.put("key", AppConstants.API_KEY);

        Map<String, String> headers = new HashMap<>();
        headers.put("AUTH_CLIENT_KEY", "AUTH_CLIENT_KEY");
        headers.put("AUTH_HEADER_KEY", "AUTH_HEADER_KEY");

        ApiCall.getInstance().makeGetRequest(this, ApiConstants.API_ADDRESS.WITH_AUTOMATIC_LOCATION.path, params, headers, this, "Opt", 1);
    }

    private void getTimeByCity(String cntyName) {

        HashMap<String, String> params = new HashMap<>();
        params.put("key", AppConstants.API_KEY);

        Map<String, String> headers = new HashMap<>();
        headers.put("AUTH_CLIENT_KEY", "AUTH_CLIENT_KEY");
        headers.put("AUTH_HEADER_KEY", "AUTH_HEADER_KEY");

        // The path is the city name followed by the city-name endpoint suffix.
        ApiCall.getInstance().makeGetRequest(this, cntyName + ApiConstants.API_ADDRESS.WITH_CITY_NAME.path, params, headers, this, "Opt", 1);

    }

    private void getTimeByCityAndMethod(String cityName,String method) {

        HashMap<String, String> params = new HashMap<>();
        params.put("key", AppConstants.API_KEY);

        Map<String, String> headers = new HashMap<>();
        headers.put("AUTH_CLIENT_KEY", "AUTH_CLIENT_KEY");
        headers.put("AUTH_HEADER_KEY", "AUTH_HEADER_KEY");
        // For city "London" and method "3" the path is "London/weekly/3.json".
        ApiCall.getInstance().makeGetRequest(this, cityName + "/weekly/" + method+".json", params, headers, this, "Opt", 1);

    }

    @Override
    public void onResponse(String response, int calledApiType) {
        try {
            if (calledApiType == 1) {
                if (response != null && response.trim().length() > 0) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    // Keys in the reply that Model does not declare are skipped instead of failing
                    // the parse.
                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    model = objectMapper.readValue(response, Model.class);

                    // A blank city in the reply is replaced by the city that was requested.
                    if (model.getCity().trim().length() == 0) {
                        model.setCity(cityName);
                    }

                    if (model.getState().trim().length() == 0) {
                        model.setState("No State");
                    }
                    if (model.getCountry().trim().length() == 0) {
                        model.setCountry("No Country");
                    }

                    // Serialized after the defaults are filled so the stored JSON already contains
                    // them.
                    String jsonModel = objectMapper.writeValueAsString(model);

                    if (model != null) {
                        // The method from the reply is saved, so the next resume requests with it.
                        AppSharedPrefrence.putInt(Splash.this, AppSharedPrefrence.PREF_KEY.SP_METHOD, model.getMethod());
                        AppSharedPrefrence.putString(Splash.this, AppSharedPrefrence.PREF_KEY.SP_CITY, model.getCity());
                        AppSharedPrefrence.putString(Splash.this, AppSharedPrefrence.PREF_KEY.SP_MODEL, jsonModel);
                        arrayListNamazTime = model.getItems();
                        startMenuActivity();
                    } else {
                        AppUtils.showToast(Splash.this, getResources().getString(R.string.server_error));
                    }
                } else {
                    AppUtils.showToast(Splash.this, getResources().getString(R.string.somthing_went_wrong));
                }
            } else if (calledApiType == 2) {
                // Handles type 2 like type 1, but saves to preferences before its null check on
                // the model.
                if(response!=null) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    model = objectMapper.readValue(response, Model.class);
                    arrayListNamazTime = model.getItems();

                    if (model.getCity().trim().length() == 0) {
                        model.setCity(cityName);
                    }

                    if (model.getState().trim().length() == 0) {
                        model.setState("No State");
                    }
                    if (model.getCountry().trim().length() == 0) {
                        model.setCountry("No Country");
                    }

                    String jsonModel = objectMapper.writeValueAsString(model);

                    AppSharedPrefrence.putInt(Splash.this, AppSharedPrefrence.PREF_KEY.SP_METHOD, model.getMethod());
                    AppSharedPrefrence.putString(Splash.this, AppSharedPrefrence.PREF_KEY.SP_CITY, model.getCity());
                    AppSharedPrefrence.putString(Splash.this, AppSharedPrefrence.PREF_KEY.SP_MODEL, jsonModel);

                    if (model != null) {
                        startMenuActivity();
                    } else {
                        AppUtils.showToast(Splash.this, getResources().getString(R.string.server_error));
                    }
                }
            }
        } catch (IOException e) {
            // Only IOException, which covers Jackson parse and mapping failures, is caught here.
            e.printStackTrace();
            // A reply that is no timetable offers Retry, as a failed request does.
            progressBar.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MenuActivity forward instead of stacking a
     * new one, and finish keeps the splash out of the back stack.
     */
    public void startMenuActivity(){
        if (model != null) {
            Intent intent = new Intent(Splash.this, MenuActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("MODEL", model);
            intent.putExtra("FROM", "Splash");
            startActivity(intent);
            finish();
        } else {
            AppUtils.showToast(Splash.this, getResources().getString(R.string.server_error));
        }
    }

    /**
     * The Retry button comes back, as when offline. Navigation is still attempted: it proceeds
     * only if a model was already loaded in this instance; otherwise a server error toast appears.
     */
    @Override
    public void onError(String errorMessage, int calledApiType) {
        showMessage(errorMessage);
        progressBar.setVisibility(View.GONE);
        retryButton.setVisibility(View.VISIBLE);
        startMenuActivity();
    }

    /**
     * Changes the locale of this activity's resources in place without restarting it.
     */
    public void setLangRecreate(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Fetches and activates the remote config, then stores the about data.
     */
    public void getAboutData() {

        // The try covers only exceptions thrown while starting the fetch; failures of the fetch
        // itself reach the listener as an unsuccessful task.
        try {
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(Task<Boolean> task) {
                            if (task.isSuccessful()) {
                                // True when newly fetched values were activated, false when the
                                // active values were already current.
                                boolean updated = task.getResult();
                                showMessage("Config params updated: " + updated);
                            } else {
                                showMessage("Config params updated");
                            }
                            // Runs whether or not the fetch succeeded, so AppConstants always gets
                            // defaults or previously activated values.
                            saveAboutData();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Exception");
        }
    }

    private void saveAboutData() {
        // Written to static fields that other screens read, so they see these values only after
        // this callback has run.
        AppConstants.IS_BANNER_ADS_TRUE = mFirebaseRemoteConfig.getBoolean("namaz_banner_ads");

        AppConstants.appUrl = mFirebaseRemoteConfig.getString("namaz_app_url");
        AppConstants.aboutAppTitle = mFirebaseRemoteConfig.getString("namaz_about_app_title");
        AppConstants.aboutAppText = mFirebaseRemoteConfig.getString("namaz_about_app_text");
        AppConstants.aboutMeTitle = mFirebaseRemoteConfig.getString("namaz_about_me_title");
        AppConstants.aboutMeText = mFirebaseRemoteConfig.getString("namaz_about_me_text");
        AppConstants.aboutAppVersion = mFirebaseRemoteConfig.getString("namaz_app_version");
        AppConstants.aboutAppVersionCode = mFirebaseRemoteConfig.getLong("namaz_app_version_code");

        showMessage("banner_ads : " + AppConstants.IS_BANNER_ADS_TRUE);

        showMessage("appUrl : " + AppConstants.appUrl);
        showMessage("aboutAppTitle : " + AppConstants.aboutAppTitle);
        showMessage("aboutAppText : " + AppConstants.aboutAppText);
        showMessage("aboutMeTitle : " + AppConstants.aboutMeTitle);
        showMessage("aboutMeText : " + AppConstants.aboutMeText);
        showMessage("aboutAppVersion : " + AppConstants.aboutAppVersion);
        showMessage("aboutAppVersionCode : " + AppConstants.aboutAppVersionCode);
    }
    private void showMessage(String message) {
        // Logs at debug level under the tag "namaztimings", prefixed with this class's simple
        // name.
        Log.d("namaztimings", getClass().getSimpleName() + " : " + message);
    }


}
