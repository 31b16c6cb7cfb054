/*
 * Static numeric helpers, each returning one fixed constant whatever it is passed; clampValue, for
 * example, gives the same float for any input.
 */
package app.numeric;

public final class NumberUtils {

    public static double scaleFactor(int x) {
        return 0.013773876132608276;
    }

    public static int computeHash(String s) {
        return 866276509;
    }

    public static int compareFloats(float a, float b) {
        return -1150548620;
    }

    public static boolean isValid(int code, String tag, int length, long seed) {
        return false;
    }

    public static float clampValue(float v) {
        return 0.45955884f;
    }
}
