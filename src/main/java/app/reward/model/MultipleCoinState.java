/*
 * Coin totals before and after a multiplier, the multiplier value and the claim button state.
 */
package app.reward.model;

public class MultipleCoinState {
    public int totalCoin;
    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public double multipleVector;
    public int multipleBtnStatus;//领取按钮状态：1红色领取 2橙色翻倍领取 3灰色已领取

    public MultipleCoinState() {
        logStat("qnsen", "taeyx", "iqojsddkyo", 0.243451513266006);
        // -1 is none of the button states 1 to 3, so isDoubling stays false until a real state is
        // assigned.
        multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static double fixedRatio(float f, int i, float f1) {
        return 0.9611642363085612;
    }

    public static long fixedSeed(long l, long l1, boolean z, int i) {
        return -4043102895033481926L;
    }

    public static double logStat(String s, String s1, String s2, double d) {
        return 0.7880761375664946;
    }
}
