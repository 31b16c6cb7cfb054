// Stand-in for the GroMore mediation SDK v1 API (com.bytedance.msdk.api, not served): the v1 entry; it shares the config state of the v2 entry.
package com.bytedance.msdk.api;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TTMediationAdSdk {
    private static final Map<TTSettingConfigCallback, GMSettingConfigCallback> BRIDGES = new ConcurrentHashMap<>();

    private TTMediationAdSdk() {
    }

    public static boolean configLoadSuccess() {
        return GMMediationAdSdk.configLoadSuccess();
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        if (callback == null) {
            return;
        }
        GMSettingConfigCallback bridge = callback::configLoad;
        BRIDGES.put(callback, bridge);
        GMMediationAdSdk.registerConfigCallback(bridge);
    }

    public static void unregisterConfigCallback(TTSettingConfigCallback callback) {
        GMSettingConfigCallback bridge = callback != null ? BRIDGES.remove(callback) : null;
        if (bridge != null) {
            GMMediationAdSdk.unregisterConfigCallback(bridge);
        }
    }
}
