package app.feed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import app.ad.view.ModulePager;
import app.core.splash.PrivacyActivity;
import app.main.StartFlow;
import app.main.home.MainTabActivity;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;
import app.sdk.core.splash.SplashActivity;
import standin.backend.Device;
import standin.backend.RewardRoutes;
import standin.backend.StandInBackend;

/**
 * Starts a main screen the way a user does (launcher screen → splash → privacy consent) and
 * follows the screens the app starts, for the reward area's tests.
 */
public final class RewardsAppDriver {
    private RewardsAppDriver() {
    }

    /**
     * Starts a main screen as the launcher would (StartFlow's order: providers, the screen, the
     * splash it starts over it, the consent page the splash asks for; agree; the splash ends and
     * the main screen comes back to the front). Returns the main screen's controller.
     */
    public static <T extends Activity> ActivityController<T> launch(Class<T> mainClass) {
        StartFlow.startProviders();
        ActivityController<T> main = Robolectric.buildActivity(mainClass).setup();
        Intent splashIntent = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull("the main screen starts its splash", splashIntent);
        main.pause().stop();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup();
        ShadowActivity.IntentForResult privacyRequest = shadowOf(splash.get()).getNextStartedActivityForResult();
        assertNotNull("the splash asks for privacy consent", privacyRequest);
        splash.pause();
        ActivityController<PrivacyActivity> privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyRequest.intent).setup();
        privacy.get().findViewById(com.scan.scanassistant.R.id.tv_positive).performClick();
        idle();
        ShadowActivity page = shadowOf(privacy.get());
        privacy.pause().stop().destroy();
        shadowOf(splash.get()).receiveResult(privacyRequest.intent, page.getResultCode(), page.getResultIntent());
        splash.resume();
        idleUntil(() -> splash.get().isFinishing());
        splash.pause().stop().destroy();
        main.restart().resume();
        idle();
        // From here on screen frames come only as the clock moves: the reward dialogs' endless
        // animations would keep an idle main looper busy for ever otherwise.
        ShadowChoreographer.setPaused(true);
        return main;
    }

    /**
     * Builds (create, start, resume, visible) the activity an intent names.
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A build(Intent intent) throws ClassNotFoundException {
        Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
        A a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /**
     * The next intent the activity started (for result or not), or null.
     */
    public static Intent nextStarted(Activity from) {
        ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        return r == null ? null : r.intent;
    }

    /**
     * Waits (moving the main looper's clock on in 100 ms steps) until the activity starts one of
     * the given class; earlier starts of other classes are skipped. Returns its intent.
     */
    public static Intent awaitStarted(Activity from, Class<?> cls) {
        List<Intent> found = new ArrayList<>();
        idleUntil(() -> {
            if (!found.isEmpty()) {
                return true;
            }
            advance(100);
            Intent i;
            while ((i = nextStarted(from)) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found.add(i);
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    /**
     * The classes started since the last look, in order (they are taken off the list).
     */
    public static List<String> startedClasses(Activity from) {
        List<String> names = new ArrayList<>();
        Intent i;
        while ((i = nextStarted(from)) != null) {
            names.add(i.getComponent() == null ? String.valueOf(i) : i.getComponent().getClassName());
        }
        return names;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the main screen's bottom tab of the given module name and returns the tab's fragment. */
    public static Fragment openTab(MainTabActivity main, String name) {
        ModulePager pager = main.pageView;
        for (int i = 0; i < pager.getPageSize(); i++) {
            if (name.equals(pager.getModuleAt(i).getConfig().getName())) {
                pager.getBottomTabView().getChildAt(i).performClick();
                advance(100);
                return pager.getModuleAt(i).getFragment();
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /**
     * Moves the main looper's clock on, running what falls due.
     */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds (server replies arrive on worker threads),
     * at most 10 s; the clock moves on 20 ms a round.
     */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            advance(20);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        org.junit.Assert.assertTrue("condition not met within 10 s", done.getAsBoolean());
    }

    /**
     * The stand-in device the app talks to: the one with the app's session token that asked for the check-in setting.
     */
    public static Device device() {
        StandInBackend b = StandInBackend.get();
        String token = AppStateHolder.getInstance().getToken();
        Device found = null;
        for (Device d : b.devices()) {
            if (d.data.containsKey("rewards.state") && (found == null || d.token.equals(token))) {
                found = d;
            }
        }
        assertNotNull("the app has reached the reward server", found);
        return found;
    }

    /**
     * Forgets what the reward singletons kept from an earlier test in this JVM (a new process
     * starts without it): the newcomer manager, the open check-in dialog flag, the home poll's
     * controller; and the stand-in's reward state of the devices it knows.
     */
    public static void resetRewardState() {
        for (Device d : StandInBackend.get().devices()) {
            RewardRoutes.forget(d);
        }
        try {
            Constructor<NewcomerManager> ctor = NewcomerManager.class.getDeclaredConstructor();
            ctor.setAccessible(true);
            Field instance = NewcomerManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, ctor.newInstance());
            BaseNewcomerCheckinDialog.isShowing = false;
            Field controller = AppStateHolder.class.getDeclaredField("checkinController");
            controller.setAccessible(true);
            controller.set(AppStateHolder.getInstance(), new CheckinFeedController());
            AppStateHolder.getInstance().stateLive.setValue(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
