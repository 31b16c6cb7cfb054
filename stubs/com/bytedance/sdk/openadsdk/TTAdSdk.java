// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): init. init() succeeds for a non-empty app id and answers
// success() on the main looper (fail() for a missing app id).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.ads.StandInAds;

public final class TTAdSdk {
    private static volatile TTAdConfig config;
    private static volatile boolean initSuccess;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        StandInAds.post(() -> {
            if (context == null || adConfig == null || adConfig.getAppId() == null || adConfig.getAppId().isEmpty()) {
                if (callback != null) {
                    callback.fail(4000, "appId is empty");
                }
                return;
            }
            config = adConfig;
            initSuccess = true;
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** Forgets the init (a test's fresh start; the real SDK lives once per process). */
    public static void reset() {
        initSuccess = false;
        config = null;
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    /** As the SDK does, the manager exists before init; loads through it fail until init succeeded. */
    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
