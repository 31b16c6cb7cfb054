package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click and call throttling: a guarded action runs at most once per interval for its key.
 */
public class QfqFunctionUtil {
    /**
     * Interval that separates two accepted taps on one view.
     */
    public static final long CLICK_INTERVAL = 500L;

    private static final Map<Object, Long> lastRunTimes = new WeakHashMap<>();

    /**
     * Sets a click listener that runs the action, ignoring repeated taps within
     * {@link #CLICK_INTERVAL}.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    /**
     * Runs the action now unless it already ran for the same key less than intervalMs ago.
     * Returns whether it ran.
     */
    public static boolean throttle(Object key, Runnable action, long intervalMs) {
        if (action == null) {
            return false;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRunTimes) {
            Long last = lastRunTimes.get(key);
            if (last != null && now - last < intervalMs) {
                return false;
            }
            lastRunTimes.put(key, now);
        }
        action.run();
        return true;
    }
}
