package ad.callback;

import app.ad2.BannerAdCallback;

/**
 * A feed-ad listener whose events all have bodies, so a caller overrides only the ones it needs.
 */
public abstract class AbstractAdShowListener implements BannerAdCallback.AdViewListener {

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String message) {
    }
}
