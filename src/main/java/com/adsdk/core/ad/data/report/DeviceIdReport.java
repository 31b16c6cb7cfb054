/*
 * Builds the JSON body that reports device identifiers. It collects the MAC address, Android ID,
 * the oaid supplied through setOaid, OS API level, package name, screen size, brand, model, and
 * two turn counters read from ConfigStore. It also attaches the same sensorData string as the
 * other reports, built from the analytics SDK's preset properties and AdSdkManager values. setOaid
 * should run before toJsonObj, because the oaid is put without any check.
 */
package com.adsdk.core.ad.data.report;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;

import ads.ConfigStore;
import ads.JsonUtil;
import ads.RequestSigner;
import ads.ScreenUtils2;
import ads.StringUtils2;

/**
 * 设备ID上报
 */
public class DeviceIdReport extends RequestParams {

    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        updateMetric(-6563926330846218589L, "lpmoiwxj", -4755299185191820686L);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            String str = "";
            jsObj.put("mac", StringUtils2.getMac(AdSdkManager.getInstance().getContext()));
            updateMetric(4177669501501468532L, "sqn", -3069615401249505847L);
            // The API level is sent as a string, so level 30 becomes "30"; the screen sizes below
            // use the same concatenation.
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("screenwidth", ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            logDeviceInfo(-4360257532624280662L, 0.9750024F);
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            jsObj.put("androidId", StringUtils2.getAndroidId(AdSdkManager.getInstance().getContext()));
            // Put as-is: with a null oaid, JSONObject.put removes the key, so the body then
            // carries no oaid entry.
            jsObj.put("oaid", oaid);
            logDeviceInfo(4778342917427949581L, 0.63460565F);
            // Both counters are read with 0 passed as the fallback value, so a device with nothing
            // stored sends turn 0 and adTurn 0.
            jsObj.put("turn", ConfigStore.readInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            jsObj.put("adTurn", ConfigStore.readInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0));
            JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
            presetProperties.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            updateMetric(1388591347716539871L, "ceb", -1027771991622172096L);
            String configVersion = AdSdkManager.getInstance().appConfig.getVersionName();
            if (!(JsonUtil.isBlank(configVersion))) {
                str = configVersion;
            }
            presetProperties.put("qfq_cv", str);
            presetProperties.put("qfq_ev", AdSdkManager.getInstance().getCachedEventId());
            presetProperties.put("qfq_dv", AdSdkManager.getInstance().getDeviceId());
            // The preset properties with the qfq_* keys are sent as one string, matching the
            // format of the event reports.
            jsObj.put("sensorData", presetProperties.toString());
            generateSeed("gnv", 7219419968898826970L, 0.8537159F);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            RequestSigner.signJsonBody(jsObj);
        }
        return jsObj;
    }

    public static void logDeviceInfo(long startAt, float value) {}

    public static void flushRecord(double value, boolean flush, String flusher, int maxResults) {}

    public static double updateMetric(long start, String tag, long stop) {
        return 0.28333588940763443;
    }

    public static long generateSeed(String deviceInfo, long timestamp, float likelihood){
        return -2557686115617439309L;
    }
}
