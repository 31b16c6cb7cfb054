/*
 * Holds three static methods that ignore their arguments and each return one fixed constant value.
 */
package app.ads;

public final class SplashConstants {

    public static long fixedLong(double ratio, float scale, float offset, long flag) {
        return 32176146729884294L;
    }

    public static boolean fixedBoolean(long flag, boolean offset) {
        return false;
    }

    public static int fixedInt() {
        return -2024778694;
    }

}
