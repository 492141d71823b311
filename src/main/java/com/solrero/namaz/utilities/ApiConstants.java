/*
 * Builds request URLs against one server whose scheme and authority are read once, when the class
 * loads, from a system property with a default. urlBuilder joins them with a path and optional
 * query parameters, and the enum pairs symbolic names with path strings.
 */
package com.solrero.namaz.utilities;

import android.net.Uri;

import java.util.Map;

public class ApiConstants {

    // The prayer-times server; system property namaz.url.prayer points it elsewhere.
    private static final Uri SERVER = Uri.parse(System.getProperty("namaz.url.prayer", "https://muslimsalat.com"));
    /**
     * Read during class initialization, so changing the property later has no effect on URLs built
     * afterwards.
     */
    private static final String APP_SCHEME = SERVER.getScheme();
    private static final String SERVER_AUTHORITY = SERVER.getEncodedAuthority();
    //Path for Api
    private static final String WITH_AUTOMATIC_LOCATION = "weekly.json";
    private static final String WITH_CITY_NAME = "/weekly.json";
    public static final String WITH_CITY_NAME_AND_METHOD = "/weekly/";
    public static final String QIBLA_COMPASS = "http://muslimsalat.com/qibla_compass/200/";

    public enum API_ADDRESS {
        WITH_AUTOMATIC_LOCATION(ApiConstants.WITH_AUTOMATIC_LOCATION), WITH_CITY_NAME(ApiConstants.WITH_CITY_NAME),
        QIBLA_COMPASS(ApiConstants.QIBLA_COMPASS);
        public final String path;

        API_ADDRESS(String path) {
            this.path = path;
        }

    }
    public static String urlBuilder(String path, Map<String, String> params) {
        Uri.Builder ub = new Uri.Builder();
        // Uri.Builder puts a '/' in front of a relative path when an authority is set, so
        // "weekly.json" and "/weekly.json" build the same URL.
        ub.scheme(ApiConstants.APP_SCHEME).encodedAuthority(ApiConstants.SERVER_AUTHORITY).path(path);
        if (params != null) {
            for (String s : params.keySet()) {
                // Entries with null values are skipped. Their order follows the map's key
                // iteration, which is unspecified for a HashMap. Keys and values are
                // percent-encoded, so a value of New York appears as New%20York.
                if (params.get(s) != null)
                    ub.appendQueryParameter(s, params.get(s));
            }
        }
        return ub.build().toString();
    }

}
