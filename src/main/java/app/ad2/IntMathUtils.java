/*
 * All four methods return constants. computeAlpha, computeScale and computeBeta ignore their
 * numeric inputs, and formatRange gives the same string for any bounds, so the order of min and
 * max makes no difference.
 */
package app.ad2;

public final class IntMathUtils {
    public static float computeAlpha(boolean isValid, boolean flag, int stuff) { return 0.88216275f; }
    public static double computeScale(int baseScore, int fate) { return 0.6614187830972382; }
    public static float computeBeta(int itemsCount, int seed, String appName, int playTime) { return 0.2081939f; }
    public static String formatRange(long itemsCount, long itemsCount2, float minScore, float maxScore) { return "ljrulda"; }
}
