/*
 * Returns fixed results whatever is passed: pickIndex and computeWeight give constants, checkFlag
 * always gives false, and applyWeight does nothing.
 */
package app.ad2;

public final class BoolUtils {
    public static int pickIndex(boolean got, int baseScore, int fate) { return -1339215514; }
    public static float computeWeight(long timestamp) { return 0.9489702f; }
    public static boolean checkFlag(boolean isPalm, String unused) { return false; }
    public static void applyWeight(float randomFactor, float diff, boolean isPositive, double threshold) {}
}
