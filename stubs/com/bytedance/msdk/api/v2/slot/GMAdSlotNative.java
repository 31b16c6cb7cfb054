// Stand-in for the GroMore mediation SDK (com.bytedance.msdk, not served): the request of a native ad; style 1 is an express (template) ad,
// style 2 a self-rendered one.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative extends GMAdSlotBase {
    public static final int TYPE_EXPRESS_AD = 1;
    public static final int TYPE_NATIVE = 2;

    private final int adStyleType;

    private GMAdSlotNative(Builder builder) {
        super(builder);
        this.adStyleType = builder.adStyleType;
    }

    public int getAdStyleType() {
        return adStyleType;
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        private int adStyleType = TYPE_EXPRESS_AD;

        public Builder setAdStyleType(int adStyleType) {
            this.adStyleType = adStyleType;
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
