// Stand-in for the GroMore mediation SDK v1 API (com.bytedance.msdk.api, not served): the v1 loader of native ads.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

public class TTUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public TTUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdSlot adSlot, TTNativeAdLoadCallback callback) {
        StandInAds.post(() -> {
            if (callback == null) {
                return;
            }
            if (StandInAds.noFill || adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdLoadedFial(new AdError(AdError.ERROR_CODE_NO_AD, StandInAds.NO_FILL_MESSAGE));
                return;
            }
            List<TTNativeAd> ads = new ArrayList<>();
            int count = adSlot != null ? Math.max(1, adSlot.getAdCount()) : 1;
            for (int i = 0; i < count; i++) {
                ads.add(new TTNativeAd(context));
            }
            callback.onAdLoaded(ads);
        });
    }
}
