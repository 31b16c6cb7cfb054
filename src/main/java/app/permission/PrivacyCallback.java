/*
 * Adapts a LogController to the splash flow. An init result is forwarded to the SplashManager to
 * enable or disable background splash for the stored application, and an init error is handed to
 * LogHelper together with this instance.
 */
package app.permission;

import android.app.Application;

import app.sdk.core.splash.SplashManager;
import setup.LogController;
import setup.LogHelper;

public final class PrivacyCallback implements LogController {

    public final SplashManager manager;
    public final Application application;

    public PrivacyCallback(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public final void onInitResult(boolean result) {
        manager.enableBackgroundSplash(application, result);
    }

    @Override
    public void onInitError(String errorMsg) {
        LogHelper.onInitError(this, errorMsg);
    }
}
