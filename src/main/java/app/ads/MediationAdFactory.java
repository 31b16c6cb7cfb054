/*
 * Implements AdProvider by handing each creation request to a static AdProviderFactory method, and
 * it keeps no state of its own. Most methods pass the AdRequest and Activity through unchanged.
 * createSplashAd and createRewardAdWithIds first change the request in place before delegating.
 * loadRewardAd works differently: it builds its own AdRequest from a code id and the device id,
 * loads it through an AdSdkFacade slot, and turns the slot's listener events into the smaller
 * RewardLoadCallback.
 */
package app.ads;

import android.app.Activity;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import app.ad2.AdProvider;
import app.ad2.AdSdkFacade;
import app.ad2.AdCacheManager;
import app.ad2.AdLoadCallback;
import app.ad2.AdView;
import app.ad2.BannerAd;
import app.ad2.BannerAdCallback;
import app.ad2.FullInterstitialAdapter;
import app.ad2.InterstitialAdCallback;
import app.ad2.MainThreadAdCallback;
import app.ad2.RewardAdCallback;
import app.ad2.RewardLoadCallback;
import app.ad2.SplashAdCallback;

import app.ads2.AdProviderFactory;

import ads.StringUtils2;

import app.adinit.AdSdkManager;

public class MediationAdFactory implements AdProvider {

    @Override
    public BannerAdCallback createBannerAdAlt(AdRequest adRequest, Activity activity) {
        // The Alt banner variant uses the backup feed factory, while createBannerAd below uses the
        // primary feed factory.
        return AdProviderFactory.createBackupFeedAd(adRequest, activity);
    }

    @Override
    public AdCacheManager getCacheManager(Activity activity) {
        return AdProviderFactory.createCacheManager(activity);
    }

    @Override
    public InterstitialAdCallback createInterstitialAdAlt(AdRequest adRequest, Activity activity) {
        // Backup counterpart of createInterstitialAd, which uses the primary interstitial factory.
        return AdProviderFactory.createBackupInterstitialAd(adRequest, activity);
    }

    @Override
    public BannerAd createBannerView(AdRequest adRequest, Activity activity) {
        return AdProviderFactory.createBannerAd(adRequest, activity);
    }

    @Override
    public void loadRewardAd(Activity activity, String codeId, RewardLoadCallback callback) {
        // Whatever StringUtils2 treats as empty becomes null, so the builder gets either null or a
        // non-empty code id.
        String resolvedCodeId = StringUtils2.isEmpty(codeId) ? null : codeId;
        String userId = AdSdkManager.getInstance().getDeviceId();
        // With no device id from AdSdkManager, the literal "userId123" is used, so the request
        // always carries a non-empty user id.
        if (StringUtils2.isEmpty(userId)) {
            userId = "userId123";
        }

        // The accepted view size is fixed at 1080 by 1920 whatever the activity's real size.
        AdRequest request = new AdRequest.Builder()
                .adCode(resolvedCodeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        // The anonymous listener is the only path back to the caller. Every forwarded event
        // dereferences callback, so callback must be non-null.
        AdSdkFacade.getInstance().loadSlot(request, activity)
                .load(new RewardAdCallback.AdapterListener() {

                    @Override
                    public void onAdShow(String s) {
                        // The string argument is dropped; the caller only learns that the video
                        // was shown.
                        callback.onVideoShow();

                    }


                    @Override
                    public void onAdClose(String s) {
                        callback.onClose();
                    }

                    @Override
                    public void onError(int code, String message, String channel, String ritId) {
                        // Code, message, channel and ritId are all dropped; the caller sees only
                        // onVideoError.
                        callback.onVideoError();
                    }

                    // Reward verification, install, download-finished, bar-click and generic
                    // events are ignored here. Only show, close, skip and error reach the
                    // callback.
                    @Override
                    public void onRewardVerify() {
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skip is reported to the caller as onClose, the same call a normal
                        // close produces.
                        callback.onClose();
                    }

                    @Override
                    public void onInstalled() {
                    }

                    @Override
                    public void onDownloadFinished() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdEvent(int code, String message) {
                    }


        });
    }

    @Override
    public InterstitialAdCallback createInterstitialAd(AdRequest adRequest, Activity activity) {
        return AdProviderFactory.createInterstitialAd(adRequest, activity);
    }

    @Override
    public SplashAdCallback createSplashAd(AdRequest adRequest, String backupChannel, Activity activity) {
        // Sets param 1 before delegating; createRewardAdWithIds does the same and also records
        // errChannel as the error channel.
        adRequest.setParam(1);
        return AdProviderFactory.loadBackupSplashAd(adRequest, backupChannel, activity);
    }

    @Override
    public AdView createMixVideoAd(Activity activity, String videoAdCode, String fullscreenAdCode) {
        // Unlike the other factory methods, this one takes two ad code strings instead of an
        // AdRequest.
        return AdProviderFactory.createAdView(activity, videoAdCode, fullscreenAdCode);
    }

    @Override
    public AdLoadCallback createAdLoadCallback(AdRequest adRequest, Activity activity) {
        // This Activity-based load callback comes from the primary full-screen video factory;
        // createAdLoadCallbackAlt uses the backup full-screen video factory.
        return AdProviderFactory.createFullScreenVideoAd(adRequest, activity);
    }

    @Override
    public RewardAdCallback createRewardAd(AdRequest adRequest, Activity activity) {
        return AdProviderFactory.createRewardAd(adRequest, activity);
    }

    @Override
    public FullInterstitialAdapter createFullInterstitial(AdRequest adRequest, Activity activity) {

        return AdProviderFactory.createFullInterstitialAd(adRequest, activity);
    }

    @Override
    public MainThreadAdCallback createMainThreadAd(AdRequest adRequest, Activity activity) {
        // The interface and factory names do not line up: this method is served by the native feed
        // factory, and createBannerAd by the feed factory.
        return AdProviderFactory.createNativeFeedAd(adRequest, activity);
    }

    @Override
    public SplashAdCallback createSplashPreload(AdRequest adRequest, Activity activity) {
        return AdProviderFactory.createSplashAd(adRequest, activity);
    }

    @Override
    public AdLoadCallback createAdLoadCallbackAlt(AdRequest adRequest, Activity activity) {
        return AdProviderFactory.createBackupFullScreenVideoAd(adRequest, activity);
    }

    @Override
    public BannerAdCallback createBannerAd(AdRequest adRequest, Activity activity) {
        return AdProviderFactory.createFeedAd(adRequest, activity);
    }

    @Override
    public RewardAdCallback createRewardAdWithIds(AdRequest adRequest, String errChannel, String backupChannel, Activity activity) {
        // The caller's AdRequest is changed in place, so it still holds param 1 and the error
        // channel after this method returns.
        adRequest.setParam(1);
        adRequest.setErrChannel(errChannel);
        return AdProviderFactory.createBackupRewardAd(adRequest, backupChannel, activity);
    }

}
