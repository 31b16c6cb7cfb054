/*
 * ConfigListener receives a JSONObject, while ConfigResponseListener, used by requestConfig with
 * an int action, receives a String. The four default aliases all call registerListener and nothing
 * else. None of them calls fetchConfig, so a listener added through them gets only what
 * registerListener's implementation delivers.
 */
package sdk.service;

import org.json.JSONObject;

public interface ConfigService extends Service2 {

    void fetchConfig(ConfigListener listener);

    void registerListener(ConfigListener listener);

    void clearCache();


    void requestConfig(int action, ConfigResponseListener listener);


    interface ConfigResponseListener {
        void onResponse(String content);
    }

    interface ConfigListener {
        void onResponse(JSONObject response);
    }

    @Override
    String getName();

    /**
     * The names the screens use for reading the pull-up config (the ad and feature switches).
     */
    default void addListener(ConfigListener listener) {
        registerListener(listener);
    }

    default void addConfigListener(ConfigListener listener) {
        registerListener(listener);
    }

    default void queryConfig(ConfigListener listener) {
        registerListener(listener);
    }

    default void fetchAdConfig(ConfigListener listener) {
        registerListener(listener);
    }
}
