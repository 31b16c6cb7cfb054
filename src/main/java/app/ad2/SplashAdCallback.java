package app.ad2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * showSplash takes the same arguments as loadSplash plus the allow-exception flag.
 */
public interface SplashAdCallback {

    void loadSplash(ViewGroup activity, @NonNull SplashCallback listener);

    void showSplash(ViewGroup activity, @NonNull SplashCallback listener, boolean idAllowException);

    interface SplashCallback {
        @MainThread
        void onAdReady(String title, String descriptionText);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdError(int errorCode, String errorMsg, String stackTrace);

        @MainThread
        void onAdShow();

        /**
         * Unlike the other callbacks, onTimeout is not annotated for the main thread.
         */
        void onTimeout();
    }
}
