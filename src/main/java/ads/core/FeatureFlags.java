/*
 * Static feature checks, each returning a fixed value and ignoring every argument passed to it.
 */
package ads.core;

public final class FeatureFlags {

    public static boolean isLegacyMode(boolean strict, float multiplier, boolean enabled, boolean fromCache) {
        return false;
    }

    public static boolean isSupported() {
        return true;
    }

    public static int getVersionCode(double intensity, boolean logEnabled, long traceId) {
        return -252516487;
    }
}
