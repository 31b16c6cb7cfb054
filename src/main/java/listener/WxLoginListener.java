package listener;

import app.splash.SplashActivity;

import setup.LogController;

/**
 * Hands the start-up result to the splash, which continues on its UI thread.
 */
public final class WxLoginListener implements LogController {

    public final SplashActivity activity;

    public WxLoginListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitResult(boolean success) {
        activity.postResultOnUiThread(success);
    }
}
