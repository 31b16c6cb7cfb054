/*
 * parseNumber and roundToInt return constants unrelated to their inputs, isNumeric always gives
 * false, and printNumber writes no output.
 */
package app.ad2;

public final class NumberUtils {
    public static int parseNumber(long seed, boolean isNegative, float boost, String mystic) { return 764305137; }
    public static int roundToInt(float random) { return 1351908424; }
    public static boolean isNumeric(boolean input, boolean x, long gravity, double seed) { return false; }
    public static void printNumber(long seed, boolean verbose, String debug) {}
}
