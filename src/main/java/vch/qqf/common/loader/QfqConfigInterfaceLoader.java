package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Gives the libraries the app's remote configs (A/B test, function, withdraw).
 */
public interface QfqConfigInterfaceLoader {
    void fetchAbTestData(int type, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        /**
         * The config, or null when none could be had.
         */
        void onResponse(JSONObject data);
    }
}
