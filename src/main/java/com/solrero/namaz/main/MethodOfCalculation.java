/*
 * Lets the user pick a prayer-time calculation method from a fixed list, saves the choice, and,
 * when a city is known, downloads that city's weekly times for the method and caches them.
 * onCreate restores the saved method and reads the city from the cached model JSON. List clicks
 * only update the three selection fields. The button persists them and starts the request through
 * getTimeByCityAndMethod. ApiCall then calls back onResponse or onError with request code 1; a
 * successful parse re-caches the model and closes the screen.
 */
package com.solrero.namaz.main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solrero.namaz.R;
import com.solrero.namaz.firebase.FCMAnalytics;
import com.solrero.namaz.interfaces.ApiResponseListener;
import com.solrero.namaz.models.Model;
import com.solrero.namaz.models.NamazTime;
import com.solrero.namaz.utilities.ApiCall;
import com.solrero.namaz.utilities.AppConstants;
import com.solrero.namaz.utilities.AppSharedPrefrence;
import com.solrero.namaz.utilities.AppUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MethodOfCalculation extends AppCompatActivity implements ApiResponseListener {
	ListView calulationMethodList;
	Button calulationMethodButton;
	ArrayList<NamazTime> arrayListNamazTime = new ArrayList<NamazTime>();
	String cityName;
	ProgressBar progressBar;
    Model model = null;

	/**
	 * List position of the chosen method; the server's method number is always this plus one.
	 */
	int selectedMethodIndex = 0;
	/**
	 * selectedMethodString is the one-based method number sent in the request path;
	 * selectedMethodName is the label shown and stored.
	 */
	String selectedMethodString,selectedMethodName;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_method_of_calculation);

		Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        calulationMethodList = findViewById(R.id.calulationMethodList);
        calulationMethodButton = findViewById(R.id.calulationMethodButton);
		calulationMethodButton.setText(getResources().getString(R.string.text_select_method));
		progressBar = findViewById(R.id.progressBar);
		new FCMAnalytics(this).trackScreenView(getClass().getSimpleName());

		ArrayAdapter adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_single_choice, calulationMethodEntry);
		calulationMethodList.setAdapter(adapter);

		// The stored value is the server's one-based method number; its list position is one less.
		selectedMethodIndex = AppSharedPrefrence.getInt(this, AppSharedPrefrence.PREF_KEY.SP_METHOD) - 1;
		selectedMethodString = Integer.toString(selectedMethodIndex + 1);
		selectedMethodName = calulationMethodEntry[selectedMethodIndex];

		try {
			String mModelString = AppSharedPrefrence.getString(this, AppSharedPrefrence.PREF_KEY.SP_MODEL);
			ObjectMapper objectMapper = new ObjectMapper();
			// Lets the cached JSON carry fields that Model does not declare without failing the
			// read.
			objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			model = objectMapper.readValue(mModelString, Model.class);
			// If no model is cached or it fails to parse, cityName stays null and the button will
			// only save the choice without fetching.
			cityName = model.getCity();
		} catch(Exception ex) {
			ex.printStackTrace();
		}

		// Shows the restored method as the checked radio row in the single-choice list.
		calulationMethodList.setItemChecked(selectedMethodIndex, true);

		calulationMethodList.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Nothing is saved here; the choice is persisted only when the button is
						// pressed.
						selectedMethodIndex = position;
						selectedMethodString = Integer.toString(selectedMethodIndex+1);
						selectedMethodName = calulationMethodEntry[selectedMethodIndex];
					}
				});

		calulationMethodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				AppSharedPrefrence.putInt(MethodOfCalculation.this, AppSharedPrefrence.PREF_KEY.SP_METHOD,selectedMethodIndex + 1);
				AppSharedPrefrence.putString(MethodOfCalculation.this, AppSharedPrefrence.PREF_KEY.SP_METHOD_NAME,selectedMethodName);
				AppUtils.showToast(MethodOfCalculation.this,calulationMethodEntry[selectedMethodIndex]+" is selected");
				// A fetch runs only with a non-blank city; otherwise the method is still saved and
				// the screen stays open.
				if(selectedMethodString.trim().length() > 0 && cityName != null && cityName.trim().length() > 0) {
					// Hiding the button while the progress bar shows keeps a second request from
					// being started; onResponse or onError brings it back.
					calulationMethodButton.setVisibility(View.GONE);
					progressBar.setVisibility(View.VISIBLE);
					if(AppUtils.isInternetOn(MethodOfCalculation.this)) {
						getTimeByCityAndMethod(cityName, selectedMethodString);
					} else {
						AppUtils.showToast(MethodOfCalculation.this, getResources().getString(R.string.no_internet_connection));
						progressBar.setVisibility(View.GONE);
						calulationMethodButton.setVisibility(View.VISIBLE);
					}
				}
				// Logged on every press, whether or not a request was made.
				new FCMAnalytics(MethodOfCalculation.this).trackMethod(selectedMethodName);
            }
        });
    }

	/*
	 * Requests the weekly prayer times for the given city and calculation method
	 *
	 * */
	private void getTimeByCityAndMethod(String city,String method) {
		// The API key goes in as a parameter and the request code 1 lets onResponse and onError
		// tell this request apart.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key", AppConstants.API_KEY);
		Map<String, String> mapHeaders = new HashMap<String, String>();
		mapHeaders.put("AUTH_CLIENT_KEY", "AUTH_CLIENT_KEY");
		mapHeaders.put("AUTH_HEADER_KEY", "AUTH_HEADER_KEY");
		// The relative path is city, "weekly", then the method number; for example city Karachi
		// with method 2 gives "Karachi/weekly/2.json".
		ApiCall.getInstance().makeGetRequest(MethodOfCalculation.this, city+"/weekly/"+method+".json", params, mapHeaders, MethodOfCalculation.this, "Opt", 1);
	}

	public boolean onSupportNavigateUp(){
		onBackPressed();
		return true;
	}

	@Override
	public void onResponse(String response, int requestCode) throws IOException {
		// Responses with other request codes, and null responses, are ignored and leave the views
		// as they are.
		if(requestCode==1) {
			if (response != null) {
                try {
                	ObjectMapper objectMapper = new ObjectMapper();
					objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    model = objectMapper.readValue(response, Model.class);

					/*
					* We need to set city name if from json it is not avialable
					* */
					if(model.getCity().trim().length()==0){
                        model.setCity(cityName);
                    }
                    // Blank state and country get placeholder text so later readers of the cached
                    // model always find a value.
                    if(model.getState().trim().length()==0){
                        model.setState("No State");
                    }
                    if(model.getCountry().trim().length()==0){
                        model.setCountry("No Country");
                    }
                    // Re-serialised after the blanks are filled, so the cached copy under SP_MODEL
                    // carries the placeholder values that onCreate later reads back.
                    String modelString = objectMapper.writeValueAsString(model);

					// The method value from the response overwrites SP_METHOD.
					AppSharedPrefrence.putInt(MethodOfCalculation.this, AppSharedPrefrence.PREF_KEY.SP_METHOD, model.getMethod());
					AppSharedPrefrence.putString(MethodOfCalculation.this, AppSharedPrefrence.PREF_KEY.SP_CITY, model.getCity());
                    AppSharedPrefrence.putString(MethodOfCalculation.this, AppSharedPrefrence.PREF_KEY.SP_MODEL, modelString);
                    arrayListNamazTime = model.getItems();
					progressBar.setVisibility(View.GONE);
					// Closes the screen once the new model is cached, returning to the caller.
					finish();
                } catch (IOException e) {
                    e.printStackTrace();
					progressBar.setVisibility(View.GONE);
					calulationMethodButton.setVisibility(View.VISIBLE);
                }
            }
		}
	}

	@Override
	public void onError(String error, int requestCode) {
		AppUtils.showToast(this,getResources().getString(R.string.server_error));
		// The button comes back so the user can retry.
		progressBar.setVisibility(View.GONE);
		calulationMethodButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Order matters: position plus one is the method number sent to the server, so "Islamic Circle
	 * of North America" at position 3 is requested as method 4.
	 */
	String calulationMethodEntry[] = {"Egyptian General Authority of Survey","University Of Islamic Sciences, Karachi(Shafi)",
			"University Of Islamic Sciences, Karachi(Hanafi)","Islamic Circle of North America","Muslim World League",
			"Umm Al-Qura","Fixed Isha"};
}
