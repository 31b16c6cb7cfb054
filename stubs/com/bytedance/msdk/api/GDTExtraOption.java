// Stand-in for the GroMore mediation SDK v1 API (com.bytedance.msdk.api, not served): GDT video options.
package com.bytedance.msdk.api;

public class GDTExtraOption {
    private final boolean autoPlayMuted;
    private final int feedExpressType;

    private GDTExtraOption(Builder builder) {
        this.autoPlayMuted = builder.autoPlayMuted;
        this.feedExpressType = builder.feedExpressType;
    }

    public boolean isGDTAutoPlayMuted() {
        return autoPlayMuted;
    }

    public int getFeedExpressType() {
        return feedExpressType;
    }

    public static class Builder {
        private boolean autoPlayMuted = true;
        private boolean detailPageMuted;
        private boolean enableDetailPage = true;
        private boolean enableUserControl;
        private int maxVideoDuration;
        private int minVideoDuration;
        private int feedExpressType;
        private int autoPlayPolicy;
        private int downAppConfirmPolicy;
        private int browserType;

        public Builder setGDTAutoPlayMuted(boolean value) {
            this.autoPlayMuted = value;
            return this;
        }

        public Builder setGDTDetailPageMuted(boolean value) {
            this.detailPageMuted = value;
            return this;
        }

        public Builder setGDTEnableDetailPage(boolean value) {
            this.enableDetailPage = value;
            return this;
        }

        public Builder setGDTEnableUserControl(boolean value) {
            this.enableUserControl = value;
            return this;
        }

        public Builder setGDTMaxVideoDuration(int value) {
            this.maxVideoDuration = value;
            return this;
        }

        public Builder setGDTMinVideoDuration(int value) {
            this.minVideoDuration = value;
            return this;
        }

        public Builder setFeedExpressType(int value) {
            this.feedExpressType = value;
            return this;
        }

        public Builder setAutoPlayPolicy(int value) {
            this.autoPlayPolicy = value;
            return this;
        }

        public Builder setDownAPPConfirmPolicy(int value) {
            this.downAppConfirmPolicy = value;
            return this;
        }

        public Builder setBrowserType(int value) {
            this.browserType = value;
            return this;
        }

        public GDTExtraOption build() {
            return new GDTExtraOption(this);
        }
    }
}
