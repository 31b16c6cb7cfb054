/*
 * Holds a flat set of switches, counts, intervals and string codes in a mutable object whose
 * defaults come from the field initializers and are read and replaced through plain getters and
 * setters. No accessor validates, converts or cross-checks anything, so callers always get back
 * exactly what was last stored, including null strings and zero or negative numbers. Seven boolean
 * fields take their starting value from constantFalse(), so they begin false. The three static
 * helpers at the end return fixed values and never touch instance state.
 */
package app.config;

public class RemoteConfig {
    /**
     * The initializer runs on each construction, so a new instance starts with this flag false
     * until setOnSwitch is called. The same holds for every other field initialized from
     * constantFalse().
     */
    private boolean onSwitch = constantFalse();
    private boolean supportWriteCalendar = constantFalse();
    private String calendarDeeplink;
    /**
     * Stays 10 until setPullUpNumber replaces it. No bound is enforced, so a count of 0 or a
     * negative count is stored as given.
     */
    private int pullUpNumber = 10;
    /**
     * Holds 1800 until replaced. The class neither converts nor checks this value, so every caller
     * has to read it in the same unit.
     */
    private int pullUpInterval = 1800;
    /**
     * Stays 0 until setExpiredAt is called. Nothing here compares it with a clock, so getExpiredAt
     * returns a past value just as readily as a future one.
     */
    private long expiredAt;
    private String newcomerAdCode;
    private boolean resNotice;
    private String newcomerAllAdCode;
    private boolean isGuide;
    private boolean openSplash2 = constantFalse();
    private int splash2Time = 30;
    private boolean openModuleSplash = true;
    /**
     * Fields with no initializer, like this one, get Java defaults: ints and longs start at 0,
     * booleans at false and strings at null.
     */
    private int tabClickInterval;

    private boolean hasWalkNotice;

    private int speedUpInterval = 240;
    private boolean showFloatPacket = constantFalse();
    /**
     * Starts at 3. setMaxPacketTimes stores any int, so a limit of zero or below is kept exactly
     * as given.
     */
    private int maxPacketTimes = 3;
    private String userLabelAnchor;
    private boolean showInteractionAfterSplash;
    private String floatEntrance;
    private boolean isNativeWithdraw = true;
    private boolean hideInteractionAfterSigning;
    private boolean gdtHideInteractionAfterSigning;
    private boolean hideInteractionAfterSigningNew = true;
    private boolean showFullScreenInstead = true;
    private boolean autoShowWithdrawDialog = true;
    private boolean autoPlayVideoTheNextDay = constantFalse();
    /**
     * Defaults to "reward". setFragmentPackAdCode stores null as readily as any other string, and
     * null then replaces the default.
     */
    private String fragmentPackAdCode = "reward";
    private boolean isSupportAutoSign = true;
    /**
     * Kept as one comma-separated string with the default "10,5". Nothing here splits or parses
     * it, so a malformed value passed to setOccurrenceOfVideoInterval shows up only where the
     * string is later parsed.
     */
    private String occurrenceOfVideoInterval = "10,5";
    private boolean showInteractionAfterDialogClose;
    private boolean carouseEndsShowingAd = constantFalse();
    private boolean isShowReceivePacketTips = true;
    private int receivePacketTipsInterval = 120;
    private boolean closeMissionCompleted = constantFalse();
    private boolean isRewardVideo = true;
    private boolean isDoubleNewcomerReward = true;
    private int rewardSplashDelayTime = 3;

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Reads a field declared further down. Java lets a method body refer to a field declared
     * later, and the value is 0 until setIntervalUploadBatteryStatus runs.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    /**
     * There is no setter for this field among the accessors, so through these methods it keeps its
     * initial null.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * Declared after the getters, but its place in the file does not change its default of 0 or
     * the order in which fields are initialized.
     */
    private int intervalUploadBatteryStatus;

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    /**
     * Boolean fields whose names begin with "is", such as isGuide, pair with accessors that drop
     * the prefix once. isGuide() reads the field and setGuide writes it.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    /**
     * Each setter overwrites its field without conditions. If one is called twice, only the last
     * value is kept, and no setter changes any other field.
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    /**
     * The parameter name leaves out the "is" prefix, so the assignment reaches
     * isDoubleNewcomerReward without a this. qualifier. The same pattern appears in setGuide,
     * setNativeWithdraw, setRewardVideo, setShowReceivePacketTips and setSupportAutoSign.
     */
    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    /**
     * Accepts any long, including 0 and negative values. The class treats all of them the same.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    /**
     * Stores the string as given, so null or an empty string replaces the "10,5" default without
     * any check.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    /**
     * No relation to pullUpNumber is enforced, so the two values can be set in any order and
     * independently of each other.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }


    // Helpers that always return the same fixed value.
    public static int constantInt() {
        // Reads no state and takes no arguments, so every call returns the same int.
        return -1906632542;
    }

    /**
     * The field initializers above call this method. Changing what it returns changes the starting
     * value of every field that uses it.
     */
    public static boolean constantFalse() {
        return false;
    }

    /**
     * All three parameters are ignored. The method returns the same float for any arguments, null
     * text included.
     */
    public static float constantFloat(long first, String text, long second) {
        return 0.9141988F;
    }
}
