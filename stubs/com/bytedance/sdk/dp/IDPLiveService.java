// Stand-in for the Pangle content SDK com.bytedance.sdk.dp (not served): live service; answers whether live content is available.
package com.bytedance.sdk.dp;

public interface IDPLiveService {
    interface LiveListener {
        void onLiveRegistered(boolean isLive);
    }

    void registerLiveListener(LiveListener listener);
}
