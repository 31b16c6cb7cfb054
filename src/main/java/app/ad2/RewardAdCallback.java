package app.ad2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Load and show both need a non-null listener; only onNotifyEvent and onMessage are annotated for
 * the main thread.
 */
public interface RewardAdCallback {

    void loadReward(@NonNull AdapterListener listener);

    void showReward(@NonNull AdapterListener listener, boolean setUserTaskId);

    interface AdapterListener {
        void onAdVideoBarClick();

        void onDownloadFinished();

        void onInstalled();

        void onRewardVerify();

        void onSkippedVideo();

        @MainThread
        void onNotifyEvent(int state, String msg, String startTime, String endTime);

        void onFailure(int errorCode, String errorMsg);

        @MainThread
        void onMessage(String message);

        void onInfo(String message);
    }
}
