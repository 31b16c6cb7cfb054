package app.ad2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * Banner ad (ad type 2). show loads the banner into the container; destroy releases it.
 */
public interface BannerAd {

    void show(ViewGroup container, BannerAdListener listener);

    void destroy();

    interface BannerAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClosed();

        @MainThread
        void onError(int errorCode, String errorMsg);
    }
}
