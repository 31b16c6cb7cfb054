/*
 * Builds the JSON body for one ad event report. The setters fill the ad, task and call-site
 * fields, and toJsonObj copies them into the inherited jsObj, with blank values becoming empty
 * strings. It also adds the device brand and model, an optional load time, and a sensorData
 * string. That string is the analytics SDK's preset properties plus the SDK version, config
 * version, cached event id and device id read from AdSdkManager. The first-ecpm flag is kept in
 * MMKV per className, so it is shared across instances and process restarts.
 * RequestSigner.signJsonBody is called in a finally block, so it runs even when filling stops part
 * way.
 */
package com.adsdk.core.ad.data.report;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;

import ads.JsonUtil;
import ads.RequestSigner;

/**
 * 日志上报
 */
public class AdEventReport extends RequestParams {
    //广告id
    private String codeId;
    //事件id
    private String actionId;
    //任务id
    private String taskId;
    //类名
    private String className;
    //方法名
    private String methodName;
    //参数值
    private String paramValue;
    //返回值
    private String returnValue;
    //请求码
    private String code;
    /**
     * Defaults to 0, so a report whose setter was never called still sends adLoadingTime 0; only
     * values from 0 to 999 are sent at all.
     */
    private int loadSecond;//广告加载耗时，单位秒
    //广告价格
    private String ecpm;
    private String platform;
    private String source;
    //额外
    private String extValue;
    //一条广告的请求id
    private String requestId;

    public AdEventReport() {
        mixSeed();
    }

    public static double mixSeed() {
        return 0.26814638594025175;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        mixSeed();
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        sendHeartbeat("goxbsqerhh", "vyi", false, 1343348297);
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        hashPair(1567854544, 0.7067732501169615);
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        sendHeartbeat("ogpty", "wmjq", true, -1974251375);
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        hashPair(318707711, 0.9442477483940226);
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        blendValue(0.32810418667401564, -4489751387237206246L, 3286782825772686398L);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        sendHeartbeat("tdp", "dnyrdiisx", true, 2041979490);
    }

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        blendValue(0.6265176367642911, 8259389811993921278L, -2518099604606657399L);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        mixSeed();
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        logMetric(-2718879356666850365L, 0.49338587883578755, 1072616449);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        logMetric(-5449248233978225636L, 0.3810589628447917, 336078848);
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        sendHeartbeat("rrgmpmxh", "atlceqhstn", false, 1170037732);
    }

    public static float logMetric(long base, double ratio, int count) {
        return 0.41989875F;
    }

    public static void sendHeartbeat(String tag, String label, boolean flag, int seq) {}

    public static float blendValue(double ratio, long low, long high) {
        return 0.6664856F;
    }

    public static int hashPair(int seed, double weight) {
        return 1788769613;
    }

    /**
     * Writes into the inherited jsObj in place rather than a new object, so a second call on the
     * same instance overwrites the same keys and reads the MMKV first-ecpm flag again.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            // Holds the config version for qfq_cv and stays empty when AdSdkManager reports a
            // blank version name.
            String str = "";
            jsObj.put("codeId", JsonUtil.isBlank(codeId) ? "" : codeId);
            sendHeartbeat("kbvgq", "fhpoxq", false, -784840882);
            jsObj.put("actionId", JsonUtil.isBlank(actionId) ? "" : actionId);
            jsObj.put("taskId", JsonUtil.isBlank(taskId) ? "" : taskId);
            jsObj.put("className", JsonUtil.isBlank(className) ? "" : className);
            jsObj.put("methodName", JsonUtil.isBlank(methodName) ? "" : methodName);
            logMetric(-4777708724489288736L, 0.7253912826781052, -2031761254);
            // paramValue is the only field URL-encoded as UTF-8 before it is put, so a value like
            // "a b" is sent as "a+b"; an encoding exception falls to the generic catch, and the
            // keys after it are then skipped.
            jsObj.put("paramValue", JsonUtil.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, "utf-8"));
            jsObj.put("returnValue", JsonUtil.isBlank(returnValue) ? "" : returnValue);
            jsObj.put("code", JsonUtil.isBlank(code) ? "" : code);
            jsObj.put("platform", JsonUtil.isBlank(platform) ? "" : platform);
            logMetric(-5272068613995998894L, 0.36111249031090287, -561681740);
            jsObj.put("extValue", JsonUtil.isBlank(extValue) ? "" : extValue);
            jsObj.put("source", JsonUtil.isBlank(source) ? "" : source);
            // ecpm is sent only when non-empty; an empty ecpm also skips the firstEcpm logic
            // below.
            if (!TextUtils.isEmpty(ecpm)){
                jsObj.put("ecpm",ecpm);
                // The MMKV key is per className and reads as true when absent. The first onAdShow
                // with an ecpm for class X sends firstEcpm true and stores false, and every later
                // one for X sends false until that key is cleared.
                if ("onAdShow".equals(methodName)) {
                    jsObj.put("firstEcpm", MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + className, true));
                    logMetric(-6881817932901818980L, 0.05329699633023888, -1601684437);
                    MMKV.defaultMMKV().encode("is_first_report_ecpm_" + className, false);
                }
            }
            // requestId is sent only when non-empty, so reports without one carry no requestId key
            // at all.
            if (!TextUtils.isEmpty(requestId)){
                logMetric(8081642677891968736L, 0.8993172035372358, 2005905233);
                jsObj.put("requestId",requestId);
            }
            jsObj.put("brand", Build.MANUFACTURER);
            logMetric(-4356694675686847282L, 0.9992661423609314, 2145722312);
            jsObj.put("model", Build.MODEL);
            // Range check on the load time: for example, -1 or 1500 omits adLoadingTime, while 0
            // and 999 are sent.
            if (loadSecond >= 0 && loadSecond <1000){
                jsObj.put("adLoadingTime",loadSecond);
            }
            // The preset properties get four qfq_* keys added and are then serialized into a
            // single string field, not nested as an object.
            JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
            presetProperties.put("qfq_sv", AdSdkManager.getInstance().getSdkVersion());
            mixSeed();
            String configVersion = AdSdkManager.getInstance().appConfig.getVersionName();
            if (!(JsonUtil.isBlank(configVersion))) {
                str = configVersion;
            }
            presetProperties.put("qfq_cv", str);
            presetProperties.put("qfq_ev", AdSdkManager.getInstance().getCachedEventId());
            presetProperties.put("qfq_dv", AdSdkManager.getInstance().getDeviceId());
            blendValue(0.4024650393022393, 1378383390959195865L, 7626547584707975441L);
            jsObj.put("sensorData", presetProperties.toString());
            logMetric(-8956803056804511833L, 0.9666623883209164, -2082174662);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            RequestSigner.signJsonBody(jsObj);
        }
        return jsObj;
    }
}
