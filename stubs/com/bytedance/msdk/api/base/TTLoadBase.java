// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): the common base of the full-screen ads: ad unit, fill state,
// price info and the placeholder a shown ad puts over the activity.
package com.bytedance.msdk.api.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.lang.ref.WeakReference;

import standin.ads.StandInAds;

public abstract class TTLoadBase {
    protected final WeakReference<Context> contextRef;
    protected final String adUnitId;
    private GMAdEcpmInfo bestEcpm;
    private GMAdEcpmInfo showEcpm;
    private boolean ready;
    private boolean destroyed;
    private View overlay;

    protected TTLoadBase(Context context, String adUnitId) {
        this.contextRef = new WeakReference<>(context);
        this.adUnitId = adUnitId;
    }

    /** Answers a load on the main looper: fills (returns null) or, with the no-fill switch on, returns the error. */
    protected void fill(FillResult result) {
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            if (StandInAds.noFill || adUnitId == null || adUnitId.isEmpty()) {
                ready = false;
                result.onResult(new AdError(AdError.ERROR_CODE_NO_AD,
                        adUnitId == null || adUnitId.isEmpty() ? "empty ad unit id" : StandInAds.NO_FILL_MESSAGE));
                return;
            }
            bestEcpm = new GMAdEcpmInfo("pangle", null, adUnitId, StandInAds.ecpm, StandInAds.newRequestId());
            ready = true;
            result.onResult(null);
        });
    }

    /** Marks the ad shown and covers the activity; false when the ad can't be shown. */
    protected boolean beginShow(Activity activity) {
        if (activity == null || !markShown()) {
            return false;
        }
        overlay = StandInAds.showOverlay(activity);
        return true;
    }

    /** Marks the filled ad as shown (it can be shown once); false when it isn't ready. */
    protected boolean markShown() {
        if (!ready || destroyed) {
            return false;
        }
        ready = false;
        showEcpm = bestEcpm;
        return true;
    }

    /** Takes the shown placeholder away. */
    protected void endShow() {
        StandInAds.remove(overlay);
        overlay = null;
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return bestEcpm;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public String getAdNetworkRitId() {
        return showEcpm != null ? showEcpm.getAdNetworkRitId() : adUnitId;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        endShow();
    }

    protected interface FillResult {
        void onResult(AdError errorOrNull);
    }
}
