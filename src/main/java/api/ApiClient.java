package api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adsdk.core.ad.data.report.AdEventReport;
import com.adsdk.core.ad.data.report.DeviceIdReport;
import com.adsdk.core.ad.data.report.RequestParams;
import com.adsdk.core.ad.data.report.SensorEventReport;
import com.ads.sdk.core.common.error.AuthError;
import com.ads.sdk.core.common.error.NetworkError;
import com.ads.sdk.core.common.error.ServerError;
import com.ads.sdk.core.common.error.TimeoutError;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import ads.RequestSigner;
import app.feed.HostConfig;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.DeviceInfo;
import net.jalvovia.HttpClient2;
import net.jalvovia.HttpRequest;
import net.jalvovia.HttpResponse;
import network.Listeners;
import network.NetworkResponse;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The client of the app's backend. Each call builds its URL as base + api (a null base means the
 * app's API host, {@link HostConfig#getBaseUrl()}), passes it through {@link HostConfig#rebase},
 * signs the parameters with {@link RequestSigner}, runs the exchange on a worker thread over
 * {@link HttpClient2}, parses the reply as JSON and hands it to the listener on the main thread.
 * GET ({@link #send}) carries the signed parameters in the query; POST and PUT carry them as a JSON
 * body.
 */
public class ApiClient {
    /*
     * API names of the calls that do not take one from the caller.
     */
    public static final String API_CONFIG = "Config";
    public static final String API_NOTICE = "GetNotice";
    public static final String API_AD_EVENT = "AdEvent";
    public static final String API_SENSOR_EVENT = "SensorEvent";
    public static final String API_DEVICE_INFO = "RiskDeviceInfo";
    public static final String API_DEVICE_TOKEN = "RiskDeviceToken";
    public static final String API_USER_RECORD = "UserRecord";
    public static final String API_COIN = "GetCoin";
    public static final String API_HEARTBEAT = "Heartbeat";

    private static final ApiClient INSTANCE = new ApiClient();

    private final HttpClient2 httpClient = new HttpClient2();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-client");
        t.setDaemon(true);
        return t;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger inFlight = new AtomicInteger();

    protected ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public static ApiClient getDefault() {
        return INSTANCE;
    }

    /**
     * Calls sent whose reply has not yet been handed to its listener on the main thread.
     */
    public int pendingCalls() {
        return inFlight.get();
    }

    // ---- generic calls ----

    /**
     * GET base + api with the signed parameters in the query.
     */
    public void send(String url, String api, JSONObject params, Listeners.ResponseListener<JSONObject> listener,
                     Listeners.ErrorListener errorListener) {
        JSONObject signed = sign(params);
        StringBuilder full = new StringBuilder(buildUrl(url, api));
        String query = toQuery(signed);
        if (!query.isEmpty()) {
            full.append(full.indexOf("?") >= 0 ? '&' : '?').append(query);
        }
        enqueue("GET", full.toString(), null, listener, errorListener);
    }

    public void post(String url, String api, JSONObject params, Listeners.ResponseListener<JSONObject> listener,
                     Listeners.ErrorListener errorListener) {
        enqueue("POST", buildUrl(url, api), sign(params).toString(), listener, errorListener);
    }

    public void put(String url, String api, JSONObject params, Listeners.ResponseListener<JSONObject> listener,
                    Listeners.ErrorListener errorListener) {
        enqueue("PUT", buildUrl(url, api), sign(params).toString(), listener, errorListener);
    }

    public void postCheck(String url, String api, JSONObject params, Listeners.ResponseListener<JSONObject> listener,
                          Listeners.ErrorListener errorListener) {
        post(url, api, params, listener, errorListener);
    }

    public void postReport(String url, String api, JSONObject params, Listeners.ResponseListener<JSONObject> listener,
                           Listeners.ErrorListener errorListener) {
        post(url, api, params, listener, errorListener);
    }

    public void postTrack(String api, JSONObject params, Listeners.ResponseListener<JSONObject> listener,
                          Listeners.ErrorListener errorListener) {
        post(null, api, params, listener, errorListener);
    }

    public void postRequest(String api, Listeners.ResponseListener<JSONObject> listener, Listeners.ErrorListener errorListener) {
        post(null, api, null, listener, errorListener);
    }

    public void report(String api, JSONObject params, Listeners.ResponseListener<JSONObject> listener,
                       Listeners.ErrorListener errorListener) {
        post(null, api, params, listener, errorListener);
    }

    public void reportEvent(String name, JSONObject data, Listeners.ResponseListener<JSONObject> listener,
                            Listeners.ErrorListener errorListener) {
        post(null, name, data, listener, errorListener);
    }

    // ---- calls with their own API ----

    /**
     * The ad/app configuration for this device (model: turn switches, platforms, positions and the
     * navigation template).
     */
    public void postConfig(DeviceIdReport report, Listeners.ResponseListener<JSONObject> listener,
                           Listeners.ErrorListener errorListener) {
        postBody(API_CONFIG, report, listener, errorListener);
    }

    /**
     * The force-close notice (model: forceClose, noticeUrl).
     */
    public void fetchConfig(Listeners.ResponseListener<JSONObject> listener) {
        post(null, API_NOTICE, null, listener, null);
    }

    public void send(AdEventReport report, Listeners.ResponseListener<JSONObject> listener, Listeners.ErrorListener errorListener) {
        postBody(API_AD_EVENT, report, listener, errorListener);
    }

    public void report(AdEventReport report, Listeners.ResponseListener<JSONObject> listener, Listeners.ErrorListener errorListener) {
        postBody(API_AD_EVENT, report, listener, errorListener);
    }

    public void report(SensorEventReport report, Listeners.ResponseListener<JSONObject> listener, Listeners.ErrorListener errorListener) {
        postBody(API_SENSOR_EVENT, report, listener, errorListener);
    }

    public void postDeviceInfo(DeviceInfo info, Listeners.ResponseListener<JSONObject> listener, Listeners.ErrorListener errorListener) {
        JSONObject params;
        try {
            params = new JSONObject(QfqStringUtil.toJson(info));
        } catch (JSONException | NullPointerException e) {
            params = new JSONObject();
        }
        post(null, API_DEVICE_INFO, params, listener, errorListener);
    }

    public void postToken(String token, Listeners.ResponseListener<JSONObject> listener, Listeners.ErrorListener errorListener) {
        post(null, API_DEVICE_TOKEN, put(new JSONObject(), "deviceToken", token), listener, errorListener);
    }

    /**
     * A user record of the given type (1 open record, 2 open match, others user authorization).
     */
    public void request(int type, Listeners.ResponseListener<JSONObject> listener, Listeners.ErrorListener errorListener) {
        JSONObject params = put(new JSONObject(), "type", type);
        if (type == 1) {
            put(params, "id", "open_record");
        }
        post(null, API_USER_RECORD, params, listener, errorListener);
    }

    public void fetchCoin(int type, Listeners.ResponseListener<JSONObject> listener, Listeners.ErrorListener errorListener) {
        post(null, API_COIN, put(new JSONObject(), "type", type), listener, errorListener);
    }

    public void sendHeartbeat() {
        post(null, API_HEARTBEAT, null, null, null);
    }

    // ---- internals ----

    private void postBody(String api, RequestParams body, Listeners.ResponseListener<JSONObject> listener,
                          Listeners.ErrorListener errorListener) {
        // The report classes sign their own JSON in toJsonObj.
        JSONObject json = body == null ? null : body.toJsonObj();
        enqueue("POST", buildUrl(null, api), json == null ? "{}" : json.toString(), listener, errorListener);
    }

    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return json;
    }

    private static JSONObject sign(JSONObject params) {
        JSONObject copy;
        try {
            copy = params == null ? new JSONObject() : new JSONObject(params.toString());
        } catch (JSONException e) {
            copy = new JSONObject();
        }
        String signed = RequestSigner.signRequestBody(copy);
        try {
            return TextUtils.isEmpty(signed) ? copy : new JSONObject(signed);
        } catch (JSONException e) {
            return copy;
        }
    }

    private static String toQuery(JSONObject params) {
        StringBuilder query = new StringBuilder();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = params.opt(key);
            if (value == null || value == JSONObject.NULL) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            try {
                query.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            } catch (IOException ignored) {
            }
        }
        return query.toString();
    }

    static String buildUrl(String url, String api) {
        String base = TextUtils.isEmpty(url) ? HostConfig.getBaseUrl() : url;
        if (api == null) {
            api = "";
        }
        if (!base.isEmpty() && !base.endsWith("/") && !api.startsWith("/") && !api.isEmpty()) {
            base = base + "/";
        }
        return HostConfig.rebase(base + api);
    }

    private void enqueue(String method, String url, String body, Listeners.ResponseListener<JSONObject> listener,
                         Listeners.ErrorListener errorListener) {
        inFlight.incrementAndGet();
        executor.execute(() -> {
            long start = System.currentTimeMillis();
            JSONObject result = null;
            NetworkError error = null;
            try {
                HttpRequest.RequestBuilder builder = HttpRequest.newBuilder().withUrl(url).withMethod(method);
                if (body != null) {
                    builder.withBody(body.getBytes(StandardCharsets.UTF_8));
                }
                HttpRequest request = builder.build();
                if (body != null) {
                    request.setContentType("application/json; charset=utf-8");
                }
                HttpResponse response = httpClient.newCall(request).execute(-1);
                int status = response.getStatus();
                String text = response.getBody() == null ? "" : response.getBody();
                NetworkResponse networkResponse = new NetworkResponse(status, text.getBytes(StandardCharsets.UTF_8),
                        System.currentTimeMillis() - start);
                if (status == 401 || status == 403) {
                    error = new AuthError(networkResponse);
                } else if (status >= 500) {
                    error = new ServerError(networkResponse);
                } else if (status < 200 || status >= 300) {
                    error = new NetworkError(networkResponse);
                } else {
                    result = new JSONObject(text);
                }
            } catch (SocketTimeoutException e) {
                error = new TimeoutError(e);
            } catch (IOException | JSONException | RuntimeException e) {
                // HttpCall rewraps every IOException, so a timeout also shows up here by message.
                error = e.getMessage() != null && e.getMessage().toLowerCase().contains("timed out")
                        ? new TimeoutError(e) : new NetworkError(e);
            }
            final JSONObject reply = result;
            final NetworkError failure = error;
            mainHandler.post(() -> {
                try {
                    if (failure == null) {
                        if (listener != null) {
                            listener.onResponse(reply);
                        }
                    } else if (errorListener != null) {
                        errorListener.onError(failure);
                    }
                } finally {
                    inFlight.decrementAndGet();
                }
            });
        });
    }
}
