// Stand-in for a piece of the AppLog SDK's engine that app/sender/SenderTask runs on (the engine isn't in the tree):
// the event store, kept in memory. collectEvents packs the events AppLog queued since the last call; a pack the sender
// reports failed stays pending and goes out again with the next run, a pack it reports sent is forgotten.
package app.event;

import com.apm.applog.AppLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AdEventListener {
    private final List<CloudApiClient> pending = new ArrayList<>();

    /** One pack of the app's newly queued events under this header, or none. */
    public ArrayList<CloudApiClient> collectEvents(JSONObject header) {
        ArrayList<CloudApiClient> packs = new ArrayList<>();
        AppLog appLog = AppLog.getInstance(header.optString("aid"));
        List<JSONObject> events = appLog.takeEvents();
        if (!events.isEmpty()) {
            try {
                JSONObject pack = new JSONObject();
                pack.put("header", header);
                pack.put("launch", new JSONArray().put(appLog.launch));
                pack.put("event_v3", new JSONArray(events));
                packs.add(new CloudApiClient(pack.toString().getBytes(StandardCharsets.UTF_8), appLog.launch));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return packs;
    }

    public synchronized ArrayList<CloudApiClient> getPendingEvents() {
        return new ArrayList<>(pending);
    }

    public synchronized void onSendResult(List<CloudApiClient> sent, List<CloudApiClient> failed, List<CloudApiClient> collected) {
        pending.removeAll(sent);
        for (CloudApiClient pack : failed) {
            if (!pending.contains(pack)) {
                pending.add(pack);
            }
        }
    }
}
