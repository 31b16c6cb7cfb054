/*
 * Static helpers that ignore their arguments: each returns a fixed value, and noOp does nothing.
 */
package app.state2;

public final class MiscUtils {

    public static long getStaticId() {
        return -6218295076645246221L;
    }

    public static boolean checkRange(double d, int n, float f) {
        return false;
    }

    public static String constantTag(boolean z, boolean z2, String s) {
        return "vwcuqcmnnj";
    }

    public static void noOp() {
    }

    public static boolean isFlagOff() {
        return false;
    }

}
