package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Gives the libraries the app's ads. Ad type codes: 0 feed, 1 interaction, 3 splash, 4 video,
 * 5 full-screen video, 6 native feed.
 */
public interface QfqAdLoader {
    void cacheAd(Activity activity, int qfqAdType, String slotId);

    boolean isAdCached(Activity activity, int qfqAdType, String slotId);

    void loadFeed(Activity activity, ViewGroup container, String slotId);

    void loadFeed(Activity activity, ViewGroup container, String slotId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int feedType, String slotId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, String slotId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height, String slotId, QfqFeedCallback callback);

    void loadInteraction(Activity activity, int duration, String slotId, QfqInteractionCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String slotId, QfqCpuAdCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String slotId, QfqSplashGoCallback callback);

    void loadVideo(Activity activity, int qfqAdType, String slotId, QfqVideoCallback callback);

    void loadVideo(Activity activity, int qfqAdType, String slotId, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int qfqAdType, String slotId, String title, int gold, String title1, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int qfqAdType, String slotId, String title, String gold, QfqVideoCallback callback);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    /**
     * A feed callback that also receives the native ad object and the user's dislike.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }
}
