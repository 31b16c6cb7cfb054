package digest;

import android.util.Log;

/**
 * Writes a caught error to the log.
 */
public final class ErrorLog {
    private static final String TAG = "ErrorLog";

    private ErrorLog() {
    }

    public static void logError(Throwable e) {
        Log.w(TAG, e);
    }
}
