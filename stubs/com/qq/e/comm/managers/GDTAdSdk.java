// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): init; it succeeds for a non-empty app id.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static volatile String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String id) {
        if (context != null && id != null && !id.isEmpty()) {
            appId = id;
        }
    }

    public static boolean isInitialized() {
        return appId != null;
    }

    public static String getAppId() {
        return appId;
    }
}
