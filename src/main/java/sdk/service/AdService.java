package sdk.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adcallbacks.AdCallback;
import adcallbacks.AdExtras;
import adconfig.AdParams;
import adconfig.AdShowOptions;

/**
 * Ad loading and display. Each load method takes its own callback type, so the listener must match
 * the format requested. Reached through ServiceManager.getAdService, which returns null when no ad
 * service is registered.
 */
public interface AdService extends Service2 {
    @Override
    String getName();

    void loadBanner(AdParams params, AdCallback.AdEventListener listener);

    void loadNative(AdParams params, AdCallback.Callback listener);

    void loadExpress(AdParams params, AdCallback.ExpressCallback listener);

    void loadInterstitialFs(AdParams params, AdCallback.SimpleAdCallback listener);

    void loadInterstitialVideo(AdParams params, AdCallback.SimpleAdCallback listener);

    void loadDrawFeed(AdParams params, AdCallback.ExpressCallback listener);

    void loadRewardAd(AdParams params, AdCallback.RewardCallback listener);

    void loadFeed(AdParams params, AdCallback.Callback listener);

    void showInterstitial(AdParams params, AdCallback.Callback listener);

    void showRewardVideo(AdParams params, AdCallback.Callback listener);

    void showSplash(AdParams params, AdCallback.Callback listener);

    void initAd(Context context, String appId, AdCallback.InitCallback listener);

    void showAd(Activity activity, String type, AdShowOptions listener, AdExtras obj);

    void bindView(View view);

    void destroyAd(AdParams params);
}
