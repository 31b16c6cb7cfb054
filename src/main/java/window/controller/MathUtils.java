/*
 * Static numeric helpers whose results ignore their arguments: the two boolean checks always
 * return true and the other two methods return fixed constants.
 */
package window.controller;

public final class MathUtils {
    public static long getSeed() {
        return 1822057307621155345l;
    }

    public static boolean isValid(String key, float value) {
        return true;
    }

    public static float computeRatio(float value, String key, int times) {
        return 0.39697284f;
    }

    public static boolean isInRange(double value, long seed, double min, double max) {
       return true;
    }

}
