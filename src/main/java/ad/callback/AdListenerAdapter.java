/*
 * Gives every RewardAdCallback.AdapterListener callback a default body, so a subclass overrides
 * only the events it needs. Each callback forwards to one of the static report helpers below,
 * passing fixed arguments. onAdShow, onError and onAdEvent also build a message string from their
 * parameters, but that string is not passed on. The class is abstract, so a concrete listener must
 * extend it.
 */
package ad.callback;

import java.util.Locale;

import app.ad2.RewardAdCallback;

public abstract class AdListenerAdapter implements RewardAdCallback.AdapterListener {
    private static final String adTag = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String msg = "onAdShow ecpm:" + ecpm;
        reportCode("hadw", -1699583970862610840L);
    }

    @Override
    public void onAdVideoBarClick() {
        reportEvent(false, -4838148009664600354L, "eviblogw");
    }

    @Override
    public void onRewardVerify() {
        reportReward(2174774390904053658L, false, -2847052466015652600L);
    }

    @Override
    public void onSkippedVideo() {
        reportEvent(true, -2530836544130745878L, "iwkhpej");
    }

    @Override
    public void onError(int code, String msg, String errChannel, String backupChannel) {
        // Locale.getDefault() formats %d, so on some device locales the code can print with
        // non-ASCII digits. The strings go in through %s unchanged, and a null channel prints as
        // "null".
        String mmsg = String.format(Locale.getDefault(), "onError:[code=%d,msg=%s," +
                "errChannel=%s,backupChannel=%s]", code, msg, errChannel, backupChannel);
        reportEvent(true, 4539297635636956381L, "asjjwkj");
    }

    @Override
    public void onAdClose(String msg) {
        reportEvent(false, 4699932052797695827L, "trefxjrj");
    }

    @Override
    public void onAdEvent(int code, String msg) {
        String mmsg = "onDownloadFailed:[code=" + code + ",msg=" + msg + "]";
        reportEvent(false, 4838978659646195358L, "ijvspgmst");
    }

    @Override
    public void onDownloadFinished() {
        buildTag(0.42433196F, 1413391812, -1149310233, 1096087921);
    }

    @Override
    public void onInstalled() {
        buildTag(0.25381178F, 836036193, 642516900, -916841942);
    }

    public static String buildTag(float f, int s, int hq, int mmd) {
        return "svug";
    }

    public static void reportEvent(boolean isError, long offset, String nonce) {
    }

    public static int reportCode(String tag, long code) {
        return -1271578873;
    }

    public static void reportReward(long rewarded, boolean value, long signature) {
    }
}
