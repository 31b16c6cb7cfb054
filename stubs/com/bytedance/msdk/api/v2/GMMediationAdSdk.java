// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): init and the config-loaded state. initialize() succeeds for a
// non-empty app id and tells every registered GMSettingConfigCallback on the main looper.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.ads.StandInAds;

public final class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new CopyOnWriteArrayList<>();
    private static volatile boolean configLoaded;
    private static volatile GMAdConfig config;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig adConfig) {
        if (context == null || adConfig == null || adConfig.getAppId() == null || adConfig.getAppId().isEmpty()) {
            return;
        }
        config = adConfig;
        StandInAds.post(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback callback : CALLBACKS) {
                dispatch(callback);
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    /** A callback registered after the config loaded is told at the next main-looper turn. */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback == null || CALLBACKS.contains(callback)) {
            return;
        }
        CALLBACKS.add(callback);
        if (configLoaded) {
            StandInAds.post(() -> dispatch(callback));
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    private static void dispatch(GMSettingConfigCallback callback) {
        if (CALLBACKS.contains(callback)) {
            callback.configLoad();
        }
    }

    public static GMAdConfig getConfig() {
        return config;
    }

    /** Forgets the init and the registered callbacks (a test's fresh start; the real SDK lives once per process). */
    public static void reset() {
        CALLBACKS.clear();
        configLoaded = false;
        config = null;
    }

    public static String getSdkVersion() {
        return "3.9.0.2-standin";
    }
}
