// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): a rewarded video. showRewardVideoAd covers the activity with the
// placeholder and reports show → video complete → reward verified → close on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import standin.ads.StandInAds;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final String mediaExtra;
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private boolean shown;

    TTRewardVideoAd(String mediaExtra) {
        this.mediaExtra = mediaExtra;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown) {
            StandInAds.post(() -> {
                if (listener != null) {
                    listener.onVideoError();
                }
            });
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
            RewardAdInteractionListener l = listener;
            if (l != null) {
                l.onVideoComplete();
                l.onRewardVerify(true, 0, null, 0, null);
                Bundle extra = new Bundle();
                extra.putString("mediaExtra", mediaExtra);
                l.onRewardArrived(true, 0, extra);
            }
            StandInAds.remove(overlay);
            if (l != null) {
                l.onAdClose();
            }
        });
    }
}
