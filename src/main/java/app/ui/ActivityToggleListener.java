/*
 * Passes init results from a LogController source to a BaseMainActivity, and sends init errors to
 * LogHelper together with this listener.
 */
package app.ui;

import plib.core.common_main.ui.main.BaseMainActivity;

import setup.LogController;
import setup.LogHelper;

public final class ActivityToggleListener implements LogController {
    public final BaseMainActivity activity;
    public final boolean enabled;

    public ActivityToggleListener(BaseMainActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    /**
     * Pairs the enabled flag fixed at construction with the reported state, so
     * onLaunchStateChanged receives both values.
     */
    @Override
    public final void onInitResult(boolean state) { activity.onLaunchStateChanged(enabled, state); }

    @Override
    public void onInitError(String msg) { LogHelper.onInitError(this, msg); }
}
