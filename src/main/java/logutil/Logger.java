package logutil;

import android.util.Log;

/**
 * Writes an information line under the caller's tag.
 */
public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
