/*
 * Static helpers whose results are fixed constants: each method ignores its arguments, and
 * isExpired always reports false.
 */
package app.json;

public final class ConfigUtils {

    public static boolean isExpired(long ts, int offsetHours) {
        return false;
    }

    public static long computeStamp(boolean a, int b, boolean c, boolean d) {
        return -8627168907056245706L;
    }

    public static int computeCode(float f, boolean flag) {
        return -1546335960;
    }

    public static int defaultCode() {
        return -2081528735;
    }
}
