package app.permission;

import android.app.Application;

import app.core.splash.SplashManager;
import app.log.LogController;
import app.log.LogHelper;

/**
 * Forwards the privacy consent result to the splash manager unchanged; a failure is only reported
 * and never attaches the lifecycle.
 */
public final class PrivacyCallback implements LogController {

    public final SplashManager manager;
    public final Application application;

    public PrivacyCallback(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public final void onResult(boolean result) {
        manager.attachLifecycle(application, result);
    }

    @Override
    public void onFailure(String errorMsg) {
        LogHelper.report(this, errorMsg);
    }
}
