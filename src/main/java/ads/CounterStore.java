package ads;

import java.util.HashMap;
import java.util.Map;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdConfig;

/**
 * The current ad config and the per-key counters (request rotations, show counts) that index into
 * it. A new config starts the counters again.
 */
public class CounterStore {
    private static final Map<String, Integer> counters = new HashMap<>();
    private static AdConfig.AdConfigModel config;

    public static synchronized void saveConfig(AdConfig.AdConfigModel model) {
        config = model;
        counters.clear();
    }

    public static synchronized AdConfig.AdConfigModel getConfig() {
        return config;
    }

    public static synchronized int get(String key) {
        Integer value = counters.get(key);
        return value == null ? 0 : value;
    }

    public static synchronized void put(String key, int value) {
        counters.put(key, value);
    }
}
