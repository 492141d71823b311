/*
 * Reads and writes typed values in one private SharedPreferences file, addressed either through
 * PREF_KEY constants or raw string keys. Both forms share one key space, so putString(context,
 * "city", v) and putString(context, PREF_KEY.SP_CITY, v) write the same entry. Every writer
 * commits synchronously, and every reader falls back to a default for an absent key: 0, false,
 * null or an empty string, depending on the method.
 */
package com.solrero.namaz.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class AppSharedPrefrence {


    /**
     * The file name shared by every method, including clearAllPrefs; renaming it would leave all
     * previously stored values unreachable.
     */
    private static final String MY_SHARE_PREFERENCES = "MySharePreference";
    private static String MODEL = "model";
    private static String AUDIO_QURAN_TRANSLATION_PLAYING_DURATION = "audio_quran_translation_playing_duration";
    private static String AUDIO_QURAN_TRANSLATION_PLAYING_INDEX = "audio_quran_translation_playing_index";
    private static String AUDIO_QURAN_PLAYING_DURATION = "audio_quran_playing_duration";
    private static String AUDIO_QURAN_PLAYING_INDEX = "audio_quran_playing_index";
    private static String READ_QURAN_SELECTED_INDEX = "read_quran_selected_index";
    private static String METHOD_NAME = "method_name";
    private static String METHOD = "method";
    private static String LANGUAGE = "language";
    private static String LANGUAGE_NAME = "language_name";
    private static String FIRST_OPEN = "first_open";
    private static String CITY_NAME = "city";
    private static String STATE = "state";
    private static String COUNTRY = "country";

    /**
     * Each constant carries its stored key string in KEY. The strings must stay distinct, because
     * two constants with one key would overwrite each other's data.
     */
    public enum PREF_KEY {

        SP_MODEL(AppSharedPrefrence.MODEL),
        SP_CITY(AppSharedPrefrence.CITY_NAME),
        SP_STATE(AppSharedPrefrence.STATE),
        SP_COUNTRY(AppSharedPrefrence.COUNTRY),
        SP_METHOD(AppSharedPrefrence.METHOD),
        SP_METHOD_NAME(AppSharedPrefrence.METHOD_NAME),
        SP_LANGUAGE(AppSharedPrefrence.LANGUAGE),
        SP_LANGUAGE_NAME(AppSharedPrefrence.LANGUAGE_NAME),
        SP_FIRST_OPEN(AppSharedPrefrence.FIRST_OPEN),
        FB_TOKEN("fb_token"),
        MOBILE_NUMBER("mobile_number"),
        TWITTER_TOKEN("twitter_token"),
        USER_PROFILE_INFO("profile_info"),
        MOBILE_VERIFIED("isVerified"),
        OTP_SESSION_ID("session_id"),
        IS_RESET("isReset"),
        DATA_SAVING("data_saving_mode"),
        IS_WAITING_FOR_OTP("IsWaitingForSms"),
        LATITUDE("lat"),
        DEVICE_TOKEN("device_token"),
        APP_MSG_COUNT("app_msg_count"),
        RESUME_PROGRESS("resume_progress"),
        SP_READ_QURAN_SELECTED_INDEX(AppSharedPrefrence.READ_QURAN_SELECTED_INDEX),
        SP_AUDIO_QURAN_TRANSLATION_PLAYING_INDEX(AppSharedPrefrence.AUDIO_QURAN_TRANSLATION_PLAYING_INDEX),
        SP_AUDIO_QURAN_TRANSLATION_PLAYED_DURATION(AppSharedPrefrence.AUDIO_QURAN_TRANSLATION_PLAYING_DURATION),
        SP_AUDIO_QURAN_PLAYING_INDEX(AppSharedPrefrence.AUDIO_QURAN_PLAYING_INDEX),
        SP_AUDIO_QURAN_PLAYED_DURATION(AppSharedPrefrence.AUDIO_QURAN_PLAYING_DURATION),
        LONGITUDE("lng");

        public final String KEY;

        PREF_KEY(String key) {
            this.KEY = key;
        }

    }

    /**
     * Logs the key, then reads it with 0 as the default for a missing key.
     */
    public static int getInt(Context context, PREF_KEY pref_key) {
        Log.d("PlayingIndex", "PREF_KEY :" + pref_key.KEY);
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        int returnValue = 0;
        // getInt throws ClassCastException if the key holds another type, for example a String
        // written by putString, and that case also yields 0. So a 0 result cannot tell a stored 0
        // from a missing or mistyped value.
        try {
            returnValue = preferences.getInt(pref_key.KEY, 0);
        } catch (Exception e) {
            returnValue = 0;
        }
        return returnValue;
    }

    public static void putInt(Context context, PREF_KEY pref_key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(pref_key.KEY, value);
        // commit writes to disk before returning and blocks the calling thread, and its success
        // flag is not checked here.
        editor.commit();
    }


    /**
     * getCount and getImageSize do the same read: an int under a raw key, or 0 if absent. Unlike
     * getInt, they throw ClassCastException if the value is not an int.
     */
    public static int getCount(Context context, String pref_key) {
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getInt(pref_key, 0);
    }

    public static void putCount(Context context, String pref_key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(pref_key, value);
        editor.commit();
    }


    public static void putString(Context context, PREF_KEY pref_key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(pref_key.KEY, value);
        editor.commit();
    }


    /**
     * Returns null for a missing key, while the raw-string overload returns an empty string, so
     * callers that switch overloads must change their checks. A key written by putInt makes this
     * throw ClassCastException.
     */
    public static String getString(Context context, PREF_KEY pref_key) {
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getString(pref_key.KEY, null);
    }


    public static void putBoolean(Context context, PREF_KEY pref_key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(pref_key.KEY, value);
        editor.commit();
    }

    /**
     * Returns false for a missing key, so a flag that was never set reads the same as one set to
     * false.
     */
    public static boolean getBoolean(Context context, PREF_KEY pref_key) {
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getBoolean(pref_key.KEY, false);
    }

    public static void putString(Context context, String pref_key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(pref_key, value);
        editor.commit();
    }

    public static String getString(Context context, String pref_key) {
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getString(pref_key, "");
    }

    /**
     * Removes every entry in the file, under PREF_KEY constants and raw-string keys alike, in one
     * synchronous commit.
     */
    public static void clearAllPrefs(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    public static int getImageSize(Context context,String pref_key){
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getInt(pref_key, 0);
    }
    /**
     * putCount and putImageSize are interchangeable: each puts an int under the given string key.
     */
    public static void putImageSize(Context context, String pref_key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(pref_key, value);
        editor.commit();
    }

    /**
     * Same as putBoolean but with a raw key; getFilterAppliedBoolean reads the value back with a
     * default of false.
     */
    public static void putFilterAppliedBoolean(Context context, String pref_key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(pref_key, value);
        editor.commit();
    }

    public static boolean getFilterAppliedBoolean(Context context, String pref_key) {
        SharedPreferences preferences = context.getSharedPreferences(MY_SHARE_PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getBoolean(pref_key,false);
    }


}
