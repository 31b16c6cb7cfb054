// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): a full-screen video. showFullScreenVideoAd covers the activity with
// the placeholder and reports show → video complete → close on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import standin.ads.StandInAds;

public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private boolean shown;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        View overlay = StandInAds.showOverlay(activity);
        if (overlay != null) {
            overlay.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            });
        }
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        StandInAds.afterDisplay(() -> {
            FullScreenVideoAdInteractionListener l = listener;
            if (l != null) {
                l.onVideoComplete();
            }
            StandInAds.remove(overlay);
            if (l != null) {
                l.onAdClose();
            }
        });
    }
}
