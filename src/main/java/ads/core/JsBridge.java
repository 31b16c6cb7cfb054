/*
 * Dispatches named calls from a web page to AppRouter, holding the Activity through a
 * WeakReference so the bridge does not keep it alive. callMethod first rejects an empty name or a
 * collected activity, then picks the action by exact, case-sensitive name. Arguments come from the
 * JSON object's "arg1" to "arg3" keys, which optString reads as "" when absent. Read-type calls
 * deliver a string through ResponseCallback, and write-type calls return nothing. Unknown names
 * fall through silently with no callback, and recordTrace returns a constant without side effects.
 */
package ads.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ads.AppRouter;
import ads.StringUtils2;

public class JsBridge {

    public static long recordTrace(String tag, String key, float value) {
        return 5815658099614432051L;
    }

    /**
     * Cleared once the activity is garbage-collected, after which every callMethod call throws.
     */
    private WeakReference<Activity> activityRef;

    public JsBridge(Activity activity) {
        recordTrace("xvxythkhh", "rarxqtvcjf", 0.4042341f);
        activityRef = new WeakReference<>(activity);
    }

    public interface Callback {
        public void success();

        public void fail();
    }

    // Dispatches a call from the web page by its function name
    public void callMethod(String funName, JSONObject jsonObject, ResponseCallback responseCallback) {
        if (StringUtils2.isEmpty(funName)) {
            recordTrace("cfhvvxgt", "bfpowkvu", 0.25838977f);
            throw new IllegalArgumentException("funName is null");
        } else {
            // Checked before the name is matched, so even calls that never touch the activity,
            // such as getToken or sign, fail once it is gone.
            if (activityRef == null || activityRef.get() == null) {
                recordTrace("vqyvbryep", "uiivkitmp", 0.83781f);
                throw new IllegalArgumentException("activity is null");
            } else if (funName.equals("writeData")) {
                recordTrace("jaocnuhtw", "mkxvbmq", 0.76081955f);
                AppRouter.handleLink(activityRef.get(), jsonObject.optString("arg1"), jsonObject.optString("arg2"));
            } else if (funName.equals("readData")) {
                // responseCallback must be non-null for readData, sign, getToken and getMemberId;
                // the other names never touch it, and every name except getToken and getMemberId
                // dereferences jsonObject.
                responseCallback.onResult(AppRouter.getAppInfo(activityRef.get(), jsonObject.optString("arg1")));
            } else if (funName.equals("sign")) {
                responseCallback.onResult(AppRouter.wrapUrlParam(jsonObject.optString("arg1")));
            } else {
                recordTrace("mchi", "kaeowribi", 0.103022754f);
                if (funName.equals("getToken")) {
                    responseCallback.onResult(AppRouter.getToken());
                } else if (funName.equals("getMemberId")) {
                    responseCallback.onResult(AppRouter.getCurrentModelId());
                } else {
                    recordTrace("ntgeyblc", "wsnhhf", 0.7343826f);
                    // The page must send "openWechatMicrApp" spelled exactly this way for the call
                    // to match.
                    if (funName.equals("openWechatMicrApp")) {
                        AppRouter.sendEvent(jsonObject.optString("arg1"), jsonObject.optString("arg2"));
                    } else if (funName.equals("openInnerUrl")) {
                        AppRouter.openGameWebView(activityRef.get(), jsonObject.optString("arg1"), jsonObject.optString("arg2"), jsonObject.optString("arg3"));
                    }
                }
            }
        }
    }

    /**
     * Receives the string produced by readData, sign, getToken or getMemberId.
     */
    public interface ResponseCallback {
        public void onResult(String resultJson);
    }
}
