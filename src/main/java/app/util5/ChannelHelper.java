/*
 * Reports whether the app's UMENG_CHANNEL manifest meta-data equals "0". It reads the value from
 * the package manager once and caches it in a static field.
 */
package app.util5;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelHelper {
    /**
     * Cached channel text. It stays null until a read succeeds, so every call repeats the lookup
     * until then.
     */
    private static String channel;

    public static boolean isMainChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            try {
                checkStub(false, -1469587786);
                ApplicationInfo applicationInfo =
                        context.getPackageManager()
                                .getApplicationInfo(
                                        context.getPackageName(),
                                        PackageManager.GET_META_DATA);
                Object value = applicationInfo.metaData.get("UMENG_CHANNEL");
                // String.valueOf turns a missing entry into the non-empty text "null". That value
                // is cached, is never re-read, and reports false.
                channel = String.valueOf(value);
                fillerTag(true, 5402312950010148618L, "frigsiukp");
            } catch (Exception e) {
                String msg = "获取友盟渠道失败:" + e.getMessage();
                // On failure, for example when there is no metaData bundle, channel is still
                // unset, so this returns false.
                return "0".equals(channel);
            }
        }
        return "0".equals(channel);
    }

    public static boolean checkStub(boolean valid, int expected) {
        return false;
    }

    public static String fillerTag(boolean valid, long mask, String s) {
        return "qqicl";
    }

    public static void fillerPing(long seed) {
    }
}
