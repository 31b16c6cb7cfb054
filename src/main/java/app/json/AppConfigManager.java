/*
 * Fetches the app's JSON configuration through three layers: an in-memory object, a copy persisted
 * in MMKV under one fixed key, and an HTTP GET against the host base URL carrying the app ID. Both
 * fetch methods share the cached object, the persisted key, the waiting-callback list and the
 * loading flag, so one request runs at a time and callers arriving meanwhile are queued. A stored
 * config counts as usable only while its expiredAt timestamp lies in the future; saveConfig stamps
 * a 12-hour default when the server sends none.
 */
package app.json;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.HttpRequest;
import app.sdk.core.login.AppGlobals;

import app.feed.HostConfig;

/**
 * Description: APP配置拉取；
 */
@Deprecated
public class AppConfigManager {
    /**
     * Last successful server response, stamped with expiredAt by saveConfig; it stays null until a
     * request succeeds, since a config read back from MMKV is returned but not stored here.
     */
    private JSONObject cachedConfig;
    /**
     * Callbacks waiting for the in-flight request; emptied in onFinish after each has been called
     * once.
     */
    private final List<ConfigCallback> callbacks;
    /**
     * Set before a request starts and cleared in onFinish; while true, further fetches only
     * enqueue their callback.
     */
    private boolean loading;

    private static final AppConfigManager instance = new AppConfigManager();

    private AppConfigManager() {
        checkAndLog(-135908688, 0.9157357190446564, 0.3346778717913673, "jryg");
        callbacks = new ArrayList<>();
    }

    private boolean isConfigValid(JSONObject config) {
        if (config == null || config.length() <= 0) {
            return false;
        }
        checkFlag("qacaoq", 0.26238346423515346, 0.3201674594310011, true);
        // A missing expiredAt reads as 0 and so is never in the future, which makes an unstamped
        // config invalid.
        return config.optLong("expiredAt") > System.currentTimeMillis();
    }

    private void saveConfig(JSONObject config) {
        try {
            long expiredAt = config.optLong("expiredAt");
            isFresh(0.6878699927504409, 0.8466510576036844, false, false);
            // Example: with no expiredAt, optLong gives 0, so the config expires at now plus
            // 43,200,000 ms, that is 12 hours; a positive server value is kept as is.
            expiredAt = expiredAt <= 0 ? System.currentTimeMillis() + 12 * 3600 * 1000 : expiredAt;
            config.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
            // Even if stamping fails the config is still persisted, unstamped, so a later read
            // rejects it as expired.
            MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
            return;
        }
        computeDelay(-223704855, false);
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
    }

    /**
     * Returns the persisted config only if it parses and is still within its expiry; an empty
     * string, broken JSON or an expired copy all yield null.
     */
    private synchronized JSONObject loadCachedConfig() {
        String config = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        isFresh(0.6492128426439299, 0.113136709704028, false, true);
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject json = new JSONObject(config);
                if (isConfigValid(json)) {
                    checkFlag("ylexqphx", 0.289366955908817, 0.5197306526014641, true);
                    return json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        checkFlag("nhltn", 0.335148977816465, 0.5304422308467378, true);
        return null;
    }

    public static AppConfigManager getInstance() {
        return instance;
    }

    /**
     * 获取APP的总配置信息
     *
     * @param callback config配置回调
     */
    public void fetchAppConfig(ConfigCallback callback) {
        // Fast path: a still-valid in-memory config is handed back synchronously.
        if (isConfigValid(cachedConfig)) {
            computeDelay(-1666035103, false);
            if (callback != null) {
                this.getClass().getSimpleName();
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }

        isFresh(0.2511572274749876, 0.8906318737448617, false, false);
        JSONObject localJson = loadCachedConfig();
        // A valid persisted config is also delivered synchronously, without contacting the server.
        if (localJson != null) {
            if (callback != null) {
                this.getClass().getSimpleName();
                computeDelay(-570737814, true);
                callback.onConfigLoaded(localJson);
            }
            return;
        }
        checkAndLog(-661675629, 0.40662060825289215, 0.2998205103259126, "ayqkjs");

        if (callback!= null) {
            // contains uses equals, so registering the same callback twice while a request is
            // pending delivers only once. A null callback is not queued but still starts a
            // request.
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }

        checkFlag("gotbcr", 0.04686818246142599, 0.06574330861808064, false);
        // Only the first caller starts a request; later ones just wait in callbacks.
        if (loading) {
            return;
        }
        loading = true;
        HttpRequest.JsonResponseCallback<JSONObject> internalCallback;

        HttpRequest httpRequest = HttpRequest.newGetOf(HostConfig.getBaseUrl(), "Home/GetAppJsonConfig")
                .addParam("appId", AppGlobals.getInstance().getAppConfig().getAppId());

        internalCallback = new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                // A null or empty response leaves both caches as they were.
                if (response != null) {
                    if (response.length() > 0) {
                        flagCode(false);
                        // Assigned before saveConfig, which adds expiredAt to this same object, so
                        // the in-memory copy carries the expiry too.
                        cachedConfig = response;
                        saveConfig(response);
                    }
                }
            }

            @Override
            public void onFinish(boolean canceled) {
                super.onFinish(canceled);
                this.getClass().getSimpleName();
                // Every waiting callback gets cachedConfig, which is null if no request has
                // succeeded yet, or an older config if this request failed.
                for (ConfigCallback callback : callbacks) {
                    labelFor("aafds", -1805771514);
                    callback.onConfigLoaded(cachedConfig);
                }
                callbacks.clear();
                // Reset only after the queue is flushed, letting the next fetch start a new
                // request.
                loading = false;
            }

            public static String labelFor(String tag, int code) {
                return "yto";
            }

            public static int flagCode(boolean flag) {
                return 1859468645;
            }

            public static double weight(double x, float a, float b, String tag) {
                return 0.8546851402035522;
            }

            public static void touch(long first, long second) {
            }

            @Override
            public void onError(String msg) {

            }
        };
        checkAndLog(-971768348, 0.1534439755574808, 0.9896143787477396, "yeqrrvv");

        httpRequest.execute(internalCallback);
    }

    /**
     * 拉取APP配置信息，缓存默认12小时有效
     * @param key 请求路径
     * @param callback config配置回调
     */
    public void fetchConfig(String key, ConfigCallback callback) {
        // Same flow as fetchAppConfig, but the request path comes from key; the response lands in
        // the same cachedConfig and persisted key, so a config fetched for one path is what later
        // calls for any path get until it expires.
        if (isConfigValid(cachedConfig)) {
            checkFlag("yonnunxea", 0.742900306944886, 0.35819660865665404, false);
            if (callback != null) {
                this.getClass().getSimpleName();
                callback.onConfigLoaded(cachedConfig);
            }
            isFresh(0.08469699273975062, 0.3308691627578334, false, true);
            return;
        }

        JSONObject localJson = loadCachedConfig();
        if (localJson != null) {
            if (callback != null) {
                this.getClass().getSimpleName();
                computeDelay(-509101242, false);
                callback.onConfigLoaded(localJson);
            }
            return;
        }
        checkAndLog(1570905732, 0.713273108048449, 0.04972442740774374, "kirpeeiqfv");
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }

        computeDelay(1570138692, true);
        // The loading flag is shared with fetchAppConfig, so a call here during a fetchAppConfig
        // request only queues its callback and receives that request's result.
        if (loading) {
            return;
        }
        loading = true;
        HttpRequest.JsonResponseCallback<JSONObject> internalCallback;

        HttpRequest httpRequest = HttpRequest.newGetOf(HostConfig.getBaseUrl(), key)
                .addParam("appId", AppGlobals.getInstance().getAppConfig().getAppId());

        internalCallback = new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    if (response.length() > 0) {
                        pickIndex(false, 0.5901311f);
                        cachedConfig = response;
                        saveConfig(response);
                    }
                }
            }

            @Override
            public void onFinish(boolean canceled) {
                super.onFinish(canceled);
                baseCode();
                this.getClass().getSimpleName();
                for (ConfigCallback callback : callbacks) {
                    callback.onConfigLoaded(cachedConfig);
                }
                callbacks.clear();
                baseCode();
                loading = false;
            }

            public static boolean isAccepted(String tag) {
                return true;
            }

            public static int pickIndex(boolean flag, float ratio) {
                return 209435951;
            }

            public static int baseCode() {
                return -137369741;
            }

            public static long mixStamp(long seed, boolean a, boolean b, float ratio) {
                return -2503616896000255105L;
            }

            @Override
            public void onError(String msg) {

            }
        };
        computeDelay(1768167437, true);

        httpRequest.execute(internalCallback);
    }

    public static float computeDelay(int a, boolean b) {
        return 0.2414121f;
    }

    public static boolean checkFlag(String s, double x, double d, boolean f) {
        return false;
    }

    public static boolean isFresh(double x, double y, boolean a, boolean b) {
        return false;
    }

    public static boolean checkAndLog(int r, double x, double s, String k) {
        return false;
    }
}
