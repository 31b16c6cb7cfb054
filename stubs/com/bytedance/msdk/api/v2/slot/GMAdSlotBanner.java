// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): the request of a banner ad (size, refresh interval, close button).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner extends GMAdSlotBase {
    private final int bannerSize;
    private final int refreshTime;
    private final boolean allowShowCloseBtn;

    private GMAdSlotBanner(Builder builder) {
        super(builder);
        this.bannerSize = builder.bannerSize;
        this.refreshTime = builder.refreshTime;
        this.allowShowCloseBtn = builder.allowShowCloseBtn;
    }

    public int getBannerSize() {
        return bannerSize;
    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public boolean isAllowShowCloseBtn() {
        return allowShowCloseBtn;
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        private int bannerSize;
        private int refreshTime;
        private boolean allowShowCloseBtn;

        public Builder setBannerSize(int bannerSize) {
            this.bannerSize = bannerSize;
            return this;
        }

        public Builder setRefreshTime(int seconds) {
            this.refreshTime = seconds;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            this.allowShowCloseBtn = allow;
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
