// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): the Baidu-specific request options.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {
    private final boolean cacheVideoOnlyWifi;

    private GMAdSlotBaiduOption(Builder builder) {
        this.cacheVideoOnlyWifi = builder.cacheVideoOnlyWifi;
    }

    public boolean isCacheVideoOnlyWifi() {
        return cacheVideoOnlyWifi;
    }

    public static class Builder {
        private boolean cacheVideoOnlyWifi;

        public Builder setCacheVideoOnlyWifi(boolean onlyWifi) {
            this.cacheVideoOnlyWifi = onlyWifi;
            return this;
        }

        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption(this);
        }
    }
}
