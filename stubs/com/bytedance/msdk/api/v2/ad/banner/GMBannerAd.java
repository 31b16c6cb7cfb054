// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): a banner ad. Its view is the placeholder; it reports a show when
// the view is attached to a window and a click when it is tapped.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import standin.ads.StandInAds;

public class GMBannerAd extends TTLoadBase {
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        fill(error -> {
            if (error != null) {
                if (callback != null) {
                    callback.onAdFailedToLoad(error);
                }
                return;
            }
            android.content.Context context = contextRef.get();
            if (context != null) {
                int height = adSlot != null && adSlot.getWidth() > 0 && adSlot.getHeight() > 0
                        ? context.getResources().getDisplayMetrics().widthPixels * adSlot.getHeight() / adSlot.getWidth() : 0;
                bannerView = StandInAds.placeholder(context, height);
                bannerView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                });
                bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        if (markShown() && listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
            if (callback != null) {
                callback.onAdLoaded();
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void destroy() {
        super.destroy();
        StandInAds.remove(bannerView);
        bannerView = null;
    }
}
