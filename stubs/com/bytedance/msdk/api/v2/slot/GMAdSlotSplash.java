// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): the request of a splash ad (timeout, button type, extras).
package com.bytedance.msdk.api.v2.slot;

import java.util.HashMap;
import java.util.Map;

public class GMAdSlotSplash extends GMAdSlotBase {
    private final int timeOut;
    private final int splashButtonType;
    private final Map<String, Object> extraObject;

    private GMAdSlotSplash(Builder builder) {
        super(builder);
        this.timeOut = builder.timeOut;
        this.splashButtonType = builder.splashButtonType;
        this.extraObject = builder.extraObject;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public int getSplashButtonType() {
        return splashButtonType;
    }

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        private int timeOut = 3000;
        private int splashButtonType;
        private final Map<String, Object> extraObject = new HashMap<>();

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setSplashButtonType(int splashButtonType) {
            this.splashButtonType = splashButtonType;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extraObject.put(key, value);
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
