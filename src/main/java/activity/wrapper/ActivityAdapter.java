package activity.wrapper;

import clib.core.common.main.BaseMainActivity;

import logging.LogController;
import logging.LogHelper;

/**
 * Exposes a BaseMainActivity as a LogController.
 */
public final class ActivityAdapter implements LogController {

    public final BaseMainActivity activity;

    public ActivityAdapter(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void log(String text) {
        LogHelper.log(this, text);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Enabling maps to the activity's tab state.
        activity.updateTabState(enabled);
    }
}
