package app.ad2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Both show methods need a non-null listener, and all listener callbacks are annotated for the
 * main thread.
 */
public interface BannerAdCallback {
    void show(ViewGroup adContainer, @NonNull AdViewListener listener);

    void show(ViewGroup adContainer, @NonNull AdViewListener listener, boolean isAllowException);

    void destroy();

    interface AdViewListener {
        @MainThread
        void onAdShow();

        /**点击*/
        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int errorCode, String errorMsg);
    }
}
