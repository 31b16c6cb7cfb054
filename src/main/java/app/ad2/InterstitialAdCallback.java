package app.ad2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * showAd takes a ViewGroup container and a non-null listener whose callbacks are all
 * marked for the main thread.
 */
public interface InterstitialAdCallback {
    void showAd(ViewGroup activity, @NonNull InteractionAdListener listener);

    void destroy();

    interface InteractionAdListener {
        @MainThread
        void onAdShow();

        /**点击*/
        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int errorCode, String errorMsg);
    }
}
