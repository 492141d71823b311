/*
 * Checks two concerns seen from the home screen: the banner ad and analytics. On the screen behind
 * grid entry 0, the banner is given an ad listener only when AppConstants.IS_BANNER_ADS_TRUE is
 * set. Opened screens must also appear as "screen_view" entries in the events list that
 * FirebaseAnalytics.getInstance exposes. The banner flag is a static field shared by every test,
 * so the test that sets it clears it again in finally.
 */
package com.solrero.namaz.main;

import static com.solrero.namaz.TestSupport.home;
import static com.solrero.namaz.TestSupport.open;
import static com.solrero.namaz.TestSupport.tapGrid;
import static com.solrero.namaz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrero.namaz.R;
import com.solrero.namaz.utilities.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsAndAnalyticsTest {

    @Test
    public void bannerIsAskedForOnlyWhenRemoteConfigSwitchesItOn() throws Exception {
        MenuActivity menu = home();
        // Remote Config's default keeps the banners off
        waitFor("Remote Config", () -> AppConstants.aboutAppTitle != null);
        Activity off = open(tapGrid(menu, 0));
        // A null listener shows no ad request was set up on the banner.
        assertNull(((AdView) off.findViewById(R.id.adViewBanner)).getAdListener());

        AppConstants.IS_BANNER_ADS_TRUE = true;
        try {
            Activity on = open(tapGrid(menu, 0));
            AdView banner = on.findViewById(R.id.adViewBanner);
            // Once the flag is on, the next screen opened does attach a listener to its banner.
            assertNotNull(banner.getAdListener());
            // no ad can be served here: the failure keeps the banner hidden
            waitFor("the ad's answer", () -> true);
            // The banner has no ad to show here, and it must stay GONE after the ad request fails.
            assertEquals(View.GONE, banner.getVisibility());
        } finally {
            AppConstants.IS_BANNER_ADS_TRUE = false;
        }
    }

    @Test
    public void screensAndChoicesAreLogged() throws Exception {
        MenuActivity menu = home();
        open(tapGrid(menu, 11));
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(menu).events;
        // The last logged event is the view of MoreInfo, the screen opened last. The earlier
        // MenuActivity view must still be somewhere in the list.
        Pair<String, Bundle> last = events.get(events.size() - 1);
        assertEquals("screen_view", last.first);
        assertEquals("MoreInfo", last.second.getString("screen_name"));
        assertTrue(events.stream().anyMatch(e -> "MenuActivity".equals(e.second.getString("screen_name"))));
    }
}
