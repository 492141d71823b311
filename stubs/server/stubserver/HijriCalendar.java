/*
 * Stub server part: the calendar API (GET /gToHCalendar/{month}/{year}): every day of a Gregorian
 * month with its Hijri date computed by java.time's Hijrah (Umm al-Qura) calendar, English and
 * Arabic names, and the holidays of a small table of Hijri dates.
 */
package stubserver;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.format.TextStyle;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HijriCalendar {
    static final String[] MONTHS_EN = {"Muḥarram", "Ṣafar", "Rabīʿ al-awwal", "Rabīʿ al-thānī", "Jumādá al-ūlá", "Jumādá al-ākhirah",
            "Rajab", "Shaʿbān", "Ramaḍān", "Shawwāl", "Dhū al-Qaʿdah", "Dhū al-Ḥijjah"};
    static final String[] MONTHS_AR = {"مُحَرَّم", "صَفَر", "رَبيع الأوَّل", "رَبيع الثاني", "جُمادى الأولى", "جُمادى الآخرة",
            "رَجَب", "شَعْبان", "رَمَضان", "شَوّال", "ذوالقعدة", "ذوالحجة"};
    /** Monday first, as java.time numbers the days. */
    static final String[] WEEKDAYS_EN = {"Al Athnayn", "Al Thalaata", "Al Arba'a", "Al Khamees", "Al Juma'a", "Al Sabt", "Al Ahad"};
    static final String[] WEEKDAYS_AR = {"الاثنين", "الثلاثاء", "الاربعاء", "الخميس", "الجمعة", "السبت", "الاحد"};
    /** Hijri month and day, then the holiday. */
    static final Object[][] HOLIDAYS = {{1, 1, "Islamic New Year"}, {1, 10, "Ashura"}, {3, 12, "Mawlid al-Nabi"},
            {7, 27, "Lailat-ul-Miraj"}, {8, 15, "Lailat-ul-Bara'at"}, {9, 1, "1st Day of Ramadan"}, {9, 27, "Lailat-ul-Qadr"},
            {10, 1, "Eid-ul-Fitr"}, {12, 9, "Arafa"}, {12, 10, "Eid-ul-Adha"}};

    static Map<String, Object> month(int month, int year) {
        List<Object> days = new ArrayList<>();
        LocalDate first = LocalDate.of(year, month, 1);
        for (LocalDate d = first; d.getMonthValue() == month; d = d.plusDays(1)) {
            HijrahDate h = HijrahDate.from(d);
            int hDay = h.get(ChronoField.DAY_OF_MONTH), hMonth = h.get(ChronoField.MONTH_OF_YEAR);
            int weekday = d.getDayOfWeek().getValue() - 1;
            List<String> holidays = new ArrayList<>();
            for (Object[] holiday : HOLIDAYS) if ((int) holiday[0] == hMonth && (int) holiday[1] == hDay) holidays.add((String) holiday[2]);

            Map<String, Object> gregorian = new LinkedHashMap<>();
            gregorian.put("date", String.format(Locale.US, "%02d-%02d-%d", d.getDayOfMonth(), month, year));
            gregorian.put("format", "DD-MM-YYYY");
            gregorian.put("day", String.format(Locale.US, "%02d", d.getDayOfMonth()));
            gregorian.put("weekday", Map.of("en", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)));
            gregorian.put("month", Map.of("number", month, "en", d.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH)));
            gregorian.put("year", String.valueOf(year));
            gregorian.put("designation", Map.of("abbreviated", "AD", "expanded", "Anno Domini"));

            Map<String, Object> hijri = new LinkedHashMap<>();
            int hYear = h.get(ChronoField.YEAR);
            hijri.put("date", String.format(Locale.US, "%02d-%02d-%d", hDay, hMonth, hYear));
            hijri.put("format", "DD-MM-YYYY");
            hijri.put("day", String.format(Locale.US, "%02d", hDay));
            hijri.put("weekday", Map.of("en", WEEKDAYS_EN[weekday], "ar", WEEKDAYS_AR[weekday]));
            hijri.put("month", Map.of("number", hMonth, "en", MONTHS_EN[hMonth - 1], "ar", MONTHS_AR[hMonth - 1]));
            hijri.put("year", String.valueOf(hYear));
            hijri.put("designation", Map.of("abbreviated", "AH", "expanded", "Anno Hegirae"));
            hijri.put("holidays", holidays);

            Map<String, Object> day = new LinkedHashMap<>();
            day.put("gregorian", gregorian);
            day.put("hijri", hijri);
            days.add(day);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", 200);
        result.put("status", "OK");
        result.put("data", days);
        return result;
    }
}
