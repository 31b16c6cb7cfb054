/*
 * Bridges initialization callbacks to a main activity: an init error is passed to LogHelper along
 * with this adapter, and an init result toggles the activity's tab state.
 */
package activity.wrapper;

import clib.core.common.main.BaseMainActivity;

import setup.LogController;
import setup.LogHelper;

public final class ActivityAdapter implements LogController {

    public final BaseMainActivity activity;

    public ActivityAdapter(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitError(String text) {
        LogHelper.onInitError(this, text);
    }

    @Override
    public final void onInitResult(boolean enabled) {
        activity.updateTabState(enabled);
    }
}
