/*
 * Robolectric tests of the Quran audio screens opened from the home grid: a reciter list, a
 * reciter's surahs, and a translation list, all playing through MediaPlayerService's player.
 * Before each test the home activity is obtained and the service is bound; after each test the
 * service is stopped, so no player state carries over. Tests tap rows, then poll the player's
 * queue, index, state and media URI. They also check the playing index and position kept in
 * preferences, the toasts shown when offline or when the host fails, and which row shows the
 * selected icon. The helpers find the top fragment's list, wait for it to fill, check that it fits
 * beside the player, and read a row's icon resource.
 */
package com.solrero.namaz.quran_audio;

import static com.solrero.namaz.TestSupport.bindMediaService;
import static com.solrero.namaz.TestSupport.home;
import static com.solrero.namaz.TestSupport.laidOut;
import static com.solrero.namaz.TestSupport.loaded;
import static com.solrero.namaz.TestSupport.open;
import static com.solrero.namaz.TestSupport.setOnline;
import static com.solrero.namaz.TestSupport.stopMediaService;
import static com.solrero.namaz.TestSupport.tapGrid;
import static com.solrero.namaz.TestSupport.texts;
import static com.solrero.namaz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.solrero.namaz.R;
import com.solrero.namaz.application.MyApplication;
import com.solrero.namaz.quran_audio.api.QuranAudioAPI;
import com.solrero.namaz.quran_audio.repository.QuranAudioRepository;
import com.solrero.namaz.main.MenuActivity;
import com.solrero.namaz.quran_audio_translation.MediaPlayerService;
import com.solrero.namaz.utilities.AppSharedPrefrence;
import com.solrero.namaz.utilities.AppSharedPrefrence.PREF_KEY;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class QuranAudioTest {
    private MenuActivity menu;
    private MediaPlayerService service;

    @Before
    public void setUp() throws Exception {
        menu = home();
        service = bindMediaService();
    }

    @After
    public void tearDown() {
        stopMediaService();
    }

    /** The list of the screen's top fragment (reciters, then a reciter's surahs). */
    private static RecyclerView rows(Activity activity) {
        // The top fragment's view is null before that fragment is created, and then null is
        // returned, so callers that poll can try again later.
        View top = ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container_quran).getView();
        return top == null ? null : top.findViewById(R.id.recycler_view);
    }

    private static RecyclerView list(Activity activity, int count) throws Exception {
        // The rows helper is handed to loaded as a supplier, together with the item count the list
        // must reach.
        return loaded(() -> rows(activity), count);
    }

    @Test
    public void reciterSurahsPlayFromTheTappedOne() throws Exception {
        Activity audio = open(tapGrid(menu, 3));
        RecyclerView reciters = list(audio, 4);
        assertTrue(texts(reciters).contains("Alafasy"));
        // Position 0 is the first reciter; its surah list replaces the reciter list in the same
        // container.
        reciters.findViewHolderForAdapterPosition(0).itemView.performClick();

        RecyclerView surahs = list(audio, 6);
        assertTrue(texts(surahs).contains("Al-Ikhlaas"));
        long tapped = SystemClock.elapsedRealtime();
        surahs.findViewHolderForAdapterPosition(3).itemView.performClick();

        // Tapping one surah queues all six in the list and starts at the tapped index, so the
        // player is ready only once the count is 6.
        waitFor("playback", () -> service.getPlayer() != null && service.getPlayer().getMediaItemCount() == 6
                && service.getPlayer().getPlaybackState() == Player.STATE_READY);
        Player player = service.getPlayer();
        assertEquals(3, player.getCurrentMediaItemIndex());
        assertTrue(player.getPlayWhenReady());
        // Index 3 maps to surah 112; the next test maps index 5 to 114, so the six rows run in
        // surah order.
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/quran/audio-surah/128/ar.alafasy/112.mp3"));
        assertEquals(View.VISIBLE, audio.findViewById(R.id.player_view).getVisibility());
        // The tapped index is saved so that a later visit can resume it.
        assertEquals(3, AppSharedPrefrence.getInt(menu, PREF_KEY.SP_AUDIO_QURAN_PLAYING_INDEX));
        // another surah than the saved one starts at its beginning
        assertTrue(player.getCurrentPosition() <= 100 + SystemClock.elapsedRealtime() - tapped);

        // The close button pauses playback instead of clearing the queue, and hides the player
        // view.
        audio.findViewById(R.id.exo_close).performClick();
        waitFor("the pause", () -> !service.getPlayer().getPlayWhenReady());
        assertEquals(View.GONE, audio.findViewById(R.id.player_view).getVisibility());
    }

    /** The list beside the shown player keeps a height of its own: a row of it shows above the player. */
    private static void listShownBesideThePlayer(Activity audio, View list) throws Exception {
        View player = audio.findViewById(R.id.player_view);
        waitFor("the list beside the player", () -> {
            // The argument is either the list itself or a container holding one, so the rows are
            // found either way.
            RecyclerView rows = list instanceof RecyclerView ? (RecyclerView) list : list.findViewById(R.id.recycler_view);
            // Three conditions must hold: the player is shown, the first row fits inside the
            // list's height, and the list plus the player fit inside the window.
            return player.isShown() && rows.getChildCount() > 0 && rows.getChildAt(0).getHeight() <= list.getHeight()
                    && list.getHeight() + player.getHeight() <= audio.getWindow().getDecorView().getHeight();
        });
    }

    /** On a screen tall enough to show every surah beside the player, so a row left marked stays in sight. */
    @Test
    @Config(qualifiers = "h1500dp")
    public void anotherSurahTappedWhileOnePlaysTakesOverAndAloneIsMarked() throws Exception {
        Activity audio = open(tapGrid(menu, 3));
        surahsOfFirstReciter(audio).findViewHolderForAdapterPosition(4).itemView.performClick();
        waitFor("playback", () -> service.getPlayer() != null && service.getPlayer().getCurrentMediaItemIndex() == 4
                && service.getPlayer().getPlaybackState() == Player.STATE_READY);
        // The whole fragment container is passed, so its height rather than the inner list's is
        // compared with the window.
        listShownBesideThePlayer(audio, audio.findViewById(R.id.fragment_container_quran));

        // Tapping row 5 while row 4 plays must switch the running player to index 5 and keep it
        // playing.
        rows(audio).findViewHolderForAdapterPosition(5).itemView.performClick();
        waitFor("the second surah", () -> service.getPlayer().getCurrentMediaItemIndex() == 5
                && service.getPlayer().getPlaybackState() == Player.STATE_READY && service.getPlayer().getPlayWhenReady());
        assertTrue(service.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/ar.alafasy/114.mp3"));

        // after the last surah playback wraps to the first, and only that row is marked
        service.getPlayer().seekToNextMediaItem();
        // shownImage compares the drawable resource each row's icon was built from, so only row 0
        // may carry the selected icon.
        waitFor("one row marked", () -> {
            RecyclerView surahs = rows(audio);
            return shownImage(surahs, 0) == R.drawable.ic_action_quran_selected && shownImage(surahs, 4) == R.drawable.ic_action_quran
                    && shownImage(surahs, 5) == R.drawable.ic_action_quran;
        });

        // a close tapped while the next surah's controller still connects is let go, and that surah plays
        rows(audio).findViewHolderForAdapterPosition(4).itemView.performClick();
        audio.findViewById(R.id.exo_close).performClick();
        // Both taps land before the controller connects, and the test requires that index 4 ends
        // up ready and playing rather than paused.
        waitFor("the surah after the close", () -> service.getPlayer().getCurrentMediaItemIndex() == 4
                && service.getPlayer().getPlaybackState() == Player.STATE_READY && service.getPlayer().getPlayWhenReady());
    }

    /**
     * Taps the first reciter and waits for its six surahs, returning that list.
     */
    private RecyclerView surahsOfFirstReciter(Activity audio) throws Exception {
        list(audio, 4).findViewHolderForAdapterPosition(0).itemView.performClick();
        return list(audio, 6);
    }

    @Test
    public void theSavedSurahResumesTenSecondsBeforeWhereItStopped() throws Exception {
        AppSharedPrefrence.putInt(menu, PREF_KEY.SP_AUDIO_QURAN_PLAYING_INDEX, 2);
        // A saved index of 2 with 45000 ms played sets the resume point for surah 2.
        AppSharedPrefrence.putInt(menu, PREF_KEY.SP_AUDIO_QURAN_PLAYED_DURATION, 45000);
        Activity audio = open(tapGrid(menu, 3));
        long tapped = SystemClock.elapsedRealtime();
        surahsOfFirstReciter(audio).findViewHolderForAdapterPosition(2).itemView.performClick();

        waitFor("playback", () -> service.getPlayer().getPlaybackState() == Player.STATE_READY);
        assertEquals(2, service.getPlayer().getCurrentMediaItemIndex());
        // playback runs on the test's clock, so it may have gone on for as long as that clock has since the tap
        long position = service.getPlayer().getCurrentPosition();
        // 45000 minus 10000 gives 35000; the lower bound allows 100 ms of slack, and the upper
        // bound adds the time elapsed since the tap.
        assertTrue(position + " ms", position >= 34900 && position <= 35100 + SystemClock.elapsedRealtime() - tapped);
    }

    @Test
    public void offlineTheSurahListSaysSoAndTheAppGoesOn() throws Exception {
        Activity audio = open(tapGrid(menu, 3));
        // Going offline only after the screen opens lets the reciter list load, so only the surah
        // fetch fails.
        setOnline(false);
        list(audio, 4).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the message", () -> "Please check your internet connections!".equals(ShadowToast.getTextOfLatestToast()));
        // The list may have no adapter yet or an empty one, and both count as zero rows.
        assertEquals(0, rows(audio).getAdapter() == null ? 0 : rows(audio).getAdapter().getItemCount());
    }

    @Test
    public void aFailedSurahListOnASecondVisitSaysSoOnceAndGoesBackToTheReciters() throws Exception {
        // the metadata host answers the first visit and is down for the second
        boolean[] down = {false};
        MyApplication app = (MyApplication) menu.getApplication();
        // The repository is replaced before the screen opens, and every request passes through an
        // OkHttp interceptor. While down[0] is false the interceptor forwards the call; once it is
        // true the interceptor throws IOException. The base URL comes from the "namaz.url.quran"
        // system property.
        app.quranAudioRepository = new QuranAudioRepository(app, new Retrofit.Builder().baseUrl(System.getProperty("namaz.url.quran"))
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    if (down[0]) throw new IOException("the host is down");
                    return chain.proceed(chain.request());
                }).build())
                .addConverterFactory(MoshiConverterFactory.create()).build().create(QuranAudioAPI.class));
        Activity audio = open(tapGrid(menu, 3));
        surahsOfFirstReciter(audio);
        // Back returns from the surahs to the reciters, so the next tap starts a second visit.
        audio.onBackPressed();

        // From here every metadata request fails.
        down[0] = true;
        list(audio, 4).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the message", () -> ShadowToast.shownToastCount() > 0);
        waitFor("the reciters", () -> rows(audio).getAdapter().getItemCount() == 4);
        // Exactly one toast is allowed, so the failure must be reported once, not once per attempt
        // or per callback.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Server not responding please retry!", ShadowToast.getTextOfLatestToast());
        // One back-stack entry remains after the failed visit.
        assertEquals(1, ((AppCompatActivity) audio).getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void translationListPlaysFromTheTappedEntryAndHighlightsIt() throws Exception {
        // Grid entry 4 opens the translation list, which holds three entries.
        Activity audio = open(tapGrid(menu, 4));
        RecyclerView entries = loaded(() -> audio.findViewById(R.id.audioRecyclerView), 3);
        // ordered by surah, in the saved language
        assertTrue(texts(entries).startsWith("الفاتحة\nAl-Fatiha (The Opening)\n"));

        // Entry 1 shows 12 views before the tap, so after the tap it must read 13.
        assertTrue(texts(entries).contains("Views : 12"));
        entries.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("playback", () -> service.getPlayer().getMediaItemCount() == 3
                && service.getPlayer().getPlaybackState() == Player.STATE_READY);
        // the tap is counted, and the list shows the count the listener delivers
        waitFor("the view counted", () -> texts(laidOut(entries, 10000)).contains("Views : 13"));
        listShownBesideThePlayer(audio, entries);
        assertEquals(1, service.getPlayer().getCurrentMediaItemIndex());
        assertTrue(service.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/audio/translation/112.mp3"));

        // the highlight follows playback to the next entry
        service.getPlayer().seekToNextMediaItem();
        // The saved translation index moves to 2 as playback advances, and the highlight check
        // waits for it.
        waitFor("the next entry", () -> AppSharedPrefrence.getInt(menu, PREF_KEY.SP_AUDIO_QURAN_TRANSLATION_PLAYING_INDEX) == 2);
        waitFor("the highlight", () -> {
            // Rows are relaid each poll because the icons change on rebind, not on their own.
            laidOut(entries, 10000);
            return shownImage(entries, 2) == R.drawable.ic_action_quran_selected && shownImage(entries, 1) == R.drawable.ic_action_quran;
        });

        // after the last entry playback wraps to the first, and only that entry is marked
        service.getPlayer().seekToNextMediaItem();
        waitFor("one entry marked", () -> {
            laidOut(entries, 10000);
            return shownImage(entries, 0) == R.drawable.ic_action_quran_selected && shownImage(entries, 2) == R.drawable.ic_action_quran;
        });

        // a tap on another entry while one plays takes over
        entries.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A tap on entry 1 while entry 0 plays must move the same player to index 1 and keep it
        // playing.
        waitFor("the tapped entry", () -> service.getPlayer().getCurrentMediaItemIndex() == 1
                && service.getPlayer().getPlaybackState() == Player.STATE_READY && service.getPlayer().getPlayWhenReady());
    }

    private static int shownImage(RecyclerView rows, int position) {
        // This assumes the icon is a BitmapDrawable. It returns 0 when the icon has no drawable,
        // and otherwise the resource id Robolectric's bitmap shadow records for the bitmap it
        // created.
        ImageView image = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView);
        return image.getDrawable() == null ? 0 : shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
    }
}
