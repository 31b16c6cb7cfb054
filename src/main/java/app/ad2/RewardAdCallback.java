package app.ad2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Both loads need a non-null listener; only onError and onAdShow are annotated for the main thread.
 */
public interface RewardAdCallback {

    void load(@NonNull AdapterListener listener);

    void load(@NonNull AdapterListener listener, boolean setUserTaskId);

    interface AdapterListener {
        void onAdVideoBarClick();

        void onDownloadFinished();

        void onInstalled();

        void onRewardVerify();

        void onSkippedVideo();

        @MainThread
        void onError(int state, String msg, String startTime, String endTime);

        void onAdEvent(int errorCode, String errorMsg);

        @MainThread
        void onAdShow(String message);

        void onAdClose(String message);
    }
}
