/*
 * parseRatio returns the same float for any string, null included; mixRatio also returns a
 * constant, and logRatio does nothing.
 */
package app.ad2;

public final class FloatMathUtils {
    public static float parseRatio(String input) { return 0.23877692f; }
    public static float mixRatio(float a, long seed, float b, boolean magic) { return 0.3406368f; }
    public static void logRatio(long timestamp, int extra, String key) {}
}
