package auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party account platform (the platform id picks it, see providers.ProviderFactory):
 * authorize or bind the user's account on it and report the result once.
 */
public interface AuthProvider {

    /** Authorizes the account of platform for target_id. */
    void authorize(Activity activity, String target_id, int platform, AuthCallback callback);

    /** The SDK info (app id, debug flag, network loader) the provider's requests use. */
    void setSdkInfo(QfqSdkInfo qfqSdkInfo);

    /** Binds the account of platform to target_id. */
    void bindAccount(Activity activity, String target_id, int platform, AuthCallback callback);

    /** Fetches the platform's app id, then resumes the pending authorize or bind. */
    void fetchAppId(Activity activity, String target_id, int platform);

    /**
     * The outcome of an authorize or bind, with a message for the user.
     */
    interface AuthCallback {
        void onResult(boolean success, String message);
    }
}
