// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): a splash ad. showAd puts the placeholder into the container and
// calls shown, then (after the display time) dismissed, on the main looper; a tap on it reports a click.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import standin.ads.StandInAds;

public class GMSplashAd extends TTLoadBase {
    private GMSplashAdListener listener;
    private View adView;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo networkRequestInfo, GMSplashAdLoadCallback callback) {
        fill(error -> {
            if (callback == null) {
                return;
            }
            if (error != null) {
                callback.onSplashAdLoadFail(error);
            } else {
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        loadAd(adSlot, null, callback);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        if (container == null || !markShown()) {
            StandInAds.post(() -> {
                if (listener != null) {
                    listener.onAdShowFail(new AdError(40001, "ad is not ready"));
                }
            });
            return;
        }
        adView = StandInAds.placeholder(container.getContext());
        adView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        StandInAds.fill(container, adView);
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        StandInAds.afterDisplay(() -> {
            if (listener != null && !isDestroyed()) {
                listener.onAdDismiss();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        StandInAds.remove(adView);
        adView = null;
    }
}
