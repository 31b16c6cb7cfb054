// Stand-in for the GroMore mediation SDK v1 API (com.bytedance.msdk.api, not served): Baidu video options.
package com.bytedance.msdk.api;

public class BaiduExtraOptions {
    private final int gdtExtraOption;
    private final boolean cacheVideoOnlyWifi;

    private BaiduExtraOptions(Builder builder) {
        this.gdtExtraOption = builder.gdtExtraOption;
        this.cacheVideoOnlyWifi = builder.cacheVideoOnlyWifi;
    }

    public int getGDTExtraOption() {
        return gdtExtraOption;
    }

    public boolean isCacheVideoOnlyWifi() {
        return cacheVideoOnlyWifi;
    }

    public static class Builder {
        private int gdtExtraOption;
        private boolean cacheVideoOnlyWifi;

        public Builder setGDTExtraOption(int value) {
            this.gdtExtraOption = value;
            return this;
        }

        public Builder setCacheVideoOnlyWifi(boolean value) {
            this.cacheVideoOnlyWifi = value;
            return this;
        }

        public BaiduExtraOptions build() {
            return new BaiduExtraOptions(this);
        }
    }
}
