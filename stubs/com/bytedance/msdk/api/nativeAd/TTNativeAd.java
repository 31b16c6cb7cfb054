// Stand-in for the GroMore mediation SDK v1 API (com.bytedance.msdk.api, not served): a v1 express native ad; render() builds the placeholder view.
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

public class TTNativeAd {
    private final Context context;
    private TTNativeExpressAdListener listener;
    private View expressView;

    public TTNativeAd(Context context) {
        this.context = context;
    }

    public void setTTNativeAdListener(TTNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        StandInAds.post(() -> {
            if (context == null) {
                if (listener != null) {
                    listener.onRenderFail(null, "no context", 40002);
                }
                return;
            }
            expressView = StandInAds.placeholder(context, 0);
            expressView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
            if (listener != null) {
                listener.onRenderSuccess(-1, -2);
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }
}
