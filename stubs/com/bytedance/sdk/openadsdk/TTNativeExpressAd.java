// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): an express (template) ad: feed, banner or interaction. render()
// builds the placeholder and reports it; it reports a show once the view is attached to a window and a click on a tap.
// showInteractionExpressAd covers the activity with it and reports show, then dismiss.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final Context context;
    private ExpressAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private View expressView;
    private View overlay;
    private boolean shown;
    private boolean destroyed;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        TTAdDislike dislike = new TTAdDislike(activity, callback);
        if (expressView != null) {
            expressView.setOnLongClickListener(v -> {
                dislike.showDislikeDialog();
                return true;
            });
        }
    }

    public View getExpressAdView() {
        return expressView;
    }

    public void render() {
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            if (context == null) {
                if (listener != null) {
                    listener.onRenderFail(null, "no context", 107);
                }
                return;
            }
            expressView = StandInAds.placeholder(context, 0);
            expressView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, getInteractionType());
                }
            });
            expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown && listener != null && overlay == null) {
                        shown = true;
                        listener.onAdShow(v, getInteractionType());
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            if (listener != null) {
                listener.onRenderSuccess(expressView, -1, -2);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        if (destroyed || overlay != null) {
            return;
        }
        overlay = StandInAds.showOverlay(activity);
        if (overlay == null) {
            return;
        }
        overlay.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, getInteractionType());
            }
        });
        StandInAds.post(() -> {
            if (listener != null) {
                shown = true;
                listener.onAdShow(overlay, getInteractionType());
            }
        });
        StandInAds.afterDisplay(() -> {
            StandInAds.remove(overlay);
            if (listener instanceof AdInteractionListener && !destroyed) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        StandInAds.remove(expressView);
        StandInAds.remove(overlay);
    }
}
