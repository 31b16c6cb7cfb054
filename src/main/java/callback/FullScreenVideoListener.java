package callback;

import app.ad2.AdLoadCallback;

/**
 * A full-screen video listener whose events all have bodies, so a caller overrides only the ones
 * it needs.
 */
public class FullScreenVideoListener implements AdLoadCallback.AdListener {

    @Override
    public void onAdShow(String message) {
    }

    @Override
    public void onAdClose(String rewardName) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
    }
}
