// Stand-in for the GroMore mediation SDK v1 API (com.bytedance.msdk.api, not served): video options of a v1 request.
package com.bytedance.msdk.api;

public class TTVideoOption {
    private final boolean muted;
    private final float volume;
    private final GDTExtraOption gdtExtraOption;
    private final BaiduExtraOptions baiduExtraOption;

    private TTVideoOption(Builder builder) {
        this.muted = builder.muted;
        this.volume = builder.volume;
        this.gdtExtraOption = builder.gdtExtraOption;
        this.baiduExtraOption = builder.baiduExtraOption;
    }

    public boolean isMuted() {
        return muted;
    }

    public float getAdmobAppVolume() {
        return volume;
    }

    public GDTExtraOption getGDTExtraOption() {
        return gdtExtraOption;
    }

    public BaiduExtraOptions getBaiduExtraOption() {
        return baiduExtraOption;
    }

    public static class Builder {
        private boolean muted;
        private float volume = 1f;
        private GDTExtraOption gdtExtraOption;
        private BaiduExtraOptions baiduExtraOption;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setAdmobAppVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setGDTExtraOption(GDTExtraOption option) {
            this.gdtExtraOption = option;
            return this;
        }

        public Builder setBaiduExtraOption(BaiduExtraOptions option) {
            this.baiduExtraOption = option;
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption(this);
        }
    }
}
