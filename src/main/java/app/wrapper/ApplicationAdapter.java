/*
 * Bridges initialization callbacks to the application object: error text goes to LogHelper with
 * this adapter as the controller, while the enabled flag is forwarded as a consent change.
 */
package app.wrapper;

import plib.core.common_main.application.BaseApplication;

import setup.LogController;
import setup.LogHelper;

public final class ApplicationAdapter implements LogController {

    public final BaseApplication application;

    public ApplicationAdapter(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onInitError(String text) {
        LogHelper.onInitError(this, text);
    }

    @Override
    public final void onInitResult(boolean enabled) {
        application.onConsentChanged(enabled);
    }
}
