package ad;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad view a web page asks for at its position (DRQFQ.loadAdvertViewInPos /
 * closeAdvertViewInPos, parsed from the page's JSON): the ad type ("feed" or "banner"), the ad
 * code, whether to close it, and the size of the shown view that goes back to the page.
 */
public class AdRequest {

    public String adType;
    public String adCode;
    public boolean closeAdvert;
    public int width;
    public int height;

    /** The shown view's size in pixels. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The JSON object handed back to the page, e.g.
     * {"adType":"feed","adCode":"x","closeAdvert":false,"width":1080,"height":300}.
     */
    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("adType", adType);
            object.put("adCode", adCode);
            object.put("closeAdvert", closeAdvert);
            object.put("width", width);
            object.put("height", height);
        } catch (JSONException e) {
            // the values are plain strings, booleans and ints
        }
        return object.toString();
    }
}
