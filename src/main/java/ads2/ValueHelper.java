/*
 * Static helpers that ignore their arguments: countValue, hashValue, weightFor and labelFor return
 * the same fixed value on every call, and recordEvent has an empty body.
 */
package ads2;

public final class ValueHelper {

    public static int countValue() {
        return 862206724;
    }

    public static void recordEvent(long second, float seed, boolean enabled, long third) {
    }

    public static long hashValue(float seed, int delay, float score, long second) {
        return -2689060759174373790L;
    }

    public static float weightFor(float seed, long second, double score, int code) {
        return 0.7650653F;
    }

    public static String labelFor(long third) {
        return "vauttsq";
    }
}
