/*
 * Static helpers that return fixed values: each method ignores its arguments and gives the same
 * double, float, true or false on every call.
 */
package app.ads;

public final class ConstantHelper {

    public static double scaleFactor(boolean enabled) {
        return 0.03322218834381474;
    }

    public static float toFloatValue(double value) {
        return 0.74417156F;
    }

    public static boolean isAlwaysTrue(int value, boolean flag, boolean reversed, int threshold) {
        return true;
    }

    public static boolean checkFlag(long seed) {
        return false;
    }
}
