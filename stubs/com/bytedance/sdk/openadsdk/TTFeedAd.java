// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): a feed ad (a self-rendered native ad that may hold a video).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

public class TTFeedAd extends TTNativeAd {

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    private VideoAdListener videoAdListener;
    private View adView;

    TTFeedAd(Context context) {
        super(context);
    }

    public void setVideoAdListener(VideoAdListener listener) {
        this.videoAdListener = listener;
    }

    /** The video creative: the placeholder view. */
    public View getAdView() {
        if (adView == null && context != null) {
            adView = StandInAds.placeholder(context, 0);
            StandInAds.post(() -> {
                if (videoAdListener != null) {
                    videoAdListener.onVideoLoad(this);
                }
            });
        }
        return adView;
    }
}
