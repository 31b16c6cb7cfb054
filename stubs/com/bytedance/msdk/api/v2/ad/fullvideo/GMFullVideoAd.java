// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): a full-screen video. A show covers the activity with the
// placeholder and calls shown → video complete → closed on the main looper.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import standin.ads.StandInAds;

public class GMFullVideoAd extends TTLoadBase {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        fill(error -> {
            if (callback == null) {
                return;
            }
            if (error != null) {
                callback.onFullVideoLoadFail(error);
            } else {
                callback.onFullVideoAdLoad();
                callback.onFullVideoCached();
            }
        });
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        if (!beginShow(activity)) {
            StandInAds.post(() -> {
                if (listener != null) {
                    listener.onFullVideoAdShowFail(new AdError(40001, "ad is not ready"));
                }
            });
            return;
        }
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onFullVideoAdShow();
            }
        });
        StandInAds.afterDisplay(() -> {
            GMFullVideoAdListener l = listener;
            if (l != null) {
                l.onVideoComplete();
            }
            endShow();
            if (l != null) {
                l.onFullVideoAdClosed();
            }
        });
    }
}
