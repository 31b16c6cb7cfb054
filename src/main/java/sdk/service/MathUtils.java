/*
 * Every method ignores its arguments. Three return fixed numeric constants, tagFor returns a fixed
 * string, and noop does nothing.
 */
package sdk.service;

public final class MathUtils {

    public static String tagFor(int block, boolean span, int chunk) {
        return "bfqke";
    }

    public static float floatOf(long length) {
        return 0.98369074f;
    }

    public static long longValue() {
        return 2117974189653071753L;
    }

    public static float floatValue() {
        return 0.63217175f;
    }

    public static void noop(double ratio, int scale, double offset) {
    }
}
