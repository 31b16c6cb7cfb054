/*
 * Holds the platform, version and info fields of an attribution payload and serializes them to
 * JSON.
 */
package attribution;

import org.json.JSONObject;

public final class AttributionPayload {

    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;

    public int platform;
    public String version;
    public String info;

    /**
     * Writes the three fields under the keys att_pl, att_ver and att_inf; if a put throws, the
     * exception is swallowed and null is returned.
     */
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("att_pl", platform);
            json.put("att_ver", version);
            json.put("att_inf", info);
            return json;
        } catch (Exception e) {
        }
        return null;
    }
}
