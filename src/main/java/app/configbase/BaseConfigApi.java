package app.configbase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.feed.HostConfig;
import app.network.HttpRequest;
import app.sdk.core.login.AppGlobals;
import config.LoginState;

/**
 * One remote config endpoint ({@link #getPath()}, cached under {@link #getName()}). A load answers
 * from the valid cache when there is one; otherwise one request runs and every caller waiting for
 * it gets its result (null when it failed and nothing is cached).
 */
public abstract class BaseConfigApi extends BaseConfigFetcher {
    private final List<ConfigCallback> callbacks = new ArrayList<>();
    private boolean loading;

    /**
     * Cache key of the config.
     */
    public abstract String getName();

    /**
     * API path of the config, under the API host.
     */
    public abstract String getPath();

    public JSONObject getCachedConfig() {
        return getCachedConfig(getName());
    }

    public void loadConfig(ConfigCallback callback) {
        JSONObject cached = getCachedConfig();
        if (cached != null) {
            if (callback != null) {
                callback.onConfigLoaded(cached);
            }
            return;
        }
        synchronized (this) {
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            if (loading) {
                return;
            }
            loading = true;
        }
        HttpRequest request = HttpRequest.newGetOf(HostConfig.getBaseUrl(), getPath());
        LoginState appConfig = AppGlobals.getInstance().getAppConfig();
        if (appConfig != null) {
            request.addParam("appId", appConfig.getAppId());
        }
        request.execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                if (model != null && model.length() > 0) {
                    cacheConfig(getName(), model);
                }
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                List<ConfigCallback> waiting;
                synchronized (BaseConfigApi.this) {
                    waiting = new ArrayList<>(callbacks);
                    callbacks.clear();
                    loading = false;
                }
                JSONObject config = getCachedConfig();
                for (ConfigCallback cb : waiting) {
                    cb.onConfigLoaded(config);
                }
            }
        });
    }

    public void fetchConfig(ConfigCallback callback) {
        loadConfig(callback);
    }

    public void fetch(ConfigCallback callback) {
        loadConfig(callback);
    }

    public interface ConfigCallback {
        void onConfigLoaded(JSONObject config);
    }
}
