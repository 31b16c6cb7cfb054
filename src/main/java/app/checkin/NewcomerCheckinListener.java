/*
 * Connects ad callback events to a newcomer check-in dialog. Show, click and error events go to
 * CheckinEvents with this listener as their source, while the visibility callback reaches the
 * dialog as an exit request.
 */
package app.checkin;

import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import callback.AdCallback;
import callback.CheckinEvents;

public final class NewcomerCheckinListener implements AdCallback.SimpleAdCallback {
    public final BaseNewcomerCheckinDialog dialog;

    public NewcomerCheckinListener(final BaseNewcomerCheckinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdShow() {
        CheckinEvents.reportShow(this);
    }

    @Override
    public final void setAdVisible(final boolean ok) {
        this.dialog.onExitRequested(ok);
    }

    @Override
    public void onAdClicked() {
        CheckinEvents.reportClick(this);
    }

    @Override
    public void onError(final int code, final String msg) {
        CheckinEvents.reportError(this, code, msg);
    }
}
