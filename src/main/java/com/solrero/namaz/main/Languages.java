/*
 * Lets the user pick English, Hindi or Urdu from a single-choice list. A tap only records the
 * chosen position; the button commits it. Committing saves the index and name to preferences,
 * switches the app resources to the matching locale and returns to SettingsActivity. Returning
 * needs the "MODEL" extra read from the launching intent in onResume; without it, only an error
 * toast is shown.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solrero.namaz.R;
import com.solrero.namaz.firebase.FCMAnalytics;
import com.solrero.namaz.models.Model;
import com.solrero.namaz.models.NamazTime;
import com.solrero.namaz.utilities.AppSharedPrefrence;
import com.solrero.namaz.utilities.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

public class Languages extends AppCompatActivity {
    ListView languageList;
    Button selectedLanguageButton;
    ArrayList<NamazTime> arrayListNamazTime =new ArrayList<>();
    Model model=null;
    int selectedLanguageIndex=0;
    /**
     * The position in this array is the index saved as SP_LANGUAGE and mapped in setLanguage: 0 to
     * "en", 1 to "hi", 2 to "ur".
     */
    String languagesEntry[]={"English","हिन्दी","اردو"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the calculation-method layout, so the list and button ids come from that layout.
        setContentView(R.layout.activity_method_of_calculation);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        languageList= findViewById(R.id.calulationMethodList);
        selectedLanguageButton= findViewById(R.id.calulationMethodButton);
        selectedLanguageButton.setText(getResources().getString(R.string.text_select_this_language));
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, languagesEntry);
        languageList.setAdapter(adapter);
        try
        {
            // If the preference cannot be read, the list falls back to English at index 0.
            selectedLanguageIndex= AppSharedPrefrence.getInt(this, AppSharedPrefrence.PREF_KEY.SP_LANGUAGE);
        }
        catch (Exception e){
            e.printStackTrace();
            selectedLanguageIndex=0;
        }
        languageList.setItemChecked(selectedLanguageIndex,true);
        languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only remembers the row; nothing is saved until the button is pressed.
                selectedLanguageIndex=position;
            }
        });
        selectedLanguageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLanguage(selectedLanguageIndex);
                AppUtils.showToast(Languages.this,languagesEntry[selectedLanguageIndex]+" is selected");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume from the intent that started this screen; startSettingActivity passes
        // it back to SettingsActivity.
        if(getIntent()!=null){
            model=(Model) getIntent().getSerializableExtra("MODEL");
        }
    }

    @Override
    public void onBackPressed() {
        // With a model, startSettingActivity brings SettingsActivity forward and finishes this
        // screen. Without one it shows a toast, and the call to super still closes the screen.
        startSettingActivity();
        super.onBackPressed();

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void startSettingActivity()
    {
        if(model!=null)
        {
            Intent intent=new Intent(this,SettingsActivity.class);
            // An existing SettingsActivity in the task is brought to the front and receives these
            // extras through onNewIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("MODEL",model);
            intent.putExtra("FROM","Languages");
            startActivity(intent);
            finish();
        }
        else {
            AppUtils.showToast(this,getResources().getString(R.string.server_error));
        }
    }

    public void setLanguage(int index)
    {
        AppSharedPrefrence.putInt(this,AppSharedPrefrence.PREF_KEY.SP_LANGUAGE,index);
        AppSharedPrefrence.putString(this,AppSharedPrefrence.PREF_KEY.SP_LANGUAGE_NAME,languagesEntry[index]);
        showMessage("selectedLanguageIndex : " + index);
        // Any index outside 0..2 keeps "en" and sends no analytics event.
        String languageToLoad  = "en"; // your language
        if(index==0)
        {
            languageToLoad = "en";
            FCMAnalytics fcmAnalytics = new FCMAnalytics(this);
            fcmAnalytics.trackLanguage("English");
        }
        else if(index==1)
        {
            languageToLoad = "hi"; // your language
            FCMAnalytics fcmAnalytics = new FCMAnalytics(this);
            fcmAnalytics.trackLanguage("Hindi");
        }
        else if(index==2)
        {
            languageToLoad = "ur";
            FCMAnalytics fcmAnalytics = new FCMAnalytics(this);
            fcmAnalytics.trackLanguage("Urdu");
        }

        Locale locale = new Locale(languageToLoad);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        // Changes the configuration of this context's Resources; views that are already inflated
        // keep the text they already show.
        res.updateConfiguration(conf, dm);
        startSettingActivity();
        // Closes this screen even when startSettingActivity found no model; if it already called
        // finish, this second call has no further effect.
        finish();
    }

    private void showMessage(String message) {
        Log.d(getClass().getSimpleName(), message);
    }
}
