// Stand-in for the GroMore mediation SDK v1 API (com.bytedance.msdk.api, not served): v1 load result of native ads.
package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface TTNativeAdLoadCallback {
    void onAdLoaded(List<TTNativeAd> ads);

    void onAdLoadedFial(AdError adError);
}
