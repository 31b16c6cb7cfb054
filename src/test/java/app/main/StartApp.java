package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.scan.scanassistant.R;

import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/**
 * The start command: runs the app under Robolectric (the manifest's application and launcher
 * activity, with the stand-in backend up), takes the consent, walks the splash to the main screen
 * and prints each screen's activity class and visible texts; a PNG of each screen goes to
 * {@code start-app/} in the build directory (system property {@code startapp.out} to change it).
 * Run: {@code mvn -B -q test -Dtest=StartApp}. Not a test of the normal run (its name matches no
 * test pattern); StartTest checks the same walk.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartApp extends AppTestBase {
    private final File out = new File(System.getProperty("startapp.out", "target/start-app"));
    private int shot;

    @Test
    public void run() {
        System.out.println("stand-in backend: " + StandInBackend.get().baseUrl());
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        StartFlow.startProviders();
        StartFlow flow = new StartFlow().launch(StartFlow.launcherIntent());
        show("launcher (main screen under the splash)", flow.main.get());
        if (flow.privacy != null) {
            show("splash", flow.splash.get());
            show("consent", flow.privacy.get());
            System.out.println("-> tap 同意并继续 (tv_positive)");
            StartFlow.click(flow.privacy.get(), R.id.tv_positive);
            flow.closePrivacy();
        }
        show("splash (SDK init, login, splash ad)", flow.splash.get());
        flow.closeSplash();
        StartFlow.runUntil(() -> codec.ParamCodec.getInstance().isReady());
        show("main screen", flow.main.get());
        // what the main screen's start-up tasks opened over it (the recorder hands the latest first)
        List<String> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            started.add(0, next.getComponent().getClassName());
        }
        started.remove(app.sdk.core.splash.SplashActivity.class.getName());
        started.remove(app.core.splash.PrivacyActivity.class.getName());
        for (String name : started) {
            System.out.println("   then opened: " + name);
        }
        flow.close();
    }

    private void show(String step, Activity activity) {
        System.out.println("== " + step + ": " + activity.getClass().getName());
        for (String text : StartFlow.visibleTexts(activity)) {
            System.out.println("   | " + text.replace('\n', ' '));
        }
        png(activity);
    }

    private void png(Activity activity) {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            out.mkdirs();
            File file = new File(out, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            try (OutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("   png: " + file.getPath());
        } catch (IOException | RuntimeException | LinkageError e) {
            System.out.println("   (no PNG: " + e + ")");
        }
    }
}
