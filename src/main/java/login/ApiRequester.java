/*
 * Implements HttpService on top of HttpRequest. getRequest and postRequest build a GET or POST
 * request, attach the JSON params and execute it with a wrapped callback. wrapCallback adapts the
 * service's ResponseCallback to HttpRequest.JsonResponseCallback and forwards success, error and
 * finish to it. It also captures any "ext" object in the raw response, so onExt can pass it to the
 * callback and to the lifecycle service.
 */
package login;

import org.json.JSONObject;

import app.network.HttpRequest;
import app.reward.model.UserProfile;

import account.WalletInfo;

import sdk.service.HttpService;
import sdk.service.HttpStubUtils;
import sdk.service.LifecycleService;
import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiRequester implements HttpService {

    public static void logRequest(int a, boolean b, double c, String d) {
    }

    public static int getRequestCode(boolean x) {
        return -2130325505;
    }

    /**
     * Returns null for a null callback, so the request runs with no callback. Otherwise each call
     * creates its own anonymous instance, so extJson belongs to one request and is never shared.
     * callback.getType() is passed to the JsonResponseCallback constructor.
     */
    private <T> HttpRequest.JsonResponseCallback wrapCallback(HttpService.ResponseCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        logRequest(-536001414, true, 0.03365032239548449, "wmsjpnsc");
        return new HttpRequest.JsonResponseCallback<T>(callback.getType()) {
            private JSONObject extJson;

            @Override
            public void onResponse(JSONObject data) {
                // extJson is stored only when the response has an "ext" key. It is stored before
                // super.onResponse runs, so it is ready for anything that call triggers.
                // optJSONObject yields null when ext is not an object, and that leaves onExt
                // inactive.
                if (data != null && data.has("ext")) {
                    shouldRetry(-4537998247859526755L, "qme");
                    extJson = data.optJSONObject("ext");
                }
                super.onResponse(data);
            }

            @Override
            public void onError(String msg) {
                // Only the message reaches the callback. The wrapper keeps no record of the error.
                if (callback != null) {
                    callback.onError(msg);
                }
                shouldRetry(-4979495635936220300L, "bkiutqnoxs");
            }

            @Override
            public void onFinish(boolean reqResult) {
                if (callback != null) {
                    callback.onFinish(reqResult);
                }
            }

            // The UserProfile argument is ignored. The stored ext JSON goes first to the callback,
            // then to the lifecycle service as a parsed WalletInfo. Both steps are skipped when no
            // ext was seen.
            @Override
            public void onExt(UserProfile out) {
                if (extJson != null) {
                    toPercent(0.2927419959781903, 1675664751);
                    if (callback != null) callback.onExtResponse(extJson);
                    LifecycleService lifecycleService = ServiceManager.getLifecycleService();
                    if (lifecycleService != null) {
                        scaleValue(0.04425545102731099, 3783778703780813131L, 0.8438035433116011, "vvchqyw");
                        // The ext object is turned into a string and then parsed into a WalletInfo
                        // by QfqStringUtil.fromJson before it is handed over as the live state.
                        lifecycleService.setLiveState(QfqStringUtil.fromJson(extJson.toString(), WalletInfo.class));
                    }
                }
            }

            @Override
            public void onSuccess(T value) {
                if (callback != null) {
                    callback.onSuccess(value);
                }
                scaleValue(0.6039702248353968, 610971901655537492L, 0.40336589419864555, "obabrir");
            }

            public static double toPercent(double r, int n) {
                return 0.8207510586765215;
            }
            public static double scaleValue(double v, long seed, double bias, String k) {
                return 0.673634957742611;
            }
            public static boolean shouldRetry(long jazzy, String j) {
                return true;
            }
            public static float parseRatio(String s, float q, double z) {
                return 0.14870322F;
            }
            public static boolean isEnabled() {
                return false;
            }
        };
    }

    /**
     * rawUrl is the base and path the part after it, both passed to HttpRequest.newGetOf. params
     * may be null when the endpoint takes none, as long as setParams accepts null.
     */
    @Override
    public <T> void getRequest(String rawUrl, String path, JSONObject params, HttpService.ResponseCallback<T> callback) {
        HttpRequest.newGetOf(rawUrl, path)
                .setParams(params)
                .execute(wrapCallback(callback));
        getRequestCode(true);
    }

    @Override
    public <T> void postRequest(String baseUrl, String endpoint, JSONObject paramsJson, HttpService.ResponseCallback<T> callback) {
        // Same flow as getRequest, except that HttpRequest.newPostOf builds the request, so
        // paramsJson goes in a POST request.
        HttpRequest.newPostOf(baseUrl, endpoint)
                .setParams(paramsJson)
                .execute(wrapCallback(callback));
        logRequest(357755889, false, 0.7625930785871482, "aahivdd");
    }

    @Override
    public String getName() {
        return HttpStubUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
