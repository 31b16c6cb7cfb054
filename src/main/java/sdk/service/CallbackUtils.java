/*
 * deliverResponse, notifyError and notifyFinish have empty bodies and never invoke the callback.
 * isValid returns true for any flags, and scaleFactor and describeRequest return fixed values
 * whatever their inputs.
 */
package sdk.service;

import org.json.JSONObject;

public final class CallbackUtils {

    public static void deliverResponse(HttpService.ResponseCallback callback, JSONObject data) {
    }

    public static boolean isValid(boolean flag, boolean flag2) {
        return true;
    }

    public static void notifyError(HttpService.ResponseCallback callback, String msg) {
    }

    public static float scaleFactor(float ratio, int offset, int k, int sign) {
        return 0.32457972f;
    }

    public static void notifyFinish(HttpService.ResponseCallback callback, boolean success) {
    }

    public static String describeRequest(int id, boolean method, long timeout, float weight) {
        return "oftvxvsfll";
    }
}
