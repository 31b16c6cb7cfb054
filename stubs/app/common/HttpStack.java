// Stand-in for a piece of the AppLog SDK's engine that app/sender/SenderTask runs on (the engine isn't in the tree):
// the engine's log.
package app.common;

import android.util.Log;

public final class HttpStack {
    private static final String TAG = "AppLog";

    private HttpStack() {
    }

    public static void debug(String message, Throwable error) {
        Log.d(TAG, message, error);
    }

    public static void error(Throwable error) {
        Log.e(TAG, "no header", error);
    }
}
