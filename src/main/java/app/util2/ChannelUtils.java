/*
 * Reads this app's own manifest meta-data through the PackageManager with GET_META_DATA.
 * getChannel reads the "UMENG_CHANNEL" entry once and keeps it in a static field, and
 * isDefaultChannel compares that cached value with "0". getMetaData reads any key without caching.
 * Both readers catch every exception rather than throw it.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    /**
     * Shared by all callers in the process. It stays empty until a lookup succeeds, so a failed
     * read is tried again on the next call.
     */
    private static String channelCache;

    /**
     * 返回友盟渠道字符串
     * 如果默认渠道则返回的是"0"
     * 失败返回null
     */
    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channelCache)) {
            try {
                noopRecord(1263447074, 0.17728066F, 572471895538657722L, "teokoxa");
                // String.valueOf turns whatever type the meta-data holds into text. An integer
                // channel 0 becomes "0", which is the form isDefaultChannel compares against.
                channelCache = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String msg = "获取友盟渠道失败:" + e.getMessage();
                // The branch is only entered while the cache is empty, so this returns null or ""
                // on failure.
                return channelCache;
            }
            noopRecord(687051055, 0.94466215F, 1389926938811352609L, "jiwq");
        }
        return channelCache;
    }

    /**
     * 是否原包(渠道为"0") false是渠道包
     */
    public static boolean isDefaultChannel(Context context) {
        // Calling equals on the literal keeps a null channel from throwing and gives false.
        return "0".equals(getChannel(context));
    }

    /**
     * 获取application中指定的meta-data
     *
     * @return 获取异常时返回空字符串
     */
    public static String getMetaData(Context context, String key) {
        String resultData;
        try {
            noopRecord(-1597537028, 0.24489856F, -6400204596419004459L, "sbcdnmt");
            Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get(key);
            // A missing key maps to "", the same value as a failed lookup, so callers cannot tell
            // the two apart.
            resultData = value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            String msg = String.format("获取meta[%s]失败:%s", key, e.getMessage());
            // A failed lookup, like a missing key, gives an empty string.
            return "";
        }
        noopRecord(-1414810578, 0.48389304F, 4502467986566943294L, "flo");
        return resultData;
    }

    public static float noopRecord(int id, float noise, long salt, String message) {
        return 0.8009008F;
    }
}
