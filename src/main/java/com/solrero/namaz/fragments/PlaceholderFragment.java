/*
 * Shows one day's prayer timings. newInstance packs a NamazTime into the fragment arguments and
 * records a Context in a static field. onCreateView reads the NamazTime back and fills six time
 * labels plus a heading. getDateInCorrectFormat turns the record's date into a weekday name in the
 * language stored in shared preferences. The static context is shared by every instance, so the
 * most recent newInstance call decides which Context the preference lookup uses.
 */
package com.solrero.namaz.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrero.namaz.R;
import com.solrero.namaz.models.NamazTime;
import com.solrero.namaz.utilities.AppSharedPrefrence;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A placeholder fragment containing a simple view.
 */
public class PlaceholderFragment extends Fragment {

    /**
     * The fragment argument representing the section number for a
     * fragment.
     */

    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * The fragment argument representing the section list number for a
     * fragment.
     */
    private static final String ARG_SECTION_LIST = "section_list";
    /**
     * Index of the weekday found by getDateInCorrectFormat; it keeps its previous value (0 at
     * first) when no English name matches.
     */
    int selectedDay;
    /**
     * The three name arrays share one order, Sunday at index 0 through Saturday at index 6, so one
     * index picks the same day in each language.
     */
    String[] day_hindi={"रविवार","सोमवार","मंगलवार","बुधवार","गुरूवार","शुक्रवार","शनिवार"};
    String[] day_english={"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"};
    String[] day_urdu={"اتوار","سوموار","منگل","بدھ","جمعرات","جمعہ","هفته"};

    static Typeface face;

    private static Context context;

    /**
     * onCreateView casts the "Object" argument to NamazTime, so the fragment must be built here to
     * get the arguments it expects.
     */
    public static PlaceholderFragment newInstance(int sectionNumber, NamazTime list_namaz_time,Context context) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putSerializable("Object", list_namaz_time);
        fragment.setArguments(args);
        PlaceholderFragment.context =context;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_namaz_timings, container, false);

        TextView section_label = rootView.findViewById(R.id.section_label);
        TextView textViewValueFajar = rootView.findViewById(R.id.textViewValueFajar);
        TextView textViewValueShrooq = rootView.findViewById(R.id.textViewValueShrooq);
        TextView textViewValueZohar = rootView.findViewById(R.id.textViewValueZohar);
        TextView textViewValueAsar = rootView.findViewById(R.id.textViewValueAsar);
        TextView textViewValueMaghrib = rootView.findViewById(R.id.textViewValueMaghrib);
        TextView textViewValueIsha = rootView.findViewById(R.id.textViewValueIsha);

        // Each label reads the same NamazTime from the arguments Bundle, and the heading shows a
        // weekday name rather than the date itself.
        section_label.setText(getDateInCorrectFormat(((NamazTime)getArguments().getSerializable("Object")).getDate_for()));
        textViewValueFajar.setText(((NamazTime)getArguments().getSerializable("Object")).getFajr());
        textViewValueShrooq.setText(((NamazTime)getArguments().getSerializable("Object")).getShurooq());
        textViewValueZohar.setText(((NamazTime)getArguments().getSerializable("Object")).getDhuhr());
        textViewValueAsar.setText(((NamazTime)getArguments().getSerializable("Object")).getAsr());
        textViewValueMaghrib.setText(((NamazTime)getArguments().getSerializable("Object")).getMaghrib());
        textViewValueIsha.setText(((NamazTime)getArguments().getSerializable("Object")).getIsha());

        return rootView;
    }

    /**
     * Expects input as yyyy-MM-dd; if that first parse throws ParseException, the catch leaves
     * resultDisplay at its initial null and null is returned.
     */
    public String getDateInCorrectFormat(String input) {

        String resultDisplay = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat displayForm = new SimpleDateFormat("dd-MMM-yyyy");

        try {
            Date resultDate = sdf.parse(input);
            resultDisplay = displayForm.format(resultDate);

            Date date = displayForm.parse(resultDisplay);

            // English day name, matched against day_english below
            SimpleDateFormat formatDay = new SimpleDateFormat("EEEE", Locale.ENGLISH);
            resultDisplay = formatDay.format(date);

            // Language code from preferences: 0 selects English, 1 selects Hindi, and any other
            // value selects Urdu.
            int lang = AppSharedPrefrence.getInt(PlaceholderFragment.context, AppSharedPrefrence.PREF_KEY.SP_LANGUAGE);
            // Example: an input falling on a Friday formats as "Friday" and matches index 5, so
            // with lang 1 the method returns day_hindi[5].
            for (int i = 0; i < day_english.length; i++) {
                if (resultDisplay.equalsIgnoreCase(day_english[i])) {
                    selectedDay=i;
                }
            }

            if (lang == 0) {
                resultDisplay = day_english[selectedDay];
            } else if (lang == 1) {
                resultDisplay = day_hindi[selectedDay];
            } else {
                resultDisplay = day_urdu[selectedDay];
            }

        } catch (ParseException exp) {
            exp.printStackTrace();
        }

        return resultDisplay;
    }
}
