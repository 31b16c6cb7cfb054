package app.ui;

import plib.core.common_main.ui.main.BaseMainActivity;

import callback.AdCallback;
import callback.AdCallbackHelper;

/**
 * Counterpart of VideoBarListener for BaseMainActivity.Splash2AdListener. The response goes to onVideoBarResult,
 * and video bar events go to AdCallbackHelper with this listener.
 */
public final class VideoBarListenerFromMain implements AdCallback.Callback {
    public final BaseMainActivity.Splash2AdListener mainActivity;

    public VideoBarListenerFromMain(BaseMainActivity.Splash2AdListener mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onResponse(boolean success, String msg) { mainActivity.onVideoBarResult(success, msg); }

    @Override
    public void onAdVideoBarClick() { AdCallbackHelper.notifyVideoBarClick(this); }
    @Override
    public void onVideoBarDismiss() { AdCallbackHelper.notifyVideoBarDismiss(this); }
    @Override
    public void onVideoBarMessage(String msg) { AdCallbackHelper.notifyVideoBarMessage(this, msg); }
}
