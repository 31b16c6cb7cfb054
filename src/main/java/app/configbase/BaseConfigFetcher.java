package app.configbase;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cache of remote configs by key: in memory and in MMKV under the key. An entry is valid until its
 * {@code expiredAt} (epoch ms); a config without a positive expiredAt is kept for 12 hours.
 */
public class BaseConfigFetcher {
    public static final long DEFAULT_CACHE_TIME = 12 * 3600 * 1000L;

    private final Map<String, JSONObject> memory = new HashMap<>();

    protected static boolean isConfigValid(JSONObject config) {
        return config != null && config.length() > 0 && config.optLong("expiredAt") > System.currentTimeMillis();
    }

    /**
     * The valid cached config under the key, from memory or else from disk; null when there is
     * none or it has expired.
     */
    public synchronized JSONObject getCachedConfig(String key) {
        JSONObject config = memory.get(key);
        if (isConfigValid(config)) {
            return config;
        }
        memory.remove(key);
        String text = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(text)) {
            try {
                JSONObject json = new JSONObject(text);
                if (isConfigValid(json)) {
                    memory.put(key, json);
                    return json;
                }
            } catch (JSONException ignored) {
            }
        }
        return null;
    }

    /**
     * Stores the config under the key, setting expiredAt when it has none.
     */
    public synchronized void cacheConfig(String key, JSONObject config) {
        if (config == null) {
            return;
        }
        try {
            if (config.optLong("expiredAt") <= 0) {
                config.put("expiredAt", System.currentTimeMillis() + DEFAULT_CACHE_TIME);
            }
        } catch (JSONException ignored) {
        }
        memory.put(key, config);
        MMKV.defaultMMKV().encode(key, config.toString());
    }

    public synchronized void clearCache(String key) {
        memory.remove(key);
        MMKV.defaultMMKV().removeValueForKey(key);
    }
}
