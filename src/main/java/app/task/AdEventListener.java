package app.task;

import android.util.Log;

/**
 * Receives the exceptions a SafeRunnable caught, so a failing task is logged instead of ending
 * its thread.
 */
public final class AdEventListener {
    private AdEventListener() {
    }

    public static void onError(Exception e) {
        Log.e("SafeRunnable", "task failed", e);
    }
}
