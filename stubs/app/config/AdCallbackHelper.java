// Stand-in for a piece of the AppLog SDK's engine that app/sender/SenderTask runs on (the engine isn't in the tree):
// the header every batch carries. Its state is 0 until the device is registered (a device id is known), then 1.
package app.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AdCallbackHelper {
    public final Context context;
    private final JSONObject header = new JSONObject();

    public AdCallbackHelper(Context context, String appId, String deviceId) {
        this.context = context;
        setHeaderField("aid", appId);
        setHeaderField("device_id", deviceId);
    }

    public int getState() {
        return header.optString("device_id").isEmpty() ? 0 : 1;
    }

    public void setHeaderField(String key, Object value) {
        try {
            header.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    public JSONObject getHeader() {
        return header;
    }

    public String getAppId() {
        return header.optString("aid");
    }
}
