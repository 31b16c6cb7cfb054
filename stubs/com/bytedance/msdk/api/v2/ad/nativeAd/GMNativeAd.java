// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): one filled native ad. An express ad renders to the placeholder view;
// a self-rendered ad gives its texts ("Ad") and reports a show when its registered container is attached to a window
// and a click when a registered view is tapped.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

public class GMNativeAd {
    /** Large image, the stand-in's only creative (the SDK's image-mode code). */
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    /** Interaction type "open in browser" (the SDK's code). */
    public static final int INTERACTION_TYPE_BROWSER = 3;

    private final Context context;
    private final boolean express;
    private final GMAdEcpmInfo ecpmInfo;
    private GMNativeAdListener listener;
    private View expressView;
    private boolean shown;
    private boolean destroyed;
    private GMDislikeCallback dislikeCallback;

    public GMNativeAd(Context context, boolean express, GMAdEcpmInfo ecpmInfo) {
        this.context = context;
        this.express = express;
        this.ecpmInfo = ecpmInfo;
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public boolean isExpressAd() {
        return express;
    }

    /** Express ads only: builds the placeholder view and reports the render result on the main looper. */
    public void render() {
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            if (!express || context == null) {
                if (listener instanceof GMNativeExpressAdListener) {
                    ((GMNativeExpressAdListener) listener).onRenderFail(null, "not an express ad", 40002);
                }
                return;
            }
            expressView = StandInAds.placeholder(context, 0);
            expressView.setOnClickListener(v -> reportClick());
            watchAttach(expressView);
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    /** Self-rendered ads: the container and the views a tap on which counts as a click. */
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        List<View> all = new ArrayList<>();
        if (clickViews != null) {
            all.addAll(clickViews);
        }
        if (creativeViews != null) {
            all.addAll(creativeViews);
        }
        for (View view : all) {
            if (view != null) {
                view.setOnClickListener(v -> reportClick());
            }
        }
        if (container != null) {
            watchAttach(container);
        }
    }

    private void watchAttach(View view) {
        if (view.isAttachedToWindow()) {
            StandInAds.post(this::reportShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                reportShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void reportShow() {
        if (shown || destroyed) {
            return;
        }
        shown = true;
        if (listener != null) {
            listener.onAdShow();
        }
    }

    private void reportClick() {
        if (!destroyed && listener != null) {
            listener.onAdClick();
        }
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Ad";
    }

    public String getSource() {
        return "Ad";
    }

    public String getActionText() {
        return "查看详情";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return new ArrayList<>();
    }

    public int getAdImageMode() {
        return IMAGE_MODE_LARGE_IMG;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public boolean hasDislike() {
        return true;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike(activity);
    }

    /** Express ads: the dislike dialog opens on a long press of the ad view. */
    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.dislikeCallback = callback;
        if (expressView != null) {
            expressView.setOnLongClickListener(v -> {
                GMAdDislike dislike = new GMAdDislike(activity);
                dislike.setDislikeCallback(dislikeCallback);
                dislike.showDislikeDialog();
                return true;
            });
        }
    }

    public GMAdEcpmInfo getShowEcpm() {
        return shown ? ecpmInfo : null;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public void destroy() {
        destroyed = true;
        StandInAds.remove(expressView);
        expressView = null;
    }
}
