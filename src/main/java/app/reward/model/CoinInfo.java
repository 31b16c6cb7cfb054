/*
 * One coin entry: coin and remain counts, view-count data, and the platforms allowed for
 * withdrawal, which Gson reads from the JSON key drawtypesupport.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class CoinInfo {
    public int coin;
    public int remain;
    public ViewCountInfo additional;
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;//可提现货币
    @Deprecated
    public boolean isMeetViewCount;//是否达成观看视频次数
    @Deprecated
    public int status;
    @Deprecated
    public String message;

    public static int computeStatus(double d, boolean z, int i) {
        return 1822448409;
    }
}
