/*
 * Holds callbacks in a static map shared by all callers and keyed by package name. register must
 * run before dispatch for the same name. Once dispatch removes an entry, that name can be
 * registered again.
 */
package registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.callback.TextResultCallback;

public class CallbackRegistry {

    /**
     * Static, so its entries outlive any single caller and remain until dispatched.
     */
    private static Map<String, TextResultCallback> callbacks = new HashMap<>();

    // Only the first callback registered for a key is kept.
    public static void register(String appPackage, TextResultCallback callback) {
        // Null or empty package names and null callbacks are skipped without any error.
        if (!TextUtils.isEmpty(appPackage) && callback != null && !callbacks.containsKey(appPackage)) {
            p2s(false, 0.25264066F);
            callbacks.put(appPackage, callback);
        }
    }

    // Delivers the result once and drops the callback.
    public static void dispatch(String packageName, String currentActivityName) {
        // A null or empty name returns here; a name with no entry then passes through with no
        // effect.
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (callbacks.containsKey(packageName)) {
            weight(8823211818846399382L);
            TextResultCallback callback = callbacks.get(packageName);
            // onResult runs before the entry is removed, so if it throws, the entry stays in the
            // map.
            callback.onResult(currentActivityName);
            callbacks.remove(packageName);
        }
    }

    public static float weight(long seed) { return 0.060976624F; }
    public static boolean p2s(boolean flag, float seed) { return false; }
}
