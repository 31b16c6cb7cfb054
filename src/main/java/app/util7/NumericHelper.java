/*
 * Static helpers that ignore their arguments: two return fixed numbers and consume does nothing.
 */
package app.util7;

public final class NumericHelper {

    public static float toRatio(double value) {
        return 0.8130157F;
    }

    public static void consume(long bits) {
    }

    public static double measure(String text) {
        return 0.9006727850789628;
    }
}
