/*
 * Covers the dua list (grid entry 5) and the two name lists (grid entries 6 and 7). Their rows
 * come from the Firestore collections "namaztimings-dua" and "namaztimings-names". A tapped row
 * starts a detail activity whose Intent carries the texts or the model. Opening a detail adds one
 * to that document's "views" field, and views() reads the stored count so tests can compare before
 * and after. The language index saved under SP_LANGUAGE decides which texts the rows and details
 * show. Further tests check that a changed document refreshes only its own row, and that a
 * destroyed list no longer follows changes.
 */
package com.solrero.namaz.main;

import static com.solrero.namaz.TestSupport.home;
import static com.solrero.namaz.TestSupport.laidOut;
import static com.solrero.namaz.TestSupport.loaded;
import static com.solrero.namaz.TestSupport.open;
import static com.solrero.namaz.TestSupport.tapGrid;
import static com.solrero.namaz.TestSupport.texts;
import static com.solrero.namaz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.solrero.namaz.R;
import com.solrero.namaz.models.DuaModel;
import com.solrero.namaz.utilities.AppSharedPrefrence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class DuasAndNamesTest {
    private MenuActivity menu;

    @Before
    public void setUp() throws Exception {
        menu = home();
    }

    private static long views(String collection, String document) {
        // Task.getResult throws if the task has not completed, so this read depends on get()
        // having finished by the time it returns. The cast expects "views" stored as an integer,
        // which Firestore returns as Long; a missing field would give null and fail when unboxed
        // to long.
        return (Long) FirebaseFirestore.getInstance().collection(collection).document(document).get().getResult().get("views");
    }

    @Test
    public void duaListOpensADuaSharesItAndCountsTheView() throws Exception {
        Activity list = open(tapGrid(menu, 5));
        RecyclerView rows = loaded(() -> list.findViewById(R.id.duaRecyclerView), 3);
        // ordered by id, titled in the saved language
        assertTrue(texts(rows).startsWith("Before Sleeping\n"));
        assertTrue(texts(rows).contains("Upon Sneezing\n"));

        // The count is read before the tap, so the single increment from opening the dua can be
        // measured.
        long before = views("namaztimings-dua", "Before-Sleeping");
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity removes the Intent from the shadow's queue; the test checks its
        // extras and then opens it itself.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("Before Sleeping", intent.getStringExtra("HEADING"));
        assertEquals("In Your name, O Allah, I die and I live.", intent.getStringExtra("EXPLANATION"));

        Activity dua = open(intent);
        assertEquals("بِاسْمِكَ اللَّهُمَّ أَمُوتُ وَأَحْيَا", ((TextView) dua.findViewById(R.id.duaTextDua)).getText().toString());
        // The stored count changes after the detail opens, so the test waits for before + 1 rather
        // than asserting at once.
        waitFor("the view count", () -> views("namaztimings-dua", "Before-Sleeping") == before + 1);

        dua.findViewById(R.id.duaShareButton).performClick();
        // Sharing goes through a chooser started for a result; the actual send Intent is wrapped
        // inside it as EXTRA_INTENT.
        Intent share = shadowOf(dua).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Dua:\nبِاسْمِكَ"));
    }

    @Test
    public void duaComesInTheSavedLanguageAndAMissingOneCloses() throws Exception {
        // Index 2 is saved before the list opens, so both the row titles and the EXPLANATION extra
        // come in that language.
        AppSharedPrefrence.putInt(menu, AppSharedPrefrence.PREF_KEY.SP_LANGUAGE, 2);
        Activity list = open(tapGrid(menu, 5));
        RecyclerView rows = loaded(() -> list.findViewById(R.id.duaRecyclerView), 3);
        assertTrue(texts(rows).startsWith("سونے سے پہلے\n"));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("اللہ کے نام سے۔", shadowOf(list).getNextStartedActivity().getStringExtra("EXPLANATION"));

        // An Intent with no extras gives the detail nothing to show; it must toast and finish.
        Activity none = Robolectric.buildActivity(DuaExplanationActivity.class, new Intent(menu, DuaExplanationActivity.class)).setup().get();
        assertEquals("There is a problem for in fetching data", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void viewsAreCountedOnlyWhenTheStoreIsNotBehindAndNoneIsLost() throws Exception {
        // The model handed to the detail claims 100 more views than the store holds. For example,
        // a stored 5 becomes 105 in the model, and the stored value must stay at 5.
        DuaModel dua = FirebaseFirestore.getInstance().collection("namaztimings-dua").document("Upon-Sneezing").get().getResult().toObject(DuaModel.class);
        dua.setViews(dua.getViews() + 100);
        long before = dua.getViews() - 100;
        Robolectric.buildActivity(DuaExplanationActivity.class, new Intent(menu, DuaExplanationActivity.class).putExtra("MODEL", dua)).setup();
        waitFor("the stored count to be read", () -> true);
        assertEquals(before, views("namaztimings-dua", "Upon-Sneezing"));

        // two opened at once both read the same count, and each of them counts
        dua.setViews(before);
        Intent intent = new Intent(menu, DuaExplanationActivity.class).putExtra("MODEL", dua);
        // Only create() is run for each, and that alone is enough for both views to be counted.
        Robolectric.buildActivity(DuaExplanationActivity.class, intent).create();
        Robolectric.buildActivity(DuaExplanationActivity.class, intent).create();
        waitFor("both views", () -> views("namaztimings-dua", "Upon-Sneezing") == before + 2);
    }

    @Test
    public void namesOfAllahOpenWithMeaningExplanationAndCount() throws Exception {
        Activity list = open(tapGrid(menu, 6));
        assertEquals(menu.getString(R.string.title_list_names_allah), list.getTitle().toString());
        RecyclerView rows = loaded(() -> list.findViewById(R.id.nameRecyclerView), 3);
        assertTrue(texts(rows).startsWith("الرَّحْمَنُ\n"));

        // Row position 1 maps to document "allah-2" and to name_id 2 below: the position plus one.
        long before = views("namaztimings-names", "allah-2");
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity name = open(shadowOf(list).getNextStartedActivity());
        assertEquals("The Merciful", ((TextView) name.findViewById(R.id.textViewMeaning)).getText().toString());
        assertEquals("Ar-Raheem", ((TextView) name.findViewById(R.id.textViewPronounciationText)).getText().toString());
        assertEquals("He who shows lasting mercy to the believers.", ((TextView) name.findViewById(R.id.textViewExplanationText)).getText().toString());
        waitFor("the view count", () -> views("namaztimings-names", "allah-2") == before + 1);
        // The last analytics event is the one this name view logged.
        Pair<String, Bundle> event = FirebaseAnalytics.getInstance(menu).events.get(FirebaseAnalytics.getInstance(menu).events.size() - 1);
        assertEquals("name_view", event.first);
        assertEquals(2, event.second.getInt("name_id"));

        name.findViewById(R.id.buttonShare).performClick();
        Intent share = shadowOf(name).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text starts with a "Name : " line and a "Pronunciation : " line, each ending
        // in a newline.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Name : الرَّحِيمُ\nPronunciation : Ar-Raheem\n"));
    }

    @Test
    public void anotherDocumentsChangeReplacesOnlyItsOwnRow() throws Exception {
        Activity duas = open(tapGrid(menu, 5));
        RecyclerView duaRows = loaded(() -> duas.findViewById(R.id.duaRecyclerView), 3);
        // Only the third row, "Upon Sneezing", must show 99; the first row must keep its own
        // title.
        FirebaseFirestore.getInstance().collection("namaztimings-dua").document("Upon-Sneezing").update(java.util.Map.of("views", 99L));
        waitFor("the change", () -> texts(laidOut(duaRows, 10000)).contains("Views : 99"));
        assertTrue(texts(duaRows.findViewHolderForAdapterPosition(0).itemView).startsWith("Before Sleeping\n"));
        assertTrue(texts(duaRows.findViewHolderForAdapterPosition(2).itemView).contains("Views : 99"));

        // a closed list no longer follows the documents
        ActivityController<DuaListActivity> closed = Robolectric.buildActivity(DuaListActivity.class, tapGrid(menu, 5)).setup();
        RecyclerView closedRows = loaded(() -> closed.get().findViewById(R.id.duaRecyclerView), 3);
        // The list is paused, stopped and destroyed before the next change, so its rows must not
        // pick up the new count.
        closed.pause().stop().destroy();
        FirebaseFirestore.getInstance().collection("namaztimings-dua").document("Before-Sleeping").update(java.util.Map.of("views", 98L));
        // The still-open list does receive the change, which shows the update really happened.
        waitFor("the change", () -> texts(laidOut(duaRows, 10000)).contains("Views : 98"));
        assertTrue(!texts(laidOut(closedRows, 10000)).contains("Views : 98"));

        Activity names = open(tapGrid(menu, 6));
        RecyclerView nameRows = loaded(() -> names.findViewById(R.id.nameRecyclerView), 3);
        // "allah-3" is row position 2, following the same position-plus-one mapping as "allah-2".
        FirebaseFirestore.getInstance().collection("namaztimings-names").document("allah-3").update(java.util.Map.of("views", 99L));
        waitFor("the change", () -> texts(laidOut(nameRows, 10000)).contains("Views : 99"));
        assertTrue(texts(nameRows.findViewHolderForAdapterPosition(0).itemView).startsWith("الرَّحْمَنُ\n"));
        assertTrue(texts(nameRows.findViewHolderForAdapterPosition(2).itemView).contains("Views : 99"));
    }

    @Test
    public void namesOfMuhammadFallBackToTheGeneralExplanation() throws Exception {
        // Index 1 is saved. The meaning below comes in that language, while the explanation is the
        // English one.
        AppSharedPrefrence.putInt(menu, AppSharedPrefrence.PREF_KEY.SP_LANGUAGE, 1);
        Activity list = open(tapGrid(menu, 7));
        assertEquals(menu.getString(R.string.title_list_names_muhammad), list.getTitle().toString());
        RecyclerView rows = loaded(() -> list.findViewById(R.id.nameRecyclerView), 2);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity name = open(shadowOf(list).getNextStartedActivity());
        assertEquals("प्रशंसित", ((TextView) name.findViewById(R.id.textViewMeaning)).getText().toString());
        assertEquals("The one who is praised much.", ((TextView) name.findViewById(R.id.textViewExplanationText)).getText().toString());
    }
}
