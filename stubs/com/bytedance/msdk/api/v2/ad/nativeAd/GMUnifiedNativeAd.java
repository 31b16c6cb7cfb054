// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): the loader of native ads; it fills with adCount placeholder ads
// of the slot's kind (express or self-rendered) when that is the unit's kind, and has no ad for a request of the other kind.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

public class GMUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;
    private boolean destroyed;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        StandInAds.post(() -> {
            if (destroyed || callback == null) {
                return;
            }
            if (StandInAds.noFill || adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdLoadedFail(new AdError(AdError.ERROR_CODE_NO_AD,
                        adUnitId == null || adUnitId.isEmpty() ? "empty ad unit id" : StandInAds.NO_FILL_MESSAGE));
                return;
            }
            boolean express = adSlot == null || adSlot.getAdStyleType() != GMAdSlotNative.TYPE_NATIVE;
            if (express == StandInAds.NATIVE_UNIT.equals(adUnitId)) {
                callback.onAdLoadedFail(new AdError(AdError.ERROR_CODE_NO_AD, "the unit serves no ad of this kind"));
                return;
            }
            int count = adSlot != null ? Math.max(1, adSlot.getAdCount()) : 1;
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                GMAdEcpmInfo ecpm = new GMAdEcpmInfo("pangle", null, adUnitId, StandInAds.ecpm, StandInAds.newRequestId());
                ads.add(new GMNativeAd(context, express, ecpm));
            }
            callback.onAdLoaded(ads);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
