// Stand-in support shared by the ad SDK stand-ins (GroMore mediation, Pangle, TopOn, Kuaishou, GDT, Baidu; none is served):
// the no-fill switch, main-looper callbacks and the placeholder ad view ("Ad" on a solid colour).
package standin.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.UUID;

public final class StandInAds {

    /** A test sets this to make every ad load of every stand-in answer "no fill". */
    public static volatile boolean noFill = false;
    /** How long a shown full-screen or splash ad stays up before it closes (0 = at the next main-looper turn). */
    public static volatile long displayMillis = 0L;
    /** The eCPM the stand-ins report for a filled ad (as the SDKs do, a decimal string in cents). */
    public static volatile String ecpm = "100.00";

    public static final int NO_FILL_CODE = 20001;
    public static final String NO_FILL_MESSAGE = "no fill";
    public static final int PLACEHOLDER_COLOR = 0xFF546E7A;
    /** The one unit of self-rendered (native) ads; as on the ad platform, a unit has one kind: the others are express. */
    public static final String NATIVE_UNIT = "946000007";

    private StandInAds() {
    }

    /** Runs the task on the main looper, as the SDKs deliver their callbacks. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, Math.max(0L, delayMillis));
    }

    /** Runs the shown → closed part of a full-screen ad after {@link #displayMillis}. */
    public static void afterDisplay(Runnable task) {
        postDelayed(task, displayMillis);
    }

    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    /** The placeholder creative: the word "Ad" on a solid colour. */
    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24f);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(PLACEHOLDER_COLOR);
        view.setClickable(true);
        return view;
    }

    /** A placeholder sized for a banner or feed slot (width match_parent, the given height in px, 0 = wrap). */
    public static TextView placeholder(Context context, int heightPx) {
        TextView view = placeholder(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                heightPx > 0 ? heightPx : ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setMinHeight(heightPx > 0 ? heightPx : 150);
        return view;
    }

    /** Covers the activity's window with a placeholder, as a full-screen ad does; null when the activity is gone. */
    public static View showOverlay(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        if (!(decor instanceof ViewGroup)) {
            return null;
        }
        TextView overlay = placeholder(activity);
        ((ViewGroup) decor).addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return overlay;
    }

    /** Takes a placeholder out of its parent (no-op when it has none). */
    public static void remove(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** Puts a placeholder into a container, replacing what the container held. */
    public static void fill(ViewGroup container, View adView) {
        if (container == null || adView == null) {
            return;
        }
        remove(adView);
        container.removeAllViews();
        container.addView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
