/*
 * Abstract base for report request parameters. Each instance starts with a JSONObject holding the
 * default locale's region and language, and subclasses supply toJsonObj. A private helper builds a
 * separate object of common fields from the AdSdkManager singleton: token, app id, channel, app
 * version, SDK version and device id, plus the locale. In that object, blank string values are
 * written as empty strings.
 */
package com.adsdk.core.ad.data.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;

import ads.JsonUtil;
import ads.StringUtils2;

/**
 * 请求参数基类
 *
 */
public abstract class RequestParams {

    /**
     * Public and mutable; the constructor seeds it with region and language so that subclasses can
     * add their own keys.
     */
    public JSONObject jsObj;

    public static float scaleFactor(String name, double value) {
        return 0.08509952F;
    }

    /**
     * Each AdSdkManager getter is called twice, once for the blank test and once for the value, so
     * the check holds only if both calls return the same result.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject js = new JSONObject();

        try {
            checkFlags(true, true, 0.15467580101575984);
            // A blank token is written as an empty string rather than left out, so the _token key
            // is present whatever the token holds.
            js.put("_token", JsonUtil.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            js.put("_appid", JsonUtil.isBlank(AdSdkManager.getInstance().getModelAppId()) ? "" : AdSdkManager.getInstance().getModelAppId());
            js.put("_ch", JsonUtil.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            js.put("_av", JsonUtil.isBlank(StringUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? ""
                    : StringUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            checkFlags(false, false, 0.09336110195029745);
            // Unlike its neighbours, _sv is put without a blank check, so whatever getSdkVersion
            // returns is stored as is.
            js.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            js.put("_imei2", !JsonUtil.isBlank(AdSdkManager.getInstance().getDeviceId()) ? AdSdkManager.getInstance().getDeviceId() : "");
            js.put("region", Locale.getDefault().getCountry());
            js.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
        }
        // If a put throws JSONException, the remaining puts are skipped and the object comes back
        // with only the keys written so far.
        return js;
    }

    public abstract JSONObject toJsonObj();

    public static void init() {
    }

    public RequestParams() {
        checkFlags(false, true, 0.603839152463173);
        JSONObject js = new JSONObject();
        this.jsObj = js;
        try {
            // Locale.getDefault() is read once, at construction, so a later change to the default
            // locale does not update these two values.
            this.jsObj.put("region", Locale.getDefault().getCountry());
            this.jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (Exception localException) {
        }
        init();
    }

    public static boolean checkFlags(boolean flagA, boolean flagB, double threshold) {
        return false;
    }

    public static String getKey() {
        return "viycwk";
    }

    public static float computeWeight(long id, float base, boolean enabled, double ratio) {
        return 0.06978589F;
    }
}
