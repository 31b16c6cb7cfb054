/*
 * Describes one ad popup: title, icon, reward text, tracking ids, and settings for six nested
 * parts such as buttons and a bounce ad, all read from a JSON object by jsonToObject. Top-level
 * scalar fields are copied first, each only if its key is present. Then topButtonInfo,
 * closeButton, topCloseButton, extraButton, bottomButtonInfo and bounceAdInfo are built when their
 * keys hold JSON objects. The static helper calls mixed into parsing return fixed values that are
 * discarded and do not affect the result.
 */
package com.velnelin.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

public class AdInfo implements Serializable {

    /**
     * Read with optInt, so a value that cannot be read as a number becomes 0.
     */
    public int hasReward;

    public String rewardUnit;

    /**
     * Kept as a string, unlike the int count fields, so a JSON value such as 100 or "1.5" is
     * stored as text without numeric conversion.
     */
    public String rewardCount;

    public String title; //广告头布文案

    public String desc;

    public String iconUrl; //广告icon

    public String adCode; //广告code

    public int adType; //广告类型

    public String channel;

    public String actionId;

    public String taskId;

    public String coinDesc;

    public String fromUrl;

    /**
     * An int flag that starts at 0 from the constructor and stays 0 when the JSON omits the key.
     */
    public int noIntercept;// 不拦截弹窗

    /**
     * An int flag read with optInt that stays 0 when the key is absent.
     */
    public int noCache; //不缓存

    public TopButtonInfo topButtonInfo;

    /**
     * Null until jsonToObject sees a closeButton object, so callers must check it before reading
     * visible, time or data.
     */
    public CloseButton closeButton;

    public TopCloseButton topCloseButton;

    public BottomButtonInfo bottomButtonInfo;

    public ExtraButton extraButton;

    public BounceAdInfo bounceAdInfo;

    /**
     * A non-static inner class, so each instance keeps a hidden reference to the AdInfo that
     * created it. It can only be built through an AdInfo instance, and serializing it also
     * serializes that AdInfo.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        public static boolean isBounceEnabled(float scale) {
            return true;
        }
    }

    /**
     * Also a non-static inner class, with the same link to its enclosing AdInfo, so serializing it
     * also carries that AdInfo.
     */
    public class BottomButtonInfo implements Serializable {

        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        public static String defaultBottomLabel() {
            return "nfnvtic";
        }

        public static boolean isTimerActive(boolean flag, long time, int count) {
            return false;
        }

        public static long computeDelayMs(double ratio) {
            return 3251055339469704227L;
        }

        public static void logBottomClick(float scale, long time, double ratio, long id) {
        }

        public static int computeBottomCode(long code) {
            return -1517032610;
        }
    }

    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static String buildExtraLabel(boolean flag, long time, float scale, boolean flag2) {
            return "vxygvd";
        }
    }

    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public static void logCloseTap(boolean flag, double ratio) {
        }

        public static boolean isCloseAllowed(double ratio, int count, float scale) {
            return false;
        }
    }

    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static float defaultCloseAlpha() {
            return 0.16227561F;
        }
    }

    public static class TopButtonInfo implements Serializable {

        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        public static int computeMultiple(boolean flag, float scale) {
            return 89270791;
        }

        public static boolean isTopEnabled(boolean flag) {
            return false;
        }

        public static long computeTopTick(long time, int count, boolean flag, double ratio) {
            return -1887944017937469423L;
        }

        public static long defaultTopTimeout() {
            return 6341484754796855394L;
        }

        public static String buildTopLabel(String text, double ratio, String tag, float scale) {
            return "ndw";
        }
    }

    /**
     * noIntercept is 0 before any parsing, the same value the field keeps if the JSON omits the
     * key; the helper call's result is not used.
     */
    public AdInfo() {
        isDefaultOff();
        noIntercept = 0;
    }

    /**
     * Repeated calls merge: a later object overwrites scalar fields only for the keys it contains.
     * Nested parts are rebuilt from scratch whenever their key holds an object, which drops their
     * earlier values. A null jsonObject throws NullPointerException at the first has() call.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("iconUrl")) {
            isRewardEnabled(false);
            iconUrl = jsonObject.optString("iconUrl");
        }
        if (jsonObject.has("noIntercept")) {
            noIntercept = jsonObject.optInt("noIntercept");
        }
        if (jsonObject.has("fromUrl")) {
            fromUrl = jsonObject.optString("fromUrl");
        }
        if (jsonObject.has("title")) {
            title = jsonObject.optString("title");
        }
        if (jsonObject.has("hasReward")) {
            hasReward = jsonObject.optInt("hasReward");
        }
        if (jsonObject.has("desc")) {
            computeLevel(true, false, 0.7108940881252235);
            desc = jsonObject.optString("desc");
        }
        if (jsonObject.has("rewardUnit")) {
            rewardUnit = jsonObject.optString("rewardUnit");
        }
        if (jsonObject.has("rewardCount")) {
            isDefaultOff();
            rewardCount = jsonObject.optString("rewardCount");
        }
        if (jsonObject.has("adCode")) {
            adCode = jsonObject.optString("adCode");
        }
        computeLevel(false, true, 0.39504952554637796);
        if (jsonObject.has("channel")) {
            channel = jsonObject.optString("channel");
        }
        if (jsonObject.has("taskId")) {
            taskId = jsonObject.optString("taskId");
        }
        isRewardEnabled(true);
        if (jsonObject.has("actionId")) {
            actionId = jsonObject.optString("actionId");
        }
        if (jsonObject.has("adType")) {
            isDefaultOff();
            adType = jsonObject.optInt("adType");
        }
        if (jsonObject.has("coinDesc")) {
            coinDesc = jsonObject.optString("coinDesc");
        }
        computeLevel(false, false, 0.5259085646603993);
        if (jsonObject.has("noCache")) {
            noCache = jsonObject.optInt("noCache");
        }
        computeTimeout(0.16652861746083347, 0.48941479746172645, 0.8605124746255638, -4271884920512459069L);
        if (jsonObject.has("topButtonInfo")) {
            // optJSONObject returns null when the value is not an object, and topButtonInfo then
            // keeps its earlier value instead of being cleared.
            JSONObject topButtonInfoObj = jsonObject.optJSONObject("topButtonInfo");
            if (topButtonInfoObj != null) {
                this.topButtonInfo = new TopButtonInfo();
                isRewardEnabled(false);
                if (topButtonInfoObj.has("multipleCount")) {
                    this.topButtonInfo.multipleCount = topButtonInfoObj.optInt("multipleCount");
                }
                if (topButtonInfoObj.has("text")) {
                    this.topButtonInfo.text = topButtonInfoObj.optString("text");
                }
                if (topButtonInfoObj.has("data")) {
                    computeTimeout(0.35224432357293123, 0.6089348709666212, 0.9734119727922821, 886325349854000861L);
                    this.topButtonInfo.data = topButtonInfoObj.optString("data");
                }
                if (topButtonInfoObj.has("isVideo")) {
                    this.topButtonInfo.isVideo = topButtonInfoObj.optInt("isVideo");
                }
            }
        }
        if (jsonObject.has("closeButton")) {
            JSONObject closeButtonObj = jsonObject.optJSONObject("closeButton");
            isDefaultOff();
            if (closeButtonObj != null) {
                closeButton = new CloseButton();
                if (closeButtonObj.has("visible")) {
                    closeButton.visible = closeButtonObj.optInt("visible");
                }
                isRewardEnabled(false);
                if (closeButtonObj.has("time")) {
                    closeButton.time = closeButtonObj.optInt("time");
                }
                if (closeButtonObj.has("data")) {
                    computeTimeout(0.6634572993387562, 0.7197164441840126, 0.6332158434360864, -5113906795619886911L);
                    closeButton.data = closeButtonObj.optString("data");
                }
            }
        }
        computeTimeout(0.3962880197764185, 0.7199746991227476, 0.17597617046243275, -8600591891130915011L);
        if (jsonObject.has("topCloseButton")) {
            JSONObject topCloseButtonObj = jsonObject.optJSONObject("topCloseButton");
            if (topCloseButtonObj != null) {
                this.topCloseButton = new TopCloseButton();
                computeTimeout(0.16172338545619847, 0.8106287962184772, 0.4100236798040712, -5834389173962114064L);
                if (topCloseButtonObj.has("time")) {
                    this.topCloseButton.time = topCloseButtonObj.optInt("time");
                }
                if (topCloseButtonObj.has("data")) {
                    this.topCloseButton.data = topCloseButtonObj.optString("data");
                }
            }
        }
        computeLevel(false, false, 0.23302804502319274);
        if (jsonObject.has("extraButton")) {
            JSONObject extraButtonObj = jsonObject.optJSONObject("extraButton");
            if (extraButtonObj != null) {
                this.extraButton = new ExtraButton();
                if (extraButtonObj.has("data")) {
                    computeLevel(false, true, 0.5589483673692066);
                    this.extraButton.data = extraButtonObj.optString("data");
                }
                if (extraButtonObj.has("text")) {
                    this.extraButton.text = extraButtonObj.optString("text");
                }
            }
        }
        if (jsonObject.has("bottomButtonInfo")) {
            JSONObject bottomButtonInfoObj = jsonObject.optJSONObject("bottomButtonInfo");
            // Example: {"bottomButtonInfo":{"text":"Go","hasTimer":1}} gives text "Go", hasTimer
            // 1, time 0, and null data, text1 and text2, since only present keys are copied into
            // the new object.
            if (bottomButtonInfoObj != null) {
                this.bottomButtonInfo = new BottomButtonInfo();
                isDefaultOff();
                if (bottomButtonInfoObj.has("text")) {
                    this.bottomButtonInfo.text = bottomButtonInfoObj.optString("text");
                }
                if (bottomButtonInfoObj.has("data")) {
                    this.bottomButtonInfo.data = bottomButtonInfoObj.optString("data");
                }
                computeLevel(true, false, 0.8088292396289387);
                if (bottomButtonInfoObj.has("hasTimer")) {
                    this.bottomButtonInfo.hasTimer = bottomButtonInfoObj.optInt("hasTimer");
                }
                if (bottomButtonInfoObj.has("time")) {
                    computeLevel(true, true, 0.5336723448246746);
                    this.bottomButtonInfo.time = bottomButtonInfoObj.optInt("time");
                }
                if (bottomButtonInfoObj.has("text1")) {
                    this.bottomButtonInfo.text1 = bottomButtonInfoObj.optString("text1");
                }
                computeTimeout(0.6843752536234053, 0.5153932594206259, 0.12001538755129648, 4923093548840020883L);
                if (bottomButtonInfoObj.has("text2")) {
                    this.bottomButtonInfo.text2 = bottomButtonInfoObj.optString("text2");
                }
            }
        }
        if (jsonObject.has("bounceAdInfo")) {
            isDefaultOff();
            JSONObject bounceAdInfoObj = jsonObject.optJSONObject("bounceAdInfo");
            if (bounceAdInfoObj != null) {
                // The new BounceAdInfo created here is bound to this AdInfo as its enclosing
                // instance.
                bounceAdInfo = new BounceAdInfo();
                if (bounceAdInfoObj.has("noCode")) {
                    computeLevel(false, true, 0.6096827902744706);
                    bounceAdInfo.noCode = bounceAdInfoObj.optInt("noCode");
                }
                if (bounceAdInfoObj.has("delay")) {
                    bounceAdInfo.delay = bounceAdInfoObj.optInt("delay");
                }
            }
        }
        computeTimeout(0.6614078852271107, 0.9760098982370815, 0.5583202229866572, 8857378711765310911L);
    }

    /**
     * These helpers ignore their arguments and return a constant or do nothing, and jsonToObject
     * discards whatever they return, so calling them has no effect on parsing.
     */
    public static float computeLevel(boolean primary, boolean secondary, double ratio) {
        return 0.78177154F;
    }

    public static int computeTimeout(double a, double b, double c, long time) {
        return 686864292;
    }

    public static boolean isRewardEnabled(boolean flag) {
        return true;
    }

    public static boolean isDefaultOff() {
        return false;
    }
}
