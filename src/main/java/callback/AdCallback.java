package callback;

/**
 * The ad callbacks screens hand to the ad service (ServiceManager.getAdService()). Methods with a
 * default body are optional; their bodies live in AdCallbackHelper and CheckinEvents.
 */
public interface AdCallback {

    /**
     * Result of a video ad (reward, full-screen, mixed): onResponse tells whether it succeeded and
     * carries the response or shown ad code.
     */
    interface Callback {
        void onResponse(boolean success, String msg);

        default void onAdVideoBarClick() {
            AdCallbackHelper.notifyVideoBarClick(this);
        }

        /** The user skipped the video. */
        default void onVideoBarDismiss() {
            AdCallbackHelper.notifyVideoBarDismiss(this);
        }

        /** A failure message from the ad layer. */
        default void onVideoBarMessage(String msg) {
            AdCallbackHelper.notifyVideoBarMessage(this, msg);
        }
    }

    /**
     * Interstitial-type ads: setAdVisible(true) when the ad was shown and dismissed, false when it
     * could not be shown.
     */
    interface SimpleAdCallback {
        void setAdVisible(boolean visible);

        default void onAdClicked() {
            CheckinEvents.reportClick(this);
        }

        default void onAdShow() {
            CheckinEvents.reportShow(this);
        }

        default void onError(int code, String msg) {
            CheckinEvents.reportError(this, code, msg);
        }
    }

    /** The splash start's state changes and callbacks. */
    interface NotNull {
        void onStateChanged(int state);

        void onCallback(String action, String msg, String error);
    }

    /** A banner in the caller's container. */
    interface BannerListener {
        void onAdShow();

        void onAdClicked();

        void onAdClosed();

        void onError(int code, String message);
    }

    /** A self-rendered native feed ad bound into the caller's container. */
    interface NativeAdListener {
        /** The ad's interaction type and call-to-action text, for the caller's button. */
        void onAdShow(int interactionType, String actionText);

        /** The native ad object itself, for callers that render more of it. */
        <T> void onAdShow(T ad);

        void onDislike();

        void onError(int code, String message);
    }

    /** A feed (express) ad or content feed in the caller's container. */
    interface FeedAdListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }
}
