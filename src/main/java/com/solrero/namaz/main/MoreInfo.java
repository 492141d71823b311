/*
 * Shows the details of a Model passed in the launching Intent under "MODEL" as a list built by
 * MoreInfoAdapter; the screen makes no requests and changes no stored data.
 */
package com.solrero.namaz.main;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solrero.namaz.R;
import com.solrero.namaz.adapters.MoreInfoAdapter;
import com.solrero.namaz.firebase.FCMAnalytics;
import com.solrero.namaz.models.Model;
import com.solrero.namaz.models.NamazTime;

import java.util.ArrayList;

public class MoreInfo extends AppCompatActivity {
	ListView calulationMethodList;
	ArrayList<NamazTime> arrayListNamazTime = new ArrayList<NamazTime>();
	String cityName;
	ProgressBar progressBar;
    Model model = null;

	int selectedMethodIndex = 3;
	String selectedMethodString;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_info_layout);

		Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        calulationMethodList = findViewById(R.id.calulationMethodList);
		new FCMAnalytics(this).trackScreenView(getClass().getSimpleName());

		// When there is no Intent extra or it is null, no adapter is set and the list stays empty.
		if(getIntent()!=null) {
			model = (Model) getIntent().getSerializableExtra("MODEL");
			if(model!=null) {
				MoreInfoAdapter moreInfoAdapter = new MoreInfoAdapter(model,MoreInfo.this);
				calulationMethodList.setAdapter(moreInfoAdapter);
			}
		}
    }

	/**
	 * Makes the toolbar's up arrow behave like the back button.
	 */
	public boolean onSupportNavigateUp(){
		onBackPressed();
		return true;
	}
}
