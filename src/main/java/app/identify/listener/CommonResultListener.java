/*
 * Adapts AdCallback.Callback events for a CommonResultActivity. The three video-bar events go to
 * AdCallbackHelper with this listener, and onResponse passes the outcome straight to the activity.
 */
package app.identify.listener;

import plib.core.identify.ui.identify.activity.CommonResultActivity;

import callback.AdCallback;
import callback.AdCallbackHelper;

public final class CommonResultListener implements AdCallback.Callback {
    public final CommonResultActivity activity;

    public CommonResultListener(CommonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackHelper.notifyVideoBarClick(this);
    }

    /**
     * The result reaches the activity through exit, with the success flag and message passed
     * unchanged.
     */
    @Override
    public final void onResponse(boolean success, String message) {
        activity.exit(success, message);
    }

    @Override
    public void onVideoBarDismiss() {
        AdCallbackHelper.notifyVideoBarDismiss(this);
    }

    @Override
    public void onVideoBarMessage(String message) {
        AdCallbackHelper.notifyVideoBarMessage(this, message);
    }
}
