/*
 * Bridges AdCallback.Callback to an IdentifyWordResultActivity. The three video-bar callbacks are
 * relayed to AdCallbackHelper with this listener as the source, and onResponse hands the outcome
 * to the activity.
 */
package app.identify.listener;

import plib.core.identify.ui.identify.activity.IdentifyWordResultActivity;

import callback.AdCallback;
import callback.AdCallbackHelper;

public final class IdentifyWordResultListener implements AdCallback.Callback {
    public final IdentifyWordResultActivity activity;

    public IdentifyWordResultListener(IdentifyWordResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackHelper.notifyVideoBarClick(this);
    }

    /**
     * Delivers the result through onCallbackResult, passing the flag and message exactly as
     * received.
     */
    @Override
    public final void onResponse(boolean success, String message) {
        activity.onCallbackResult(success, message);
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
