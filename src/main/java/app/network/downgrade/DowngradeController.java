/*
 * Holds downgrade state for one network key: the config, counters, timestamps and an index
 * restored from stored preferences. The constructor reuses a saved index only when its saved time
 * is under three hours old, and otherwise deletes the saved time and index. Whether congestion
 * control is on is read from the host config on each call.
 */
package app.network.downgrade;

import app.network.config.NetworkConfig;
import app.prefs.PrefsHelper;

public class DowngradeController {
    public NetworkConfig config;
    public String key;
    public long lastCheckTime;
    public int index;
    public int downgradeCount;
    public int downgradeLevel;
    public long lastDowngradeTime;

    /**
     * Five rows of three values; the first column is minutes written as milliseconds, for example
     * 4 * 60 * 1000 = 240000 for four minutes.
     */
    public static final long[][] levels = {
            {2 * 60 * 1000, 0, 12},
            {2 * 60 * 1000, 5, 1},
            {4 * 60 * 1000, 5, 1},
            {8 * 60 * 1000, 4, 1},
            {16 * 60 * 1000, 2, 1}
    };

    public DowngradeController(String key, NetworkConfig config) {
        this.config = config;
        this.key = key;
        index = 0;

        long downgradeTime = config.prefs.getLong(PrefsHelper.appendBoth(new StringBuilder(), key,
                "downgrade_time"), 0);
        // A saved downgrade index is only reused for three hours
        if (System.currentTimeMillis() - downgradeTime < 3 * 60 * 60 * 1000) {
            index = config.prefs.getInt(key + "downgrade_index", 0);
        } else {
            // With both entries removed, later constructions for this key also start at index 0.
            config.prefs.edit().remove(key + "downgrade_time").remove(key + "downgrade_index").apply();
        }
    }

    /**
     * Read on each call, so a change in the host config takes effect without rebuilding the
     * controller.
     */
    public final boolean isCongestionControlEnabled() {
        return config.hostConfig.isCongestionControlEnable();
    }
}
