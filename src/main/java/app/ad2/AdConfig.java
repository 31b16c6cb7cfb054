/*
 * Holds the SDK settings (app key, channel, debug flag, app name, package name, app ID, version
 * name, personalized flag and keywords) that AdSdkFacade.initSdk hands to SdkInitializer. An
 * instance comes from AdConfigBuilder.build, which makes an empty AdConfig through the public
 * constructor and then copies each builder field in through the static setX(self, value) methods;
 * each of these assigns one field and returns the value it assigned. After building, the public
 * static setters and updatePersonalized are the only ways to change a field. The other static
 * helpers return fixed values or do nothing, and they touch no field.
 */
package app.ad2;

import java.util.Set;

public class AdConfig {

    /**
     * Every field starts at the Java default, null or false, and keeps it until build runs the
     * setters; unlike the builder's channel, nothing here has a default of its own.
     */
    private String appKey;
    //渠道号
    private String channel;
    //是否开启调试模式
    private boolean debug;
    private String appName;
    /**
     * 包名（builder 的 packageName）
     */
    private String packageName;
    /**
     * 应用ID
     */
    private String appId;
    /**
     * 版本参数（builder 的 sdkVersion）
     */
    private String versionName;
    /**
     * 个性化推荐参数
     */
    private boolean personalized;
    /**
     * 关键词参数
     */
    private Set<String> keywords;

    /**
     * The argument is ignored and the private constructor does the work, so the null that build
     * passes here is harmless.
     */
    public AdConfig(AdConfigBuilderHelper o) {
        this();
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppKey() {
        return appKey;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    /**
     * Changes the flag on an already built config; logConfig has an empty body, so the assignment
     * is the only effect.
     */
    public void updatePersonalized(boolean personalized) {
        this.personalized = personalized;
        logConfig("mayjxfc", false, true, 0.111982465F);
    }

    public String getAppId() {
        return appId;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    /**
     * Calls normalize and discards the string it returns; no field is set here.
     */
    private AdConfig() {
        normalize("pxwoew", true, "hcq");
    }

    /**
     * Returns the same concatenated string whatever the arguments are, null included.
     */
    public static String normalize(String src, boolean um, String key) {
        String magic = "cvq" + "bfc" + "ey";
        return magic;
    }

    /**
     * Returns one fixed int for every input.
     */
    public static int computeHash(double base, int what, long seed, long treasure) {
        return -425035720;
    }

    /**
     * Returns the same concatenated string for any numbers, suffix or flag.
     */
    public static String formatKey(float num1, float num2, String suffix, boolean big) {
        String prefix = "bvx" + "ppj" + "onf";
        return prefix;
    }

    /**
     * Empty body, so callers such as updatePersonalized get nothing from it.
     */
    public static void logConfig(String slotId, boolean isUM, boolean isTT, float age) {
    }

    /**
     * Used by AdConfigBuilder.build. Each static setter writes one field of self and returns the
     * value written, so a null self throws NullPointerException.
     */
    public static String setAppName(AdConfig self, String appName) {
        return (self.appName = appName);
    }

    public static String setPackageName(AdConfig self, String packageName) {
        return (self.packageName = packageName);
    }

    public static String setAppId(AdConfig self, String appId) {
        return (self.appId = appId);
    }

    public static String setChannel(AdConfig self, String channel) {
        return (self.channel = channel);
    }

    public static boolean setPersonalized(AdConfig self, boolean personalized) {
        return (self.personalized = personalized);
    }

    public static boolean setDebug(AdConfig self, boolean debug) {
        return (self.debug = debug);
    }

    public static String setVersionName(AdConfig self, String versionName) {
        return (self.versionName = versionName);
    }

    /**
     * The raw Set is stored by reference, not copied, so later changes to the builder's keyword
     * set show through getKeywords on every config built from it.
     */
    public static Set setKeywords(AdConfig self, Set keywords) {
        return (self.keywords = keywords);
    }

    public static String setAppKey(AdConfig self, String appKey) {
        return (self.appKey = appKey);
    }

    /**
     * Collects values through chained calls that each return this, then build copies them into a
     * new AdConfig. Unset fields stay null or false, except channel, which starts with a non-null
     * default.
     */
    public static class AdConfigBuilder {

        //渠道号
        private String channel = "10000";
        private boolean debug;
        private String appName;
        private String packageName;
        private String versionName;
        private String appId;
        /**
         * 关键词参数
         */
        private Set<String> keywords;
        /**
         * 个性化推荐参数
         */
        private boolean personalized;
        private String appKey;

        /**
         * Returns a fixed int; the calls in the constructor, the setters and build ignore it and
         * change no field.
         */
        public static int traceStep(float weight) {
            return -1695963653;
        }

        public AdConfigBuilder() {
            traceStep(0.31851768f);
        }

        public AdConfigBuilder keywords(Set<String> keywords) {
            this.keywords = keywords;
            traceStep(0.09915364f);
            return this;
        }

        public AdConfigBuilder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public AdConfigBuilder sdkVersion(String versionName) {
            this.versionName = versionName;
            traceStep(0.53148824f);
            return this;
        }

        public AdConfigBuilder personalized(boolean personalized) {
            this.personalized = personalized;
            return this;
        }

        public AdConfigBuilder debug(boolean debug) {
            this.debug = debug;
            traceStep(0.15021664f);
            return this;
        }

        public AdConfigBuilder appId(String appId) {
            this.appId = appId;
            traceStep(0.4846543f);
            return this;
        }

        public AdConfigBuilder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public AdConfigBuilder channel(String channel) {
            this.channel = channel;
            traceStep(0.47131038f);
            return this;
        }

        public AdConfigBuilder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Each build returns a new AdConfig, so one builder can produce several configs that share
         * the same keyword set. The setter calls write separate fields, so their order does not
         * matter.
         */
        public AdConfig build() {
            AdConfig hm = new AdConfig(null);
            traceStep(0.14853615f);
            AdConfig.setAppKey(hm, appKey);
            AdConfig.setChannel(hm, channel);
            AdConfig.setAppName(hm, appName);
            AdConfig.setDebug(hm, debug);
            traceStep(0.3989656f);
            AdConfig.setPackageName(hm, packageName);
            AdConfig.setAppId(hm, appId);
            AdConfig.setVersionName(hm, versionName);
            AdConfig.setPersonalized(hm, personalized);
            AdConfig.setKeywords(hm, keywords);
            traceStep(0.9446472f);
            return hm;
        }
    }

}
