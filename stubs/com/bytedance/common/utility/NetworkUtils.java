// Stand-in for the network helper of the AppLog SDK's utility library (not served): the current network's access type.
package com.bytedance.common.utility;

import android.content.Context;

import ads.NetworkUtils2;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** "wifi", "mobile", "ethernet", "other", or "none" without a connection (the app's own label). */
    public static String getNetworkAccessType(Context context) {
        return NetworkUtils2.getConnectionLabel(context);
    }
}
