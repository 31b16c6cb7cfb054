package app.ad2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * The three-argument show takes the same arguments as the two-argument one plus the allow-exception flag.
 */
public interface SplashAdCallback {

    void show(ViewGroup activity, @NonNull SplashCallback listener);

    void show(ViewGroup activity, @NonNull SplashCallback listener, boolean idAllowException);

    interface SplashCallback {
        @MainThread
        void onAdShow(String title, String descriptionText);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int errorCode, String errorMsg, String stackTrace);

        @MainThread
        void onAdDismissed();

        /**
         * Unlike the other callbacks, onTimeout is not annotated for the main thread.
         */
        void onTimeout();
    }
}
