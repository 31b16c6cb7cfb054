// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): the GDT-specific request options.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {
    private final boolean autoPlayMuted;

    private GMAdSlotGDTOption(Builder builder) {
        this.autoPlayMuted = builder.autoPlayMuted;
    }

    public boolean isAutoPlayMuted() {
        return autoPlayMuted;
    }

    public static class Builder {
        private boolean autoPlayMuted = true;

        public Builder setAutoPlayMuted(boolean muted) {
            this.autoPlayMuted = muted;
            return this;
        }

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption(this);
        }
    }
}
