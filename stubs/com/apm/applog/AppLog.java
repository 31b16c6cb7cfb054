// Stand-in for the APM flavour of the AppLog SDK (not served): one instance per app id keeps the events the app
// logs in memory, under the launch (session start) of this process, until the engine's event store takes them.
// No header callback is set in this app.
package com.apm.applog;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.applog.INetworkClient;

public final class AppLog {
    private static final Map<String, AppLog> INSTANCES = new HashMap<>();

    public final JSONObject launch = new JSONObject();
    private final List<JSONObject> events = new ArrayList<>();

    private AppLog() {
        try {
            launch.put("session_id", UUID.randomUUID().toString());
            launch.put("local_time_ms", System.currentTimeMillis());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized AppLog getInstance(String appId) {
        AppLog appLog = INSTANCES.get(appId);
        if (appLog == null) {
            appLog = new AppLog();
            INSTANCES.put(appId, appLog);
        }
        return appLog;
    }

    public static INetworkClient getHeaderCustomCallback() {
        return null;
    }

    public synchronized void onEventV3(String event, Bundle params) {
        try {
            JSONObject item = new JSONObject();
            item.put("event", event);
            JSONObject values = new JSONObject();
            if (params != null) {
                for (String key : params.keySet()) {
                    values.put(key, JSONObject.wrap(params.get(key)));
                }
            }
            item.put("params", values);
            item.put("session_id", launch.getString("session_id"));
            item.put("local_time_ms", System.currentTimeMillis());
            events.add(item);
        } catch (JSONException e) {
            throw new IllegalArgumentException(event, e);
        }
    }

    /** The events are in the queue as soon as they are logged; the sender's next run takes them. */
    public void flush() {
    }

    /** The queued events, taken out of the queue (for the engine's event store). */
    public synchronized List<JSONObject> takeEvents() {
        List<JSONObject> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }
}
