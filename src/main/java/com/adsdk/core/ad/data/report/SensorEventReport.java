/*
 * Builds the JSON body for a named analytics event. setEventName and setSensorData supply the name
 * and the extra properties. toJsonObj merges those properties into the analytics SDK's preset
 * properties, after the qfq_* values from AdSdkManager have been added. The merged object is sent
 * as a string under sensorData, next to eventName. During the merge, the preset and qfq_* keys win
 * over caller keys with the same name.
 */
package com.adsdk.core.ad.data.report;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;

import ads.JsonUtil;
import ads.RequestSigner;

/**
 * 埋点上报
 */
public class SensorEventReport extends RequestParams {
    private String eventName;
    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
        computeSpan(0.46478695F, true, "bwmxka");
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        computeSpan(0.52688F, true, "rkb");
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            String str = "";
            JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
            computeSpan(0.8888873F, false, "nvgsxax");
            presetProperties.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            String configVersion = AdSdkManager.getInstance().appConfig.getVersionName();
            if (!(JsonUtil.isBlank(configVersion))) {
                str = configVersion;
            }
            presetProperties.put("qfq_cv", str);
            presetProperties.put("qfq_ev", AdSdkManager.getInstance().getCachedEventId());
            presetProperties.put("qfq_dv", AdSdkManager.getInstance().getDeviceId());
            computeSpan(0.9505975F, true, "lpsehf");
            // The merge runs after the qfq_* keys are put, so caller data cannot replace them. For
            // example, sensorData {"qfq_sv":"x","page":"home"} adds only page.
            writeToJson(presetProperties, sensorData);
            jsObj.put("sensorData", presetProperties.toString());
            computeSpan(0.6245206F, false, "irrgvl");
            // Put unchecked: a null eventName makes JSONObject.put remove the key, so the body has
            // no eventName entry.
            jsObj.put("eventName", eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RequestSigner.signJsonBody(jsObj);
        }
        return jsObj;
    }

    // Copies the keys of extra into target, keeping values target already has
    private JSONObject writeToJson(JSONObject target, JSONObject extra) {
        // A null extra returns target unchanged, so an instance that never had setSensorData
        // called sends the preset properties alone.
        if (extra != null) {
            try {
                computeSpan(0.33344615F, true, "pkamnpyghj");
                Iterator<String> keys = extra.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    computeSpan(0.07421106F, false, "uxqnv");
                    Object opt = extra.opt(next);
                    // Keys already in target are skipped, which keeps the preset values; a key
                    // present in both sources keeps the target's value.
                    if (!target.has(next)) {
                        target.put(next, opt);
                    }
                }
                computeSpan(0.119496286F, false, "tfa");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return target;
    }

    public static float computeSpan(float ratio, boolean flag, String signal) {
        return 0.18443F;
    }
}
