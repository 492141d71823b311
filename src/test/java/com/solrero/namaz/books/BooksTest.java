/*
 * Drives the books feature from the home grid against the stub server: book, chapter and hadith
 * lists, paging, sharing, search, offline behaviour, a fragment stacked over the list, and
 * recreation. Each test begins at a fresh home screen, opens screens by tapping, and reads
 * whichever list is on top once main-thread work has delivered the replies.
 */
package com.solrero.namaz.books;

import static com.solrero.namaz.TestSupport.home;
import static com.solrero.namaz.TestSupport.laidOut;
import static com.solrero.namaz.TestSupport.loaded;
import static com.solrero.namaz.TestSupport.open;
import static com.solrero.namaz.TestSupport.setOnline;
import static com.solrero.namaz.TestSupport.tapGrid;
import static com.solrero.namaz.TestSupport.texts;
import static com.solrero.namaz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solrero.namaz.R;
import com.solrero.namaz.main.MenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {
    private MenuActivity menu;

    @Before
    public void setUp() throws Exception {
        // home starts the stub server, clears state left by the last test and walks the splash
        // screen through to the menu.
        menu = home();
    }

    /** The list of the top fragment (or of the screen), laid out like a phone screen. */
    private static RecyclerView rows(AppCompatActivity activity) {
        // Fragments come back in the order they were added, so the last one is the screen on top;
        // with none, the list is looked for in the whole window.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        View view = fragments.isEmpty() ? activity.getWindow().getDecorView() : fragments.get(fragments.size() - 1).getView();
        RecyclerView rows = view == null ? null : view.findViewById(R.id.recycler_view);
        // Returns null while the view or list does not exist yet, which the supplier given to
        // loaded tolerates.
        return rows == null ? null : laidOut(rows, 1800);
    }

    private static RecyclerView waitForRows(AppCompatActivity activity, int count) throws Exception {
        // loaded lays the list out 10000 pixels tall; reading rows again gives the top list at
        // 1800 pixels, the height the tests tap and scroll in.
        loaded(() -> rows(activity), count);
        return rows(activity);
    }

    @Test
    public void booksChaptersAndHadithsPageByPageAndShared() throws Exception {
        // Grid entry 9 starts the books screen, and open creates that activity from the intent.
        AppCompatActivity books = (AppCompatActivity) open(tapGrid(menu, 9));
        RecyclerView list = waitForRows(books, 2);
        assertTrue(texts(list).startsWith("Book : Sahih Bukhari\n"));
        assertTrue(texts(list), texts(list.getChildAt(0)).contains("Chapters - 2\nHadiths - 33"));
        // The tap puts the chapters screen on top, so the next waitForRows reads its list instead.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        RecyclerView chapters = waitForRows(books, 2);
        assertEquals("Sahih Bukhari : Chapters", books.getSupportActionBar().getTitle().toString());
        assertTrue(texts(chapters).contains("Revelation"));
        chapters.findViewHolderForAdapterPosition(0).itemView.performClick();

        RecyclerView hadiths = waitForRows(books, 25);
        // scrolling down asks for the second page, which is added below the first
        for (int i = 0; i < 400 && hadiths.getAdapter().getItemCount() < 30; i++) {
            hadiths.scrollBy(0, 40);
            waitFor("the scroll", () -> true);
        }
        // 25 plus a second page of 5 gives 30: the page was appended rather than swapped in.
        assertEquals(30, hadiths.getAdapter().getItemCount());
        hadiths.scrollToPosition(27);
        // scrollToPosition takes effect at the next layout, which rows performs, so position 27,
        // Hadith 28, then has a view holder.
        RecyclerView shown = rows(books);
        assertTrue(texts(shown.findViewHolderForAdapterPosition(27).itemView), texts(shown.findViewHolderForAdapterPosition(27).itemView).startsWith("Hadith Number : 28\n"));

        shown.findViewHolderForAdapterPosition(27).itemView.performClick();
        // The tap starts a chooser for result, and the share intent sits inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(books).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Book\tSahih Bukhari/Revelation\nWriter\tImam Bukhari\n\nHadith:\nحديث 28"));
    }

    @Test
    public void englishSearchShowsOnlyTheNewResults() throws Exception {
        AppCompatActivity books = (AppCompatActivity) open(tapGrid(menu, 9));
        // Clicking the search action starts the search screen, whose own menu holds the
        // SearchView.
        shadowOf(books).getOptionsMenu().findItem(R.id.search).getActionView().performClick();
        AppCompatActivity search = (AppCompatActivity) open(shadowOf(books).getNextStartedActivity());
        SearchView field = (SearchView) shadowOf(search).getOptionsMenu().findItem(R.id.search).getActionView();

        field.setQuery("faith", true);
        assertTrue(texts(waitForRows(search, 7)).contains("Modesty is part of faith."));
        // a search that finds fewer leaves no row of the last one
        field.setQuery("intentions", true);
        RecyclerView found = waitForRows(search, 4);
        // A child count equal to the item count means no view from the seven earlier rows is still
        // attached.
        assertEquals(4, found.getChildCount());
        assertTrue(!texts(found).contains("faith"));

        field.setQuery("camel", true);
        waitFor("the answer", () -> "No data found for your search".equals(ShadowToast.getTextOfLatestToast()));
        // each search is answered once: a found one after an empty one says nothing
        field.setQuery("faith", true);
        waitForRows(search, 7);
        field.setQuery("camel", true);
        // Exactly two toasts in all: the found search between the two empty ones added none.
        waitFor("the second answer", () -> ShadowToast.shownToastCount() > 1);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void aScreenAddedOverTheBooksHidesThemAndKeepsTheirTaps() throws Exception {
        AppCompatActivity books = (AppCompatActivity) open(tapGrid(menu, 9));
        RecyclerView list = waitForRows(books, 2);
        // offline the chapters screen stays empty over the book list
        setOnline(false);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the message", () -> "Please check your internet connections!".equals(ShadowToast.getTextOfLatestToast()));
        View chapters = books.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(0xFFF1F8E9, ((ColorDrawable) chapters.getBackground()).getColor());
        waitFor("the chapters screen laid out", () -> chapters.getHeight() > 0);

        int[] at = new int[2];
        // These are the second book row's window coordinates; the touch lands 10 pixels inside
        // that row, where the chapters screen now lies.
        list.findViewHolderForAdapterPosition(1).itemView.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        books.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
        books.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 10, at[1] + 10, 0));
        // One main-thread pass lets any click posted by the touch run; two fragments still means
        // the covered row never handled it.
        waitFor("the tap", () -> true);
        assertEquals(2, books.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void offlineTheBooksSayItAndTheAppGoesOn() throws Exception {
        setOnline(false);
        // Built directly, without the home screen, so the books screen itself meets the offline
        // network.
        AppCompatActivity books = (AppCompatActivity) Robolectric.buildActivity(BooksActivity.class).setup().get();
        waitFor("the message", () -> "Please check your internet connections!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!books.isFinishing());

        // a search that cannot be sent stops its spinner
        AppCompatActivity search = Robolectric.buildActivity(SearchResultsActivity.class).setup().get();
        ((SearchView) shadowOf(search).getOptionsMenu().findItem(R.id.search).getActionView()).setQuery("faith", true);
        // The first toast came from the books screen, so a second one shows that the search also
        // reported its failure.
        waitFor("the spinner to stop", () -> ShadowToast.shownToastCount() > 1 && search.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }

    @Test
    public void aRecreatedBooksScreenKeepsItsOneList() throws Exception {
        ActivityController<BooksActivity> controller = Robolectric.buildActivity(BooksActivity.class).setup();
        // Waits for both books so the list fragment is in place before recreating.
        waitForRows(controller.get(), 2);
        controller.recreate();
        // One back stack entry after recreate means the restored list fragment was not added a
        // second time.
        assertEquals(1, controller.get().getSupportFragmentManager().getBackStackEntryCount());
    }
}
