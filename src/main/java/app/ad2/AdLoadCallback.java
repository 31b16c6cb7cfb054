package app.ad2;

/**
 * Both loads take the same listener type; the two-argument one also carries the exception-allowed flag.
 */
public interface AdLoadCallback {
    void load(AdListener listener);

    void load(AdListener listener, boolean isAllowException);

    interface AdListener {

        void onAdVideoBarClick();

        void onError(int errorCode, String errorMsg);

        void onSkippedVideo();

        void onAdClose(String rewardName);

        void onAdShow(String message);

    }

}
