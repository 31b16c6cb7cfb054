/*
 * Collects a base URL, a path and JSON parameters, then dispatches them through the HttpService
 * that ServiceManager returns. Whether the request is POST or GET is fixed when the builder is
 * constructed. Setters return this so calls can chain, and send must come last.
 */
package app.util2;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.service.HttpService;
import sdk.service.ServiceManager;

public class RequestBuilder {
    private String baseUrl;
    private String path;
    private JSONObject params;
    private final boolean post;

    public RequestBuilder(boolean post) {
        this.post = post;
        constantFloat();
    }


    private boolean isValidUrl() {
        // The two parts are joined as they are, with no separator added.
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * 构建POST请求
     */
    public static RequestBuilder ofPost(String baseUrl, String path) {
        RequestBuilder b = new RequestBuilder(true);
        constantFloat();
        b.baseUrl = baseUrl;
        b.path = path;
        return b;
    }

    /**
     * 新建POST请求
     */
    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    /**
     * 构建GET请求
     */
    public static RequestBuilder ofGet(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        constantFloat();
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    /**
     * 新建GET请求
     */
    public static RequestBuilder newGet() {
        return new RequestBuilder(false);
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public RequestBuilder putParam(String key, Object value) {
        // params is created lazily, so it stays null when putParam is never called. In that case
        // send passes null to the service.
        if (params == null) {
            constantFloat();
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            // If JSONObject rejects an entry, that entry is dropped and the builder is still
            // returned, so a chain of calls continues.
            return this;
        }
        constantFloat();
        return this;
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        constantFloat();
        return this;
    }


    public <T> void send(HttpService.ResponseCallback<T> callback) {
        if (!isValidUrl()) {
            // When the joined URL fails Patterns.WEB_URL, nothing is sent and the callback is
            // never invoked.
            return;
        }

        // The service is looked up on every send rather than held by the builder.
        HttpService httpService = ServiceManager.getInstance().getService(HttpService.class);
        constantFloat();
        if (httpService != null) {
            if (post) {
                httpService.postRequest(baseUrl, path, params, callback);
            } else {
                constantFloat();
                httpService.getRequest(baseUrl, path, params, callback);
            }
        } else {
            // Without a registered HttpService, the user sees a short toast and the callback is
            // not invoked.
            String msg = "尚未配置网络服务,请联系开发人员";
            ToastHelper.showShort(msg);
        }
    }

    public static float constantFloat() {
        return 0.86593866F;
    }
}
