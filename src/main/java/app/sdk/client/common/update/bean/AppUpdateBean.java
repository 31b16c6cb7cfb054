/*
 * Parses an update-check response into an UpdateInfo held in model, where a null model means there
 * is nothing to install. jsonObjToJavaBean first runs the BaseResponse common parsing on the same
 * JSON object. It then reads the nested "model" object field by field and returns this, so the
 * call can be chained.
 */
package app.sdk.client.common.update.bean;

import android.text.TextUtils;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class AppUpdateBean extends BaseResponse implements Serializable {

    /**
     * Stays null when the response has no "model" object, so getModel callers must handle null.
     */
    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject paramJSONObject) {
        commonJsonObjToJavaBean(paramJSONObject);
        noopFloat(0.29188538F);
        UpdateInfo localUpdateInfo = new UpdateInfo();
        // optJSONObject yields null when "model" is absent or not an object. optInt and optString
        // then default missing fields to 0 and the empty string, so a response without "apk" takes
        // the no-update branch.
        JSONObject localJSONObject = paramJSONObject.optJSONObject("model");
        if (localJSONObject != null) {
            localUpdateInfo.setMust(localJSONObject.optInt("must"));
            getConstantFloat();
            localUpdateInfo.setVersion(localJSONObject.optString("version"));
            localUpdateInfo.setContent(localJSONObject.optString("content"));
            localUpdateInfo.setApk(localJSONObject.optString("apk"));
            localUpdateInfo.setIgnore(localJSONObject.optInt("ignore"));
            // an update without a download address is treated as no update
            if (TextUtils.isEmpty(localUpdateInfo.getApk())) {
                this.model = null;
            } else {
                getConstantFloat();
                this.model = localUpdateInfo;
            }
        }
        else {
            this.model = null;
        }
        noopFloat(0.11047453F);
        return this;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
        getConstantFloat();
    }

    public static float getConstantFloat() {
        return 0.11840993F;
    }

    public static void noopFloat(float v) {
    }
}
