package reward;

import ad.AdRequest;

/**
 * What a reward page bridge (app.bridge.AbstractJsBridge / app.reward.RewardJsBridge) asks of the
 * web host (RedpacketWebActivity, RedpacketWebFragment).
 */
public interface RewardCallback {

    /** A video ad closed; message and the completed/closed flag go to the page. */
    void onVideoAdClosed(String message, boolean adClosed);

    /** The video ad ended without a reward. */
    void onFinishAd();

    /** Start a WeChat bind whose result goes to the page function named callback. */
    void onWechatBind(String callback);

    /** The page finished its own back handling: leave without intercepting back. */
    void onClose();

    /** The page wants back presses: intercept them and call its onBack(). */
    void onReload();

    /** Open the speed-up red packet. */
    void onSpeedup();

    /** Show or close an ad view at the position the page gives. */
    void onAdRequest(AdRequest adRequest);

    /** Run a javascript: URL in the page. */
    void onJsCall(String js);

    /** Ad result of RewardJsBridge: rewarded, with the message and whether the video completed. */
    default void onReward(String message, boolean videoComplete) {
        onVideoAdClosed(message, videoComplete);
    }

    /** Ad result of RewardJsBridge: no reward. */
    default void onCancel() {
        onFinishAd();
    }

    /** RewardJsBridge's openSpeedupRoundRedpacket. */
    default void onFinish() {
        onSpeedup();
    }
}
