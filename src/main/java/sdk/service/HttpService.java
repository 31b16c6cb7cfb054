package sdk.service;

import org.json.JSONObject;

public interface HttpService extends Service2 {
    @Override
    String getName();

    /**
     * Per-request handler. getType gives the class the implementation should produce for
     * onSuccess.
     */
    interface ResponseCallback<T> {
        void onSuccess(T result);

        void onExtResponse(JSONObject result);

        void onError(String msg);

        void onFinish(boolean success);

        Class<T> getType();
    }


    <T> void postRequest(String url, String token, JSONObject params, ResponseCallback<T> callback);

    <T> void getRequest(String url, String token, JSONObject params, ResponseCallback<T> callback);


}
