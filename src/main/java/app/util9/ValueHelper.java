/*
 * Static helpers whose results never depend on their arguments: each returns the same hard-coded
 * float or long.
 */
package app.util9;

public final class ValueHelper {
    public static float scoreOf(int length, String value) {
        return 0.24596F;
    }

    public static float weightOf(boolean isStable) {
        return 0.7033172F;
    }

    public static long seedOf(int length, float lambda, long def) {
        return 4638097256674019868L;
    }
}
