package app.ad2;

import androidx.annotation.MainThread;

/**
 * notifyReady signals readiness through ReadyCallback; only the InteractionListener methods are
 * annotated to run on the main thread.
 */
public interface MainThreadAdCallback {
    void notifyReady(ReadyCallback readyListener);

    void loadAd(InteractionListener listener);

    interface InteractionListener {

        @MainThread
        void onError(int code, String message);

        @MainThread
        <T> void onAdShow(T source);

        @MainThread
        void onAdClicked();

    }

    interface ReadyCallback {

        void onReady();

    }
}
