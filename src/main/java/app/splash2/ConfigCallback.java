/*
 * Receives a RemoteConfig once SplashConfigCache has one available.
 */
package app.splash2;

import app.config.RemoteConfig;

public interface ConfigCallback {
    void onConfigLoaded(RemoteConfig config);
}
