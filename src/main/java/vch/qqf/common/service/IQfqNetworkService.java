package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * The app's backend calls, as a service the libraries look up in {@link QfqService}.
 */
public interface IQfqNetworkService extends IQfqService {

    @Override
    default String getName() {
        return IQfqNetworkService.class.getName();
    }

    void get(String host, String path, JSONObject params, IQfqNetworkCallback callback);

    void post(String host, String path, JSONObject params, IQfqNetworkCallback callback);

    interface IQfqNetworkCallback {
        /**
         * The reply's model.
         */
        void onSuccess(JSONObject model);

        void onError(String msg);

        void onFinish(boolean success);

        /**
         * The reply's ext (user and balance info), when it had one.
         */
        void onExtResponse(JSONObject ext);
    }
}
