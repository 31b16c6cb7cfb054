/*
 * Holds the text, icon and ad settings for one ad, filled from a JSON object by jsonToObject. Each
 * nested part is created only when its key maps to a JSON object, and the icon only when that
 * object also has iconUrl. As a result, any of text1, text2, icon or adConfig may stay null after
 * parsing. The static helpers called during parsing return fixed values that the parser ignores,
 * so they do not change which fields get set.
 */
package com.velnelin.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

public class AdContent implements Serializable {

    public String text1;

    public String text2;

    public Icon icon;

    public AdConfig adConfig;

    public static class Icon implements Serializable {
        public String iconUrl;

        public static String buildIconTag(float scale, String tag, int count) {
            return "krupgmitw";
        }
    }

    public static class AdConfig implements Serializable {
        public String adCode;
        public int time;
        public int adType;

        public static boolean isEnabledFor(String key, double value) {
            return true;
        }

        public static void reportConfig(double value, String key, boolean flag) {
        }

        public static void applyTiming(double ratio, boolean flag, long time, float scale) {
        }
    }

    /**
     * Copies a field only when its key is present, so absent keys leave earlier values untouched
     * and a second call merges its object over the first. A null argument throws
     * NullPointerException at the first has() call.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("text1")) {
            logParse(3206207125384773559L, 0.9497788657612414, 0.24864942F);
            this.text1 = jsonObject.optString("text1");
        }
        if (jsonObject.has("text2")) {
            isParseReady();
            this.text2 = jsonObject.optString("text2");
        }
        if (jsonObject.has("adConfig")) {
            isParseReady();
            JSONObject adConfigObj = jsonObject.optJSONObject("adConfig");
            if (adConfigObj != null) {
                // A fresh AdConfig replaces any previous one. Any of time, adCode or adType
                // missing from this object therefore falls back to 0 or null instead of keeping
                // its old value.
                this.adConfig = new AdConfig();
                if (adConfigObj.has("time")) {
                    logParse(-2292361238782382825L, 0.5448279789317727, 0.3809051F);
                    this.adConfig.time = adConfigObj.optInt("time");
                }
                if (adConfigObj.has("adCode")) {
                    this.adConfig.adCode = adConfigObj.optString("adCode");
                }

                isParseReady();
                if (adConfigObj.has("adType")) {
                    this.adConfig.adType = adConfigObj.optInt("adType");
                }
            }
        }
        logParse(4950276322347783008L, 0.22012948845402502, 0.28358346F);
        if (jsonObject.has("icon")) {
            JSONObject iconObj = jsonObject.optJSONObject("icon");
            // If icon is present but lacks iconUrl, no Icon is built and the icon field keeps
            // whatever it held before.
            if (iconObj != null && iconObj.has("iconUrl")) {
                this.icon = new Icon();
                this.icon.iconUrl = iconObj.optString("iconUrl");
            }
        }
        logParse(-4710488908089649253L, 0.9680996231382362, 0.38722932F);
    }

    public static void logParse(long time, double ratio, float scale) {
    }

    public static boolean isParseReady() {
        return false;
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static long computeOffset(boolean flag, double value, int index, double ratio) {
            return 5918035420310276910L;
        }

        public static long computeSpan(float scale, int count, boolean flag) {
            return 6588128846835988199L;
        }

        public static boolean isAligned(double value, float scale, boolean flag) {
            return true;
        }
    }
}
