package app.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.sdk.core.activity.WebBrowserActivity;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.floatview.FloatingDragView;
import app.main.StartFlow;
import testsupport.AppTestBase;

/** The feedback ball: once the user came through a KS ad click, every screen carries it, and a tap opens the feedback list. */
public class FloatingBallTest extends AppTestBase {

    @After
    public void newProcess() throws Exception {
        // the ball lives in a process-wide singleton: the next test's process has none
        Field f = FloatingBall.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void ballOpensTheFeedbackList() {
        // kept by AdSdkManager.onAdTriggered when a KS ad of the ocean placement was clicked on an earlier launch
        MMKV.defaultMMKV().encode("has_ks_ad_clicked", true);
        StartFlow flow = StartFlow.toMainScreen(StartFlow.launcherIntent());

        FloatingDragView ball = ballOn(flow.main.get());
        assertNotNull("no feedback ball on the main screen", ball);
        tap(ball);
        Intent feedback = null;
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (WebBrowserActivity.class.getName().equals(i.getComponent().getClassName())) {
                feedback = i;
            }
        }
        assertNotNull("the tap did not open the feedback list", feedback);
        String url = feedback.getStringExtra("ext_webView_from_url");
        assertEquals(url, true, url.endsWith("page/help/feedbacklist"));

        // the feedback list itself does not carry the ball
        flow.main.pause().stop();
        Activity page = Robolectric.buildActivity(WebBrowserActivity.class, feedback).setup().get();
        assertNull(ballOn(page));
    }

    private static FloatingDragView ballOn(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatingDragView) {
                return (FloatingDragView) content.getChildAt(i);
            }
        }
        return null;
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        StartFlow.idle();
    }
}
