// Stand-in for the TopOn ad SDK (com.anythink, not served): a splash ad. show() puts the placeholder into the container and
// reports show, then (after the display time) dismiss, through the listener held in mListener.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.ads.StandInAds;

public class ATSplashAd {
    private final String placementId;
    private ATSplashExListener mListener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATAdInfo adInfo;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener) {
        this.placementId = placementId;
        this.mListener = listener;
    }

    /** With a fetch time limit (ms) and a default ad source config; the stand-in answers within any limit. */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this(context, placementId, listener);
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void loadAd() {
        StandInAds.post(() -> {
            AdError error = ATSDK.refusal(placementId);
            if (error != null) {
                adInfo = null;
                if (mListener != null) {
                    mListener.onNoAdError(error);
                }
                return;
            }
            adInfo = ATSDK.newAdInfo(placementId);
            if (mListener != null) {
                mListener.onAdLoaded(false);
            }
        });
    }

    public boolean isAdReady() {
        return adInfo != null;
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = adInfo;
        if (info == null || container == null) {
            return;
        }
        adInfo = null;
        View view = StandInAds.placeholder(container.getContext());
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAdClick(info);
            }
        });
        StandInAds.fill(container, view);
        StandInAds.post(() -> {
            if (mListener != null) {
                mListener.onAdShow(info);
            }
        });
        StandInAds.afterDisplay(() -> {
            if (mListener != null) {
                mListener.onAdDismiss(info, new ATSplashAdExtraInfo(ATSplashAdExtraInfo.DISMISS_TYPE_TIMEOVER));
            }
        });
    }
}
