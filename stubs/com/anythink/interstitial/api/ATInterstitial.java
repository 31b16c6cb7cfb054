// Stand-in for the TopOn ad SDK (com.anythink, not served): an interstitial ad. A show covers the activity with the placeholder
// and reports show → close on the main looper.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import standin.ads.StandInAds;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private ATAdInfo adInfo;
    private boolean loading;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        loading = true;
        StandInAds.post(() -> {
            loading = false;
            AdError error = ATSDK.refusal(placementId);
            if (error != null) {
                adInfo = null;
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(error);
                }
                return;
            }
            adInfo = ATSDK.newAdInfo(placementId);
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return adInfo != null && !loading;
    }

    public void show(Activity activity) {
        ATAdInfo info = adInfo;
        View overlay = info != null ? StandInAds.showOverlay(activity) : null;
        if (overlay == null) {
            return;
        }
        adInfo = null;
        overlay.setOnClickListener(v -> {
            if (listener != null) {
                listener.onInterstitialAdClicked(info);
            }
        });
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdShow(info);
            }
        });
        StandInAds.afterDisplay(() -> {
            StandInAds.remove(overlay);
            if (listener != null) {
                listener.onInterstitialAdClose(info);
            }
        });
    }
}
