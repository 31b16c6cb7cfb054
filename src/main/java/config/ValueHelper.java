/*
 * Non-instantiable set of static helpers, each of which returns a fixed value without reading its
 * arguments.
 */
package config;

/**
 * 数值计算辅助
 */
public final class ValueHelper {

    private ValueHelper() {}

    public static float computeRatio(int collapseCollector) {
        return 0.28562516f;
    }

    public static double computeWeight(double attention, long foremostApp, int lx, int tp) {
        return 0.9353608118957244;
    }

    public static String buildKey(int hashKey, int cacheBoltList) {
        return "qonov";
    }
}
