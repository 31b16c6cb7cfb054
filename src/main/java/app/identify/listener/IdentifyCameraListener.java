/*
 * Adapts AdCallback.Callback events for an IdentifyCameraActivity. Video-bar click, dismiss and
 * message events go to AdCallbackHelper along with this listener, and onResponse reports the
 * outcome back to the activity.
 */
package app.identify.listener;

import plib.core.identify.ui.identify.activity.IdentifyCameraActivity;

import callback.AdCallback;
import callback.AdCallbackHelper;

public final class IdentifyCameraListener implements AdCallback.Callback {
    public final IdentifyCameraActivity activity;

    public IdentifyCameraListener(IdentifyCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackHelper.notifyVideoBarClick(this);
    }

    /**
     * The outcome is delivered through notifyStorageResult, with the flag and message passed as
     * received.
     */
    @Override
    public final void onResponse(boolean success, String message) {
        activity.notifyStorageResult(success, message);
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
