/*
 * Wraps FirebaseAnalytics in one method per kind of app event. Four of the five track methods send
 * a single string parameter through logEvent; trackNameView builds its own bundle with a string
 * and an int. The FirebaseAnalytics instance is fetched once, in the constructor, and reused for
 * every event. getDeviceAndroidInfo reads the saved place from shared preferences and writes a new
 * record to the database each time it is called.
 */
package com.solrero.namaz.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.solrero.namaz.models.Location;
import com.solrero.namaz.utilities.AppSharedPrefrence;
import com.solrero.namaz.utilities.AppUtils;

/**
 * Logs the app's events to Firebase Analytics and writes the device's location record to the
 * Realtime Database node "location".
 */
public class FCMAnalytics {

    private final Context context;
    private final FirebaseAnalytics firebaseAnalytics;

    public FCMAnalytics(Context context) {
        // The context is kept for the preference reads in getDeviceAndroidInfo.
        this.context = context;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void trackScreenView(String screenName) {
        // screen_view with screen_name matches the event and parameter names Firebase Analytics
        // itself defines for screens.
        logEvent("screen_view", "screen_name", screenName);
    }

    public void trackMethod(String methodName) {
        logEvent("calculation_method", "method_name", methodName);
    }

    public void trackLanguage(String language) {
        logEvent("language", "language_name", language);
    }

    public void trackSearchText(String searchText) {
        // search with search_term follows Firebase Analytics' standard search event.
        logEvent("search", "search_term", searchText);
    }

    public void trackNameView(String type, int id) {
        // This method builds its own bundle because logEvent below takes only one string
        // parameter.
        Bundle bundle = new Bundle();
        bundle.putString("name_type", type);
        bundle.putInt("name_id", id);
        firebaseAnalytics.logEvent("name_view", bundle);
    }

    /**
     * Adds this device's name, OS version and saved city, state and country under "location".
     */
    public void getDeviceAndroidInfo() {
        // The arguments go in this order: device name, OS version, country, state, city.
        Location location = new Location(AppUtils.INSTANCE.getDeviceName(), AppUtils.INSTANCE.getOsVersion(),
                AppSharedPrefrence.getString(context, AppSharedPrefrence.PREF_KEY.SP_COUNTRY),
                AppSharedPrefrence.getString(context, AppSharedPrefrence.PREF_KEY.SP_STATE),
                AppSharedPrefrence.getString(context, AppSharedPrefrence.PREF_KEY.SP_CITY));
        // push() creates a child under a newly generated key, so each call adds another record
        // rather than replacing an earlier one.
        FirebaseDatabase.getInstance().getReference("location").push().setValue(location);
    }

    /**
     * Sends event with exactly one string parameter, param set to value.
     */
    private void logEvent(String event, String param, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(param, value);
        firebaseAnalytics.logEvent(event, bundle);
    }
}
