package app.ui;

import plib.core.common_main.ui.main.BaseMainActivity;

import callback.AdCallback;
import callback.CheckinEvents;

/**
 * Same routing as AdClickListener, but bound to BaseMainActivity.Splash2AdListener. Visibility goes to
 * onAdVisibilityChanged, and all other events go to CheckinEvents.
 */
public final class AdClickListenerFromMain implements AdCallback.SimpleAdCallback {
    public final BaseMainActivity.Splash2AdListener mainActivity;

    public AdClickListenerFromMain(BaseMainActivity.Splash2AdListener mainActivity) {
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
