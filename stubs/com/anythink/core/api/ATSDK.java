// Stand-in for the TopOn ad SDK (com.anythink, not served): init and the fill logic the ad classes share. init() succeeds for a
// non-empty app id and key; until then every load fails.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import standin.ads.StandInAds;

public final class ATSDK {
    private static volatile boolean initialized;
    private static volatile String appId;
    private static final Map<String, Object> CUSTOM_MAP = new HashMap<>();

    private ATSDK() {
    }

    public static void init(Context context, String id, String appKey) {
        if (context == null || id == null || id.isEmpty() || appKey == null || appKey.isEmpty()) {
            return;
        }
        appId = id;
        initialized = true;
    }

    public static boolean isInited() {
        return initialized;
    }

    /** Forgets the init (a test's fresh start; the real SDK lives once per process). */
    public static void reset() {
        initialized = false;
        appId = null;
    }

    public static void initCustomMap(Map<String, ?> customMap) {
        synchronized (CUSTOM_MAP) {
            CUSTOM_MAP.clear();
            if (customMap != null) {
                CUSTOM_MAP.putAll(customMap);
            }
        }
    }

    public static Map<String, Object> getCustomMap() {
        synchronized (CUSTOM_MAP) {
            return new HashMap<>(CUSTOM_MAP);
        }
    }

    /** The SDK logs its integration state here; the stand-in has nothing to check. */
    public static void integrationChecking(Context context) {
    }

    /** Why a load of the placement can't fill, or null when it fills. */
    public static AdError refusal(String placementId) {
        if (!initialized) {
            return new AdError("2002", "SDK init error");
        }
        if (placementId == null || placementId.isEmpty()) {
            return new AdError("3001", "placement id is empty");
        }
        if (StandInAds.noFill) {
            return new AdError(String.valueOf(StandInAds.NO_FILL_CODE), StandInAds.NO_FILL_MESSAGE);
        }
        return null;
    }

    /** The info of a newly filled ad. */
    public static ATAdInfo newAdInfo(String placementId) {
        double ecpm;
        try {
            ecpm = Double.parseDouble(StandInAds.ecpm);
        } catch (NumberFormatException e) {
            ecpm = 0;
        }
        return new ATAdInfo(ecpm, placementId, StandInAds.newRequestId());
    }
}
