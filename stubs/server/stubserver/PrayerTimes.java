/*
 * Stub server part: the weekly prayer times (muslimsalat-style JSON), computed from the city's
 * coordinates and time zone (stubs/data/cities.csv) and the calculation method's angles, with the
 * Qibla bearing computed from the coordinates.
 */
package stubserver;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Finds the city in the CSV, then builds a weekly timetable. For each of seven days from today it
 * computes the sun's position, turns the method's angles into Fajr, sunrise, noon, Asr, sunset and
 * Isha hours, and formats them as 12-hour clock strings. Methods with a fixed Isha interval put
 * Isha 90 minutes after sunset. The Qibla bearing comes from a great-circle formula toward the
 * Kaaba.
 */
public class PrayerTimes {
    /** The methods as MethodOfCalculation numbers them (1 to 7): name, Fajr angle, Isha angle or minutes, Asr shadow factor. */
    static final Object[][] METHODS = {
            {"Egyptian General Authority of Survey", 19.5, 17.5, 1},
            {"University Of Islamic Sciences, Karachi (Shafi)", 18.0, 18.0, 1},
            {"University Of Islamic Sciences, Karachi (Hanafi)", 18.0, 18.0, 2},
            {"Islamic Society of North America", 15.0, 15.0, 1},
            {"Muslim World League", 18.0, 17.0, 1},
            {"Umm Al-Qura", 18.5, "90 min", 1},
            {"Fixed Isha Angle Interval", 19.5, "90 min", 1},
    };
    static final double KAABA_LAT = 21.4225, KAABA_LON = 39.8262;

    /** Answers "{city}/weekly.json" (method 3) and "{city}/weekly/{method}.json"; null for an unknown city or method. */
    static Map<String, Object> weekly(String city, int method, String base, LocalDate today) throws Exception {
        String[] c = findCity(city);
        if (c == null || method < 1 || method > METHODS.length) return null;
        double lat = Double.parseDouble(c[4]), lon = Double.parseDouble(c[5]);
        ZoneId zone = ZoneId.of(c[6]);
        double elevation = Double.parseDouble(c[7]);
        ZonedDateTime now = today.atStartOfDay(zone);
        double offset = now.getOffset().getTotalSeconds() / 3600.0;
        boolean daylight = zone.getRules().isDaylightSavings(now.toInstant());
        Object[] m = METHODS[method - 1];

        Map<String, Object> json = new LinkedHashMap<>();
        json.put("title", "");
        json.put("query", city);
        json.put("for", "weekly");
        json.put("method", method);
        json.put("prayer_method_name", m[0]);
        json.put("daylight", daylight ? 1 : 0);
        json.put("timezone", (daylight ? offset - 1 : offset));
        json.put("map_image", String.format(Locale.US, "https://maps.google.com/maps/api/staticmap?center=%s,%s&sensor=false&zoom=13&size=300x300", c[4], c[5]));
        json.put("sealevel", c[7]);
        // The weather is fixed for each city, derived from its elevation alone, unlike a live
        // service, which reports the day's observed pressure and temperature.
        Map<String, Object> weather = new LinkedHashMap<>();
        // the standard atmosphere at the city's elevation
        weather.put("pressure", Math.round(1013.25 * Math.pow(1 - 2.25577e-5 * elevation, 5.25588)));
        weather.put("temperature", String.valueOf(Math.round(15 - 0.0065 * elevation)));
        json.put("today_weather", weather);
        json.put("link", base + "/" + c[0].toLowerCase(Locale.US).replace(' ', '-'));
        json.put("qibla_direction", String.format(Locale.US, "%.2f", qibla(lat, lon)));
        json.put("latitude", c[4]);
        json.put("longitude", c[5]);
        json.put("address", "");
        json.put("city", c[0]);
        json.put("state", c[1]);
        json.put("postal_code", c[8]);
        json.put("country", c[2]);
        json.put("country_code", c[3]);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            LocalDate day = today.plusDays(d);
            double tz = day.atStartOfDay(zone).getOffset().getTotalSeconds() / 3600.0;
            items.add(day(day, lat, lon, tz, m));
        }
        json.put("items", items);
        json.put("status_valid", 1);
        json.put("status_code", 1);
        json.put("status_description", "Success.");
        return json;
    }

    static String[] findCity(String city) throws Exception {
        for (String line : Files.readAllLines(Path.of(StubServer.DATA, "cities.csv"))) {
            if (line.startsWith("#")) continue;
            String[] c = line.split(",");
            if (c[0].equalsIgnoreCase(city.trim())) return c;
        }
        return null;
    }

    /** Degrees clockwise from north towards the Kaaba. */
    static double qibla(double lat, double lon) {
        double phi = Math.toRadians(lat), phiK = Math.toRadians(KAABA_LAT), dl = Math.toRadians(KAABA_LON - lon);
        double b = Math.toDegrees(Math.atan2(Math.sin(dl), Math.cos(phi) * Math.tan(phiK) - Math.sin(phi) * Math.cos(dl)));
        return (b + 360) % 360;
    }

    static Map<String, Object> day(LocalDate date, double lat, double lon, double tz, Object[] m) {
        // sun position for the day (low-precision formulas of the US Naval Observatory)
        double jd = date.toEpochDay() + 2440587.5 + 0.5 - lon / 360.0;
        double d = jd - 2451545.0;
        double g = Math.toRadians(fix(357.529 + 0.98560028 * d));
        double q = fix(280.459 + 0.98564736 * d);
        double l = Math.toRadians(fix(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g)));
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15.0;
        double decl = Math.asin(Math.sin(e) * Math.sin(l));
        double eqt = q / 15.0 - fixHour(ra);
        double noon = fixHour(12 - eqt) - lon / 15.0 + tz;

        double sunrise = noon - hourAngle(0.833, lat, decl);
        double sunset = noon + hourAngle(0.833, lat, decl);
        double fajr = noon - hourAngle((Double) m[1], lat, decl);
        double isha = m[2] instanceof Double ? noon + hourAngle((Double) m[2], lat, decl) : sunset + 1.5;
        int factor = (Integer) m[3];
        double asrAltitude = -Math.toDegrees(Math.atan(1.0 / (factor + Math.tan(Math.abs(Math.toRadians(lat) - decl)))));
        double asr = noon + hourAngle(asrAltitude, lat, decl);

        Map<String, Object> item = new LinkedHashMap<>();
        item.put("date_for", date.toString());
        item.put("fajr", clock(fajr));
        item.put("shurooq", clock(sunrise));
        item.put("dhuhr", clock(noon));
        item.put("asr", clock(asr));
        item.put("maghrib", clock(sunset));
        item.put("isha", clock(isha));
        return item;
    }

    /** Hours from noon until the sun is the given angle below the horizon. */
    static double hourAngle(double angle, double lat, double decl) {
        double phi = Math.toRadians(lat);
        double cos = (-Math.sin(Math.toRadians(angle)) - Math.sin(phi) * Math.sin(decl)) / (Math.cos(phi) * Math.cos(decl));
        return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) / 15.0;
    }

    static String clock(double hours) {
        int minutes = (int) Math.round(fixHour(hours) * 60) % (24 * 60);
        int h = minutes / 60, min = minutes % 60;
        return String.format(Locale.US, "%d:%02d %s", h % 12 == 0 ? 12 : h % 12, min, h < 12 ? "am" : "pm");
    }

    static double fix(double a) {
        return a - 360.0 * Math.floor(a / 360.0);
    }

    static double fixHour(double a) {
        return a - 24.0 * Math.floor(a / 24.0);
    }
}
