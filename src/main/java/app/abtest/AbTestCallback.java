package app.abtest;

import org.json.JSONObject;

/**
 * Receives an A/B test's config, or null when there is none.
 */
public interface AbTestCallback {
    void onResponse(JSONObject data);
}
