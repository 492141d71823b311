/*
 * Drives the hadith search screen with Robolectric. setUp starts SearchHadithActivity from the
 * Intent that grid entry 8 of the home screen produces. Each test then types a query or taps a
 * quick link and checks the result fragment tagged "SearchResultFragment", its paged RecyclerView,
 * the action bar title and subtitle, toasts, and the fragment back stack. The search address is
 * read from the system property "namaz.url.hadith". Tests that point it at a "/down" path restore
 * it in a finally block, so later tests see the original address.
 */
package com.solrero.namaz.hadith;

import static com.solrero.namaz.TestSupport.home;
import static com.solrero.namaz.TestSupport.laidOut;
import static com.solrero.namaz.TestSupport.tapGrid;
import static com.solrero.namaz.TestSupport.texts;
import static com.solrero.namaz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrero.namaz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HadithSearchTest {
    private ActivityController<SearchHadithActivity> controller;
    private SearchHadithActivity search;

    @Before
    public void setUp() throws Exception {
        Intent intent = tapGrid(home(), 8);
        // The activity is built here from the grid's Intent instead of being followed from the
        // home screen, so that controller can drive its lifecycle later (pause and restart,
        // recreate).
        controller = Robolectric.buildActivity(SearchHadithActivity.class, intent).setup();
        search = controller.get();
    }

    private void searchFor(String text) {
        ((EditText) search.findViewById(R.id.editTextSearch)).setText(text);
        search.findViewById(R.id.buttonSearch).performClick();
    }

    private RecyclerView results() {
        // getView() is called on whatever findFragmentByTag returns, so callers must know the
        // result fragment exists. The waits below check that first with &&, which short-circuits
        // before results() runs.
        RecyclerView rows = search.getSupportFragmentManager().findFragmentByTag("SearchResultFragment").getView().findViewById(R.id.recyclerViewLoadMore);
        return laidOut(rows, 1500);
    }

    /** Scrolls the results to their last row, as a user does. */
    private void scrollToTheEnd() {
        // RecyclerView stops scrolling at the end of its content, so this oversized offset always
        // lands on the last row whatever the row count.
        results().scrollBy(0, 1000000);
    }

    @Test
    public void searchLoadsPageByPageAndOpensTheDetails() throws Exception {
        searchFor("pray");
        // The fragment check comes first so results() never runs while the fragment is still
        // absent.
        waitFor("the first page", () -> search.getSupportFragmentManager().findFragmentByTag("SearchResultFragment") != null
                && results().getAdapter().getItemCount() == 10);
        // The subtitle reads loaded/total: 10 rows arrived in the first page out of 12, which
        // leaves a second page of 12 - 10 = 2 rows.
        assertEquals("Results : 10/12", search.getSupportActionBar().getSubtitle().toString());

        // the last row in sight asks for the next, last and partial page, once
        scrollToTheEnd();
        waitFor("the second page", () -> results().getAdapter().getItemCount() == 12);
        waitFor("the title", () -> "Results : 12/12".equals(search.getSupportActionBar().getSubtitle().toString()));
        // A second scroll to the end, after all 12 are loaded, must not add rows; the count below
        // still reads 12.
        scrollToTheEnd();
        waitFor("no other page", () -> true);
        assertEquals(12, results().getAdapter().getItemCount());

        // coming back to the screen keeps every row
        controller.pause().stop().restart().start().resume();
        waitFor("the resumed list", () -> true);
        assertEquals(12, results().getAdapter().getItemCount());

        // A view holder exists only for a row that has been laid out, so the list is scrolled to
        // position 2 (the third row) before its holder is asked for.
        results().scrollToPosition(2);
        results().findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor("the details", () -> search.getSupportFragmentManager().findFragmentByTag("SearchResultDetailsFragment") != null);
        View details = search.getSupportFragmentManager().findFragmentByTag("SearchResultDetailsFragment").getView();
        assertEquals("The best prayer after the obligatory prayer is the prayer at night.",
                ((TextView) details.findViewById(R.id.textViewEnglish)).getText().toString());
        assertEquals("Virtue of the night prayer", ((TextView) details.findViewById(R.id.textViewSection)).getText().toString());
        // This result has no part or volume, and both fields are GONE instead of showing empty, so
        // they take no space.
        assertEquals(View.GONE, details.findViewById(R.id.textViewPart).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.textViewBookVolume).getVisibility());
    }

    @Test
    public void everyQuickLinkFindsItsWord() throws Exception {
        // links and words are paired by index: the i-th link must search for the i-th word, so
        // both arrays keep the same order and length.
        int[] links = {R.id.textViewFastSearch1, R.id.textViewFastSearch2, R.id.textViewFastSearch3, R.id.textViewFastSearch4, R.id.textViewFastSearch5};
        String[] words = {"salah", "roza", "haj", "zakat", "tauheed"};
        for (int i = 0; i < links.length; i++) {
            search.findViewById(links[i]).performClick();
            waitFor(words[i], () -> search.getSupportFragmentManager().findFragmentByTag("SearchResultFragment") != null
                    && results().getAdapter().getItemCount() > 0);
            assertEquals("Your search : " + words[i], search.getSupportActionBar().getTitle().toString());
            // Going back closes this word's result screen. Otherwise the previous fragment,
            // already holding rows, could satisfy the next wait before the next word's results
            // arrive.
            search.onBackPressed();
        }
    }

    @Test
    public void shortQueriesNoResultsAndServerErrorsAreSaid() throws Exception {
        // The surrounding spaces make the text four characters long, yet it is refused, so the
        // length rule counts only the two letters.
        searchFor(" ab ");
        assertEquals("Please enter more than two charecter!", ShadowToast.getTextOfLatestToast());

        searchFor("camel");
        waitFor("the answer", () -> "Sorry we could not find anything related to camel".equals(ShadowToast.getTextOfLatestToast()));
        // A search with no results shows the toast and leaves no result fragment behind.
        waitFor("the search screen", () -> search.getSupportFragmentManager().findFragmentByTag("SearchResultFragment") == null);

        String server = System.getProperty("namaz.url.hadith");
        // With "/down" appended the request is expected to fail, and the user sees the same toast
        // as for an empty result.
        System.setProperty("namaz.url.hadith", server + "/down");
        try {
            searchFor("fasting");
            waitFor("the error", () -> "Sorry we could not find anything related to fasting".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally so a failed assertion cannot leave the broken address for later
            // tests.
            System.setProperty("namaz.url.hadith", server);
        }
    }

    @Test
    public void aLeftOrRecreatedSearchMissesNoAnswerAndLosesNoScreen() throws Exception {
        // a failed answer that arrives after the user has left its screen is dropped
        String server = System.getProperty("namaz.url.hadith");
        System.setProperty("namaz.url.hadith", server + "/down");
        List<Runnable> requests = new ArrayList<>();
        // From here on, AsyncTask work is added to requests instead of running, so the test
        // decides when each answer arrives.
        ShadowPausedAsyncTask.overrideExecutor(requests::add);
        try {
            // it comes while the screen slides away, then after it has gone
            for (boolean gone : new boolean[]{false, true}) {
                requests.clear();
                searchFor("fasting");
                // The search must have queued its background work before the user leaves;
                // otherwise there would be no late answer to deliver.
                waitFor("the request", () -> !requests.isEmpty());
                search.onBackPressed();
                if (gone) waitFor("the search screen", () -> search.getSupportFragmentManager().findFragmentByTag("SearchResultFragment") == null);
                else search.getSupportFragmentManager().executePendingTransactions();
                // Runs the held requests only now, after the screen has been left.
                requests.forEach(Runnable::run);
                waitFor("the failed answer", () -> true);
                // In both passes the back stack still holds one entry after the late failure.
                assertEquals(1, search.getSupportFragmentManager().getBackStackEntryCount());
            }
        } finally {
            System.setProperty("namaz.url.hadith", server);
        }

        // a recreated activity keeps the one search screen it had
        controller.recreate();
        search = controller.get();
        assertEquals(1, search.getSupportFragmentManager().getBackStackEntryCount());
    }
}
