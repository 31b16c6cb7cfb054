// Stand-in for the GroMore mediation SDK v1 API (com.bytedance.msdk.api, not served): a v1 full-screen video (only loaded into the preload cache).
package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

public class TTFullVideoAd extends TTLoadBase {
    public TTFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadFullAd(AdSlot adSlot, TTFullVideoAdLoadCallback callback) {
        fill(error -> {
            if (callback == null) {
                return;
            }
            if (error != null) {
                callback.onFullVideoLoadFail(error);
            } else {
                callback.onFullVideoAdLoad();
                callback.onFullVideoCached();
            }
        });
    }
}
