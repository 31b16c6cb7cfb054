/*
 * Stateless helpers that return fixed values whatever their arguments; setThreshold does nothing.
 */
package ads.core;

public final class NativeBridge {
    public static String buildKey(double v) {
        return "ufqxe";
    }

    public static void setThreshold(double v, float f) {
    }

    public static int getRetryCount() {
        return -476524093;
    }

    public static int getBufferSize(long v) {
        return 30360760;
    }
}
