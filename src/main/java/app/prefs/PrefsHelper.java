/*
 * Small helpers for building strings and writing one SharedPreferences string value.
 */
package app.prefs;

import android.content.SharedPreferences;

public class PrefsHelper {

    public static StringBuilder newBuilder(String base) {
        return new StringBuilder().append(base);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background,
     * reporting no success result.
     */
    public static void putStringPref(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
