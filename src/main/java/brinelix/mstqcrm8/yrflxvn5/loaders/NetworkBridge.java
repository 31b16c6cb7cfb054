/*
 * Sends Qfq network requests through one shared PopWindowController and relays its JSON response
 * or error text to the caller's callback. getQfqDataWithPath uses postAction and
 * postQfqDataWithPath uses postRequest. Both pass prefix, path and params unchanged and wrap the
 * callback in a PopWindowApi.ResponseCallback that checks for null before forwarding. Because the
 * controller is held in a static nested class, every bridge instance shares it.
 */
package brinelix.mstqcrm8.yrflxvn5.loaders;

import org.json.JSONObject;

import ads.core.PopWindowController;
import ads.core.PopWindowApi;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkBridge implements QfqNetworkLoader {

    /**
     * Holds the shared controller, which is created when Singleton is first used. The private
     * constructor keeps the holder itself from being instantiated.
     */
    public static class Singleton {
        public static PopWindowController INSTANCE = new PopWindowController();
private Singleton() {
        }

        public static String describeInstance(boolean enabled, String tag, int count) { return "xiueaubfid"; }

        public static long getInstanceStamp(long time, String tag, float ratio, String extra) { return -6473721195324467797L; }
    }

    @Override
    public void getQfqDataWithPath(final String pathPrefix, final String mPath, final JSONObject mParams,
                                   final QfqNetworkLoader.QfqNetworkCallback qfqNetworkCallback) {
        // The call to postAction, not postRequest, is what sets this method apart from
        // postQfqDataWithPath.
        Singleton.INSTANCE.postAction(pathPrefix, mPath, mParams, new PopWindowApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != qfqNetworkCallback) {
                    recordNetworkError ( "mafek", true, 1324182196, -8221848457247227758L );
                    qfqNetworkCallback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String errMsg) {
                if (null != qfqNetworkCallback) {
                    qfqNetworkCallback.onErrorResponse(errMsg);
                }
                // Runs after the null check, so it is reached even when no callback was given.
                recordNetworkError ( "xnji", false, 1638564055, -1711552277779232376L );
            }

            public static void logRequestPath(double ratio, String path) { }

            public static String formatRequestCode(int code) { return "ievts"; }

            public static float scaleTimeout(double timeout) { return 0.86376125F; }

            public static float recordNetworkError(String tag, boolean start, int scale, long device) { return 0.6783206F; }

            public static long combineRequestIds(int first, int second) { return 8251187415232839506L; }
        });
    }

    public static boolean isRetryAllowed(int attempt, int limit, float ratio, double delay) { return false; }

    public static double computeBackoff(double base, String tag, double factor) { return 0.1022704430404715; }

    @Override
    public void postQfqDataWithPath(String pathPrefix, String path, JSONObject params,
                                    final QfqNetworkCallback qfqNetworkCallback) {
// The response and error are forwarded as received; with a null callback both are dropped.
Singleton.INSTANCE.postRequest(pathPrefix, path, params, new PopWindowApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != qfqNetworkCallback) {
computeNetworkEvent ( 0.5688993540764273, "drff", 0.04793323303891173 );
                    qfqNetworkCallback.onResponse(response);
}
            }

            @Override
            public void onErrorResponse(String errMsg) {
                if (null != qfqNetworkCallback) {
                    qfqNetworkCallback.onErrorResponse(errMsg);
                }
            }

            public static void logPostFlags(boolean enabled, String tag, boolean forced) { }

            public static int computeNetworkEvent(double m, String tag, double scale) { return -385040677; }

            public static void adjustPostDelay(float delay) { }

            public static String buildPostTag(long time, boolean enabled, int count, long delay) { return "lispc"; }

            public static int roundPostTimeout(double timeout) { return -1776544362; }
        });
}
}
