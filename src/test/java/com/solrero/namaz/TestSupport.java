package com.solrero.namaz;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.media3.session.MediaSessionService;
import androidx.recyclerview.widget.RecyclerView;

import com.solrero.namaz.R;
import com.squareup.picasso.Picasso;
import com.solrero.namaz.main.MenuActivity;
import com.solrero.namaz.main.Splash;
import com.solrero.namaz.quran_audio_translation.MediaPlayerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubserver.Launcher;
import stubserver.StubServer;

/** What the tests share: the stub server, waiting for the app's background work, the network. */
public final class TestSupport {
    private static ServiceController<MediaPlayerService> mediaService;
    private TestSupport() {
    }

    /**
     * The host's part before a test: the stub server, a fresh process's state, and the manifest's
     * content providers, which Android creates at start and Robolectric only on demand.
     */
    public static void startHost() throws Exception {
        StubServer.start(Integer.getInteger("namaz.stub.port", 18080));
        stopMediaService();
        // a test is a new process: Picasso's singleton would keep the threads the last test ended
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        Launcher.createProviders(RuntimeEnvironment.getApplication());
    }

    /** Ends the media service, whose player would otherwise go on posting to the next test's main thread. */
    public static void stopMediaService() {
        if (mediaService != null) {
            mediaService.destroy();
            mediaService = null;
        }
    }

    /** Starts the app as a user does and returns the home screen it ends on. */
    public static MenuActivity home() throws Exception {
        startHost();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitFor("the home screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return (MenuActivity) open(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * The host's part for the media session service: Android binds MediaPlayerService when a
     * MediaController asks for it; Robolectric needs the service created and its binder named.
     */
    public static MediaPlayerService bindMediaService() {
        Context context = RuntimeEnvironment.getApplication();
        mediaService = Robolectric.buildService(MediaPlayerService.class).create();
        MediaPlayerService service = mediaService.get();
        IBinder binder = service.onBind(new Intent(MediaSessionService.SERVICE_INTERFACE));
        shadowOf((android.app.Application) context).setComponentNameAndServiceForBindService(
                new ComponentName(context, MediaPlayerService.class), binder);
        return service;
    }

    /** Lays a list out as a screen of the given height shows it, so its rows can be read and tapped. */
    public static RecyclerView laidOut(RecyclerView list, int height) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, height);
        return list;
    }

    /** Waits until the list the supplier finds holds that many rows, and lays it out. */
    public static RecyclerView loaded(Supplier<RecyclerView> list, int count) throws InterruptedException {
        waitFor(count + " rows", () -> list.get() != null && list.get().getAdapter() != null && list.get().getAdapter().getItemCount() == count);
        return laidOut(list.get(), 10000);
    }

    /** Taps an entry of the home screen's grid and returns the intent it starts. */
    public static Intent tapGrid(MenuActivity menu, int position) {
        RecyclerView grid = laidOut(menu.findViewById(R.id.recyclerViewGrid), 10000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Creates and shows the activity an intent names, as Android does for startActivity. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        return Launcher.launch(intent);
    }

    /** Picks a city in the autocomplete screen the activity opened and hands the result back to it. */
    public static void pickCity(Activity from, String city) throws Exception {
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).getNextStartedActivity();
        Activity autocomplete = open(request);
        ViewGroup form = (ViewGroup) ((ViewGroup) autocomplete.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(city);
        form.getChildAt(1).performClick();
        shadowOf(from).receiveResult(request, shadowOf(autocomplete).getResultCode(), shadowOf(autocomplete).getResultIntent());
    }

    /**
     * Lets time pass, on the clock and on Robolectric's own, and runs the main thread's work until
     * the condition holds (network replies arrive there; delayed messages wait for the clock).
     */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /** AppUtils.isInternetOn reads the mobile and wifi networks. */
    public static void setOnline(boolean online) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.DetailedState detailed = online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        NetworkInfo.State state = online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_MOBILE, 0, true, state));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    /** The texts of the visible TextViews below a view, a line each, in layout order. */
    public static String texts(View view) {
        return Launcher.texts(view);
    }
}
