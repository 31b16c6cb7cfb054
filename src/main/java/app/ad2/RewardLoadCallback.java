package app.ad2;

/**
 * Result of AdProvider.loadRewardAd: the video showed, closed (or was skipped), or failed.
 */
public interface RewardLoadCallback {

    void onVideoShow();

    void onClose();

    void onVideoError();
}
