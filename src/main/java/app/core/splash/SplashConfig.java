/*
 * Holds the settings for the splash flow as a mutable bean with getters and setters. The instance
 * initializer runs before either constructor body. Both constructors therefore start with
 * shouldCache, mustAgreeProtocol and supportTimeoutStarted set to true and maxTimeout set to
 * 30000. Other fields keep Java defaults: zero for autoRetryTimes and loadSplashTimeout, and null
 * for intercept and the tips. PrivacyActivity reads isMustAgreeProtocol from the instance held by
 * SplashManager to decide what declining does.
 */
package app.core.splash;

import android.app.Activity;

import app.permission.Matcher;
import app.sdk.core.splash.SplashActivity;

public class SplashConfig {

    /**
     * Null means the default: getSplashActivity then returns SplashActivity.class.
     */
    private Class<? extends Activity> splashActivity;

    private long maxTimeout;

    private long loadSplashTimeout;

    private int autoRetryTimes;

    private Matcher intercept;

    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String storagePermissionTips;
    private String phonePermissionTips;

    private boolean shouldCache;

    /**
     * When false, declining on the privacy screen is stored and returned as agreement.
     */
    private boolean mustAgreeProtocol;

    private boolean supportTimeoutStarted;

    {
        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000L;
    }

    public SplashConfig() {
    }

    /**
     * Sets only the three loading tips. The permission tips, intercept and splashActivity stay
     * null, while the initializer's defaults still apply.
     */
    public SplashConfig(String loadTips, String reloadTips, String loadErrorTips) {
        loadSplashTips = loadTips;
        reloadSplashTips = reloadTips;
        loadSplashErrorTips = loadErrorTips;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public Matcher getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // The fallback is applied on each call, so setting null later restores the default.
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public void setIntercept(Matcher intercept) {
        this.intercept = intercept;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    /**
     * No range check is made, so zero or negative values are stored as given.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }
}
