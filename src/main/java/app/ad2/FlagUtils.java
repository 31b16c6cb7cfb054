/*
 * isEnabled returns true for every combination of weight, value and random.
 */
package app.ad2;

public final class FlagUtils {
    public static boolean isEnabled(float weight, double value, float random) { return true; }
}
