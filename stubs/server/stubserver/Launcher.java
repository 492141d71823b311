/*
 * The host's part of the start command (README): Robolectric stands in for Android. It starts the
 * stub server, creates the application and the manifest's content providers, launches the
 * MAIN/LAUNCHER activity as Android does, follows the activities the app starts until the app is
 * quiet, then prints which activity is shown and the texts on it and saves a PNG of that screen
 * (target/start-screen.png) where Robolectric's native graphics run.
 */
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        StubServer.start(Integer.getInteger("namaz.stub.port", 18080));
        Context context = RuntimeEnvironment.getApplication();
        createProviders(context);
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
        Activity shown = launch(intent);
        long quietSince = System.currentTimeMillis(), end = quietSince + 60000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3000) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                shown = launch(next);
                quietSince = System.currentTimeMillis();
            }
        }

        View root = shown.getWindow().getDecorView();
        System.out.println("Shown: " + shown.getClass().getName() + " \"" + shown.getTitle() + "\"");
        System.out.print(texts(root).replaceAll("(?m)^", "  "));
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved to target/start-screen.png");
        } catch (RuntimeException | LinkageError e) {
            System.out.println("No screenshot: native graphics do not run here (" + e + ")");
        }
    }

    /** Creates the manifest's content providers, as Android does when the app starts. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void createProviders(Context context) throws Exception {
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider((Class) Class.forName(provider.name), provider.authority);
        }
    }

    /** Creates and shows the activity an intent names, as Android does for startActivity. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The texts of the visible TextViews below a view, a line each, in layout order. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }
}
