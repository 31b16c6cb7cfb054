/*
 * Receives named events whose parameters arrive either as an Android Bundle or as a JSONObject.
 */
package app;

import android.os.Bundle;

import org.json.JSONObject;

public interface EventListener {
    void onEventV3(String event, Bundle params);

    void onEventV3(String event, JSONObject params);
}
