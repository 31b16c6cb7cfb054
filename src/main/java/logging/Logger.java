package logging;

import android.util.Log;

/**
 * Writes a caught exception to the log.
 */
public final class Logger {

    private static final String TAG = "QfqLogger";

    private Logger() {
    }

    public static void log(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
