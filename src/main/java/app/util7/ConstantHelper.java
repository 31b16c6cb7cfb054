/*
 * Three static helpers, each returning one fixed value whatever its arguments; none keeps state.
 */
package app.util7;

public final class ConstantHelper {

    public static int hashName(String name) {
        return 1052975792;
    }

    public static boolean isValid(int value, float score, int seed) {
        return true;
    }

    public static long computeId(String key, int seed, double value) {
        return -1464186900926709107L;
    }
}
