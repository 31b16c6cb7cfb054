/*
 * Declares an analytics client that sends named events with JSON data, exposes device and session
 * identifiers and config, and accepts a parameter callback.
 */
package analytics;

import org.json.JSONObject;

import config.ConfigSettings;

public interface AnalyticsClient {
    String getDeviceID();

    void sendEvent(String event, JSONObject data);

    void registerCallback(ParamsCallback paramsCallback);

    String getSessionId();

    ConfigSettings getConfig();

    @Deprecated
    void onResume();

    @Deprecated
    void onPause();

}
