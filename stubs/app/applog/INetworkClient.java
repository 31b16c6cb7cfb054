// Stand-in for a piece of the AppLog SDK (not served): the callback that may add to a batch's header before it is sent.
package app.applog;

import org.json.JSONObject;

public interface INetworkClient {
    void onHeader(JSONObject header);
}
