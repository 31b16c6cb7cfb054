// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): a splash ad. Its view is the placeholder: attached to a window it
// reports a show (at the next main-looper turn), and after the display time it reports the time over; a tap reports a click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

public class TTSplashAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final Context context;
    private AdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private View splashView;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public View getSplashView() {
        if (splashView == null && context != null) {
            splashView = StandInAds.placeholder(context);
            splashView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, getInteractionType());
                }
            });
            splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    // the show is reported at the next main-looper turn, once the app has set its listener
                    StandInAds.post(() -> {
                        if (listener != null) {
                            listener.onAdShow(v, getInteractionType());
                        }
                    });
                    StandInAds.afterDisplay(() -> {
                        if (listener != null) {
                            listener.onAdTimeOver();
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return splashView;
    }
}
