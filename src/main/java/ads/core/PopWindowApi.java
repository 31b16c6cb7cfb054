package ads.core;

import android.app.Activity;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AppConfig;

import org.json.JSONObject;

public interface PopWindowApi {

    /**
     * 设置余额
     * @param balance 金额
     */
    void setBonusCash2(double balance);

    /**
     * 获取余额
     */
    double getBonusCash2();

    /**
     * 设置金币
     * @param coin 金币数
     */
    void setCoin2(int coin);

    void fetchCoinTask(JsBridge.Callback callback);

    /**
     * 获取模板配置
     */
    AppConfig getTemplate2();

    void setShowing(boolean isShowing);

    void setAllowClose(boolean isAllowClose);

    void postRequest(String url, String api, JSONObject postData,  ResponseCallback callback);

    void postAction(String url, String api, JSONObject postData, ResponseCallback callback);

    void sendData(String url, String api, JSONObject postData,  ResponseCallback callback);

    /**
     * In PopWindowController this only checks that ad config exists, not its template.
     */
    boolean hasTemplate();

    boolean isTurnAvailable();

    /**
     * The navigation template (tab lists) of the app config, or null before it is loaded.
     */
    AppConfig getService();

    /**
     * Whether the full app (not the review version) is on.
     */
    boolean isShowing();

    /**
     * Whether ads are on.
     */
    boolean isAppOpen();

    boolean isEnabled();

    boolean isStatisticsEnabled();

    /**
     * Errors arrive as a message string only, without the underlying error object.
     */
    interface ResponseCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String message);
    }

    /**
     * 展示内投模板
     * @param jsonObject [JSON类型字符串]
     * @param callback [回调接口]
     */
    void showPopWindow(Activity activity, String jsonObject, PopWindowCallback callback);

    /**
     * onDone gets the popup result with the fromUrl from the model. onError reports an empty
     * fromUrl.
     */
    interface PopWindowCallback {
        void onDone(String result, String sourceUrl);

        void onError(String message);
    }
}
