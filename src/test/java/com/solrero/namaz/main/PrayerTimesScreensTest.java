/*
 * Exercises the prayer-time flows reached from the home screen. These are the location check and
 * the seven-day week, settings, the calculation-method and language pickers, the more-info list,
 * and the errors for offline use or an unknown city. Results are checked through
 * AppSharedPrefrence: SP_MODEL holds the model as JSON text, and tests search it for pieces such
 * as "\"city\":\"London\"". fromOptions taps an options item and opens the screen it starts.
 * setOnline(false) cases switch connectivity back on within the same test.
 */
package com.solrero.namaz.main;

import static com.solrero.namaz.TestSupport.home;
import static com.solrero.namaz.TestSupport.laidOut;
import static com.solrero.namaz.TestSupport.open;
import static com.solrero.namaz.TestSupport.pickCity;
import static com.solrero.namaz.TestSupport.setOnline;
import static com.solrero.namaz.TestSupport.tapGrid;
import static com.solrero.namaz.TestSupport.texts;
import static com.solrero.namaz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrero.namaz.R;
import com.solrero.namaz.models.Model;
import com.solrero.namaz.utilities.AppSharedPrefrence;
import com.solrero.namaz.utilities.AppSharedPrefrence.PREF_KEY;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimesScreensTest {
    private MenuActivity menu;

    @Before
    public void setUp() throws Exception {
        menu = home();
    }

    /**
     * onOptionsItemSelected is called directly, so no options menu has to be inflated; the started
     * Intent is then opened.
     */
    private Activity fromOptions(int id) throws Exception {
        menu.onOptionsItemSelected(new RoboMenuItem(id));
        return open(shadowOf(menu).getNextStartedActivity());
    }

    private String saved(PREF_KEY key) {
        return AppSharedPrefrence.getString(menu, key);
    }

    @Test
    public void locationCheckOpensTheWeekAndChangesTheCity() throws Exception {
        Activity location = open(tapGrid(menu, 0));
        // The saved city fills the location panel after the screen opens, so the test waits for
        // it.
        waitFor("the saved city", () -> texts(location.findViewById(R.id.locationInfoLayout)).contains("New York"));
        assertTrue(texts(location.findViewById(R.id.locationInfoLayout)).contains("United States"));

        location.findViewById(R.id.correctLocation).performClick();
        Intent week = shadowOf(location).getNextStartedActivity();
        // Confirming the location opens the week for the saved city, named in the CITY_NAME extra.
        assertEquals(NamazTimings.class.getName(), week.getComponent().getClassName());
        assertEquals("New York", week.getStringExtra("CITY_NAME"));

        location.findViewById(R.id.incorrectLocation).performClick();
        pickCity(location, "London");
        waitFor("London's week", () -> ((TextView) location.findViewById(R.id.text_city)).getText().toString().equals("London"));
        assertEquals("United Kingdom", ((TextView) location.findViewById(R.id.text_country)).getText().toString());
        // The new city is saved into SP_MODEL, not only shown on screen.
        assertTrue(saved(PREF_KEY.SP_MODEL).contains("\"city\":\"London\""));
    }

    @Test
    public void weekShowsATabADayAndSharesTheShownDay() throws Exception {
        Activity location = open(tapGrid(menu, 0));
        waitFor("the saved city", () -> location.findViewById(R.id.correctLocation).isShown());
        location.findViewById(R.id.correctLocation).performClick();
        Activity week = open(shadowOf(location).getNextStartedActivity());

        // One tab per day of the week.
        assertEquals(7, ((TabLayout) week.findViewById(R.id.tabs)).getTabCount());
        Model model = (Model) menu.getIntent().getSerializableExtra("MODEL");
        // The first item's date_for is parsed as an ISO date, and its English weekday name must
        // head the first page.
        String weekday = java.time.LocalDate.parse(model.getItems().get(0).getDate_for()).getDayOfWeek()
                .getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH);
        ViewPager pager = week.findViewById(R.id.container);
        String page = texts(pager.getChildAt(0));
        assertTrue(page, page.startsWith(weekday + "\n"));
        assertTrue(page, page.contains(model.getItems().get(0).getFajr()));

        week.findViewById(R.id.fab).performClick();
        Intent share = shadowOf(week).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The share text uses padded labels, "City:" and "Isha:" each followed by spaces, so the
        // values line up.
        assertTrue(text, text.startsWith("City:     New York\n"));
        assertTrue(text, text.contains("Isha:     " + model.getItems().get(0).getIsha()));
    }

    @Test
    public void settingsChangeTheCityAndGoHome() throws Exception {
        Activity settings = open(tapGrid(menu, 12));
        ListView rows = settings.findViewById(R.id.sttingListView);
        assertEquals(3, rows.getAdapter().getCount());
        assertTrue(texts(rows).contains("New York"));

        // Row 0 of the three settings rows changes the city.
        rows.performItemClick(null, 0, 0);
        pickCity(settings, "Cairo");
        // peekNextStartedActivity leaves the Intent queued, so the next line can still take it.
        waitFor("the home screen", () -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Cairo", ((Model) back.getSerializableExtra("MODEL")).getCity());
        // The picked city is also stored under SP_CITY.
        assertEquals("Cairo", saved(PREF_KEY.SP_CITY));

        rows.performItemClick(null, 1, 1);
        // Row 1 opens the method picker for a result.
        assertEquals(MethodOfCalculation.class.getName(), shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void methodPickerSavesTheServersNumberAndRefetches() throws Exception {
        Activity methods = fromOptions(R.id.action_calculation_methods);
        ListView list = methods.findViewById(R.id.calulationMethodList);
        // the start saved method 3, the third entry
        assertEquals(2, list.getCheckedItemPosition());

        // Position 4 saves method 5 (position plus one) and stores the method's name with it.
        list.performItemClick(null, 4, 4);
        methods.findViewById(R.id.calulationMethodButton).performClick();
        waitFor("the new week", methods::isFinishing);
        assertEquals(5, AppSharedPrefrence.getInt(menu, PREF_KEY.SP_METHOD));
        assertEquals("Muslim World League", saved(PREF_KEY.SP_METHOD_NAME));
        assertTrue(saved(PREF_KEY.SP_MODEL).contains("\"prayer_method_name\":\"Muslim World League\""));

        // a saved 7 is the last entry, and saving it again without a tap keeps it and names it
        AppSharedPrefrence.putInt(menu, PREF_KEY.SP_METHOD, 7);
        Activity again = fromOptions(R.id.action_calculation_methods);
        assertEquals(6, ((ListView) again.findViewById(R.id.calulationMethodList)).getCheckedItemPosition());
        again.findViewById(R.id.calulationMethodButton).performClick();
        waitFor("the new week", again::isFinishing);
        assertEquals(7, AppSharedPrefrence.getInt(menu, PREF_KEY.SP_METHOD));
        assertEquals("Fixed Isha", saved(PREF_KEY.SP_METHOD_NAME));

        // offline, or for a city the server doesn't know, the button comes back for another try
        setOnline(false);
        Activity offline = fromOptions(R.id.action_calculation_methods);
        offline.findViewById(R.id.calulationMethodButton).performClick();
        // Offline, the button is visible again right after the click, so the user can retry.
        assertEquals(View.VISIBLE, offline.findViewById(R.id.calulationMethodButton).getVisibility());
        setOnline(true);
        // The saved city is swapped for "Atlantis" inside the JSON text, so the next request asks
        // for a city the server rejects.
        AppSharedPrefrence.putString(menu, PREF_KEY.SP_MODEL, saved(PREF_KEY.SP_MODEL).replaceAll("\"city\":\"[^\"]*\"", "\"city\":\"Atlantis\""));
        Activity unknown = fromOptions(R.id.action_calculation_methods);
        unknown.findViewById(R.id.calulationMethodButton).performClick();
        waitFor("the error", () -> unknown.getString(R.string.server_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.calulationMethodButton).getVisibility());
    }

    @Test
    public void languagePickerAppliesTheLanguageToSettingsAndHome() throws Exception {
        // Each row holds the list index, the expected locale language code, the expected Settings
        // title and a text expected in the home grid. The last row picks index 0, so the final
        // pass leaves index 0 saved.
        String[][] picks = {{"2", "ur", "ترتیبات", "اسلامی کتابیں"}, {"1", "hi", "सेटिंग्स", "इस्लामी किताबें"},
                {"0", "en", "Settings", "Islamic Books"}};
        for (String[] pick : picks) {
            int index = Integer.parseInt(pick[0]);
            Activity languages = fromOptions(R.id.action_languages);
            ((ListView) languages.findViewById(R.id.calulationMethodList)).performItemClick(null, index, index);
            languages.findViewById(R.id.calulationMethodButton).performClick();
            assertEquals(index, AppSharedPrefrence.getInt(menu, PREF_KEY.SP_LANGUAGE));
            // The locale is applied to the picker's own resources right after saving.
            assertEquals(pick[1], languages.getResources().getConfiguration().locale.getLanguage());

            Intent toSettings = shadowOf(languages).getNextStartedActivity();
            assertEquals("New York", ((Model) toSettings.getSerializableExtra("MODEL")).getCity());
            Activity settings = open(toSettings);
            assertEquals(pick[2], ((AppCompatActivity) settings).getSupportActionBar().getTitle().toString());
            // Back from Settings starts a new MenuActivity, and menu is replaced with it so the
            // next pass opens the picker from the current home screen.
            settings.onBackPressed();
            menu = (MenuActivity) open(shadowOf(settings).getNextStartedActivity());
            String grid = texts(laidOut(menu.findViewById(R.id.recyclerViewGrid), 10000));
            assertTrue(grid, grid.contains(pick[3]));
        }
    }

    @Test
    public void moreInfoListsTheLocationDetails() throws Exception {
        AppSharedPrefrence.putString(menu, PREF_KEY.SP_CITY, "Karachi");
        // home() is called again after the city is saved, and the details checked below are those
        // of Karachi.
        menu = home();
        Activity moreInfo = open(tapGrid(menu, 11));
        ListView list = moreInfo.findViewById(R.id.calulationMethodList);
        StringBuilder rows = new StringBuilder();
        // getView(i, null, list) builds every row whether or not the ListView has laid it out, so
        // rows off screen are read too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.append(texts(list.getAdapter().getView(i, null, list)));
        String details = rows.toString();
        assertTrue(details, details.contains("Karachi"));
        // The location is listed as latitude and longitude joined by a comma, and SP_MODEL stores
        // the longitude as a string.
        assertTrue(details, details.contains("24.8607,67.0011"));
        assertTrue(saved(PREF_KEY.SP_MODEL).contains("\"longitude\":\"67.0011\""));
        assertTrue(details, details.contains("University Of Islamic Sciences, Karachi (Hanafi)"));
        Model model = (Model) menu.getIntent().getSerializableExtra("MODEL");
        assertTrue(details, details.contains(model.getQibla_direction()));
    }

    @Test
    public void cityChangeIsRefusedOfflineAndReportsAnUnknownCity() throws Exception {
        Activity location = open(tapGrid(menu, 0));
        setOnline(false);
        location.findViewById(R.id.incorrectLocation).performClick();
        pickCity(location, "London");
        // Offline, the refusal is a toast shown at once, with no wait.
        assertEquals(location.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());

        setOnline(true);
        location.findViewById(R.id.incorrectLocation).performClick();
        pickCity(location, "Atlantis");
        TextView message = location.findViewById(R.id.findingLocation);
        // For an unknown city the panel shows unable_to_find and a server_error toast appears. The
        // saved model keeps New York.
        waitFor("the error", () -> message.getText().toString().equals(location.getString(R.string.unable_to_find)));
        assertEquals(location.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        assertTrue(saved(PREF_KEY.SP_MODEL).contains("\"city\":\"New York\""));
    }
}
