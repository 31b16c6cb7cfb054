package app.init;

import android.content.Context;

import app.core.splash.PrivacyActivity;

/**
 * Start options of the component container. In privacy mode deferred components wait until the
 * container is released.
 */
public class InitOptions {
    public boolean privacyMode;

    public InitOptions(boolean privacyMode) {
        this.privacyMode = privacyMode;
    }

    /** Privacy mode while the user has not agreed to the privacy terms. */
    public static InitOptions fromContext(Context context) {
        return new InitOptions(!PrivacyActivity.hasAgreedPrivacy(context));
    }
}
