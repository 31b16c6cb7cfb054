/*
 * Describes one action by name, url and app package; Gson maps the JSON key "package" onto
 * packageName because package is a reserved word in Java.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * 动作配置，打开新的网页或者跳转到另一个APP
 */
public class ActionConfig {
    public String name;//操作名称
    public String url;//jump,link 用到
    @SerializedName("package")
    public String packageName;//jump 用到
    public JSONObject ext;

    public static int defaultTimeout() {
        return 1585364858;
    }

    public static long measureOffset(float f, float f1, int i) {
        return -3953302359257964228L;
    }

    public static void flushDelay(long j) {

    }
}
