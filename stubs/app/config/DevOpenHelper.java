// Stand-in for a piece of the AppLog SDK's engine that app/sender/SenderTask runs on (the engine isn't in the tree):
// the upload settings. Besides the downgrade settings it holds the send window (length, cap, start, count) and the
// drop rate in ten-thousandths.
package app.config;

import android.content.SharedPreferences;

import app.network.config.NetworkConfig;

public class DevOpenHelper extends NetworkConfig {
    private final long sendInterval;
    public final int maxSendCount;
    public final int dropRate;
    public long windowStart;
    public int sendCount;

    public DevOpenHelper(SharedPreferences prefs, boolean congestionControl, long sendInterval, int maxSendCount, int dropRate) {
        super(prefs, new HostSettings(congestionControl));
        this.sendInterval = sendInterval;
        this.maxSendCount = maxSendCount;
        this.dropRate = dropRate;
    }

    public long getSendInterval() {
        return sendInterval;
    }
}
