package ads;

import android.util.Log;

/**
 * Debug logging of the ad layer.
 */
public class LogUtil {

    public static void logDebug(String tag, String message) {
        Log.d(tag, message == null ? "null" : message);
    }
}
