package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.core.splash.PrivacyActivity;
import app.main.home.MainTabActivity;
import app.settings.TabManager;
import app.sdk.core.splash.SplashActivity;
import app.sdk.core.splash.SplashManager;

/**
 * Walks the app's start as the system would run it: the manifest's androidx.startup provider,
 * the launcher activity, the splash it starts, the consent page the splash starts for a result.
 * Each step pauses the screen below and resumes it when the one above closes.
 */
public final class StartFlow {
    public static final String STARTUP_AUTHORITY = "com.scan.scanassistant.androidx-startup";

    public ActivityController<MainTabActivity> main;
    public ActivityController<SplashActivity> splash;
    public ActivityController<PrivacyActivity> privacy;
    private ShadowActivity.IntentForResult privacyRequest;

    /** The launcher intent, as the home screen sends it. */
    public static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName("com.scan.scanassistant", MainTabActivity.class.getName());
        return intent;
    }

    /**
     * Creates the manifest's InitializationProvider (on a device it runs before any activity), and
     * drops what earlier tests in this JVM left in the start's singletons (a new process starts
     * without a tab list and without splash listeners).
     */
    public static void startProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class, STARTUP_AUTHORITY);
        TabManager.getInstance().setNavigationList(null);
        try {
            Field config = TabManager.class.getDeclaredField("tabConfig");
            config.setAccessible(true);
            config.set(TabManager.getInstance(), null);
            Field callbacks = SplashManager.class.getDeclaredField("callbacks");
            callbacks.setAccessible(true);
            ((List<?>) callbacks.get(SplashManager.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the launcher activity; it opens the splash, which is set up over it. */
    public StartFlow launch(Intent intent) {
        main = Robolectric.buildActivity(MainTabActivity.class, intent).setup();
        Intent splashIntent = shadowOf(main.get()).getNextStartedActivity();
        if (splashIntent == null || !SplashActivity.class.getName().equals(splashIntent.getComponent().getClassName())) {
            throw new AssertionError("the launcher did not start the splash: " + splashIntent);
        }
        main.pause().stop();
        splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup();
        privacyRequest = shadowOf(splash.get()).getNextStartedActivityForResult();
        if (privacyRequest != null && PrivacyActivity.class.getName().equals(privacyRequest.intent.getComponent().getClassName())) {
            splash.pause();
            privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyRequest.intent).setup();
        }
        return this;
    }

    /** Taps a view of the top screen by id. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle();
    }

    /** The consent page has finished: its result goes back to the splash, which resumes. */
    public void closePrivacy() {
        if (!privacy.get().isFinishing()) {
            throw new AssertionError("the consent page is still open");
        }
        ShadowActivity page = shadowOf(privacy.get());
        privacy.pause().stop().destroy();
        shadowOf(splash.get()).receiveResult(privacyRequest.intent, page.getResultCode(), page.getResultIntent());
        splash.resume();
        idle();
    }

    /** Runs the main looper until the splash finishes (server replies come from worker threads), then uncovers the main screen. */
    public void closeSplash() {
        awaitSplashEnd();
        uncoverMain();
    }

    /** Runs the main looper until the splash has finished, and closes it. */
    public void awaitSplashEnd() {
        long end = System.currentTimeMillis() + 10_000;
        while (!splash.get().isFinishing() && System.currentTimeMillis() < end) {
            idle();
            sleep();
        }
        if (!splash.get().isFinishing()) {
            throw new AssertionError("the splash did not finish");
        }
        splash.pause().stop().destroy();
    }

    /** The main screen comes back to the front. */
    public void uncoverMain() {
        if (!main.get().isFinishing()) {
            main.restart().resume();
        }
        idle();
    }

    /** Closes the screens still open, as leaving the app would (stops their timers and receivers). */
    public void close() {
        for (ActivityController<?> c : new ActivityController<?>[]{privacy, splash, main}) {
            if (c != null && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        idle();
    }

    /** Launcher → consent agreed → splash → main screen. */
    public static StartFlow toMainScreen(Intent intent) {
        startProviders();
        StartFlow flow = new StartFlow().launch(intent);
        if (flow.privacy != null) {
            click(flow.privacy.get(), com.scan.scanassistant.R.id.tv_positive);
            flow.closePrivacy();
        }
        flow.closeSplash();
        return flow;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper's clock run (delayed tasks fire) while worker threads answer, until the
     * condition holds or 10 s of real time have passed; returns the condition.
     */
    public static boolean runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        return done.getAsBoolean();
    }

    /** Lets the main looper's clock run for the given time, worker threads answering meanwhile. */
    public static void runFor(Duration time) {
        for (long t = 0; t < time.toMillis(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts of the shown TextViews of a screen, in view order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
