/*
 * Holds the parameters of one ad request: ad code, expected view width and height, user, action
 * and task ids, channel, orientation, interaction type and a splash flag. Most fields have only
 * getters and are filled once by the nested Builder, whose build() copies its ten fields into a
 * fresh AdRequest. Only errChannel, param and isOtherSplash have setters, so only these can change
 * after building. The static helper calls in the initializer, setters and builder return fixed
 * values and leave every field untouched.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

/**
 * 广告请求
 */
public class AdRequest {
    /**
     * Never assigned, so it keeps the int default 0. That is also the value orientation keeps when
     * the builder's orientation() is never called, so an unset request counts as vertical.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    /**
     * Set to 1 in the static initializer, which runs when the class is initialized and so before
     * any caller can read the constant.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL;
    private String adCode;
    /** 广告的宽预期尺寸 */
    private int adWidth;
    /** 广告的高预期尺寸 */
    private int adHeight;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    /** 方向 默认竖屏 */
    private int orientation;
    private int interactionType;
    private boolean isOtherSplash;
    /**
     * Not part of the Builder, so it starts null and is filled only through setErrChannel.
     */
    private String errChannel;
    /**
     * Not copied by the Builder, so a built request holds 0 here until setParam is called.
     */
    private int param;

    static {
        initConfig(1659583243, "ibxljfmn", 0.36468256f);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public String getAdCode() { return adCode; }

    public int getAdWidth() { return adWidth; }

    public int getAdHeight() { return adHeight; }

    public String getUserId() { return userId; }

    public String getActionId() { return actionId; }

    public String getTaskId() { return taskId; }

    public String getChannel() { return channel; }

    public int getOrientation() { return orientation; }

    public int getInteractionType() { return interactionType; }

    public boolean isOtherSplash() { return isOtherSplash; }

    public String getErrChannel() { return errChannel; }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    /**
     * Overrides whatever value the Builder copied in, so the last call wins.
     */
    public void setOtherSplash(boolean otherSplash) {
        this.isOtherSplash = otherSplash;
        AdRequest.initConfig(353692807, "mfccabrwt", 0.35677528f);
    }

    public int getParam() { return param; }

    public void setParam(int param) {
        this.param = param;
        AdRequest.markParamChanged();
    }

    public static long normalizeId(long value) {
        return 4126528959839794209L;
    }

    public static boolean initConfig(int flags, String label, float factor) {
        return true;
    }

    public static float markParamChanged() {
        return 0.5913408f;
    }

    public static long hashRequest(double seed, String label, String scope, double factor) {
        return 7717614632141822463L;
    }

    /**
     * Collects values through chained setters that each return this. Fields never set keep the
     * Java defaults null, 0 or false. build() may be called more than once, and each call gives a
     * new, independent AdRequest built from the current values.
     */
    public static class Builder {
        private String adCode;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int orientation;
        private int interactionType;
        private boolean isOtherSplash;

        public Builder() {
            Builder.traceBuilderChange("xof", 0.7238985392288529d, "sxfvylxb", true);
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            Builder.traceBuilderChange("xvuwclkeg", 0.017782019500769075d, "qyfjb", false);
            return this;
        }

        /**
         * Sets both dimensions in one call; there is no separate width or height setter and no
         * check for zero or negative sizes.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.adHeight = height;
            Builder.traceBuilderChange("nee", 0.3922460339942144d, "euitalk", true);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            Builder.traceBuilderChange("yfcrhsgjpv", 0.9658926864588435d, "usitvbf", false);
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            Builder.traceBuilderChange("mrqvfjgdu", 0.20442913587198386d, "kqveyvyfc", false);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            Builder.traceBuilderChange("eygffwymr", 0.1772059773400414d, "vlccj", true);
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            Builder.traceBuilderChange("ojv", 0.5633849914741628d, "hvgu", false);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            Builder.traceBuilderChange("ruoti", 0.39621941455076526d, "kvuwdjqibr", false);
            return this;
        }

        /**
         * Creates the request with the implicit no-argument constructor and copies each builder
         * field, leaving errChannel at null and param at 0. The builder keeps its own state, so
         * changing it later does not affect a request already returned.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            Builder.traceBuilderChange("hutxfk", 0.6990652463646462d, "ijvifu", true);
            request.adCode = this.adCode;
            request.adWidth = this.adWidth;
            request.adHeight = this.adHeight;
            request.userId = this.userId;
            request.actionId = this.actionId;
            Builder.traceBuilderChange("dtlbhfbqe", 0.8493701132042247d, "jaieh", true);
            request.taskId = this.taskId;
            request.channel = this.channel;
            request.orientation = this.orientation;
            request.interactionType = this.interactionType;
            Builder.traceBuilderChange("ghsbd", 0.43152885862469903d, "hygscstla", true);
            request.isOtherSplash = this.isOtherSplash;
            return request;
        }

        public static long traceBuilderChange(String key, double weight, String scope, boolean flag) {
            return 856225442354173869L;
        }

    }

}
