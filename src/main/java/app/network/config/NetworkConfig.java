package app.network.config;

import android.content.SharedPreferences;

/**
 * Settings of the host downgrade: where the downgrade state is kept, and the host's options.
 */
public class NetworkConfig {
    public final SharedPreferences prefs;
    public final HostSettings hostConfig;

    public NetworkConfig(SharedPreferences prefs, HostSettings hostConfig) {
        this.prefs = prefs;
        this.hostConfig = hostConfig;
    }

    public static class HostSettings {
        private final boolean congestionControlEnable;

        public HostSettings(boolean congestionControlEnable) {
            this.congestionControlEnable = congestionControlEnable;
        }

        /**
         * Whether failed hosts are downgraded (skipped for a while).
         */
        public boolean isCongestionControlEnable() {
            return congestionControlEnable;
        }
    }
}
