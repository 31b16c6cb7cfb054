/*
 * Plain data holder for a tracking record's type, label, JSON items, size and text, exposed as
 * public fields.
 */
package attribution;

import org.json.JSONArray;

public final class TrackingRecord {
    public int type;
    public String label;
    public JSONArray items;

    private String getText() {
        return text;
    }
    public int size;
    public String text;
}
