/*
 * Lazily opens one SharedPreferences file, caches it in a static field, and offers typed get, put,
 * remove and clear helpers over it. getPrefs is synchronized, so the first call creates the
 * instance once. Later calls return the cached one whatever Context they pass. Writes use apply,
 * so each method returns before the change reaches disk.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class SharedPrefs {

    /**
     * The same file name is used by both branches of getPrefs.
     */
    private static final String PREFS_FILE_NAME = "aegis";
    /**
     * Cached after the first getPrefs call and never reset.
     */
    private static SharedPreferences prefs;

    public static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // From API 24 on, the file lives in device-protected storage.
            if (Build.VERSION.SDK_INT >= 24) {
                // Device-protected storage can be read before the user unlocks the device.
                prefs = context.createDeviceProtectedStorageContext().getSharedPreferences(
                        PREFS_FILE_NAME, Context.MODE_PRIVATE);
            } else {
                // The application context is used here rather than the given one.
                prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE_NAME,
                        Context.MODE_PRIVATE);
            }
        }
        return prefs;
    }
    /**
     * Returns defaultValue when the key is absent. A value stored under another type makes the
     * getter throw ClassCastException.
     */
    public static long getLong2(String key, long defaultValue, Context context) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static void clear2(Context context) {
        // Removes every key in the file, not only keys written through this class.
        getPrefs(context).edit().clear().apply();
    }

    public static String getString2(String key, String defaultValue, Context context) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static void remove2(String key, Context context) {
        getPrefs(context).edit().remove(key).apply();
    }
    public static int getInt2(String key, int defaultValue, Context context) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static void putLong2(String key, long value, Context context) {
        // Each put opens its own editor, so several puts are separate apply calls.
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static void putString2(String key, String value, Context context) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void putInt2(String key, int value, Context context) {
        getPrefs(context).edit().putInt(key, value).apply();
    }
}
