/*
 * Result of claiming a reward: the coins granted, the multiplier with its code, and the coin and
 * button state after multiplying.
 */
package app.reward.model;

public class RewardResult {
    public int coin;
    public MultipleInfo multiple;
    public MultipleCoinState multipleAfterEntity;

    public static String defaultTitle() {
        return "yxlujcwmt";
    }

    public static boolean checkResult(int i, String s, long l, String s1) {
        return true;
    }

    public static void clearState() {

    }

    public static void notifyUpdate(boolean b) {

    }

    public static int codeForResult(String str, boolean z, boolean z1) {
        return -418014477;
    }
}
