// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): the request of a rewarded video (reward name and amount, custom data).
package com.bytedance.msdk.api.v2.slot;

import java.util.HashMap;
import java.util.Map;

public class GMAdSlotRewardVideo extends GMAdSlotBase {
    private final String rewardName;
    private final int rewardAmount;
    private final Map<String, String> customData;
    private final boolean useSurfaceView;

    private GMAdSlotRewardVideo(Builder builder) {
        super(builder);
        this.rewardName = builder.rewardName;
        this.rewardAmount = builder.rewardAmount;
        this.customData = builder.customData;
        this.useSurfaceView = builder.useSurfaceView;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public boolean isUseSurfaceView() {
        return useSurfaceView;
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        private String rewardName;
        private int rewardAmount;
        private Map<String, String> customData = new HashMap<>();
        private boolean useSurfaceView;

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            this.customData = customData != null ? new HashMap<>(customData) : new HashMap<>();
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            this.useSurfaceView = useSurfaceView;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
