/*
 * Connects AdCallback.Callback to a BaseMainActivity. The response's success flag and message go
 * to onSplashResult, and each video bar event goes to the matching AdCallbackHelper method with
 * this listener passed as the first argument.
 */
package app.ui;

import plib.core.common_main.ui.main.BaseMainActivity;

import callback.AdCallback;
import callback.AdCallbackHelper;

public final class VideoBarListener implements AdCallback.Callback {
    public final BaseMainActivity activity;

    public VideoBarListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(boolean success, String msg) { activity.onSplashResult(success, msg); }

    @Override
    public void onAdVideoBarClick() { AdCallbackHelper.notifyVideoBarClick(this); }
    @Override
    public void onVideoBarDismiss() { AdCallbackHelper.notifyVideoBarDismiss(this); }
    @Override
    public void onVideoBarMessage(String msg) { AdCallbackHelper.notifyVideoBarMessage(this, msg); }
}
