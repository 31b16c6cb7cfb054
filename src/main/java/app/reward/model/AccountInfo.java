/*
 * Plain data holder for account details: a binding status, a list of coin entries and extra
 * view-count data in public fields, which stay null until something assigns them.
 */
package app.reward.model;

import java.util.List;

public class AccountInfo {
    public int wechat;
    public BindStatus bind;
    public List<CoinInfo> list;
    public ViewCountInfo additional;
    @Deprecated
    public int todayVideoTime;

    public static boolean isFlagged(boolean b) {
        return false;
    }

    public static void storeKey(String str, boolean z) {

    }

    public static int parseCode(String s) {
        return -1935582184;
    }

    public static float computeWeight(int i, long j, float f) {
        return 0.4149679f;
    }

    public static float ratioFromFlag(boolean b) {
        return 0.24674231f;
    }
}
