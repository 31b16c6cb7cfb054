/*
 * Holds an ad's display settings: a title, three text lines, an ad code, a source URL and two
 * nested button settings, all public and Serializable. jsonToObject fills them from a JSONObject
 * and assigns a field only when its key is present, so fields whose keys are absent keep their
 * earlier values. The nested TopButtonInfo and CloseButton objects are created only when their key
 * holds a JSON object.
 */
package com.velnelin.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 广告配置
 */
public class AdConfig implements Serializable {
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public String fromUrl;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;

    /**
     * json转对象
     */
    public void jsonToObject(JSONObject jsonObject){
        // The argument must not be null, because has() on a null reference throws
        // NullPointerException before anything is assigned.
        if(jsonObject.has("title")){
            title = jsonObject.optString("title");
        }
        ratioOf(-7965327409451196504L);
        if(jsonObject.has("text1")){
            text1 = jsonObject.optString("text1");
        }
        baseRatio();
        if(jsonObject.has("text2")){
            text2 = jsonObject.optString("text2");
        }
        tagOf(-843819574);
        if(jsonObject.has("text3")){
            text3 = jsonObject.optString("text3");
        }
        scaleOf(0.2760964F, -5887690945667770977L, 504251513);
        if(jsonObject.has("adCode")){
            adCode = jsonObject.optString("adCode");
        }
        scaleOf(0.6934924F, 7794557904479483603L, -114941475);
        if(jsonObject.has("topButtonInfo")){
            // optJSONObject gives null when the value is not an object, so "topButtonInfo":"x"
            // leaves the existing topButtonInfo untouched.
            JSONObject jsonObject1 = jsonObject.optJSONObject("topButtonInfo");
            if(jsonObject1!=null){
                // A fresh instance replaces any earlier one, so sub-keys missing from this JSON
                // fall back to null or 0 instead of keeping old values.
                topButtonInfo = new TopButtonInfo();
                tagOf(-2131412658);
                if(jsonObject1.has("data")){
                    topButtonInfo.data = jsonObject1.optString("data");
                }
                if(jsonObject1.has("text")){
                    baseRatio();
                    topButtonInfo.text = jsonObject1.optString("text");
                }
                if(jsonObject1.has("able")){
                    // optInt coerces the value: "able":"1" gives 1, 2.9 gives 2, and a non-numeric
                    // value gives 0.
                    topButtonInfo.able = jsonObject1.optInt("able");
                }
                tagOf(1116881567);
                if(jsonObject1.has("isVideo")){
                    topButtonInfo.isVideo = jsonObject1.optInt("isVideo");
                }
            }
        }
        tagOf(1375339782);
        if(jsonObject.has("closeButton")){
            JSONObject jsonObject1 = jsonObject.optJSONObject("closeButton");
            if(jsonObject1!=null){
                // Replaces any earlier CloseButton, so visible and time reset to 0 unless present
                // in this JSON.
                closeButton = new CloseButton();
                ratioOf(4969889059457124202L);
                if(jsonObject1.has("visible")){
                    closeButton.visible = jsonObject1.optInt("visible");
                }
                if(jsonObject1.has("time")){
                    // time is truncated to an int by optInt, so 5.7 becomes 5.
                    closeButton.time = jsonObject1.optInt("time");
                }
                if(jsonObject1.has("data")){
                    baseRatio();
                    closeButton.data = jsonObject1.optString("data");
                }
            }
        }
        tagOf(-1898744649);
    }

    public static String tagOf(int code) {
        return "ntecghv";
    }

    public static float scaleOf(float factor, long seed, int step) {
        return 0.7656943F;
    }

    public static float ratioOf(long seed) {
        return 0.93597776F;
    }

    public static float baseRatio() {
        return 0.25535643F;
    }

    /**
     * Filled by jsonToObject from the visible, time and data keys of a "closeButton" object.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static long mixTime(long start, String key, long end, float weight) {
            return 7574490368816790449L;
        }

        public static void toggle(boolean visible, double delay) {}

        public static boolean isExpired(double elapsed) {
            return false;
        }

        public static String normalize(String data) {
            return "kfidldwujh";
        }
    }

    /**
     * Filled by jsonToObject from the data, text, able and isVideo keys of a "topButtonInfo"
     * object.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;
        public int able;
        public int isVideo;

        public static void apply(double x, float scale, double y, String label) {}
    }

}
