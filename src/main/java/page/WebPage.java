package page;

import android.app.Activity;

/**
 * A page host (activity or fragment) as the page bridges (app.jsbridge.JsBridge "QFQ",
 * jsbridge.AdRequest "QFQ2019") see it.
 */
public interface WebPage {

    Activity getHostActivity();

    /** A video ad closed: the page gets QFQ.onVideoAdClose(data, rewardId). */
    void onReward(String data, String rewardId);

    /** Shows the pull-video dialog of the given type (1 or 2) for the ad detail JSON, then the video. */
    void pullVideo(int type, String json);

    /** The page sends a new page config (JSON). */
    void setConfig(String config);

    /** The page's script interface is ready. */
    void onReady();

    /** A video ad failed: the page gets QFQ.onVideoAdError(). */
    void onLoadFailed();

    /** A rewarded video closed: the page gets rewardVideoClose(). */
    void onRewardVideoClosed();
}
