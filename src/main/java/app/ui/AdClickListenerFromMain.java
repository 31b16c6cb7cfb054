package app.ui;

import plib.core.common_main.ui.main.BaseMainActivity$3;

import callback.AdCallback;
import callback.CheckinEvents;

/**
 * Same routing as AdClickListener, but bound to BaseMainActivity$3. Visibility goes to
 * onAdVisibilityChanged, and all other events go to CheckinEvents.
 */
public final class AdClickListenerFromMain implements AdCallback.SimpleAdCallback {
    public final BaseMainActivity$3 mainActivity;

    public AdClickListenerFromMain(BaseMainActivity$3 mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void setAdVisible(boolean visible) { mainActivity.onAdVisibilityChanged(visible); }

    @Override
    public void onAdClicked() { CheckinEvents.reportClick(this); }
    @Override
    public void onAdShow() { CheckinEvents.reportShow(this); }
    @Override
    public void onError(int code, String msg) { CheckinEvents.reportError(this, code, msg); }
}
