package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Gives the libraries the app's backend calls. The callback receives the whole reply
 * ({@code status}, {@code msg}, {@code model}, {@code ext}).
 */
public interface QfqNetworkLoader {
    void getQfqDataWithPath(String pathPrefix, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String pathPrefix, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String errMsg);
    }
}
