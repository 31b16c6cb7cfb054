/*
 * Which withdrawal platforms are supported, as two booleans Gson reads from the JSON keys weixin
 * and zhifubao; a key that is absent leaves its flag false.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    @SerializedName("weixin")
    public boolean wechat;//是否支持提现微信
    @SerializedName("zhifubao")
    public boolean alipay;//是否体提现支付宝

    public static boolean canWithdraw(float f, long l, float f1, int i) {
        return true;
    }

    public static String labelFor(int i) {
        return "qnpnmv";
    }

    public static long mixSeed(long l, boolean b) {
        return 5343489594090123607L;
    }

}
