package ad;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.callback.TextResultCallback;

/**
 * Keeps the callback of each open reward-result page under the page's "from" key until the page
 * reports how it was closed; each callback is told once.
 */
public final class AdManager {
    private static final Map<String, TextResultCallback> CALLBACKS = new ConcurrentHashMap<>();

    private AdManager() {
    }

    public static void registerCallback(String from, TextResultCallback callback) {
        if (from == null) {
            return;
        }
        if (callback == null) {
            CALLBACKS.remove(from);
        } else {
            CALLBACKS.put(from, callback);
        }
    }

    public static void reportClose(String from, String data) {
        TextResultCallback callback = from == null ? null : CALLBACKS.remove(from);
        if (callback != null) {
            callback.onResult(data == null ? "" : data);
        }
    }
}
