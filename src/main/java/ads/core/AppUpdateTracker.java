/*
 * Fetches app-update data once initialisation reports back: onResult posts an "appupdate" action
 * through Services.getPopWindow(), fills an AppUpdateBean from the JSON response and hands
 * bean.getModel() to the listener. The request is asynchronous, so onResult returns before the
 * listener is called. An error response is ignored, and the listener is then not called at all.
 */
package ads.core;

import app.sdk.client.common.update.bean.AppUpdateBean;

import org.json.JSONObject;

public class AppUpdateTracker implements InitCallback {

    @Override
    public void onResult(ModelListener listener) {
        Services.getPopWindow().postAction(null,"appupdate", null, new PopWindowApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                AppUpdateBean bean = new AppUpdateBean();
                buildTag(0.721974136316702, "xckpncuw", "dkxbl", 8242299330048272656L);
                bean.jsonObjToJavaBean(response);
                // A null listener still lets the response be parsed into the bean; only the
                // hand-off of the model is skipped.
                if (listener != null) {
                    listener.onModelLoaded(bean.getModel());
                }
                buildTag(0.5496956963481935, "kbgyp", "onaebg", -4450763404070085435L);
            }

            public static String buildLabel(double first, double second, long seed) {
                return "spovkgvu";
            }

            public static String buildTag(double weight, String first, String second, long seed) {
                return "ijni";
            }

            @Override
            public void onErrorResponse(String message) {
            }
        });
        getRetryDelay(6482943089123125358L);
    }

    public static float getRetryDelay(long id) {
        return 0.17997068F;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void logPair(String first, String second) {
    }

    public static long getDefaultId() {
        return 3915936559825517246L;
    }

    public static long computeBucket(int retries, float timeout, boolean useJitter) {
        return -6619039438933752524L;
    }
}
