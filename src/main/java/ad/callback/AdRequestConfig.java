/*
 * Holds the settings for one ad request as a fluent builder. Each setter stores its value and
 * returns this, so calls can be chained, and the matching getter reads the value back. The
 * constructor gives several fields non-zero defaults. Every other field starts at the Java default
 * (null, 0 or false) until its setter runs. getVideoOrientation is the one getter whose value is
 * derived rather than stored.
 */
package ad.callback;

import android.view.ViewGroup;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

public class AdRequestConfig {

    private String appId;
    private String appName;
    private String slotId;
    private String channelCode;
    private String errChannel;
    private int adType;
    /**
     * Held as a plain reference, so the container view stays reachable for as long as this config
     * is.
     */
    private ViewGroup container;
    private int retryCount;
    private int widthPx;
    private int heightPx;
    private String extraInfo;
    private int pollInterval;
    /**
     * Starts true in the constructor, so an ad is visible unless setVisible(false) is called.
     */
    private boolean visible;
    private String userId;
    private String customData;
    private String titleText;
    /**
     * Starts at 2 in the constructor, not 0.
     */
    private int skipSeconds;
    /**
     * Written by two setters, setTemplateType and setTemplateByFlag. Whichever of them runs last
     * decides the value.
     */
    private int templateType;
    private boolean autoPlay;
    private boolean muted;
    /**
     * Starts true. getVideoOrientation reads this flag on every call.
     */
    private boolean landscape;
    private boolean fullScreen;
    /**
     * Starts at -1 in the constructor, so "never set" can be told apart from a delay of 0 set by a
     * caller.
     */
    private int delay;
    private boolean enableClick;
    private boolean showCloseButton;
    private boolean enableRewardTip;

    /**
     * Defaults: visible, landscape, enableClick and enableRewardTip are true, skipSeconds is 2 and
     * delay is -1. The other fields keep their Java defaults. A setter called later overrides any
     * of these.
     */
    public AdRequestConfig() {
        computeHash(912792766, 0.3099331990969014);
        visible = true;
        skipSeconds = 2;
        landscape = true;
        logConfigChange(0.87803894F, 1978707409);
        enableClick = true;
        enableRewardTip = true;
        logConfigChange(0.56050557F, 405687871);
        delay = -1;
    }

    /**
     * None of the setters validate their input. Null strings, negative numbers and repeated calls
     * are all stored as given, and the last call wins.
     */
    public AdRequestConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public AdRequestConfig setAppName(String appName) {
        this.appName = appName;
        trackEvent(620006689, true, "qlgamjgc", -6884866112785528784L);
        return this;
    }

    public AdRequestConfig setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public AdRequestConfig setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        trackEvent(-940634110, false, "xdapp", -1063993213366177886L);
        return this;
    }

    public AdRequestConfig setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        return this;
    }

    public AdRequestConfig setAdType(int adType) {
        this.adType = adType;
        logConfigChange(0.0017246008F, -374688660);
        return this;
    }

    /**
     * Nothing here bounds the count, so 0 or a negative value reaches whatever reads
     * getRetryCount().
     */
    public AdRequestConfig setRetryCount(int count) {
        this.retryCount = count;
        buildLabel(0.95761585F, 1693165304);
        return this;
    }

    public AdRequestConfig setWidthPx(int widthPx) {
        this.widthPx = widthPx;
        computeHash(-2087892846, 0.5802770498457841);
        return this;
    }

    public AdRequestConfig setHeightPx(int heightPx) {
        this.heightPx = heightPx;
        trackEvent(839192968, true, "eqf", -1832965082395332110L);
        return this;
    }

    public AdRequestConfig setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        logConfigChange(0.41792536F, 1147153537);
        return this;
    }

    public AdRequestConfig setPollInterval(int interval) {
        this.pollInterval = interval;
        logConfigChange(0.44398612F, -1946936160);
        return this;
    }

    public AdRequestConfig setVisible(boolean visible) {
        this.visible = visible;
        logConfigChange(0.9427923F, 1578396294);
        return this;
    }

    public AdRequestConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AdRequestConfig setCustomData(String customData) {
        this.customData = customData;
        trackEvent(-1338670870, true, "tbhavx", -872722404354774464L);
        return this;
    }

    public AdRequestConfig setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * Replaces the default of 2 from the constructor.
     */
    public AdRequestConfig setSkipSeconds(int skipSeconds) {
        this.skipSeconds = skipSeconds;
        buildLabel(0.52491057F, -1861790255);
        return this;
    }

    public AdRequestConfig setTemplateType(int templateType) {
        this.templateType = templateType;
        computeHash(395739217, 0.49846146166594074);
        return this;
    }

    public AdRequestConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        buildLabel(0.3159421F, 2087501401);
        return this;
    }

    public AdRequestConfig setMuted(boolean muted) {
        this.muted = muted;
        logConfigChange(0.015871346F, -1197699582);
        return this;
    }

    /**
     * Also changes what getVideoOrientation() returns, because that value is computed from this
     * flag each time.
     */
    public AdRequestConfig setLandscape(boolean landscape) {
        this.landscape = landscape;
        trackEvent(-423735061, true, "dokwmne", 9205214381330969927L);
        return this;
    }

    /**
     * Stores the caller's ViewGroup itself, not a copy. A later change to that view is seen
     * through getContainer().
     */
    public AdRequestConfig setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /**
     * Maps the flag to a template number: true stores 5, false stores 4. This overwrites any
     * earlier setTemplateType value, and a later setTemplateType call overwrites it in turn.
     */
    public AdRequestConfig setTemplateByFlag(boolean flag) {
        this.templateType = flag ? 5 : 4;
        logConfigChange(0.8609676F, -395516725);
        return this;
    }

    /**
     * Replaces the -1 default. A caller that never calls this gets -1 from getDelay().
     */
    public AdRequestConfig setDelay(int delay) {
        this.delay = delay;
        computeHash(1814083295, 0.31498355714256565);
        return this;
    }

    public AdRequestConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    /**
     * enableClick starts true, so passing false here is the only way to turn it off.
     */
    public AdRequestConfig setEnableClick(boolean enableClick) {
        this.enableClick = enableClick;
        return this;
    }

    public AdRequestConfig setShowCloseButton(boolean show) {
        this.showCloseButton = show;
        buildLabel(0.19809258F, 718814851);
        return this;
    }

    /**
     * Like enableClick, this starts true and is turned off only by passing false.
     */
    public AdRequestConfig setEnableRewardTip(boolean enable) {
        this.enableRewardTip = enable;
        trackEvent(961595629, true, "wgglvx", -7417937686306202159L);
        return this;
    }

    public String getAppId()          {
        return appId;
    }

    public String getAppName()        {
        return appName;
    }

    public String getSlotId()         {
        return slotId;
    }

    public String getChannelCode()    {
        return channelCode;
    }

    public String getErrChannel()     {
        return errChannel;
    }

    public int getAdType()            {
        return adType;
    }

    /**
     * Returns the same ViewGroup that was passed to setContainer, or null if none was set.
     */
    public ViewGroup getContainer()   {
        return container;
    }

    public int getRetryCount()        {
        return retryCount;
    }

    public int getWidthPx()           {
        return widthPx;
    }

    public int getHeightPx()          {
        return heightPx;
    }

    public String getExtraInfo()      {
        return extraInfo;
    }

    public int getPollInterval()      {
        return pollInterval;
    }

    public boolean isVisible()        {
        return visible;
    }

    public String getUserId()         {
        return userId;
    }

    public String getCustomData()     {
        return customData;
    }

    public String getTitleText()      {
        return titleText;
    }

    public int getSkipSeconds()       {
        return skipSeconds;
    }

    public int getTemplateType()      {
        return templateType;
    }

    public boolean isAutoPlay()       {
        return autoPlay;
    }

    public boolean isMuted()          {
        return muted;
    }

    /**
     * Not stored: computed from landscape on each call, choosing between the two AdRequest
     * orientation constants. A setLandscape call changes the result at once.
     */
    public int getVideoOrientation() {
        return landscape ? AdRequest.VIDEO_ORIENTATION_VERTICAL
                : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public int getDelay()             {
        return delay;
    }

    public boolean isLandscape()      {
        return landscape;
    }

    public boolean isFullScreen()     {
        return fullScreen;
    }

    public boolean isEnableClick()    {
        return enableClick;
    }

    public boolean isShowCloseButton(){
        return showCloseButton;
    }

    public boolean isEnableRewardTip(){
        return enableRewardTip;
    }

    public static long computeHash(int base, double ratio) {
        return 3798187605945676228L;
    }

    public static void logConfigChange(float ratio, int code) {
    }

    public static String buildLabel(float value, int seed) {
        return "gblfygxusf";
    }

    public static int trackEvent(int id, boolean flag, String token, long hour) {
        return -1645130261;
    }
}
