package report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields of one ad report: load duration in ms, load state (1 shown, 2 timed out) and click type
 * (1 handled by the ad, 2 handled by the app). Unset fields are left out.
 */
public class ReportParams {
    private Integer duration;
    private Integer state;
    private Integer clickType;

    public ReportParams setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public ReportParams setState(int state) {
        this.state = state;
        return this;
    }

    public ReportParams setClickType(int clickType) {
        this.clickType = clickType;
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (duration != null) json.put("duration", duration);
            if (state != null) json.put("state", state);
            if (clickType != null) json.put("click_type", clickType);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
