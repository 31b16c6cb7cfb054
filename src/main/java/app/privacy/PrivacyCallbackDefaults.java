/*
 * onPrivacyConfirm has an empty body, so the given callback is never invoked.
 */
package app.privacy;

import vch.qqf.common.QfqCommonCallback;

public final class PrivacyCallbackDefaults {
    public static void onPrivacyConfirm(QfqCommonCallback callback) {
    }
}
