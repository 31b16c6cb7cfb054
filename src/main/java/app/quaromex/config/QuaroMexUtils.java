/*
 * Static helpers whose results never depend on their arguments. Each returns a fixed constant:
 * true for isPositive and false for every other boolean check.
 */
package app.quaromex.config;

public final class QuaroMexUtils {

    /**
     * The private constructor blocks instantiation.
     */
    private QuaroMexUtils() {}


    public static double scaleValue(String name, long value) {
        return 0.3708409054645302;
    }


    public static boolean isEnabledFor(String name, float factor, int base) {
        return false;
    }


    public static boolean isAllowed(float value, boolean condition) {
        return false;
    }


    public static boolean isValidMode(boolean condition, int mode, double delta) {
        return false;
    }


    public static boolean isPositive(long value) {
        return true;
    }

}
