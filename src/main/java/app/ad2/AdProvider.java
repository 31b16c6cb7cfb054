/*
 * Declares the factory that AdSdkFacade reaches through getAdProvider for every ad format. Most
 * methods take an AdRequest and the hosting Activity and return a per-format handle (banner,
 * reward, interstitial, splash, full-screen loader or main-thread ad), whose own load or show
 * method the caller then drives. getCacheManager and createMixVideoAd take the activity and codes
 * instead of a request.
 */
package app.ad2;

import android.app.Activity;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

public interface AdProvider {
    // Banner
    BannerAdCallback createBannerAd(AdRequest request, Activity activity);
    /**
     * Returns a BannerAd, not a BannerAdCallback; AdSdkFacade.createBannerAd uses this method,
     * while createFeedAd uses createBannerAd.
     */
    BannerAd createBannerView(AdRequest request, Activity activity);

    // 激励广告
    RewardAdCallback createRewardAd(AdRequest request, Activity activity);
    /**
     * Variant that records the error channel and takes the backup channel.
     */
    RewardAdCallback createRewardAdWithIds(AdRequest request, String errChannel, String backupChannel, Activity activity);

    //插屏广告
    InterstitialAdCallback createInterstitialAd(AdRequest request, Activity activity);

    //插屏
    InterstitialAdCallback createInterstitialAdAlt(AdRequest request, Activity activity);

    // Banner
    BannerAdCallback createBannerAdAlt(AdRequest request, Activity activity);

    // 其它
    FullInterstitialAdapter createFullInterstitial(AdRequest request, Activity activity);

    AdCacheManager getCacheManager(Activity activity);

    AdView createMixVideoAd(Activity activity, String videoAdCode, String fullscreenAdCode);

    //开屏
    SplashAdCallback createSplashAd(AdRequest request, String backupChannel, Activity activity);

    AdLoadCallback createAdLoadCallback(AdRequest request, Activity activity);

    AdLoadCallback createAdLoadCallbackAlt(AdRequest request, Activity activity);

    /**
     * loadRewardAd reports through RewardLoadCallback instead of returning a result.
     */
    void loadRewardAd(Activity context, String adId, RewardLoadCallback sdkCallback);

    SplashAdCallback createSplashPreload(AdRequest request, Activity activity);

    // 主线程
    MainThreadAdCallback createMainThreadAd(AdRequest request, Activity activity);
}
