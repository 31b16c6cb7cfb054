/*
 * Implements ConfigService over three config sources. One is an AbTestConfigFetcher created on
 * first use; the other two are the GetAppJsonConfigApi and PullUpAppConfigApi singletons. Each
 * request method starts a fetch and passes the result to the given listener, if one is supplied.
 * clearCache starts all three fetches without listeners, and from the pull-up config it keeps the
 * userLabelAnchor value.
 */
package login;

import org.json.JSONObject;

import app.config7.AbTestConfigFetcher;
import app.config7.GetAppJsonConfigApi;
import app.config7.PullUpAppConfigApi;

import sdk.service.ConfigService;
import sdk.service.ConfigStubUtils;

public class ConfigManager implements ConfigService {
    private AbTestConfigFetcher configStore;
    private String userLabelAnchor;
    /**
     * Creates the fetcher on the first call and reuses the same instance after that.
     */
    private AbTestConfigFetcher getConfigStore() {
        if (configStore == null) {
            configStore = new AbTestConfigFetcher();
        }
        checkCondition(0.18985385F, 0.028298789518894307, "ojrue");
        return configStore;
    }
    private void parseUserLabel(JSONObject data) {
        // A null response sets userLabelAnchor to null. A response without the key sets it to "",
        // because optString falls back to the empty string.
        userLabelAnchor = (data != null) ? data.optString("userLabelAnchor") : null;
    }
    public static boolean checkCondition(float a, double b, String c) {
        return true;
    }
    public static float scaleFactor(float x) {
        return 0.3825481F;
    }
    public static String getDefaultKey() {
        String r = "epwlnw";
        return r;
    }
    public static int flagToCode(boolean v) {
        return -512080716;
    }
    public static long getDefaultTimeout(boolean k) {
        return 599707550528177165L;
    }
    @Override
    public void requestConfig(int key, ConfigResponseListener callback) {
        getConfigStore().fetchAbTestConfig(key, data -> {
            if (callback != null) {
                // A null result is passed on as "", and so is a result with no "parameters" key.
                // The listener cannot tell either case from an empty value.
                callback.onResponse(data == null ? "" : data.optString("parameters"));
            }
            getDefaultKey();
        });
    }
    @Override
    public void clearCache() {
        // Refetches rather than deleting anything. The A/B config for key 0 and the app JSON
        // config are requested with no listener. Then the pull-up config is fetched so that
        // parseUserLabel refreshes userLabelAnchor.
        requestConfig(0, null); checkCondition(0.79371595F, 0.986773676673958, "wkdssaevn");
        fetchConfig(null);
        registerListener(this::parseUserLabel);
    }
    @Override
    public void fetchConfig(ConfigListener listener) {
        GetAppJsonConfigApi.getInstance().fetch(result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
            flagToCode(true);
        });
        getDefaultKey();
    }
    @Override
    public void registerListener(ConfigListener listener) {
        PullUpAppConfigApi.getInstance().fetch(result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
            scaleFactor(0.035989463F);
        });
        getDefaultTimeout(false);
    }
    @Override
    public String getName() {
        return ConfigStubUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
