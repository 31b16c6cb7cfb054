/*
 * Parses the JSON for one ad box into four optional parts, handled in this order: account info, ad
 * config, display text and icon. jsonToObject creates each nested object only when its key holds a
 * JSON object, and copies each inner field only when its key is present. The static helpers
 * declared in each class, and those called between parsing steps, return constants whose results
 * are discarded, so they leave the parsed data unchanged. TextInfo is the only part whose
 * constructor sets default values.
 */
package com.velnelin.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Des: 广告框内的文案数据
 */
public class AdDetail implements Serializable {

    public AccountInfo accountInfo;

    public AdConfig adConfig;

    public TextInfo textInfo;

    public Icon icon;

    public static class AccountInfo implements Serializable {

        /**
         * Copied as an int through optInt with no range check, so any integer the server sends is
         * kept.
         */
        public int visible;
        public String accountDesc; //账户收益描述

        public static boolean isAccountActive() {
            return true;
        }

        public static double computeBalance(String label, double ratio, long a, long b) {
            return 0.2575844178019465;
        }

        public static float calcAccountRatio(long time) {
            return 0.66696894F;
        }

        public static String buildAccountTag(boolean flag, int count) {
            return "pxkkaqycy";
        }

        public static int countAccounts(long a, long b, boolean flag) {
            return -1064407809;
        }
    }

    /**
     * It has the same three fields as the ad config in AdContent but is a separate type, so values
     * cannot be assigned from one to the other without copying each field.
     */
    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static double scoreAdConfig(long time, boolean flag, double ratio, String key) {
            return 0.10139316805514442;
        }

        public static void logConfig(String key) {
        }

        public static String formatSlot(int index) {
            return "hdeij";
        }

        public static double estimateYield(float a, boolean flag, float b, float c) {
            return 0.5322169732651412;
        }
    }

    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

        /**
         * Starts preDesc and unit as empty strings, so a textInfo object missing those keys still
         * gives non-null text, while number defaults to 0.
         */
        public TextInfo() {
            hashLabel("tfalov", -4396325091969039835L);
            preDesc = "";
            unit = "";
        }

        public static boolean isPrefixed(double value, String prefix) {
            return true;
        }

        public static long hashLabel(String label, long seed) {
            return -631051608097797253L;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static long computeIconSize(double ratio, float scale) {
            return -4562830309809971027L;
        }

        public static int resolveIconCode(boolean flag, float scale) {
            return 727303420;
        }
    }

    /**
     * Keys that are absent leave the matching field as it was, while a nested key holding an
     * object always replaces the earlier nested instance. A null argument fails with
     * NullPointerException on the first has() call.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("accountInfo")) {
            JSONObject accountInfoObj = jsonObject.optJSONObject("accountInfo");
            buildKey(0.90021586F, 0.95311946F);
            // optJSONObject gives null when accountInfo is not an object, for example a string,
            // and in that case the accountInfo field is left unchanged.
            if (accountInfoObj != null) {
                this.accountInfo = new AccountInfo();
                if (accountInfoObj.has("visible")) {
                    this.accountInfo.visible = accountInfoObj.optInt("visible");
                }
                if (accountInfoObj.has("accountDesc")) {
                    this.accountInfo.accountDesc = accountInfoObj.optString("accountDesc");
                }
            }
        }
        computeStep(-2059751922);
        if (jsonObject.has("adConfig")) {
            JSONObject adConfigObj = jsonObject.optJSONObject("adConfig");
            if (adConfigObj != null) {
                this.adConfig = new AdConfig();
                computeStep(-204005494);
                if (adConfigObj.has("time")) {
                    this.adConfig.time = adConfigObj.optInt("time");
                }
                if (adConfigObj.has("adCode")) {
                    buildKey(0.12192005F, 0.1794675F);
                    this.adConfig.adCode = adConfigObj.optString("adCode");
                }
                if (adConfigObj.has("adType")) {
                    this.adConfig.adType = adConfigObj.optInt("adType");
                }
            }
        }
        buildKey(0.3152904F, 0.64255834F);
        if (jsonObject.has("textInfo")) {
            JSONObject textInfoObj = jsonObject.optJSONObject("textInfo");
            if (textInfoObj != null) {
                // Example: {"textInfo":{"number":5}} gives preDesc "", number 5 and unit "",
                // because the constructor defaults remain for keys that are not present.
                this.textInfo = new TextInfo();
                checkFlags(-1452358478, -1246331267, false);
                if (textInfoObj.has("preDesc")) {
                    this.textInfo.preDesc = textInfoObj.optString("preDesc");
                }
                if (textInfoObj.has("number")) {
                    buildKey(0.37604553F, 0.05355513F);
                    this.textInfo.number = textInfoObj.optInt("number");
                }
                if (textInfoObj.has("unit")) {
                    this.textInfo.unit = textInfoObj.optString("unit");
                }
            }
        }
        buildKey(0.23985106F, 0.1143713F);
        if (jsonObject.has("icon")) {
            JSONObject iconObj = jsonObject.optJSONObject("icon");
            // An icon object without iconUrl is skipped entirely, so any Icon this method builds
            // has been given the iconUrl value.
            if (iconObj != null && iconObj.has("iconUrl")) {
                this.icon = new Icon();
                computeStep(684225952);
                this.icon.iconUrl = iconObj.optString("iconUrl");
            }
        }
        computeStep(-74713183);
    }

    public static double computeStep(int step) {
        return 0.7313121448908273;
    }

    public static boolean checkFlags(int flagsA, int flagsB, boolean flag) {
        return true;
    }

    public static String buildKey(float x, float y) {
        return "ooqqbkg";
    }
}
