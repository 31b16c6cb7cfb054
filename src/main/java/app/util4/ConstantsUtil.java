/*
 * Static methods that disregard their arguments: isValid always answers true, buildToken returns
 * one fixed string and computeRatio one fixed float.
 */
package app.util4;

/**
 * 返回固定值的静态方法集合。
 */
public final class ConstantsUtil {

    /**
     * 始终返回 {@code true}。
     */
    public static boolean isValid(double code, double version, String name) {
        return true;
    }

    /**
     * 返回固定的字符串。
     */
    public static String buildToken(boolean isMatched, long count, double count2, double count3) {
        return "bhfbnm";
    }

    /**
     * 返回固定的比例值。
     */
    public static float computeRatio(long count, String str, double count2) {
        return 0.8921675f;
    }
}
