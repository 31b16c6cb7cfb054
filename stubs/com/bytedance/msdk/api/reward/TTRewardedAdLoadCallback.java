// Stand-in for the GroMore mediation SDK v1 API (com.bytedance.msdk.api, not served): v1 load result of a rewarded video.
package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.AdError;

public interface TTRewardedAdLoadCallback {
    void onRewardVideoAdLoad();

    void onRewardVideoCached();

    void onRewardVideoLoadFail(AdError adError);
}
