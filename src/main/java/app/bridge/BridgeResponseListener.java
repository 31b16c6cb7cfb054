/*
 * Adapts the ad SDK's callback for mix-video loads started by AbstractJsBridge. A load result goes
 * to the bridge's handleVideoAdResult, which reports it to the page. Each video-bar event is
 * passed on to AdCallbackHelper together with this listener.
 */
package app.bridge;

import callback.AdCallbackHelper;
import callback.AdCallback;

/**
 * Forwards ad callback results back to the bridge.
 */
public final class BridgeResponseListener implements AdCallback.Callback {
    public final AbstractJsBridge bridge;

    public BridgeResponseListener(AbstractJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackHelper.notifyVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        bridge.handleVideoAdResult(success, msg);
    }

    @Override
    public void onVideoBarDismiss() {
        AdCallbackHelper.notifyVideoBarDismiss(this);
    }

    @Override
    public void onVideoBarMessage(String msg) {
        AdCallbackHelper.notifyVideoBarMessage(this, msg);
    }
}
