// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): an interstitial / interactive full-screen ad. A show covers the
// activity with the placeholder and calls shown → closed on the main looper.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import standin.ads.StandInAds;

public class GMInterstitialFullAd extends TTLoadBase {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        fill(error -> {
            if (callback == null) {
                return;
            }
            if (error != null) {
                callback.onInterstitialFullLoadFail(error);
            } else {
                callback.onInterstitialFullAdLoad();
                callback.onInterstitialFullCached();
            }
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (!beginShow(activity)) {
            StandInAds.post(() -> {
                if (listener != null) {
                    listener.onInterstitialFullShowFail(new AdError(40001, "ad is not ready"));
                }
            });
            return;
        }
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onInterstitialFullShow();
            }
        });
        StandInAds.afterDisplay(() -> {
            GMInterstitialFullAdListener l = listener;
            endShow();
            if (l != null) {
                l.onInterstitialFullClosed();
            }
        });
    }
}
