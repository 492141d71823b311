/*
 * Process-wide mutable settings and about-screen texts held in public static fields. They start
 * with the defaults shown or null, and nothing here saves them, so values set at runtime are lost
 * when the process ends.
 */
package com.solrero.namaz.utilities;

public class AppConstants {

    public static String API_KEY = "YOUR_API_KEY";
    public static String cityName = "New York";
    public static String BOOK_API_KEY = "YOUR_BOOK_API_KEY";
    public static int calculationMethodIndex = 2;
    public static int languageIndex = 1;
    public static String calculationMethodName = "University Of Islamic Sciences, Karachi (Hanafi)";
    public static long aboutAppVersionCode;
    public static String aboutAppVersion;
    public static String appUrl;
    public static String aboutMeText;
    public static String aboutMeTitle;
    public static String aboutAppText;
    public static String aboutAppTitle;
    public static String STORE_URL = "https://play.google.com/store/apps/details?id=com.solrero.namaz";
    public static boolean IS_BANNER_ADS_TRUE = false;
}
