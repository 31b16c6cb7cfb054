// Stand-in for the TopOn ad SDK (com.anythink, not served): a rewarded video. A show covers the activity with the placeholder
// and reports play start → play end → reward → closed on the main looper.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.ads.StandInAds;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATAdInfo adInfo;
    private boolean loading;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void load() {
        loading = true;
        StandInAds.post(() -> {
            loading = false;
            AdError error = ATSDK.refusal(placementId);
            if (error != null) {
                adInfo = null;
                if (listener != null) {
                    listener.onRewardedVideoAdFailed(error);
                }
                return;
            }
            adInfo = ATSDK.newAdInfo(placementId);
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, adInfo != null);
    }

    public void show(Activity activity) {
        ATAdInfo info = adInfo;
        View overlay = info != null ? StandInAds.showOverlay(activity) : null;
        if (overlay == null) {
            StandInAds.post(() -> {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayFailed(new AdError("4001", "ad is not ready"), info);
                }
            });
            return;
        }
        adInfo = null;
        overlay.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayClicked(info);
            }
        });
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayStart(info);
            }
        });
        StandInAds.afterDisplay(() -> {
            ATRewardVideoExListener l = listener;
            if (l != null) {
                l.onRewardedVideoAdPlayEnd(info);
                l.onReward(info);
            }
            StandInAds.remove(overlay);
            if (l != null) {
                l.onRewardedVideoAdClosed(info);
            }
        });
    }
}
