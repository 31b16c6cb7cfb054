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

        /**
         * The reply's ext (user and wallet); optional.
         */
        default void onExtResponse(JSONObject result) {
        }

        /**
         * A failed call: non-zero status or no reply; optional.
         */
        default void onError(String msg) {
        }

        /**
         * Called last on every outcome; optional.
         */
        default void onFinish(boolean success) {
        }

        Class<T> getType();
    }


    <T> void postRequest(String url, String token, JSONObject params, ResponseCallback<T> callback);

    <T> void getRequest(String url, String token, JSONObject params, ResponseCallback<T> callback);


}
