/*
 * Robolectric tests of Read Quran. Each test opens the screen from the home grid and picks one of
 * four scripts, whose pages are shown in a right-to-left ViewPager2. openScript handles the
 * opening and returns the pager once it exists. page waits until the pager's fragment for a
 * position is created, then returns that fragment's view. The tests check the position a script
 * opens at, whether a page's image loaded or failed, the page index kept in preferences, and that
 * the script and pages survive the activity being recreated.
 */
package com.solrero.namaz.quran_read;

import static com.solrero.namaz.TestSupport.home;
import static com.solrero.namaz.TestSupport.laidOut;
import static com.solrero.namaz.TestSupport.open;
import static com.solrero.namaz.TestSupport.tapGrid;
import static com.solrero.namaz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solrero.namaz.R;
import com.solrero.namaz.main.MenuActivity;
import com.solrero.namaz.utilities.AppSharedPrefrence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuranReadTest {
    private MenuActivity menu;

    @Before
    public void setUp() throws Exception {
        menu = home();
    }

    /** Opens Read Quran from the home screen and picks a script; returns its pager. */
    private ViewPager2 openScript(int script) throws Exception {
        // Grid entry 2 yields the Read Quran intent; open starts that activity.
        Activity read = open(tapGrid(menu, 2));
        RecyclerView scripts = laidOut(read.findViewById(R.id.recycler_view_quran_read_menu), 10000);
        assertEquals(4, scripts.getAdapter().getItemCount());
        // Script numbers start at 1, so script n is adapter position n - 1.
        scripts.findViewHolderForAdapterPosition(script - 1).itemView.performClick();
        waitFor("the pages", () -> read.findViewById(R.id.viewPager) != null);
        return read.findViewById(R.id.viewPager);
    }

    private static View page(ViewPager2 pager, int position) throws Exception {
        AppCompatActivity activity = (AppCompatActivity) pager.getContext();
        // Page fragments are created after the pager lays out, so the lookup polls. "f" plus the
        // position is the tag the pager's fragment adapter gives each page inside the first
        // fragment's child manager.
        waitFor("page " + position, () -> activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("f" + position) != null);
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("f" + position);
        return fragment.getView();
    }

    @Test
    public void scriptOpensAtItsFirstPageAndRemembersThePageShown() throws Exception {
        ViewPager2 pager = openScript(2);
        // right to left: the last position holds page 1
        assertEquals(603, pager.getCurrentItem());
        // Position 603 holds page 1, so position 602 holds page 2.
        View first = page(pager, 603);
        waitFor("page 1's image", () -> first.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // Picasso's own drawable holds a loaded image; a failed load leaves the placeholder
        assertEquals("PicassoDrawable", ((ImageView) first.findViewById(R.id.image_view)).getDrawable().getClass().getSimpleName());

        // Passing false jumps to the page without a smooth scroll.
        pager.setCurrentItem(602, false);
        View second = page(pager, 602);
        waitFor("page 2's image", () -> second.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // The shown position is saved as soon as page 2 becomes current.
        assertEquals(602, AppSharedPrefrence.getInt(menu, AppSharedPrefrence.PREF_KEY.SP_READ_QURAN_SELECTED_INDEX));

        // A script opened afterwards starts at the saved 602, so the saved position is not kept
        // per script.
        assertEquals(602, openScript(1).getCurrentItem());
    }

    @Test
    public void aPageTheServerLacksSaysSo() throws Exception {
        // Seeding 500 makes the script open at position 500, a page whose image fails to load.
        AppSharedPrefrence.putInt(menu, AppSharedPrefrence.PREF_KEY.SP_READ_QURAN_SELECTED_INDEX, 500);
        ViewPager2 pager = openScript(3);
        View missing = page(pager, 500);
        waitFor("the failed load", () -> missing.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals("Poor internet connection", ShadowToast.getTextOfLatestToast());
        // A failed load leaves a drawable other than Picasso's.
        assertNotEquals("PicassoDrawable", ((ImageView) missing.findViewById(R.id.image_view)).getDrawable().getClass().getSimpleName());
    }

    @Test
    public void aRecreatedScreenKeepsTheScriptAndThePagesItShows() throws Exception {
        // tapGrid returns the intent, which is handed straight to buildActivity so the controller
        // can recreate this exact activity.
        ActivityController<QuranReadActivity> controller = Robolectric.buildActivity(QuranReadActivity.class, tapGrid(menu, 2)).setup();
        // Position 1 is script 2.
        laidOut(controller.get().findViewById(R.id.recycler_view_quran_read_menu), 10000).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("the pages", () -> controller.get().findViewById(R.id.viewPager) != null);
        // Waiting for page 603 ensures the pager and its first page exist before the activity is
        // torn down.
        page(controller.get().findViewById(R.id.viewPager), 603);

        // recreate destroys the activity and rebuilds it from saved state, so the checks below see
        // only what that state restored.
        controller.recreate();
        QuranReadActivity read = controller.get();
        assertEquals(2, read.getSupportFragmentManager().getBackStackEntryCount());
        // The restored reading fragment must still report script 2.
        assertEquals(2, ((FragmentQuranRead) read.getSupportFragmentManager().getFragments().get(0)).getType());
        ViewPager2 pager = read.findViewById(R.id.viewPager);
        assertEquals(603, pager.getCurrentItem());
        View first = page(pager, 603);
        waitFor("page 1's image", () -> first.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }
}
