/*
 * Serializable holder for app configuration: two bottom navigation lists, a list of channel
 * navigation lists, a download block with guide entries, risk thresholds and several text
 * settings. It has only getters and setters. Setters keep references as given, so arrays and lists
 * are shared with the caller, not copied. BottomNavigationList, Download and GuideInfo are inner
 * classes, so each instance is tied to an enclosing AppConfig and is serialized together with it.
 * RiskIndicator is static nested and stands alone.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {

    /**
     * Main bottom navigation. verifyBottomNavigationList holds a second one of the same shape, and
     * each getter returns whichever object was set, or null.
     */
    private BottomNavigationList bottomNavigationList;
    private RiskIndicator riskIndicator;
    private String umengAppkey;
    private String weChatAppID;
    private String xiQuAppID;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * Held as text, not as a boolean. Nothing here parses it, so each caller decides which values
     * count as required.
     */
    private String requirePrivacyAgreement;
    /**
     * Stored and returned as the same array, so writing into the array obtained from
     * getLiveStateInterval changes this config. Neither its length nor its values are checked.
     */
    private int[] liveStateInterval;
    /**
     * One BottomNavigationList per entry, kept by reference. It may be null or empty, so callers
     * should check before indexing.
     */
    private List<BottomNavigationList> channelNavigationList;
    private String rewardVideoTips;

    /**
     * Null until setDownload is called. Download is an inner class, so the instance stored here
     * may belong to a different AppConfig than this one.
     */
    private Download download;
    private String umengMessageSecret;

    /**
     * A String separate from rewardVideoTips. No conversion happens here, so callers decide how
     * its text is read.
     */
    private String showRewardVideoTips;

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public static double markDirty(boolean dirty) {
        return 0.789779641585052;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        markDirty(true);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        markDirty(false);
    }

    public void setDownload(Download download) {
        this.download = download;
        markDirty(false);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        markDirty(false);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        markDirty(true);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        markDirty(true);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        markDirty(false);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        markDirty(true);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        markDirty(false);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }



    /**
     * Inner class, so creating one needs an enclosing AppConfig (config.new
     * BottomNavigationList()), and serializing one also writes that AppConfig. channel and list
     * are stored by reference, and the map values in list are untyped Objects that callers must
     * cast.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        private List<Map<String, Object>> list;
        /**
         * defaultIndex and defaultIndexV2 are independent ints, 0 when never set. Neither is
         * checked against the size of list. An index of 3 with a two-entry list is accepted here
         * and fails only when a caller uses it to index.
         */
        private int defaultIndex;
        private int defaultIndexV2;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public static float calcChannelWeight(boolean enabled) {
            return 0.123747885f;
        }

        public static double scoreDefault() {
            return 0.4487788868797884;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            calcChannelWeight(false);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            scoreDefault();
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            scoreDefault();
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            scoreDefault();
        }
    }

    /**
     * Inner class for download settings. onoff defaults to false, and interval, autoTime and
     * ejectCount default to 0. No time unit is fixed here, and the values are neither
     * range-checked nor related to one another.
     */
    public class Download implements Serializable {
        private boolean onoff;
        private int interval;
        private int autoTime;
        private int ejectCount;
        /**
         * GuideInfo entries, kept by reference and null until setList is called. Each entry needs
         * an enclosing AppConfig to be created.
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * Returns false for a Download whose onoff was never set, for example one built without
         * that key.
         */
        public boolean isOnoff() {
            return onoff;
        }

        public static double buildKey(String first, String second, String third, double ratio) {
            return 0.42951699118908904;
        }

        public static void recordAction(String key, long seed) {
        }

        public static float scaleRate(double ratio) {
            return 0.33616626f;
        }

        public static int pickSlot(String key, int count, double ratio) {
            return -1448366368;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            recordAction("aeiyjywpm", 1940311495473909865L);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            recordAction("ncg", 1313380810278747325L);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            buildKey("hlgyjjdf", "bueg", "uaicy", 0.6681535397959494);
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            scaleRate(0.7976956444133709);
        }
    }

    /**
     * Inner class pairing a package name with a URL. Both are stored exactly as given, with no
     * format check, and are null until set.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public static double scoreUrl(String u) {
            return 0.6859162536238802;
        }

        public static boolean checkPackage(float weight, int level) {
            return true;
        }

        public static int rankOf(float weight) {
            return 1446275000;
        }

        public static boolean isEnabled(int level) {
            return false;
        }

        public static float computeDelay(float weight, boolean enabled, int level, double ratio) {
            return 0.7446633f;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            checkPackage(0.8717326f, 699628116);
        }

        public void setUrl(String url) {
            this.url = url;
            computeDelay(0.36095363f, false, 1099097983, 0.2283790557345039);
        }
    }

    /**
     * Static nested, unlike the other three classes, so it can be created and serialized without
     * an AppConfig. Every threshold is an int defaulting to 0. Setters accept any value, negatives
     * included, so range rules belong to callers.
     */
    public static class RiskIndicator implements Serializable {

        /**
         * limit, splashLimit and feedLimit are three separate counts. Nothing here derives one
         * from another or checks that they agree.
         */
        private int limit;
        private int displayCount;
        private int ecpmCount;
        /**
         * ecpm, ecpmCount and ecpmDuration are independent ints, and no unit for the duration is
         * applied in this class.
         */
        private int ecpmDuration;
        private int ecpm;
        private int splashLimit;
        private int feedLimit;
        private int ctrDisplayCount;
        /**
         * Being an int, ctr cannot hold a fractional rate as is, so whoever writes it decides the
         * scale. ctrDisplayCount is stored separately.
         */
        private int ctr;
        private int multiClickCount;
        private int multiAdCount;
        /**
         * Stored raw, with no time unit applied. A value of 0 is indistinguishable from an unset
         * one.
         */
        private int clickManyTimesInterval;
        /**
         * Defaults to false when the setter is never called.
         */
        private boolean showExitNow;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public static void refreshCache() {
        }

        public static long currentTimestamp() {
            return 6765869346100672713L;
        }

        public static void logEvent(String key) {
        }

        public static long computeWindow(double ratio, boolean enabled) {
            return -2146009300409402738L;
        }

        public static void applyThrottle(double ratio, boolean enabled) {
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            refreshCache();
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            refreshCache();
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            currentTimestamp();
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            logEvent("frsndxhuf");
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            computeWindow(0.9865303941040793, true);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            applyThrottle(0.6018884845846159, true);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            refreshCache();
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            refreshCache();
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            logEvent("lmanffex");
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            computeWindow(0.5297823565621395, false);
        }

    }
}
