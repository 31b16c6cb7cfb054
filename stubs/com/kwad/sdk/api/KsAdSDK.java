// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): init; it succeeds for a non-empty app id.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static volatile SdkConfig config;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig sdkConfig) {
        if (context == null || sdkConfig == null || sdkConfig.getAppId() == null || sdkConfig.getAppId().isEmpty()) {
            return false;
        }
        config = sdkConfig;
        return true;
    }

    public static boolean isInitialized() {
        return config != null;
    }

    /** The content page loader (content stand-ins, area content). */
    public static KsLoadManager getLoadManager() {
        return KsLoadManager.INSTANCE;
    }

    public static String getAppId() {
        return config != null ? config.getAppId() : null;
    }
}
