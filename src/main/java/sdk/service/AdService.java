package sdk.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.AdParams;
import ad.callback.AdDialogInfo;
import ad.callback.TextResultCallback;
import callback.AdCallback;

/**
 * Ad loading and display. Each load method takes its own callback type, so the listener must match
 * the format requested. Reached through ServiceManager.getAdService, which returns null when no ad
 * service is registered.
 */
public interface AdService extends Service2 {
    @Override
    String getName();

    void initAd(Context context, String adCode, AdCallback.NotNull listener);

    void loadPodAd(AdParams params);

    void handleAdEvent(Activity activity, String adCode, AdDialogInfo event, TextResultCallback callback);

    /**
     * Interstitial (interaction) ad.
     */
    void showInteractionAd(AdParams params, AdCallback.SimpleAdCallback callback);

    /**
     * Banner in the params' container.
     */
    void loadBannerAd(AdParams params, AdCallback.BannerListener listener);

    /**
     * Self-rendered native feed ad in the params' container.
     */
    void loadNativeFeed(AdParams params, AdCallback.NativeAdListener listener);

    /**
     * Express feed ad in the params' container.
     */
    void loadExpress(AdParams params, AdCallback.FeedAdListener listener);

    /**
     * Video ad behind a dialog.
     */
    void loadVideo(AdParams params, AdCallback.Callback callback);

    /**
     * Full-screen video.
     */
    void showFullscreenAd(AdParams params, AdCallback.Callback callback);

    /**
     * Mixed, full-screen or reward video, as the params say.
     */
    void showVideoAd(AdParams params, AdCallback.Callback callback);

    void loadMixVideo(AdParams params, AdCallback.Callback callback);

    /**
     * Reward video.
     */
    void loadRewardVideo(AdParams params, AdCallback.Callback callback);

    /**
     * Interactive full-screen ad.
     */
    void loadFullInteractionAd(AdParams params, AdCallback.SimpleAdCallback callback);

    /**
     * Content feed in the params' container.
     */
    void loadDrawFeed(AdParams params, AdCallback.FeedAdListener callback);

    void bindView(View view);
}
