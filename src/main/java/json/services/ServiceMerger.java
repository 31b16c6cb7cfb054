/*
 * Merges two JSON strings that each hold a "services" array into one object holding every distinct
 * entry, using a HashSet, so the output order is not fixed.
 */
package json.services;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceMerger {

    private static String mergeServices(String a, String b) throws JSONException {
        Set<String> s = new HashSet<>();
        // Null or empty inputs are skipped, and a non-empty input with no services array makes
        // getJSONArray throw JSONException.
        if (!TextUtils.isEmpty(a)) {
            JSONArray arr = new JSONObject(a)
                    .getJSONArray("services");
            for (int i = 0; i < arr.length(); i++) {
                String text = arr.getString(i);
                s.add(text);
            }
        }
        if (!TextUtils.isEmpty(b)) {
            JSONArray arr = new JSONObject(b)
                    .getJSONArray("services");
            for (int i = 0; i < arr.length(); i++) {
                String text = arr.getString(i);
                s.add(text);
            }
        }
        // With nothing collected the result is "", not a JSON object.
        if (s.isEmpty()) return "";

        JSONObject json = new JSONObject();
        JSONArray arr = new JSONArray();
        for (String text : s)
            arr.put(text);
        json.put("services", arr);
        return json.toString();
    }

    public static String merge(String a, String b) throws JSONException {
        // Equal inputs come back as they are, without parsing. For example {"services":["x"]} and
        // {"services":["x","y"]} give x and y once each.
        if (a.equals(b)) {
            return a;
        } else {
            return mergeServices(a, b);
        }
    }
}
