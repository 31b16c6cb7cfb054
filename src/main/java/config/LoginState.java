package config;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.wechat.LoginStateManager;

/**
 * SDK config of the host app: built once by the Application's createConfig, completed by
 * AppGlobals.init (app name, channel, meta-data app id and md5) and read by the start-up,
 * splash, web and login code.
 */
public class LoginState {

    private String appId;
    private String appName;
    private String appKey;
    private String appChannel;
    private String md5;
    private String signature;
    private String weChatAppId;
    private boolean debug;
    private boolean logEnabled;
    private boolean autoInit;
    private boolean sandbox;
    private boolean loginWithWxOnce;
    private boolean loginRequired;
    private boolean teenagerMode;
    private boolean shareCodeEnabled = true;
    private boolean privacyRequired;
    private boolean mixedContentAllowed;
    private String checkedPrivacyChannel;
    /**
     * Entries added by putConfig; published as the custom config of the SDK info.
     */
    private JSONObject customConfig;
    /**
     * Per-module settings added by the builder's addModule, keyed by module name.
     */
    private final JSONObject extraConfig = new JSONObject();

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getChannel() {
        return appChannel;
    }

    /**
     * The channel tag sent as "_ch" with page requests.
     */
    public String getTag() {
        return appChannel;
    }

    public void setChannel(String channel) {
        this.appChannel = channel;
    }

    public String getMd5() {
        return md5;
    }

    public void setAppMd5(String md5) {
        this.md5 = md5;
    }

    public String getSignature() {
        return signature;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    /**
     * Creates the custom config on first use; a rejected entry is printed and skipped.
     */
    public void putConfig(String key, Object value) {
        if (customConfig == null) {
            customConfig = new JSONObject();
        }
        try {
            customConfig.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getExtraConfig() {
        return extraConfig;
    }

    /**
     * WeChat login mode: the splash offers WeChat login, start-up logs in with the cached openid
     * and a WeChat auth result logs in instead of binding. Set for one launch by
     * setLoginWithWxOnce.
     */
    public boolean needsWxLogin() {
        return loginWithWxOnce;
    }

    public void setLoginWithWxOnce(boolean loginWithWxOnce) {
        this.loginWithWxOnce = loginWithWxOnce;
    }

    public boolean isAutoLogin() {
        return needsWxLogin();
    }

    public boolean isLoginMode() {
        return needsWxLogin();
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public boolean isLoggedIn() {
        return LoginStateManager.getInstance().isLoggedIn();
    }

    public boolean isTeenagerMode() {
        return teenagerMode;
    }

    /**
     * Personalised ads are off in teenager mode.
     */
    public boolean isPersonalized() {
        return !teenagerMode;
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }

    public void setWeChatAppId(String weChatAppId) {
        this.weChatAppId = weChatAppId;
    }

    public boolean isShareCodeEnabled() {
        return shareCodeEnabled;
    }

    /**
     * A config needs at least its app id and key.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
    }

    /**
     * True once AppGlobals.init has completed the config with the channel.
     */
    public boolean isInitialized() {
        return isValid() && appChannel != null;
    }

    public boolean isPrivacyRequired() {
        return privacyRequired;
    }

    public boolean isMixedContentAllowed() {
        return mixedContentAllowed;
    }

    /**
     * The sandbox flag selects the test servers.
     */
    public boolean isTestEnv() {
        return sandbox;
    }

    public boolean isTestEnvironment() {
        return sandbox;
    }

    public boolean isBetaEnv() {
        return sandbox;
    }

    /**
     * The device id AppGlobals publishes in the custom config; empty before that.
     */
    public String getDeviceId() {
        return customConfig == null ? "" : customConfig.optString("deviceId");
    }

    public String getCheckedPrivacyChannel() {
        return checkedPrivacyChannel;
    }

    public static class Builder {
        private final LoginState config = new LoginState();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setDebugMode(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            config.logEnabled = logEnabled;
            return this;
        }

        public Builder setSignature(String signature) {
            config.signature = signature;
            return this;
        }

        public Builder setAutoInit(boolean autoInit) {
            config.autoInit = autoInit;
            return this;
        }

        public Builder setSandbox(boolean sandbox) {
            config.sandbox = sandbox;
            return this;
        }

        /**
         * Adds one module's settings; a repeated name replaces the earlier settings.
         */
        public Builder addModule(String name, JSONObject settings) {
            try {
                config.extraConfig.put(name, settings);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public LoginState build() {
            return config;
        }
    }
}
