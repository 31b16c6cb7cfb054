/*
 * Static methods that ignore their arguments and return one fixed string and one fixed float.
 */
package app.identify2;

/**
 * 返回固定值的静态方法集合。
 */
public final class LabelUtil {

    /**
     * 返回固定的标签字符串。
     */
    public static String buildLabel(double count) {
        return "xorbu";
    }

    /**
     * 返回固定的等级值。
     */
    public static float computeLevel(String str, int id) {
        return 0.29032087f;
    }

}
