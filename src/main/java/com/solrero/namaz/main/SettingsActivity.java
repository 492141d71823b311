/*
 * Shows a settings list with three rows (city, calculation method, language), rebuilt from shared
 * preferences on every resume, where tapping a row opens city autocomplete, the method picker or
 * the language picker. Picking a city sends a GET request through ApiCall with this activity as
 * listener and request code 2. onResponse turns the JSON into a Model, fills blank city, state and
 * country, saves the model and its parts to preferences, then opens MenuActivity with it. Back and
 * Up both go through startMainActivity, which needs a non-null model. setLanguage applies the
 * stored language index as the locale on each resume.
 */
package com.solrero.namaz.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.solrero.namaz.R;
import com.solrero.namaz.adapters.SettingAdapter;
import com.solrero.namaz.firebase.FCMAnalytics;
import com.solrero.namaz.interfaces.ApiResponseListener;
import com.solrero.namaz.models.Model;
import com.solrero.namaz.models.NamazTime;
import com.solrero.namaz.models.SettingClass;
import com.solrero.namaz.utilities.ApiCall;
import com.solrero.namaz.utilities.ApiConstants;
import com.solrero.namaz.utilities.AppConstants;
import com.solrero.namaz.utilities.AppSharedPrefrence;
import com.solrero.namaz.utilities.AppUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SettingsActivity extends AppCompatActivity implements ApiResponseListener {

    /**
     * City name chosen in autocomplete; used in the request path and as the fallback city when the
     * response has a blank one.
     */
    String cityName;
    /**
     * Stored method number as text, or empty when none is saved; this decides which of the two
     * requests is sent.
     */
    String selectedMethodString;
    ProgressBar progressBar;
    ListView sttingListView;
    /**
     * Rows shown in the list; their order (city, method, language) must match the positions
     * checked in the click listener.
     */
    ArrayList<SettingClass> arrayList = new ArrayList<>();
    String stringCity;
    String stringMethod;
    String stringLanguage;
    /**
     * Request codes that onActivityResult uses to tell the results apart; the constructor sets
     * them again to the same values.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    int LANGUAGE_ACTIVITY_REQUEST_CODE = 2;
    int METHOD_ACTIVITY_REQUEST_CODE = 3;
    DatabaseReference databaseReference;
    String stringAddress;
    /**
     * Prayer-time items taken from the most recently parsed model.
     */
    ArrayList<NamazTime> arrayListNamazTime = new ArrayList<>();
    FirebaseDatabase firebaseDatabase;
    int selectedMethodIndex;
    int selectedLanguageIndex;
    /**
     * Only the place ID and name are requested, and only the name is read back.
     */
    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME);
    /**
     * Null until onResume reads the "MODEL" extra or onResponse parses a reply; startMainActivity
     * navigates only when it is set.
     */
    Model model = null;


    public SettingsActivity() {
        selectedMethodString = "3";
        selectedMethodIndex = 0;
        selectedLanguageIndex = 0;
        cityName = "cityName";
        LANGUAGE_ACTIVITY_REQUEST_CODE = 2;
        PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
        METHOD_ACTIVITY_REQUEST_CODE = 3;
        fields = Arrays.asList(Place.Field.ID, Place.Field.NAME);
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        this.sttingListView = findViewById(R.id.sttingListView);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_activity_settings);
        progressBar = findViewById(R.id.progressBar);

        // Places must be initialized before the Autocomplete intent below is built.
        Places.initialize(getApplicationContext(), getString(R.string.places_api_key));

        new FCMAnalytics(this).trackScreenView(getClass().getSimpleName());

        this.sttingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shown for every tap; onActivityResult and onStop hide it again.
                progressBar.setVisibility(View.VISIBLE);
                if (position == 0) {
                    try {
                        progressBar.setVisibility(View.VISIBLE);
                        // Autocomplete is limited to cities; any exception while building or
                        // starting it is caught and ignored.
                        startActivityForResult(
                                new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                                        .setTypeFilter(TypeFilter.CITIES)
                                        .build(SettingsActivity.this),
                                PLACE_AUTOCOMPLETE_REQUEST_CODE
                        );
                    } catch (Exception unused) {
                    }
                } else {
                    if (position == 1) {
                        // The current model goes to the method picker, and its OK result is
                        // handled in onActivityResult.
                        startActivityForResult(new Intent(SettingsActivity.this, MethodOfCalculation.class).putExtra("FROM", "SettingsActivity").putExtra("MODEL", model), METHOD_ACTIVITY_REQUEST_CODE);
                    } else {
                        startActivityForResult(new Intent(SettingsActivity.this, Languages.class).putExtra("FROM", "SettingsActivity").putExtra("MODEL", model), LANGUAGE_ACTIVITY_REQUEST_CODE);
                        // Unlike the other rows, this screen closes right after the language
                        // picker is launched, so onActivityResult has no language case.
                        finish();
                    }
                }
            }
        });
    }



    public void onBackPressed() {
        // If a model is held, startMainActivity opens MenuActivity and finishes; otherwise it
        // shows a server-error toast, and super still closes the screen.
        startMainActivity();
        super.onBackPressed();
    }

    public boolean onSupportNavigateUp() {
        // The toolbar Up arrow behaves exactly like Back.
        onBackPressed();
        return true;
    }

    protected void onStop() {
        super.onStop();
        // Hides the progress bar left visible by a row tap once this screen is no longer visible.
        progressBar.setVisibility(View.GONE);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than OK, the Autocomplete error code or cancelled falls through
        // without logging.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place autocompletePlace = Autocomplete.getPlaceFromIntent(intent);
                Log.i("Test ", "Name: " + autocompletePlace.getName());
                // The place name becomes the first part of the request path.
                cityName = autocompletePlace.getName().toString();
                if (AppUtils.isInternetOn(SettingsActivity.this)) {
                    progressBar.setVisibility(View.VISIBLE);

                    // The stored method number is sent as a string, for example 1 becomes "1";
                    // 0 means none is saved, and the city's default method is asked for.
                    selectedMethodIndex = AppSharedPrefrence.getInt(SettingsActivity.this, AppSharedPrefrence.PREF_KEY.SP_METHOD);

                    selectedMethodString = selectedMethodIndex == 0 ? "" : "" + selectedMethodIndex;
                    // For example, a stored method 3 gives "3" and requests
                    // "<city>/weekly/3.json"; a stored 0 gives "" and falls to the city-only
                    // request.
                    if (selectedMethodString != null && selectedMethodString.trim().length() > 0 && cityName.trim().length() > 0) {
                        getTimeByCityAndMethod(cityName, selectedMethodString);
                    } else if (cityName.trim().length() > 0) {
                        getTimeByCity(cityName);
                    } else {
                        AppUtils.showToast(SettingsActivity.this, getResources().getString(R.string.unable_to_find));
                    }

                } else {
                    AppUtils.showToast(SettingsActivity.this, getResources().getString(R.string.no_internet_connection));
                }

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // The error status message from the intent is logged.
                Log.i("Place", Autocomplete.getStatusFromIntent(intent).getStatusMessage());
            } else if (resultCode == RESULT_CANCELED) {
                Log.i("Place", "RESULT_CANCELED");
            }
        } else if (requestCode == METHOD_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // The method picker's returned intent is not read; the launching intent's own "MODEL"
            // extra is put back and returned as this activity's OK result.
            Intent startIntent = getIntent();
            startIntent.putExtra("MODEL", startIntent.getSerializableExtra("MODEL"));
            setResult(RESULT_OK, startIntent);
        }
        // Runs for every request code and result, including right after a city request has been
        // sent.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Requests times for a city without a method, so the server picks the method; request code 2
     * routes the reply to the parsing branch of onResponse.
     */
    private void getTimeByCity(String cityVal) {
        HashMap<String, String> urlParams = new HashMap<>();
        urlParams.put("key", AppConstants.API_KEY);

        Map<String, String> headers = new HashMap<>();
        headers.put("AUTH_CLIENT_KEY", "AUTH_CLIENT_KEY");
        headers.put("AUTH_HEADER_KEY", "AUTH_HEADER_KEY");

        // The path is the city name followed by the fixed WITH_CITY_NAME suffix.
        ApiCall.getInstance().makeGetRequest(this, cityVal + ApiConstants.API_ADDRESS.WITH_CITY_NAME.path, urlParams, headers, this, "Opt", 2);

    }

    /**
     * Requests a week of times for a city and a given method; for example "London" and "3" give
     * the path "London/weekly/3.json".
     */
    private void getTimeByCityAndMethod(String cityVal, String methodVal) {
        HashMap<String, String> urlParams = new HashMap<>();
        urlParams.put("key", AppConstants.API_KEY);

        Map<String, String> headers = new HashMap<>();
        headers.put("AUTH_CLIENT_KEY", "AUTH_CLIENT_KEY");
        headers.put("AUTH_HEADER_KEY", "AUTH_HEADER_KEY");

        ApiCall.getInstance().makeGetRequest(this, cityVal + "/weekly/" + methodVal + ".json", urlParams, headers,
                this, "Opt", 2);

    }

    protected void onResume() {
        // Re-read from the launching intent on every resume, so a model parsed earlier is replaced
        // by the extra.
        model = (Model) getIntent().getSerializableExtra("MODEL");
        if (this.arrayList.size() > 0) {
            // Cleared first so that repeated resumes do not add the three rows again.
            this.arrayList.clear();
        }
        stringCity = AppSharedPrefrence.getString(this, AppSharedPrefrence.PREF_KEY.SP_CITY);
        // Each missing preference falls back to a fixed display default.
        if (stringCity == null) {
            stringCity = "City Name";
        }
        stringMethod = AppSharedPrefrence.getString(this, AppSharedPrefrence.PREF_KEY.SP_METHOD_NAME);
        if (stringMethod == null) {
            stringMethod = "University Of Islamic Sciences, Karachi(Hanafi)";
        }
        stringLanguage = AppSharedPrefrence.getString(this, AppSharedPrefrence.PREF_KEY.SP_LANGUAGE_NAME);
        if (stringLanguage == null) {
            stringLanguage = "English";
        }
        SettingClass settingClass = new SettingClass();
        settingClass.setHeading(getResources().getString(R.string.text_city));
        settingClass.setValue(stringCity);
        settingClass.setChange(getResources().getString(R.string.text_change));
        this.arrayList.add(settingClass);
        SettingClass settingClass2 = new SettingClass();
        settingClass2.setHeading(getResources().getString(R.string.text_calculation_method));
        settingClass2.setValue(stringMethod);
        settingClass2.setChange(getResources().getString(R.string.text_change));
        this.arrayList.add(settingClass2);
        SettingClass settingClass3 = new SettingClass();
        settingClass3.setHeading(getResources().getString(R.string.text_language));
        settingClass3.setValue(stringLanguage);
        settingClass3.setChange(getResources().getString(R.string.text_change));
        this.arrayList.add(settingClass3);
        // A new adapter is built each time so that values changed in the pickers appear.
        this.sttingListView.setAdapter(new SettingAdapter(this.arrayList, this));
        // Row texts above were already read under the previous locale; only lookups made after
        // this call use the stored language.
        setLanguage();
        // Set again after setLanguage so the title uses the newly applied locale.
        getSupportActionBar().setTitle(R.string.title_activity_settings);
        super.onResume();
    }


    @Override
    public void onResponse(String response, int requestCode) {
        // Only request code 2 is handled; code 1 and any other code are ignored.
        if (requestCode != 1) {
            if (requestCode == 2) {
                try {
                    if (response != null && response.trim().length() > 0) {
                        ObjectMapper mapper = new ObjectMapper();
                        // Properties in the reply that Model does not declare are skipped instead
                        // of failing the parse.
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        model = mapper.readValue(response, Model.class);
                        // Blank city, state or country is filled with the chosen city name or a
                        // fixed placeholder before saving.
                        if (model.getCity().trim().length() == 0)
                            model.setCity(cityName);
                        if (model.getState().trim().length() == 0)
                            model.setState("No State");
                        if (model.getCountry().trim().length() == 0)
                            model.setCountry("No Country");
                        arrayListNamazTime = model.getItems();
                        // The patched model, not the raw reply, is serialized and stored.
                        String resp = mapper.writeValueAsString(model);
                        AppSharedPrefrence.putString(SettingsActivity.this, AppSharedPrefrence.PREF_KEY.SP_MODEL, resp);
                        AppSharedPrefrence.putString(SettingsActivity.this, AppSharedPrefrence.PREF_KEY.SP_CITY, model.getCity());
                        AppSharedPrefrence.putString(SettingsActivity.this, AppSharedPrefrence.PREF_KEY.SP_STATE, model.getState());
                        AppSharedPrefrence.putString(SettingsActivity.this, AppSharedPrefrence.PREF_KEY.SP_COUNTRY, model.getCountry());
                        // The server's method is stored, so a later city search sends this method
                        // number.
                        AppSharedPrefrence.putInt(SettingsActivity.this, AppSharedPrefrence.PREF_KEY.SP_METHOD, model.getMethod());
                        if (model != null) {
                            startMainActivity();
                        }
                    } else {
                        AppUtils.showToast(SettingsActivity.this, getResources().getString(R.string.somthing_went_wrong));
                    }
                    progressBar.setVisibility(View.GONE);
                } catch (IOException e) {
                    e.printStackTrace();
                    AppUtils.showToast(SettingsActivity.this, getResources().getString(R.string.server_error));
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Opens MenuActivity with the current model and closes this screen; without a model it stays
     * open and shows a server-error toast.
     */
    public void startMainActivity() {
        if (model != null) {
            Intent intent = new Intent(this, MenuActivity.class);
            intent.putExtra("MODEL", model);
            intent.putExtra("FROM", "Settings");
            // An existing MenuActivity is brought forward instead of a new one being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        } else {
            AppUtils.showToast(SettingsActivity.this, getResources().getString(R.string.server_error));
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        // Every failed request shows the same toast whatever its request code.
        AppUtils.showToast(SettingsActivity.this, getResources().getString(R.string.server_error));
    }

    /**
     * Maps the stored language index to a locale: 1 gives "hi", 2 gives "ur", and 0 or any other
     * value, such as 5, gives "en".
     */
    public void setLanguage() {
        try {
            selectedLanguageIndex = AppSharedPrefrence.getInt(SettingsActivity.this, AppSharedPrefrence.PREF_KEY.SP_LANGUAGE);
        } catch (Exception e) {
            e.printStackTrace();
            // If reading the preference throws, English is used.
            selectedLanguageIndex = 0;
        }
        String languageCode = "en";
        if (selectedLanguageIndex != 0) {
            if (selectedLanguageIndex == 1) {
                languageCode = "hi";
            } else if (selectedLanguageIndex == 2) {
                languageCode = "ur";
            }
        }
        Locale locale = new Locale(languageCode);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // Updates the shared Resources configuration, so getString calls after this return text
        // for the new locale.
        resources.updateConfiguration(configuration, displayMetrics);
    }
}
