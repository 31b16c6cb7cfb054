package app.ad2;

/**
 * Both methods take the same listener type; onLoadResult also carries the exception-allowed flag.
 */
public interface AdLoadCallback {
    void onLoad(AdListener listener);

    void onLoadResult(AdListener listener, boolean isAllowException);

    interface AdListener {

        void onAdVideoBarClick();

        void onError(int errorCode, String errorMsg);

        void onSkippedVideo();

        void onNotify(String rewardName);

        void onInfo(String message);

    }

}
