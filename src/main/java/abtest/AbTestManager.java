package abtest;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the app's A/B-test key names to the server's test ids.
 */
public class AbTestManager {

    private static final AbTestManager INSTANCE = new AbTestManager();

    private final Map<String, Integer> abTestConfig = new HashMap<>();

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the whole key-to-id map.
     */
    public synchronized void setAbTestConfig(Map<String, Integer> config) {
        abTestConfig.clear();
        if (config != null) {
            abTestConfig.putAll(config);
        }
    }

    /**
     * The test id registered for the key, or -1 when none is.
     */
    public synchronized int getAbTestValue(String key) {
        Integer id = abTestConfig.get(key);
        return id == null ? -1 : id;
    }
}
