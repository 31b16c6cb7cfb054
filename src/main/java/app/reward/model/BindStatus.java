/*
 * Binding flags for two accounts, stored as ints that the isBind methods turn into booleans.
 */
package app.reward.model;

/**
 * 第三方绑定状态
 */
public class BindStatus {
    public int alipay;//值为1表示绑定支付宝
    public int wechat;//值为1表示绑定微信


    /**
     * Only the exact value 1 counts as bound; 0, 2 or any other value gives false.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static float computeMargin(float f, float f1, int i, float f2) {
        return 0.95933735f;
    }

    public static String defaultName() {
        return "tbamiqsqa";
    }

    public static void reportEvent(long j, String str, double d) {

    }

    public static int normalizeStatus(int i) {
        return -1002855009;
    }
}
