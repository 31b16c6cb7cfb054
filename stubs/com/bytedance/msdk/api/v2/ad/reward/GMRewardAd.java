// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): a rewarded video. A load fills with a placeholder; a show covers
// the activity with it and calls shown → video complete → reward verified → closed on the main looper.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import standin.ads.StandInAds;

public class GMRewardAd extends TTLoadBase {
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        this.slot = adSlot;
        fill(error -> {
            if (callback == null) {
                return;
            }
            if (error != null) {
                callback.onRewardVideoLoadFail(error);
            } else {
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        if (!beginShow(activity)) {
            StandInAds.post(() -> {
                if (listener != null) {
                    listener.onRewardedAdShowFail(new AdError(40001, "ad is not ready"));
                }
            });
            return;
        }
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onRewardedAdShow();
            }
        });
        StandInAds.afterDisplay(() -> {
            GMRewardedAdListener l = listener;
            if (l != null) {
                l.onVideoComplete();
                l.onRewardVerify(new RewardItem(true, slot != null ? slot.getRewardAmount() : 0,
                        slot != null ? slot.getRewardName() : null));
            }
            endShow();
            if (l != null) {
                l.onRewardedAdClosed();
            }
        });
    }
}
