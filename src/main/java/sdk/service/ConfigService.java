package sdk.service;

import org.json.JSONObject;

public interface ConfigService extends Service2 {

    void fetchConfig(ConfigListener listener);

    void registerListener(ConfigListener listener);

    void clearCache();


    void requestConfig(int action, ConfigResponse listener);


    /**
     * Receives the raw content string, whereas ConfigListener receives parsed JSON.
     */
    interface ConfigResponse {
        void onResponse(String content);
    }

    interface ConfigListener {
        void onResponse(JSONObject response);
    }

    @Override
    String getName();
}
