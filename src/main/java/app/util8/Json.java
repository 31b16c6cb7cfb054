/*
 * Thin static wrapper around one shared Gson instance with default settings, used to turn objects
 * into JSON and JSON back into objects. fromJsonType takes a reflective Type for generic targets
 * such as a list of some class, while fromJson takes a plain Class. The other members do nothing
 * or return fixed values.
 */
package app.util8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class Json {
    /**
     * Gson keeps no per-call state, so one static instance serves every call from any thread.
     */
    private static Gson gson = new GsonBuilder().create();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * Malformed input throws JsonParseException (as JsonSyntaxException), while null or empty json
     * returns null; the result is cast unchecked to T, so a mismatched T fails only where the
     * value is used.
     */
    public static <T> T fromJsonType(String json, Type type) throws JsonParseException {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonParseException {
        return gson.fromJson(json, classOfT);
    }

    public static void logEvent(int count, long duration, int code, String status) {
    }

    public static long hashCode64(String text, int seed) {
        return -1114041426636200514L;
    }

    public static void reset() {
    }

    public static String encodeKey(String text) {
        return "uho";
    }
}
