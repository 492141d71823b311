/*
 * Checks screens reached from the drawer, plus the qibla compass. The About and Terms pages are
 * opened through the NavigationView menu and then from the Intent it started. OpenUrlActivity
 * given a blank address must toast and finish. QiblaDirection must turn its dial and arrow from
 * orientation sensor events, and must finish when the model has no qibla direction. toDegrees
 * reads the end angle of the last rotation applied to a view.
 */
package com.solrero.namaz.main;

import static com.solrero.namaz.TestSupport.home;
import static com.solrero.namaz.TestSupport.open;
import static com.solrero.namaz.TestSupport.tapGrid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.solrero.namaz.R;
import com.solrero.namaz.models.Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private MenuActivity menu;

    @Before
    public void setUp() throws Exception {
        menu = home();
    }

    private Activity fromDrawer(int id) throws Exception {
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        return open(shadowOf(menu).getNextStartedActivity());
    }

    private static float toDegrees(View view) throws Exception {
        // RotateAnimation has no getter for its end angle, so the private field is read by
        // reflection. getFloat throws if the view has no animation or one of another class.
        Field to = RotateAnimation.class.getDeclaredField("mToDegrees");
        to.setAccessible(true);
        return to.getFloat(view.getAnimation());
    }

    @Test
    public void aboutShowsTheRemoteConfigTextsAndTheVersion() throws Exception {
        Activity about = fromDrawer(R.id.nav_about);
        // The About title carries the app version in brackets.
        assertEquals("About Us (V:2.2.2)", about.getTitle().toString());
        String text = ((TextView) about.findViewById(R.id.textViewAboutApp)).getText().toString();
        assertTrue(text, text.startsWith("Prayer times for your city for the whole week.\nRead"));
        assertEquals("About the developer", ((TextView) about.findViewById(R.id.textViewHeadingAboutMe)).getText().toString());
    }

    @Test
    public void drawerPagesOpenTheAppsPageAndABlankAddressCloses() throws Exception {
        Activity terms = fromDrawer(R.id.nav_term_and_conditions);
        assertEquals("Terms and Conditions", terms.getTitle().toString());
        String url = shadowOf((WebView) terms.findViewById(R.id.detailWeb)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://privacy.example/privacypolicy/"));

        Activity blank = Robolectric.buildActivity(OpenUrlActivity.class,
                new Intent(menu, OpenUrlActivity.class).putExtra("STRING_URL", " ")).setup().get();
        assertEquals(menu.getString(R.string.text_no_url_found), ShadowToast.getTextOfLatestToast());
        assertTrue(blank.isFinishing());
    }

    @Test
    public void compassTurnsWithTheSensorAndPointsTheArrowToTheQibla() throws Exception {
        SensorManager sensors = (SensorManager) menu.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // The shadow sensor manager has no sensors until one is added, and getDefaultSensor below
        // needs this orientation sensor.
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        Model model = (Model) menu.getIntent().getSerializableExtra("MODEL");
        float qibla = Float.parseFloat(model.getQibla_direction());
        // New York faces the Kaaba a little north of east
        assertEquals(58.5, qibla, 1);

        Activity compass = open(tapGrid(menu, 1));
        // The compass text ends with the direction exactly as the model stores it.
        assertTrue(((TextView) compass.findViewById(R.id.compassTextCalulated)).getText().toString().endsWith(model.getQibla_direction()));

        // An azimuth of 90 is sent as the first value of the orientation event.
        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION), new float[]{90, 0, 0}).build();
        shadowSensors.sendSensorEventToListeners(event);
        // The dial turns by minus the azimuth, and the arrow by that plus the qibla. For a qibla
        // of 58.5 the arrow ends at -90 + 58.5 = -31.5.
        assertEquals(-90, toDegrees(compass.findViewById(R.id.imgCompass)), 0.01);
        assertEquals(-90 + qibla, toDegrees(compass.findViewById(R.id.arrow)), 0.01);
    }

    @Test
    public void compassWithoutAQiblaDirectionCloses() throws Exception {
        Model model = (Model) menu.getIntent().getSerializableExtra("MODEL");
        // With no qibla direction the compass cannot be drawn; it must show server_error and
        // finish.
        model.setQibla_direction(null);
        Activity compass = Robolectric.buildActivity(QiblaDirection.class,
                new Intent(menu, QiblaDirection.class).putExtra("MODEL", model)).setup().get();
        assertEquals(menu.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        assertTrue(compass.isFinishing());
    }
}
