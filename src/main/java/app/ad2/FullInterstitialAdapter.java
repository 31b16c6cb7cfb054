package app.ad2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Interactive full-screen ad (ad type 7). show puts the ad up for the container's activity and
 * reports through a non-null listener; onDestroy releases the ad.
 */
public interface FullInterstitialAdapter {

    void show(ViewGroup container, @NonNull FullInterstitialListener listener);

    void onDestroy();

    interface FullInterstitialListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        /**
         * The last two arguments name the failed channel and the backup channel to retry with.
         */
        @MainThread
        void onError(int errorCode, String errorMsg, String errChannel, String backupChannel);
    }
}
