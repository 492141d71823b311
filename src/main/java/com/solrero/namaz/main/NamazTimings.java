/*
 * Shows a week of prayer times as swipeable pages, one per NamazTime in the Intent extra
 * "NAMAZ_TIME", each tab titled by its reformatted date. The city from "CITY_NAME" goes into the
 * screen title and the shared text. SectionsPagerAdapter builds pages straight from arrayList, so
 * a page index is also a list index. The floating button uses that to share the visible day's
 * times as plain text.
 */
package com.solrero.namaz.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrero.namaz.R;
import com.solrero.namaz.firebase.FCMAnalytics;
import com.solrero.namaz.fragments.PlaceholderFragment;
import com.solrero.namaz.models.NamazTime;
import com.solrero.namaz.utilities.AppConstants;
import com.solrero.namaz.utilities.AppUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NamazTimings extends AppCompatActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    /**
     * Pager pages and the share button both index this list by page position.
     */
    ArrayList<NamazTime> arrayList = new ArrayList<NamazTime>();
    TabLayout tabs;
    /**
     * shareMessage is rebuilt on each share press and read back by shareNamazTimings.
     */
    String cityName,shareMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_namaz_timings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        tabs = findViewById(R.id.tabs);
        setSupportActionBar(toolbar);
        // Creating the adapter before arrayList is assigned works because the adapter reads the
        // outer field on every call rather than taking a copy.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        arrayList = (ArrayList<NamazTime>) getIntent().getSerializableExtra("NAMAZ_TIME");
        cityName = getIntent().getStringExtra("CITY_NAME");
        new FCMAnalytics(this).trackScreenView(getClass().getSimpleName());

        if(cityName!=null) {
            // The city is appended after the resource title with one space.
            setTitle(getResources().getString(R.string.title_activity_namaz_timings) + " " + cityName);
        } else {
            setTitle(getResources().getString(R.string.title_activity_namaz_timings));
        }
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Gives the tabs their labels from getPageTitle.
        tabs.setupWithViewPager(mViewPager);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visible page index picks the same day's entry from arrayList.
                NamazTime namazTimings = arrayList.get(mViewPager.getCurrentItem());
                // Builds one "label:     value" line per field, starting with city and date, then
                // the six prayer times in the day's order.
                shareMessage = getResources().getString(R.string.text_city)+":     " + cityName + "\n"+
                getResources().getString(R.string.name_date)+":     " +getDateInCorrectFormat(namazTimings.getDate_for())+"\n"+
                getResources().getString(R.string.name_fajar)+":     " +namazTimings.getFajr()+"\n"+
                getResources().getString(R.string.name_shurooq)+":     " +namazTimings.getShurooq()+"\n"+
                getResources().getString(R.string.name_zohar)+":     " + namazTimings.getDhuhr()+"\n"+
                getResources().getString(R.string.name_asar)+":     " + namazTimings.getAsr()+"\n"+
                getResources().getString(R.string.name_maghrib)+":     " + namazTimings.getMaghrib()+"\n"+
                getResources().getString(R.string.name_isha)+":     " + namazTimings.getIsha();
                shareNamazTimings(shareMessage);
            }
        });
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position + 1,arrayList.get(position),NamazTimings.this);
        }

        @Override
        public int getCount() {
            // One page per day in the list.
            return arrayList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles use the same date format as the shared text.
            return getDateInCorrectFormat(arrayList.get(position).getDate_for());
        }
    }

    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so no items are shown and the settings branch
        // below is never reached from this screen.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Consumes the settings item without doing anything.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Converts a date from year-month-day with digits to day, abbreviated month name, year; the
     * month name follows the default locale.
     */
    public String getDateInCorrectFormat(String dateString){
        SimpleDateFormat oldDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat oldDateFormatPreferred = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = null;
        try {
            Date olddate = oldDateFormat.parse(dateString);
             formattedDate = oldDateFormatPreferred.format(olddate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }

    public void shareNamazTimings(String shareMessage){
        // Checks the shareMessage field, not the parameter; the fab sets the field to the same
        // text just before calling, and blank text shares nothing.
        if(this.shareMessage.trim().length() > 0 ) {
            // With no connection a toast is shown instead of opening the share chooser.
            if (AppUtils.isInternetOn(this)) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The store link is appended after a blank line below the times.
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage + "\n\n" + AppConstants.STORE_URL);
                // The chooser lets the user pick the target app; 121 is the request code for that
                // result.
                startActivityForResult(Intent.createChooser(sendIntent, "Choose to share"), 121);
            } else {
                AppUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
            }
        }
    }
}
