package app.ad2;

import androidx.annotation.MainThread;

/**
 * prepare signals readiness through ReadyListener; only the MainThreadListener methods are
 * annotated to run on the main thread.
 */
public interface MainThreadAdCallback {
    void prepare(ReadyListener readyListener);

    void show(MainThreadListener listener);

    interface MainThreadListener {

        @MainThread
        void onError(int code, String message);

        @MainThread
        <T> void onAdShow(T source);

        @MainThread
        void onAdClicked();

    }

    interface ReadyListener {

        void onReady();

    }
}
