/*
 * Robolectric tests of the Splash activity's launch path. Each test builds Splash, then waits
 * until it either starts another activity or shows Retry. The started activity is checked through
 * the Model carried in its "MODEL" extra, along with the preferences, AppConstants fields and
 * Realtime Database record the launch leaves behind. Saved city and method preferences, setOnline
 * and a direct onResponse call steer which path Splash takes.
 */
package com.solrero.namaz.main;

import static com.solrero.namaz.TestSupport.setOnline;
import static com.solrero.namaz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.solrero.namaz.R;
import com.solrero.namaz.TestSupport;
import com.solrero.namaz.models.Model;
import com.solrero.namaz.utilities.AppConstants;
import com.solrero.namaz.utilities.AppSharedPrefrence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startHost();
        // The first test waits for this field to become non-null, so a title left by an earlier
        // test would let that wait pass at once.
        AppConstants.aboutAppTitle = null;
    }

    @Test
    public void startFetchesTheWeekCachesItAndOpensTheHome() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it; waitFor polls because the fetch finishes off the test's own thread.
        waitFor("the home screen", () -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        Model model = (Model) next.getSerializableExtra("MODEL");
        assertEquals("New York", model.getCity());
        assertEquals(7, model.getItems().size());
        // A trailing "am" shows the first day's Fajr time is given in 12-hour form.
        assertTrue(model.getItems().get(0).getFajr().endsWith("am"));
        // Splash finishes itself after handing over, so Back from the home screen does not return
        // to it.
        assertTrue(splash.isFinishing());
        // the week is cached with the city and the server's method
        assertTrue(AppSharedPrefrence.getString(splash, AppSharedPrefrence.PREF_KEY.SP_MODEL).contains("\"city\":\"New York\""));
        assertEquals(3, AppSharedPrefrence.getInt(splash, AppSharedPrefrence.PREF_KEY.SP_METHOD));
        // Remote Config can't be fetched here: its defaults fill AppConstants
        waitFor("Remote Config", () -> AppConstants.aboutAppTitle != null);
        assertEquals("Namaz Timings", AppConstants.aboutAppTitle);
        assertEquals(222, AppConstants.aboutAppVersionCode);
        // the device's record is added under "location" (FCMAnalytics.getDeviceAndroidInfo)
        Object[] location = new Object[1];
        FirebaseDatabase.getInstance().getReference("location").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                location[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        waitFor("the location record", () -> location[0] != null);
        // The "location" node maps child keys to device records; the first record's value is read,
        // and its key is not checked.
        Map<?, ?> record = (Map<?, ?>) ((Map<?, ?>) location[0]).values().iterator().next();
        assertEquals(Build.VERSION.RELEASE, record.get("deviceVerson"));
    }

    @Test
    public void savedCityAndMethodAreAskedFor() throws Exception {
        // Both preferences are written before the activity is built, so they are already in place
        // when Splash starts.
        AppSharedPrefrence.putString(RuntimeEnvironment.getApplication(), AppSharedPrefrence.PREF_KEY.SP_CITY, "Karachi");
        AppSharedPrefrence.putInt(RuntimeEnvironment.getApplication(), AppSharedPrefrence.PREF_KEY.SP_METHOD, 2);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitFor("the home screen", () -> shadowOf(splash).peekNextStartedActivity() != null);

        Model model = (Model) shadowOf(splash).getNextStartedActivity().getSerializableExtra("MODEL");
        assertEquals("Karachi", model.getCity());
        assertEquals(2, model.getMethod());
        assertEquals("University Of Islamic Sciences, Karachi (Shafi)", model.getPrayer_method_name());
    }

    @Test
    public void offlineOffersRetryWhichFetchesOnceOnline() throws Exception {
        // Going offline before setup makes the first fetch attempt fail on launch, which shows
        // Retry and the no-connection toast.
        setOnline(false);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        View retry = splash.findViewById(R.id.retryButton);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(splash.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());

        // A tap while still offline must leave Retry visible and start nothing.
        retry.performClick();
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        setOnline(true);
        retry.performClick();
        // Retry is hidden right after the tap, while the home screen is only opened once the fetch
        // completes, hence the wait that follows.
        assertEquals(View.GONE, retry.getVisibility());
        waitFor("the home screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
    }

    @Test
    public void serverErrorShowsRetryAndStays() throws Exception {
        // The saved city "Atlantis" makes the request end in the server-error path checked below.
        AppSharedPrefrence.putString(RuntimeEnvironment.getApplication(), AppSharedPrefrence.PREF_KEY.SP_CITY, "Atlantis");
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        View retry = splash.findViewById(R.id.retryButton);
        waitFor("the error", () -> retry.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());
        assertEquals(splash.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // a reply that is no timetable offers Retry too
        retry.performClick();
        // onResponse is called directly with a plain-text body, so this outcome does not depend on
        // the server's reply; Retry must be shown again and the progress bar hidden right after
        // the call.
        splash.onResponse("Service Unavailable", 1);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());
    }
}
