/*
 * Shows the location saved with the last cached prayer timetable and lets the user confirm it or
 * pick another city. On start, setData reads a JSON Model from shared preferences and fills the
 * city, state and country views. Confirming opens NamazTimings with that model and its items.
 * Picking another city goes through Places autocomplete and then a weekly timetable request. A
 * successful reply is stored back in preferences and shown again through setData, so the screen
 * always reflects the cached copy; the progress bar stays up from the city pick until the reply or
 * error arrives.
 */
package com.solrero.namaz.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorListener;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.solrero.namaz.R;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives API replies through ApiResponseListener and button clicks through View.OnClickListener;
 * its SensorListener callbacks have empty bodies.
 */
public class NamazTimingsActivity extends AppCompatActivity implements ApiResponseListener,
        View.OnClickListener,
        SensorListener {
    LinearLayout linearLayoutLocationInfo;
    /**
     * Replaced by the model's items on each load, so it always points at the same list as
     * model.getItems() once a model exists.
     */
    ArrayList<NamazTime> arrayListNamazTime = new ArrayList<>();
    /**
     * Holds the last place name picked in autocomplete and is the fallback city when a reply has a
     * blank city; before any pick it keeps its initial text.
     */
    String cityName = "cityName";
    /**
     * Request segment for the calculation method, rebuilt from selectedMethodIndex on each pick.
     */
    String selectedMethodString = "3";
    int selectedMethodIndex = 0;
    private Handler handler;
    TextView textViewCity, textViewCountry, textViewState, findingLocation;
    Button BtnCorrectLocation, BtnIncorrectLocation;
    ProgressBar progressBar;

    /**
     * Stays null until setData, onNewIntent or onRestoreInstanceState supplies a model; the
     * confirm button reads its city.
     */
    Model model = null;
    private ObjectMapper objectMapper;

    //Firebase
    FirebaseDatabase firebaseDatabase;
    /**
     * The listener stored below is registered on this "location" node in onCreate and removed in
     * onDestroy.
     */
    DatabaseReference databaseReference;
    ValueEventListener valueEventListener;

    //for place api
    List<Place.Field> fields = Arrays.asList
            (Place.Field.ID, Place.Field.NAME);
    /**
     * Matched in onActivityResult to tell the autocomplete result apart; it is unrelated to the
     * API request code 2 used in onResponse.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.namaz_timing_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        linearLayoutLocationInfo = findViewById(R.id.locationInfoLayout);
        BtnCorrectLocation = findViewById(R.id.correctLocation);
        BtnIncorrectLocation = findViewById(R.id.incorrectLocation);
        progressBar = findViewById(R.id.progressBar);
        findingLocation = findViewById(R.id.findingLocation);
        textViewCity = findViewById(R.id.text_city);
        textViewState = findViewById(R.id.text_state);
        textViewCountry = findViewById(R.id.text_country);
        BtnCorrectLocation.setOnClickListener(this);
        BtnIncorrectLocation.setOnClickListener(this);
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference("location");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_activity_namaz_timings));
        // The handler must exist before setData runs at the end of onCreate, because setData posts
        // its view updates through it.
        handler = new Handler();
        // Places must be initialized before the autocomplete intent in onClick is built.
        Places.initialize(getApplicationContext(), getString(R.string.places_api_key));

        // The listener only logs success or cancellation; nothing read from the node is used by
        // this screen.
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.w("Test onDataChange", "read value success");
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.w("Test onCancelled", "Failed to read value.", error.toException());
            }
        });
        new FCMAnalytics(NamazTimingsActivity.this).trackScreenView(getClass().getSimpleName());
        // Runs after all views and the handler are set up, because it writes into those views.
        setData();
        loadBannerAd();
    }

    /**
     * Deserializes the cached model and shows its location; on a blank or missing preference it
     * only shows a toast and leaves the location layout as it was.
     */
    private void setData() {
        String modelString = AppSharedPrefrence.getString(this, AppSharedPrefrence.PREF_KEY.SP_MODEL);
        if (modelString != null && modelString.trim().length() > 0) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                // Ignoring unknown properties lets the cached JSON carry fields that Model does
                // not declare without failing the parse.
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                model = objectMapper.readValue(modelString, Model.class);
                arrayListNamazTime = model.getItems();
                // Posting queues the view updates on the handler's thread, so they happen after
                // the current call returns, such as after onResponse finishes storing preferences.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        textViewCity.setText(model.getCity().trim());
                        textViewState.setText(model.getState().trim());
                        textViewCountry.setText(model.getCountry().trim());
                        linearLayoutLocationInfo.setVisibility(View.VISIBLE);
                        findingLocation.setText(getResources().getString(R.string.correct_address));
                    }
                });
            } catch (Exception e) {
                // A parse failure leaves model and the list unchanged and keeps the views as they
                // were.
                e.printStackTrace();
            }

        } else {
            AppUtils.showToast(this, getResources().getString(R.string.somthing_went_wrong));
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Hides the spinner when the screen leaves the foreground, including while autocomplete covers
     * it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the database stops delivering callbacks after
        // the activity is gone.
        databaseReference.removeEventListener(valueEventListener);
    }

    /**
     * Fills the screen from a Model passed under the same "MODEL" key that
     * startNamazTimingActivity writes, bypassing the preference cache.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            model = (Model) intent.getSerializableExtra("MODEL");
            arrayListNamazTime = model.getItems();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                    textViewCity.setText(model.getCity().trim());
                    textViewState.setText(model.getState().trim());
                    textViewCountry.setText(model.getCountry().trim());
                    linearLayoutLocationInfo.setVisibility(View.VISIBLE);
                    findingLocation.setText(getResources().getString(R.string.correct_address));
                }
            });
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.server_error));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Builds a request of the city name followed by the WITH_CITY_NAME path, with the API key as a
     * parameter and two fixed header values; the reply arrives in onResponse with request code 2.
     */
    private void getTimeByCity(String cityName) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("key", AppConstants.API_KEY);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("AUTH_CLIENT_KEY", "AUTH_CLIENT_KEY");
        headerMap.put("AUTH_HEADER_KEY", "AUTH_HEADER_KEY");

        ApiCall.getInstance().makeGetRequest(this, cityName + ApiConstants.API_ADDRESS.WITH_CITY_NAME.path, requestMap, headerMap, this, "Opt", 2);
    }

    /**
     * Same request as getTimeByCity but with the method in the path, so city "Paris" and method
     * "3" give "Paris/weekly/3.json".
     */
    private void getTimeByCityAndMethod(String cityName, String method) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("key", AppConstants.API_KEY);

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("AUTH_CLIENT_KEY", "AUTH_CLIENT_KEY");
        headerMap.put("AUTH_HEADER_KEY", "AUTH_HEADER_KEY");

        ApiCall.getInstance().makeGetRequest(this, cityName + "/weekly/" + method + ".json", requestMap, headerMap, this, "Opt", 2);
    }

    /**
     * Code 2 is the only one with handling; it parses the timetable, fills blank location fields,
     * caches the result and redisplays it through setData.
     */
    @Override
    public void onResponse(String response, int requestCode) {
        switch (requestCode) {
            // Code 1 has no handling here; only the spinner is hidden below.
            case 1:
                break;
            case 2:
                try {
                    if (response != null && response.trim().length() > 0) {
                        ObjectMapper objectMapper = new ObjectMapper();
                        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        model = objectMapper.readValue(response, Model.class);
                        arrayListNamazTime = model.getItems();
                        // Blank fields get defaults before caching, so after picking "Paris" a
                        // reply with an empty city is stored as "Paris", with "No State" and "No
                        // Country" for the other blank fields.
                        if (model.getCity().trim().length() == 0)
                            model.setCity(cityName);
                        if (model.getState().trim().length() == 0)
                            model.setState("No State");
                        if (model.getCountry().trim().length() == 0)
                            model.setCountry("No Country");
                        // The stored string includes the defaults just set, so setData and later
                        // launches read the completed model.
                        String modelString = objectMapper.writeValueAsString(model);
                        AppSharedPrefrence.putString(this, AppSharedPrefrence.PREF_KEY.SP_CITY, model.getCity());
                        AppSharedPrefrence.putString(this, AppSharedPrefrence.PREF_KEY.SP_MODEL, modelString);
                        // The stored method is read back in onActivityResult as the default for
                        // the next city pick.
                        AppSharedPrefrence.putInt(this, AppSharedPrefrence.PREF_KEY.SP_METHOD, model.getMethod());
                        // Re-reads the model from the preference just written rather than using
                        // the parsed object directly.
                        setData();
                    } else {
                        AppUtils.showToast(this, getResources().getString(R.string.somthing_went_wrong));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A reply that is no timetable is reported as a failed request is.
                    findingLocation.setText(getResources().getString(R.string.unable_to_find));
                    AppUtils.showToast(this, getResources().getString(R.string.server_error));
                }
                break;
        }
        // The progress bar is hidden for every request code, including parse failures.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Passes the list, the city and the whole model as extras; the list and model travel as
     * Serializable values, which is why onNewIntent can cast the "MODEL" extra back.
     */
    public void startNamazTimingActivity(String cityName) {
        Intent i = new Intent(this, NamazTimings.class);

        i.putExtra("NAMAZ_TIME", arrayListNamazTime);
        i.putExtra("CITY_NAME", cityName);
        i.putExtra("MODEL", model);
        startActivity(i);
    }

    /**
     * Any failed request, whatever its code, marks the location as not found and clears the
     * spinner.
     */
    @Override
    public void onError(String response, int requestCode) {
        findingLocation.setText(getResources().getString(R.string.unable_to_find));
        progressBar.setVisibility(View.GONE);
        AppUtils.showToast(this, getResources().getString(R.string.server_error));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Reads model without a null check, so this path relies on a model having been loaded
            // first.
            case R.id.correctLocation:
                startNamazTimingActivity(model.getCity());
                break;
            case R.id.incorrectLocation:
                try {
                    // The spinner is shown before autocomplete opens and is hidden on error or
                    // cancel in onActivityResult, or by onResponse or onError after a request.
                    progressBar.setVisibility(View.VISIBLE);
                    // Start the autocomplete intent.
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                            .setTypeFilter(TypeFilter.CITIES)
                            .build(NamazTimingsActivity.this);
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);

                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Only results for the autocomplete request code are handled; other results just reach the
     * superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Only the place name is used; it becomes cityName for the request and for the
                // blank-city default in onResponse.
                Place place = Autocomplete.getPlaceFromIntent(data);
                cityName = place.getName();
                Log.i("Test ", "Name: " + place.getName());
                if (AppUtils.isInternetOn(this)) {
                    findingLocation.setText(getResources().getString(R.string.finding_location));
                    linearLayoutLocationInfo.setVisibility(View.GONE);
                    // Clamps the stored method: 0, the value when none is stored, becomes 3, any
                    // value above 7 becomes 7, and values from 1 to 7 pass through, so 5 stays 5
                    // and 9 becomes 7.
                    selectedMethodIndex = AppSharedPrefrence.getInt(this, AppSharedPrefrence.PREF_KEY.SP_METHOD);
                    if (selectedMethodIndex == 0)
                        selectedMethodIndex = 3;
                    else if (selectedMethodIndex > 7)
                        selectedMethodIndex = 7;
                    selectedMethodString = "" + selectedMethodIndex;
                    // With a non-blank city name the weekly request with the method is sent; a
                    // blank name ends in the not-found toast.
                    if (selectedMethodString != null && selectedMethodString.trim().length() > 0 && cityName.trim().length() > 0) {
                        getTimeByCityAndMethod(cityName, selectedMethodString);
                    } else if (cityName.trim().length() > 0) {
                        getTimeByCity(cityName);
                    } else {
                        AppUtils.showToast(this, getResources().getString(R.string.unable_to_find));
                    }
                } else {
                    AppUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // On an autocomplete error the status message is logged and the spinner is
                // cleared, with no request sent.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("Place", status.getStatusMessage());
                progressBar.setVisibility(View.GONE);

            } else if (resultCode == RESULT_CANCELED) {
                progressBar.setVisibility(View.GONE);
                Log.i("Place", "RESULT_CANCELED");

            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The framework calls this only when a saved state exists, so the bundle is not null here.
        super.onRestoreInstanceState(savedInstanceState);
        // keep the model loaded in onCreate when nothing was saved under this key
        Model savedModel = (Model) savedInstanceState.getSerializable("MODEL");
        if (savedModel != null) {
            model = savedModel;
        }
    }

    /**
     * Does nothing when banner ads are switched off or the layout has no banner view.
     */
    private void loadBannerAd() {
        if (!AppConstants.IS_BANNER_ADS_TRUE) {
            return;
        }
        final AdView adViewBanner = findViewById(R.id.adViewBanner);
        if (adViewBanner != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewBanner.loadAd(adRequest);
            // The banner stays hidden until onAdLoaded shows it, and is hidden again if loading
            // fails.
            adViewBanner.setVisibility(View.GONE);
            adViewBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adViewBanner.setVisibility(View.VISIBLE);
                    showMessage("onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    adViewBanner.setVisibility(View.GONE);
                    showMessage("onAdFailedToLoad");
                }

                @Override
                public void onAdOpened() {
                    showMessage("onAdOpened");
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

    private void showMessage(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    @Override
    public void onSensorChanged(int sensor, float[] values) {

    }

    @Override
    public void onAccuracyChanged(int sensor, int accuracy) {

    }

    /**
     * Confirmation dialog whose positive button finishes the hosting activity; the negative
     * button's handler is empty and the dialog closes on its own when clicked.
     */
    public static class CloseDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder
                    .setMessage(R.string.text_close_dialog)
                    .setPositiveButton(R.string.text_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    })
                    .setNegativeButton(R.string.text_no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            return builder.create();
        }
    }
}
