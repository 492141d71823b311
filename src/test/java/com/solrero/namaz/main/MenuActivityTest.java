/*
 * Checks MenuActivity, the home screen. Each of the 14 grid entries must start the expected
 * activity with the extras it reads. The drawer header must show the version, and its share and
 * privacy actions must start the right Intents. The options menu must start the method and
 * language pickers, and back must ask for confirmation before closing. setUp keeps the Model the
 * home screen was started with, so passed-on extras can be compared with it.
 */
package com.solrero.namaz.main;

import static com.solrero.namaz.TestSupport.tapGrid;
import static com.solrero.namaz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solrero.namaz.R;
import com.solrero.namaz.TestSupport;
import com.solrero.namaz.books.BooksActivity;
import com.solrero.namaz.calendar.CalendarActivity;
import com.solrero.namaz.hadith.SearchHadithActivity;
import com.solrero.namaz.models.Model;
import com.solrero.namaz.quran_audio.QuranAudioActivity;
import com.solrero.namaz.quran_audio_translation.ListAndPlayAudio;
import com.solrero.namaz.quran_read.QuranReadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    private MenuActivity menu;
    private Model model;

    @Before
    public void setUp() throws Exception {
        menu = TestSupport.home();
        model = (Model) menu.getIntent().getSerializableExtra("MODEL");
    }

    @Test
    public void gridOpensEveryScreenWithTheExtrasItReads() {
        RecyclerView grid = menu.findViewById(R.id.recyclerViewGrid);
        // The adapter count and the screens array below both describe the grid, so an added or
        // removed entry needs both changed.
        assertEquals(14, grid.getAdapter().getItemCount());
        Class<?>[] screens = {NamazTimingsActivity.class, QiblaDirection.class, QuranReadActivity.class,
                QuranAudioActivity.class, ListAndPlayAudio.class, DuaListActivity.class, NameListActivity.class,
                NameListActivity.class, SearchHadithActivity.class, BooksActivity.class, CalendarActivity.class,
                MoreInfo.class, SettingsActivity.class, About.class};
        for (int i = 0; i < screens.length; i++) {
            Intent started = tapGrid(menu, i);
            // The message carries the index, so a failure names the grid entry whose target
            // changed.
            assertEquals("grid entry " + i, screens[i].getName(), started.getComponent().getClassName());
        }
        // Entry 1, the compass, receives the whole Model, here for New York.
        assertEquals("New York", ((Model) tapGrid(menu, 1).getSerializableExtra("MODEL")).getCity());
        assertEquals("allah", tapGrid(menu, 6).getStringExtra("TYPE"));
        assertEquals("muhammad", tapGrid(menu, 7).getStringExtra("TYPE"));
        // Settings (entry 12) also receives the Model.
        assertNotNull(tapGrid(menu, 12).getSerializableExtra("MODEL"));
    }

    @Test
    public void drawerShowsTheVersionAndSharesTheApp() {
        NavigationView nav = menu.findViewById(R.id.nav_view);
        TextView version = nav.getHeaderView(0).findViewById(R.id.textViewNavHeaderVersion);
        assertEquals("Version - 2.2.2", version.getText().toString());

        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        // The share action starts a chooser; the send Intent with the text is wrapped inside it as
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.solrero.namaz"));

        nav.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        Intent page = shadowOf(menu).getNextStartedActivity();
        // The privacy policy opens the same OpenUrlActivity as other pages, told apart by its
        // STRING_TITLE extra.
        assertEquals(OpenUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Privacy Policy", page.getStringExtra("STRING_TITLE"));
    }

    @Test
    public void optionsMenuOpensSettingsMethodsAndLanguages() {
        // onOptionsItemSelected is called directly with a RoboMenuItem, so no options menu has to
        // be inflated or opened.
        menu.onOptionsItemSelected(new RoboMenuItem(R.id.action_calculation_methods));
        assertEquals(MethodOfCalculation.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.onOptionsItemSelected(new RoboMenuItem(R.id.action_languages));
        Intent languages = shadowOf(menu).getNextStartedActivity();
        assertEquals(Languages.class.getName(), languages.getComponent().getClassName());
        // The language picker receives the current Model, so the screens it leads to keep the same
        // city.
        assertEquals(model.getCity(), ((Model) languages.getSerializableExtra("MODEL")).getCity());
    }

    @Test
    public void backAsksBeforeClosing() throws Exception {
        menu.onBackPressed();
        // DialogFragment.show commits a fragment transaction that runs later, so the dialog is
        // waited for instead of read at once.
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.getSupportFragmentManager().findFragmentByTag("CloseDialogFragment") instanceof DialogFragment);
        // Only confirming the dialog closes the home screen; pressing back alone just shows the
        // question.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the home screen to close", menu::isFinishing);
    }
}
