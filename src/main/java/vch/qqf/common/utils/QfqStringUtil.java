package vch.qqf.common.utils;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.Locale;

import app.util8.Json;

/**
 * String and JSON helpers over the app's Gson instance ({@link Json}). Parsing errors give null.
 */
public class QfqStringUtil {

    public static String toJson(Object obj) {
        if (obj == null) {
            return null;
        }
        return Json.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return Json.fromJson(json, classOfT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return Json.fromJsonType(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean isStringEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }
}
