package sdk.service;

import android.app.Activity;

/**
 * Page and event tracking, each call taking the activity and an interface name. Reached through
 * ServiceManager.getActivityService, which may return null.
 */
public interface ActivityTrackService extends Service2 {

    @Override
    String getName();

    void trackClick(Activity context, String interfaceName);

    void trackExposure(Activity context, String interfaceName);

    void trackShow(Activity context, String interfaceName);

    void trackCancel(Activity context, String interfaceName);

    void trackPageStart(Activity context, String interfaceName);

    void trackPageEnd(Activity context, String interfaceName);

    void trackCustom(Activity context, String interfaceName, String contentJson);

    /*
     * The names the screens use. Each prepares the ad of one kind for a placement key in the ad
     * cache: feed = trackPageStart, native feed = trackPageEnd, full-screen video = trackClick,
     * interaction = trackShow, reward video = trackExposure, splash = trackCancel, and the mixed
     * reward-or-full-screen video = trackCustom.
     */

    default void preloadFeedAd(Activity context, String key) {
        trackPageStart(context, key);
    }

    default void showFeed(Activity context, String key) {
        trackPageStart(context, key);
    }

    default void showFeedAd(Activity context, String key) {
        trackPageStart(context, key);
    }

    default void openFeed(Activity context, String key) {
        trackPageStart(context, key);
    }

    default void openNewFeed(Activity context, String key) {
        trackPageStart(context, key);
    }

    default void openNativeFeed(Activity context, String key) {
        trackPageEnd(context, key);
    }

    default void showNativeFeedAd(Activity context, String key) {
        trackPageEnd(context, key);
    }

    default void preloadFullScreenAd(Activity context, String key) {
        trackClick(context, key);
    }

    default void showFullscreenAd(Activity context, String key) {
        trackClick(context, key);
    }

    default void showInlineAd(Activity context, String key) {
        trackClick(context, key);
    }

    default void showInteractionAd(Activity context, String key) {
        trackShow(context, key);
    }

    default void logClick(Activity context, String key) {
        trackShow(context, key);
    }

    default void preloadRewardAd(Activity context, String key) {
        trackExposure(context, key);
    }

    default void showRewardAd(Activity context, String key) {
        trackExposure(context, key);
    }

    default void showReward(Activity context, String key) {
        trackExposure(context, key);
    }

    default void showRewardVideo(Activity context, String key) {
        trackExposure(context, key);
    }

    default void showAd(Activity context, String rewardKey, String fullscreenKey) {
        trackCustom(context, rewardKey, fullscreenKey);
    }

    /**
     * A placement that may be filled by either a reward or a full-screen video.
     */
    default void showAd(Activity context, String key) {
        trackCustom(context, key, key);
    }
}
