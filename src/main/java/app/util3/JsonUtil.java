/*
 * Flattens the top-level keys of a JSONObject into string maps, optionally ordered by key. Each
 * value is read with optString, so numbers become their string form and nested objects or arrays
 * become their JSON text.
 */
package app.util3;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtil {

    public static Map<String, String> toMap(JSONObject json) {
        Map<String,String> map=new HashMap<>();
        // A null json throws NullPointerException here.
        Iterator<String> keys = json.keys();

        while(keys.hasNext()){
            String key = keys.next();
            map.put(key,json.optString(key));
        }
        return  map ;
    }

    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> unsortedMap = toMap(json);
        // An empty JSONObject gives null here rather than an empty map; toMap itself never returns
        // null.
        if (unsortedMap == null || unsortedMap.isEmpty()) {
            return null;
        }

        // 使用TreeMap自动排序
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        sortedMap.putAll(unsortedMap);

        return sortedMap;
    }

    // 按字典序排序的比较器
    public static class KeyComparator implements Comparator<String> {
        @Override
        public int compare(String key1, String key2) {
            // String.compareTo compares UTF-16 code units, so uppercase keys sort before lowercase
            // ones, e.g. "Zip" before "age".
            return key1.compareTo(key2); // 按字典序升序
        }
    }
}
