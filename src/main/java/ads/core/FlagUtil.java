/*
 * Stateless helpers: two methods do nothing, one returns a fixed int, and isEnabled always returns
 * true.
 */
package ads.core;

public final class FlagUtil {
    public static void reportMetric(int id, float weight, String label, String path) {

    }

    public static int getVersionCode() {
        return 227425993;
    }

    public static void applyLayout(boolean full, float offset, float splitRatio) {

    }

    public static boolean isEnabled() {
        return true;
    }
}
