/*
 * Adapts a mediation SDK's interstitial full-screen ad to the app's ad interfaces, and hands the
 * loading and caching to an AdCacheTrigger that calls back into this class as its delegate. Both
 * public entry points, loadAd and showAd(container, listener), first wait for the SDK
 * configuration if it is not loaded yet, then pass control to the trigger. The trigger calls
 * loadAdAsync to fetch an ad and showAd(ad, listener) to display it. Show and click callbacks
 * report platform, request id and eCPM, then forward to the caller's listener, and errors go
 * through notifyError.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;

import ads2.LoadCallback;
import app.ad2.AdAdapter;
import app.ad2.InterstitialAdCallback;
import app.adinit.AdSdkManager;
import ads.StringUtils2;
import prisalor.PrisaLorTracker;

/**
 * 穿山甲插全屏广告
 */
public class InterstitialFullAdapter extends VideoCacheManager implements InterstitialAdCallback, AdAdapter, AdCacheTrigger.AdDelegate<GMInterstitialFullAd, InterstitialAdCallback.InteractionAdListener> {

    /**
     * Owns loading and caching for this adapter, keyed by channel name, ad type 3 and ad id; 3 is
     * the same type used for the report template and for onAdTriggered.
     */
    private AdCacheTrigger adLoader;

    public InterstitialFullAdapter(AdRequest request, AdMetaInfo info,
                                   Activity activity) {
        super(request, info, activity, false);
        // Built once per adapter and changed in place on each show, so platform, code id and eCPM
        // set by one show stay in later reports from this adapter.
        reportTemplate = AdReportBuilder.create(request, 3, getSourceInfo());
        //广告位上的渠道
        String channelName = getSourceInfo().getChannel();
        String adChannel = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the trigger's key is never null.
        adLoader = new AdCacheTrigger<>(channelName, 3, adChannel == null ? "" : adChannel);
    }

    /**
     * A fresh slot is built for each load: options for two networks, a 600x600 image size, half
     * volume, orientation 1, bid notification on, and the device id as user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        // 百度、广点通
        builder.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build());
        builder.setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        builder.setImageAdSize(600, 600);
        builder.setVolume(.5f);
        builder.setOrientation(1);
        builder.setBidNotify(true);//true表示开启需要回调
        builder.setUserID(AdSdkManager.getInstance().getDeviceId());
        // Download type is 0 only when the pop-confirm setting is 0; any other value, such as 2,
        // gives 1.
        builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return builder.build();
    }

    /**
     * Static accessor used by both loadAd and showAd to reach the trigger.
     */
    public static AdCacheTrigger getAdLoader(InterstitialFullAdapter adapter) {
        return adapter.adLoader;
    }

    /**
     * Captures the ad and the caller's listener so each callback can read the ad's show eCPM and
     * forward events.
     */
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd fullAd, InteractionAdListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                GMAdEcpmInfo ecpmInfo = fullAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                String ecpm = null;
                // With no eCPM info, platform, request id and eCPM stay null, and the exposure is
                // recorded with those nulls.
                if (ecpmInfo != null) {
                    platform = StringUtils2.resolvePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    requestId = ecpmInfo.getRequestId();
                    // The template's platform and code id are only overwritten when the platform
                    // is non-blank.
                    if (!StringUtils2.isBlank(platform)) {
                        reportTemplate.platform(platform).codeId(ecpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    trackStep(false, 7944526952542553185L);
                    ecpm = ecpmInfo.getPreEcpm();
                    reportTemplate.ecpm(ecpm);
                }
                trackStep(true, -7218442342801819571L);
                // One session id serves both the exposure record and the show report; the click
                // path passes the same platform and request id pair.
                final String sessionId = getOrCreateSessionId(platform, requestId);
                PrisaLorTracker.getInstance().recordExposure(
                        sessionId,
                        2,
                        ecpm,
                        platform
                );
                reportAdEvent("QFQInteractionAd", "onAdShow", "", sessionId);
                if (listener != null) {
                    listener.onAdShow();
                }
                trackStep(true, -6201776279379993462L);
            }

            @Override
            public void onInterstitialFullClick() {
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                trackStep(false, -1096241647432358661L);
                String platform = null;
                String requestId = null;
                GMAdEcpmInfo ecpmInfo = fullAd.getShowEcpm();
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = StringUtils2.resolvePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                final String sessionId = getOrCreateSessionId(platform, requestId);
                trackStep(true, -6406193423310891098L);
                PrisaLorTracker.getInstance().recordClick(
                        sessionId,
                        2,
                        platform
                );
                // Clicks are also passed to the SDK manager with the platform and ad type 3.
                AdSdkManager.getInstance().onAdTriggered(platform, 3);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before the dismiss callback, so the same ad object cannot be
                // shown again after closing.
                if (fullAd != null) {
                    fullAd.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // With SDK code 5 and message "x", the message becomes
                // "onInterstitialShowFail,5,x".
                String msg = String.format("onInterstitialShowFail,%d,%s", adError.code, adError.message);
                notifyError(11300, msg, listener);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                notifyError(11300, "onVideoError", listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
            }

            public static void trackStep(boolean flag, long token) {
            }
        };

    }

    @Override
    public void loadAd(@NonNull LoadCallback callback) {
        // Until the SDK config has loaded, a one-shot callback is registered instead; it
        // unregisters itself before loading, so it fires at most once, and the early return stops
        // a load before the config is ready.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getAdLoader(InterstitialFullAdapter.this).loadAd(InterstitialFullAdapter.this, callback);
                }
            });
            return;
        }
        getAdLoader(InterstitialFullAdapter.this).loadAd(this, callback);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull InteractionAdListener listener) {
        // Same config gate as loadAd, but the deferred and direct paths both use loadAdForListener
        // so the caller's listener reaches the shown ad.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getAdLoader(InterstitialFullAdapter.this).loadAdForListener(InterstitialFullAdapter.this, listener);
                }
            });
            return;
        }
        getAdLoader(InterstitialFullAdapter.this).loadAdForListener(InterstitialFullAdapter.this, listener);
    }

    @Override
    public void loadAdAsync(AdCacheTrigger.AdLoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no SDK ad is created and the callback fails with 11300.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onFailed(11300, "activity is null");
            }
            return;
        }
        final GMInterstitialFullAd fullAd = new GMInterstitialFullAd(
                getActivity(),
                getSourceInfo().getAdId()
        );
        // Success is only reported from the cached callback; the plain load callback does nothing,
        // so callers are never handed an ad whose media is not cached.
        fullAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String msg = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    callback.onFailed(11300, msg);
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad that still reports not ready is turned into a failure rather than
                // being passed on.
                if (fullAd.isReady()) {
                    if (callback != null) {
                        callback.onLoaded(getSourceInfo().getAdId(), fullAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(11300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }
        });
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, InteractionAdListener listener) {
        // A null or not-ready ad goes to notifyError instead of being shown.
        if (ad != null && ad.isReady()) {
            // The listener is attached before showAd so the show callback is not missed.
            ad.setAdInterstitialFullListener(createListener(ad, listener));
            ad.showAd(getActivity());
        } else {
            notifyError(11300, "TTInterstitialAd is not isReady", listener);
        }
    }

    /**
     * Reports an onError event with the message, then the listener always receives 11300, whatever
     * code is passed in.
     */
    @Override
    public void notifyError(int code, String msg, InteractionAdListener listener) {
        reportEvent("QFQInteractionAd", "onError", msg);
        if (listener != null) {
            listener.onError(11300, msg);
        }
    }

    /**
     * Nothing is held here to release; each shown ad is destroyed in its own close callback.
     */
    @Override
    public void destroy() {
    }
}
