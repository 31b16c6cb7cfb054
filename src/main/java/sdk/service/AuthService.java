/*
 * Login contract fetched through ServiceManager.getAuthService, which shows a toast when none is
 * registered. Implementations supply loginByType and loginByPlatform, and both answer through
 * LoginCallback.onLoginResult. authorize and authorizeWithMode only forward to them, so the two
 * login methods cover both naming styles.
 */
package sdk.service;

import android.app.Activity;

public interface AuthService extends Service2 {
    String WECHAT = "wechat";
    String ALIPAY = "alipay";
    String MINI_PROGRAM = "xcx";

    @Override
    String getName();

    void loginByType(Activity context, int type, LoginCallback callback);

    void loginByPlatform(Activity context, String platform, LoginCallback callback);

    interface LoginCallback {
        void onLoginResult(boolean success, String message);
    }

    /**
     * The names the JS bridge uses: authorize by platform name, or by login type.
     */
    default void authorize(Activity context, String platform, LoginCallback callback) {
        loginByPlatform(context, platform, callback);
    }

    default void authorizeWithMode(Activity context, int type, LoginCallback callback) {
        loginByType(context, type, callback);
    }
}
