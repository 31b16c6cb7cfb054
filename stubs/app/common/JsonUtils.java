// Stand-in for a piece of the AppLog SDK's engine that app/sender/SenderTask runs on (the engine isn't in the tree):
// a copy of a JSON object, so a batch keeps the header as it was when the batch was made.
package app.common;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** A copy, or null when there is none to copy. */
    public static JSONObject toJson(JSONObject source) {
        if (source == null) {
            return null;
        }
        try {
            return new JSONObject(source.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
