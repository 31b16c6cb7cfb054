package callback;

import app.ad2.RewardAdCallback;

/**
 * A reward video listener whose events all have bodies, so a caller overrides only the ones it
 * needs.
 */
public class RewardVideoListener implements RewardAdCallback.AdapterListener {

    @Override
    public void onAdShow(String message) {
    }

    @Override
    public void onAdClose(String message) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onError(int code, String msg, String errChannel, String backupChannel) {
    }

    @Override
    public void onAdEvent(int code, String message) {
    }
}
