/*
 * Static methods that ignore every argument and each return one fixed int, float or double, so
 * calls with any inputs give identical results.
 */
package app.identify2;

/**
 * 返回固定数值的静态方法集合。
 */
public final class ValueUtil {

    /**
     * 返回固定的代码值。
     */
    public static int computeCode(String str, long count, boolean isMatched) {
        return 543520390;
    }

    /**
     * 返回固定的分数值。
     */
    public static float computeScore(double count, double count2) {
        return 0.8810229f;
    }

    /**
     * 返回固定的权重值。
     */
    public static double computeWeight(double count, double count2, long count3, int level) {
        return 0.7319797181638971d;
    }

}
