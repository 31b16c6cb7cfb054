// Stand-in for the GroMore mediation SDK v1 API (com.bytedance.msdk.api, not served): v1 load result of a full-screen video.
package com.bytedance.msdk.api.fullVideo;

import com.bytedance.msdk.api.AdError;

public interface TTFullVideoAdLoadCallback {
    void onFullVideoAdLoad();

    void onFullVideoCached();

    void onFullVideoLoadFail(AdError adError);
}
