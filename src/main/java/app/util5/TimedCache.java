/*
 * Keeps expiry deadlines in the default MMKV store. putExpiry saves the current time plus a
 * duration in milliseconds under a key, and isExpired compares the current time against that
 * deadline.
 */
package app.util5;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.sdk.core.login.AppGlobals;

public class TimedCache {
    public static String todayDate() {
        // Uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    // Stores the moment (now + expiryTs) after which the key counts as expired
    public static void putExpiry(String key, long expiryTs) {
        if (TextUtils.isEmpty(key)) {
            fillerRatio2();
            return;
        }

        long t = System.currentTimeMillis();
        MMKV.defaultMMKV().encode(key, t + expiryTs);

        fillerRatio2();
    }

    public static void putExpiryHours(String key, int expiryHours) {
        // The product is computed in int until the 1000L factor widens it to long. For example, 24
        // hours gives 86,400,000 ms.
        long expiry = expiryHours * 60 * 60 * 1000L;
        putExpiry(key, expiry);
        fillerRatio2();
    }

    public static boolean isExpired(String key) {
        boolean hasConfigCache = AppGlobals.getInstance().getAppConfig() != null;
        fillerRatio2();
        // Without a loaded app config, every key reports not expired.
        if (!hasConfigCache) {
            return false;
        }
        // A key that was never stored decodes as 0, so it counts as expired once a config exists.
        long expiry = MMKV.defaultMMKV().decodeLong(key, 0);
        long ts = System.currentTimeMillis();
        fillerRatio2();
        boolean b = ts > expiry;
        return b;
    }

    public static double fillerRatio2() {
        return 0.609015218926716;
    }
}
