// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): the request settings shared by every slot type.
package com.bytedance.msdk.api.v2.slot;

public abstract class GMAdSlotBase {
    private final int width;
    private final int height;
    private final String userId;
    private final int orientation;
    private final int downloadType;
    private final boolean bidNotify;
    private final boolean muted;
    private final float volume;
    private final int adCount;

    protected GMAdSlotBase(Builder<?> builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.userId = builder.userId;
        this.orientation = builder.orientation;
        this.downloadType = builder.downloadType;
        this.bidNotify = builder.bidNotify;
        this.muted = builder.muted;
        this.volume = builder.volume;
        this.adCount = builder.adCount;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getUserID() {
        return userId;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public boolean isBidNotify() {
        return bidNotify;
    }

    public boolean isMuted() {
        return muted;
    }

    public float getVolume() {
        return volume;
    }

    public int getAdCount() {
        return adCount;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        int width;
        int height;
        String userId;
        int orientation = 1;
        int downloadType;
        boolean bidNotify;
        boolean muted;
        float volume = 1f;
        int adCount = 1;
        GMAdSlotGDTOption gdtOption;
        GMAdSlotBaiduOption baiduOption;

        public B setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return (B) this;
        }

        public B setUserID(String userId) {
            this.userId = userId;
            return (B) this;
        }

        public B setOrientation(int orientation) {
            this.orientation = orientation;
            return (B) this;
        }

        public B setDownloadType(int downloadType) {
            this.downloadType = downloadType;
            return (B) this;
        }

        public B setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return (B) this;
        }

        public B setMuted(boolean muted) {
            this.muted = muted;
            return (B) this;
        }

        public B setVolume(float volume) {
            this.volume = volume;
            return (B) this;
        }

        public B setAdCount(int adCount) {
            this.adCount = adCount;
            return (B) this;
        }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            this.gdtOption = option;
            return (B) this;
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            this.baiduOption = option;
            return (B) this;
        }
    }
}
