package callback;

import ad.callback.AbstractAdShowListener;

/**
 * Passes every feed-ad event on to the wrapped listener (which may be null); a subclass adds its
 * own handling and calls super to keep the forwarding.
 */
public class FeedAdCallbackWrapper extends AbstractAdShowListener {
    private final AbstractAdShowListener listener;

    public FeedAdCallbackWrapper(AbstractAdShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            listener.onError(code, message);
        }
    }
}
