/*
 * Declares the login and permission operations an authentication provider implements;
 * AuthProviderHolder exposes a DefaultAuthProvider through this type.
 */
package app.auth;

import android.app.Activity;

import app.reward.model.UserProfile;

import app.ad2.AuthRequest;

public interface AuthCallback {

    void login(AuthRequest.LoginCallback callback, String str);

    void checkPermission(Activity activity, boolean f);

    @Deprecated
    void onLoginResult(UserProfile userProfile);

    @Deprecated
    void requestLogin(Activity activity, String str);
}
