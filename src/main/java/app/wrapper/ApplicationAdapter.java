package app.wrapper;

import plib.core.common_main.application.BaseApplication;

import logging.LogController;
import logging.LogHelper;

/**
 * Exposes a BaseApplication as a LogController.
 */
public final class ApplicationAdapter implements LogController {

    public final BaseApplication application;

    public ApplicationAdapter(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void log(String text) {
        LogHelper.log(this, text);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Enabling maps to the application's enabled state.
        application.updateEnabledState(enabled);
    }
}
