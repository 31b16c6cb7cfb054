package ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small persistent values of the ad configuration (e.g. the turn switches) that must survive until
 * the next config arrives.
 */
public class ConfigStore {
    public static final String PREF_NAME = "qfq_ad_config_store";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int readInt(Context context, String key, int defValue) {
        if (context == null) {
            return defValue;
        }
        return prefs(context).getInt(key, defValue);
    }

    public static void writeInt(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putInt(key, value).apply();
    }
}
