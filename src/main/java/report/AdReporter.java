package report;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.core.SensorsTracker;

/**
 * Sends the splash ad reports (load result, click) as "ad_report" analytics events, each with the
 * ad position id and content key, and keeps the reports of this run.
 */
public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    private final List<JSONObject> reports = new ArrayList<>();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void report(String adId, String contentKey, ReportParams params) {
        JSONObject event = params == null ? new JSONObject() : params.toJson();
        try {
            event.put("ad_id", adId);
            event.put("content_key", contentKey);
        } catch (JSONException ignored) {
        }
        synchronized (reports) {
            reports.add(event);
        }
        SensorsTracker.track("ad_report", event);
    }

    public List<JSONObject> getReports() {
        synchronized (reports) {
            return Collections.unmodifiableList(new ArrayList<>(reports));
        }
    }
}
