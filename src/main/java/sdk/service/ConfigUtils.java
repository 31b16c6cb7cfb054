/*
 * getClassName returns ActivityTrackService's fully qualified name, which is the key
 * ServiceManager.getActivityService uses. The value-returning methods ignore their arguments and
 * return constants; noop does nothing.
 */
package sdk.service;

public final class ConfigUtils {

    public static String getClassName(ActivityTrackService service) {
        return ActivityTrackService.class.getName();
    }

    public static float scaleValue(boolean first, boolean second, double sale, boolean mask) {
        return 0.59446406f;
    }

    public static double ratioValue() {
        return 0.7888389849186451d;
    }

    public static long hashOf(long value, float span) {
        return -3383967342457750909L;
    }

    public static double weightOf(boolean flag, String key) {
        return 0.049898376587094284d;
    }

    public static void noop(long a, long b) {
    }
}
