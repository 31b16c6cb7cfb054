package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiClient;
import app.launcher.device.DeviceOptimizer;
import sdkcore.SdkManager;
import standin.backend.StandInBackend;

/**
 * Base of the app's Robolectric tests: the stand-in backend is up before the manifest's application
 * starts, and the application has the host's media store.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected HostMediaStore media;

    @BeforeClass
    public static void startBackend() {
        StandInBackend.start();
    }

    @Before
    public void installMediaStore() {
        media = HostMediaStore.install();
    }

    /**
     * Hands the replies still on their way to their listeners: Robolectric drops the main looper's
     * queue after each test, and a dropped reply would leave the app's loaders (config caches with
     * a request running) waiting for ever in the later tests of this JVM. At most 5 s.
     */
    @After
    public void deliverPendingReplies() throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        while (ApiClient.getInstance().pendingCalls() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Runs the main looper until the condition holds (server replies arrive from worker threads), at most 10 s. */
    protected static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        assertTrue("condition not met within 10 s", done.getAsBoolean());
    }

    /** The text view in the tree whose text is exactly the given one, or null. */
    protected static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** How many device-state listeners the DeviceOptimizer singleton holds (web pages add theirs). */
    protected static int deviceListeners() throws ReflectiveOperationException {
        Field f = DeviceOptimizer.class.getDeclaredField("sdkManager");
        f.setAccessible(true);
        return ((SdkManager) f.get(DeviceOptimizer.getInstance())).listeners.size();
    }
}
