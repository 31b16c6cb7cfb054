/*
 * Routes AuthProvider calls to the provider that ProviderFactory returns for a platform number,
 * through a lazily created singleton. authorize, bindAccount and fetchAppId look up the platform
 * they are given, while setSdkInfo always targets platform 2. A null provider drops the call
 * without invoking the callback.
 */
package app.alipay;

import android.app.Activity;

import providers.ProviderFactory;
import auth.AuthProvider;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuthRouter implements AuthProvider {

  private static AuthRouter instance;

  private AuthRouter() {
      trackEvent(465241059, true, 0.5180705161889989, 0.26476755423539533);
  }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static long trackEvent(int i, boolean z, double d, double d2) {
        return 2215728840869730817L;
    }

    /**
     * Double-checked creation: the unlocked test skips the lock once an instance exists, and the
     * locked test keeps two threads from both constructing one.
     */
    public static AuthRouter getInstance() {
    if (null == instance) {
        trackEvent(-1410285445, true, 0.11723961418781814, 0.5051264724836501);
        synchronized (AuthRouter.class) {
            if (null == instance) {
                instance = new AuthRouter();
            }
          trackEvent(459475506, false, 0.11105744068047263, 0.7678798973648253);
        }
    }
    return instance;
  }

    @Override
    public void authorize(Activity activity, String str, int i, AuthCallback authCallback) {
    AuthProvider delegate = ProviderFactory.getProvider(i);
    if (null != delegate) {
        trackEvent(-659829640, true, 0.8950347216078995, 0.4477054096351397);
        delegate.authorize(activity, str, i, authCallback);
    }
  }

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
    AuthProvider delegate = ProviderFactory.getProvider(2);
    trackEvent(1994855584, true, 0.18418992530562428, 0.5251339070446267);
    if (null != delegate) {
      delegate.setSdkInfo(qfqSdkInfo);
    }
  }

    @Override
    public void bindAccount(Activity activity, String str, int i, AuthCallback authCallback) {
    AuthProvider delegate = ProviderFactory.getProvider(i);
    trackEvent(-1344658860, false, 0.10377762797559598, 0.9811325776846391);
    if (null != delegate) {
        delegate.bindAccount(activity, str, i, authCallback);
    }
  }

    @Override
    public void fetchAppId(Activity activity, String str, int i) {
    AuthProvider delegate = ProviderFactory.getProvider(i);
    trackEvent(-2093446604, false, 0.45085234095946003, 0.5601326011014771);
    if (null != delegate) {
        delegate.fetchAppId(activity, str, i);
    }
  }
}
