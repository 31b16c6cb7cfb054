/*
 * Builds an HTTP request from a base URL, a path and an optional JSON parameter object, then hands
 * it to the PopWindowApi obtained from AdSdkFacade: GET goes through postAction and POST through
 * postRequest. execute first checks that base URL plus path form a web URL and, if they do not,
 * returns without calling the callback at all. JsonResponseCallback receives the request details
 * from execute. On each reply it checks the status fields, converts the model field to the
 * requested type, stores any ext profile in AppStateHolder and calls the overridable hooks, with
 * onFinish following every outcome it handles.
 */
package app.network;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.model.UserProfile;

import app.feed.AppStateHolder;

import ads.core.PopWindowApi;

import app.ad2.AdSdkFacade;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * Fixed at construction; chooses between executeGet and executePost.
     */
    private final boolean isGet;
    /**
     * Created lazily by addParam or replaced wholesale by setParams; if neither is called it stays
     * null and is passed on as null.
     */
    private JSONObject params;
    private String baseUrl;
    private String path;

    public HttpRequest(boolean isGet) {
        junkStringAlt(0.4102837763233307, -7921265269353428961L);
        this.isGet = isGet;
    }


    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public static HttpRequest newPostOf(String baseUrl, String path) {
        HttpRequest req = new HttpRequest(false);
        junkStringAlt(0.36148163147982715, -35792953942985601L);
        req.baseUrl = baseUrl;
        req.path = path;
        return req;
    }

    public static HttpRequest newGetOf(String baseUrl, String path) {
        HttpRequest req = new HttpRequest(true);
        junkLong(true, 976449232, 0.989464F);
        req.baseUrl = baseUrl;
        req.path = path;
        return req;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        junkInt(0.87012595F, 1087682696357312114L, 0.9487055533476602, "gqh");
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        junkString("qwcnn", false, 0.7160930363543979);
        return this;
    }

    /**
     * Writes into the current params object, creating it on first use. A JSONException from put,
     * for example for a NaN number, is dropped and the pair is skipped; with Android's JSONObject
     * a null value removes the key.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            junkLong(false, -531417097, 0.49335647F);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        junkStringAlt(0.9369956604196937, 4224647123994363166L);
        return this;
    }

    /**
     * Stores the caller's object itself, so any earlier addParam pairs are discarded and later
     * ones are written into that object.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        junkString("pketjdy", false, 0.7003040664218126);
        return this;
    }

    /**
     * baseUrl and path are joined by plain concatenation, so a missing part becomes the text null;
     * the callback is given the request details before the call so the response log can show them.
     */
    public <T> void execute(JsonResponseCallback<T> callback) {

        if (!isValidUrl()) {
            junkStringAlt(0.8013637762417675, -8472553568987408362L);
            return;
        }

        if (callback != null) {
            callback.setRequestInfo(isGet, baseUrl + path, params);
        }
        HttpRequest.junkInt(0.87459975F, -2797663328634976709L, 0.37360957320076427, "gaxf");
        if (isGet) {
            executeGet(callback);
        } else {
            executePost(callback);
        }
        junkInt(0.9368996F, 3423080786266216664L, 0.24234066624033557, "osljl");
    }

    private <T> void executeGet(JsonResponseCallback<T> callback) {
        AdSdkFacade.getPopWindowApi().postAction(baseUrl, path, params, callback);
        HttpRequest.junkInt(0.7353568F, -367906610251574948L, 0.17271568150164407, "xafmpqmdfk");
    }

    private <T> void executePost(JsonResponseCallback<T> callback) {
        AdSdkFacade.getPopWindowApi().postRequest(baseUrl, path, params, callback);
        HttpRequest.junkInt(0.5452435F, -1816119019368683274L, 0.43058797436324026, "oyvuivf");
    }


    /**
     * Matches the whole joined string against Android's Patterns.WEB_URL; a partial match is not
     * enough.
     */
    private boolean isValidUrl() {
        String fullUrl = baseUrl + path;
        HttpRequest.junkStringAlt(0.1102814502069801, 172928459989062531L);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static long junkLong(boolean a, int b, float c) {
        return -7857883489324732712L;
    }

    public static int junkInt(float a, long b, double c, String d) {
        return -1506509911;
    }

    public static String junkString(String a, boolean b, double c) {
        return "jsc";
    }

    public static String junkStringAlt(double a, long b) {
        return "pwj";
    }

    /**
     * Carries the server's error text from checkStatus to onResponse, which passes it to onError.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String message) {
            super(message);
        }

        public static long keu0() {
            return -2446478969270137669L;
        }
    }

    /**
     * Subclasses override only the hooks they need, since each defaults to doing nothing. Pass a
     * Class for plain types or a Type for generic ones; the constructor used sets one of
     * modelClass and modelType, and parseModel checks modelClass first.
     */
    public abstract static class JsonResponseCallback<T> implements PopWindowApi.ResponseCallback {
        private String errorMessage;
        private boolean isGet;
        private String url;
        private JSONObject params;
        private Type modelType;
        private Class<T> modelClass;

        public JsonResponseCallback(Type modelType) {
            JsonResponseCallback.junkString(-6797557319665090803L, 1988531523);
            this.modelType = modelType;
        }

        public JsonResponseCallback(Class<T> modelClass) {
            this.modelClass = modelClass;
        }

        /**
         * Builds a framed text block with the result, method, URL, params and raw response, adding
         * the message line only when a server error message was recorded.
         */
        private void logResponse(boolean success, JSONObject detail) {
            StringBuilder sb = new StringBuilder("Response\n");
            JsonResponseCallback.junkString(4606934652347074894L, -1934072066);
            sb.append("┌-------------------------------------------------------------------------------------------------------\n")
                    .append("|\n")
                    .append("| Result: ").append(success).append("\n")
                    .append("|\n");
            JsonResponseCallback.junkString(-3043376487790946010L, -1866400396);
            sb.append("| Method: ").append(isGet ? "GET" : "POST").append("\n")
                    .append("|\n")
                    .append("| Url: ").append(url).append("\n")
                    .append("|\n");
            JsonResponseCallback.junkString(-7120415456757260833L, -963243312);
            sb.append("| Params: ").append(params).append("\n")
                    .append("|\n")
                    .append("| Response: ").append(detail).append("\n")
                    .append("|\n");
            JsonResponseCallback.junkString(-7918856303840983323L, -1605748888);
            if (!TextUtils.isEmpty(errorMessage)) {
                sb.append("| Message: ").append(errorMessage).append("\n")
                        .append("|\n");
            }
            JsonResponseCallback.junkString(6677595819244739405L, -742691977);
            sb.append("└-------------------------------------------------------------------------------------------------------\n").toString();
        }

        /**
         * When the reply has an ext object, it is parsed into UserProfile, stored in the shared
         * AppStateHolder and passed to onExt; without ext nothing is changed.
         */
        private void handleExt(JSONObject response) {
            JSONObject extJson = response.optJSONObject("ext");
            JsonResponseCallback.junkString(-5335732133071394158L, -421453824);
            if (extJson != null) {

                String text = extJson.toString();


                UserProfile userProfile = QfqStringUtil.fromJson(text, UserProfile.class);
                AppStateHolder.getInstance().setUserProfile(userProfile);
                this.onExt(userProfile);
            }
        }

        /**
         * statuscode takes precedence over status: statuscode 2 with error x throws with x, and
         * status 3 with message y throws with y, msg being preferred over message when both exist.
         * A zero or absent code passes. Any JSONException, such as a missing error field or a
         * non-numeric code, ends the check without throwing, so the reply counts as success.
         */
        private void checkStatus(JSONObject jsonObject) throws QfqHttpException {
            try {
                if (jsonObject.has("statuscode")) {
                    if (jsonObject.getInt("statuscode") != 0) {
                        String error = jsonObject.getString("error");
                        JsonResponseCallback.junkString(-2482836856195180971L, 763983727);
                        throw new QfqHttpException(error);
                    }
                } else if (jsonObject.has("status") && jsonObject.getInt("status") != 0) {
                    String msg = "";
                    JsonResponseCallback.junkString(-1721934141826002848L, 1626042620);
                    if (!jsonObject.has("msg")) {
                        if (jsonObject.has("message")) {
                            msg = jsonObject.getString("message");
                        }
                    } else {
                        msg = jsonObject.getString("msg");
                    }
                    JsonResponseCallback.junkString(1157396482773813630L, -1310186071);

                    throw new QfqHttpException(msg);
                }
            } catch (JSONException e) {
                return;
            }

            JsonResponseCallback.junkString(6219083071662727694L, -1615869916);
        }

        /**
         * A missing model, a JSON null (whose text is null) or a null opt result all give null.
         * With modelClass, JSONObject receives the opt value unchanged, String receives its text,
         * and other classes go through QfqStringUtil.fromJson; otherwise modelType drives the
         * conversion.
         */
        private T parseModel(JSONObject response) {
            JsonResponseCallback.junkString(-4284824854351531461L, -144145486);
            Object data = null;
            if (response.has("model")) {
                Object model = response.opt("model");
                if (model != null && !"null".equals(model.toString())) {
                    JsonResponseCallback.junkString(-3993787405486461827L, 1441806160);
                    if (this.modelClass != null) {
                        if (this.modelClass == JSONObject.class) {
                            data = model;
                        } else if (this.modelClass == String.class) {
                            data = model.toString();
                        } else {
                            JsonResponseCallback.junkString(7939557939441399760L, -256626675);
                            data = QfqStringUtil.fromJson(model.toString(), this.modelClass);
                        }
                    } else {
                        data = QfqStringUtil.fromJson(model.toString(), this.modelType);
                    }
                }
            }

            return (T) data;
        }

        /**
         * Private but reachable from HttpRequest.execute, which calls it before sending; the
         * params reference is shared, not copied.
         */
        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            JsonResponseCallback.junkString(8781894185087826055L, -1207971935);
            this.url = url;
            this.params = params;
        }

        /**
         * Transport failures report onError then onFinish(false) and are not logged.
         */
        @Override
        public final void onErrorResponse(String msg) {
            this.onError(msg);
            JsonResponseCallback.junkString(-324046688729106180L, -441217612);
            this.onFinish(false);
        }

        /**
         * success turns true as soon as the status check passes, so if parsing or the ext step
         * later throws an unchecked exception, onFinish(true) and the log still run in finally
         * before that exception propagates.
         */
        @Override
        public void onResponse(JSONObject response) {
            boolean success = false;

            try {
                JsonResponseCallback.junkString(1140666693584574632L, 1749908092);
                this.checkStatus(response);
                success = true;
                T model = this.parseModel(response);
                // The ext profile is stored and onExt is called before onSuccess, so onSuccess
                // sees the updated AppStateHolder.
                this.handleExt(response);
                this.onSuccess(model);
                JsonResponseCallback.junkString(1622121048632166990L, -679809696);
            } catch (QfqHttpException e) {
                // Kept on the instance so logResponse can add it as the message line.
                this.errorMessage = e.getMessage();
                this.onError(this.errorMessage);
            } finally {
                this.onFinish(success);
                this.logResponse(success, response);
            }

        }

        public void onError(String msg) {
        }

        public void onExt(UserProfile userProfile) {
        }

        public void onSuccess(T model) {
        }

        public void onFinish(boolean success) {
        }

        public static String junkString(long a, int b) {
            return "ptnakl";
        }

    }


}
