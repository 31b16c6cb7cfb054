/*
 * Mutable holder for one attribution name/value pair and an accompanying JSON payload, with no
 * logic of its own.
 */
package attribution;

import org.json.JSONObject;

public final class AttributionInfo {

    public AttributionEntry attribution;
    public JSONObject payload;

    public static final class AttributionEntry {
        public String name;
        public String value;

        public AttributionEntry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
