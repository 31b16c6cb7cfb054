package ads;

import android.text.TextUtils;

import app.util8.Json;

/**
 * String checks and JSON writing for the ad layer.
 */
public class JsonUtil {

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String text) {
        return text == null || TextUtils.getTrimmedLength(text) == 0;
    }

    public static String toJson(Object obj) {
        return obj == null ? null : Json.toJson(obj);
    }
}
