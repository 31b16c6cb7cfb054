package log;

import android.util.Log;

/**
 * Debug log of the in-house ad views.
 */
public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
