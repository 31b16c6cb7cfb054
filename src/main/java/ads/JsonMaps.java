package ads;

import java.util.Map;

import org.json.JSONObject;

import app.util3.JsonUtil;

/**
 * JSON objects as key-sorted string maps, for request signing.
 */
public class JsonMaps {

    /**
     * The object's values as strings, sorted by key; null for an empty object.
     */
    public static Map<String, String> toSortedMap(JSONObject json) {
        return JsonUtil.toSortedMap(json);
    }
}
