/*
 * Routes ad events for a BaseMainActivity. Visibility changes go to the activity's
 * onSplashFinished, while clicks, shows and errors are reported to CheckinEvents with this
 * listener as the first argument.
 */
package app.ui;

import plib.core.common_main.ui.main.BaseMainActivity;

import callback.AdCallback;
import callback.CheckinEvents;

public final class AdClickListener implements AdCallback.SimpleAdCallback {
    public final BaseMainActivity activity;

    public AdClickListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setAdVisible(boolean visible) { activity.onSplashFinished(visible); }

    @Override
    public void onAdClicked() { CheckinEvents.reportClick(this); }
    @Override
    public void onAdShow() { CheckinEvents.reportShow(this); }
    @Override
    public void onError(int code, String msg) { CheckinEvents.reportError(this, code, msg); }
}
