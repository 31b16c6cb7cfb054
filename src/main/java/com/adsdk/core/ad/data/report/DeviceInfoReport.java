/*
 * Builds a JSON body describing the device: MAC, OS API level, package name, screen height and
 * width, brand, model and the stored turn counter. Each value is read fresh from the system and
 * from AdSdkManager's context on every call and put directly into the inherited jsObj. Any
 * exception is printed, and the partly filled object is still passed to RequestSigner.signJsonBody
 * in the finally block and returned.
 */
package com.adsdk.core.ad.data.report;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;

import ads.ConfigStore;
import ads.RequestSigner;
import ads.ScreenUtils2;
import ads.StringUtils2;

/**
 * 设备信息上报
 */
public class DeviceInfoReport extends RequestParams {
    private String mac;
    private String osversion;
    private String packagename;
    private String screenheight;
    private String screenwidth;
    private String brand;
    private String model;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", StringUtils2.getMac(AdSdkManager.getInstance().getContext()));
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            logVersion(true, "rwfpt", 0.9995207884093563, 1920746849027444281L);
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
            // Screen height and width are sent as decimal strings through concatenation, for
            // example 1920 becomes "1920".
            jsObj.put("screenheight", ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("screenwidth", ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("brand", Build.MANUFACTURER);
            measureDensity(0.35013813F);
            jsObj.put("model", Build.MODEL);
            computeScale(false, -85290995118848161L, -1636788497);
            // turn is read with 0 passed as the fallback, so a device with no stored value reports
            // 0.
            jsObj.put("turn", ConfigStore.readInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            measureDensity(0.032132626F);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RequestSigner.signJsonBody(jsObj);
        }
        return jsObj;
    }

    public static float logVersion(boolean enable, String message, double uptime, long timestamp) {
        return 0.41599172F;
    }

    public static float computeScale(boolean enable, long timestamp, int sampleCount) {
        return 0.8614218F;
    }

    public static int measureDensity(float sampleCount) {
        return -1768805354;
    }

    public static long nextId() {
        return 7865241212771524128L;
    }

    public static String buildLabel(String id, float score, double timestamp, float percentage) {
        return "esoh";
    }
}
