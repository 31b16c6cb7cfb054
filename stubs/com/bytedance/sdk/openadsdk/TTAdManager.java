// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): the manager that makes ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getSDKVersion() {
        return "4.9.0.0-standin";
    }
}
