/*
 * Wraps a GroMore full-screen interstitial so the app's ad layer can load and show it through an
 * AdCacheTrigger that uses this adapter as its delegate. loadAd and show first check whether
 * GMMediationAdSdk has loaded its config. If it has not, they register a callback that removes
 * itself and then issues the same request through the trigger. loadAdAsync builds a slot and
 * reports success only when the ad is cached and ready. The show-time listener reads the ad's show
 * eCPM info to fill reportTemplate and the tracker records. On show or error it closes the
 * inherited adController, and on close it destroys the ad.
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

import app.ad2.AdAdapter;
import app.ad2.FullInterstitialAdapter;
import app.adinit.AdSdkManager;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import ads2.LoadCallback;
import prisalor.PrisaLorTracker;
import ads.StringUtils2;

public class GmInterstitialFullAdapter extends VideoCacheManager implements FullInterstitialAdapter, AdAdapter, AdCacheTrigger.AdDelegate<GMInterstitialFullAd, FullInterstitialAdapter.FullInterstitialListener> {

    /**
     * Keyed by channel, the type code 7 and the ad id; created once in the constructor.
     */
    private AdCacheTrigger loader;
    public GmInterstitialFullAdapter(AdRequest adRequest, AdMetaInfo info, String str, Activity activity) {
        super(adRequest, info, str, activity, true);
        reportTemplate = AdReportBuilder.create(adRequest, 7, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        loader = new AdCacheTrigger<>(channel, 7, adId == null ? "" : adId);
    }

    /**
     * Bound to the specific ad being shown, so each callback can read that ad's getShowEcpm data.
     */
    private GMInterstitialFullAdListener rewardListener(GMInterstitialFullAd gmInterstitialFullAd, FullInterstitialAdapter.FullInterstitialListener interactionListener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // Closes the inherited adController, if one exists, as soon as the ad is shown;
                // notifyError does the same when showing fails.
                releaseSelf(GmInterstitialFullAdapter.this);
                String platform = null;
                String machineId = null;
                String price = null;
                // The show eCPM info may be null. In that case platform, request id and price all
                // stay null and are passed to the tracker and the session lookup as null.
                GMAdEcpmInfo gmAdEcpmInfo = gmInterstitialFullAd.getShowEcpm();
                if (gmAdEcpmInfo != null) {
                    platform = StringUtils2.resolvePlatform(gmAdEcpmInfo.getAdNetworkPlatformName(), gmAdEcpmInfo.getCustomAdNetworkPlatformName());
                    // The platform, network placement id and "csj_un" are written only for a
                    // non-blank platform, but the price is written whenever eCPM info exists.
                    if(!StringUtils2.isBlank(platform)) reportTemplate.platform(platform).codeId(gmAdEcpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    machineId = gmAdEcpmInfo.getRequestId();
                    price = gmAdEcpmInfo.getPreEcpm();
                    reportTemplate.ecpm(price);
                }

                // The request id from the eCPM info, paired with the platform, keys the session
                // used for both the exposure and the click.
                String sessionId = getOrCreateSessionId(platform, machineId);
                PrisaLorTracker.getInstance().recordExposure(sessionId, 2, price, platform);
                reportAdEvent("QFQInteractionFullAd", "onAdShow", "", sessionId);

                if (interactionListener != null) {
                    interactionListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                reportEvent("QFQInteractionFullAd", "onAdClicked", "");
                String adPlatform = null;
                String machineId = null;
                GMAdEcpmInfo adEcpmInfo = gmInterstitialFullAd.getShowEcpm();
                if (adEcpmInfo != null) {
                    machineId = adEcpmInfo.getRequestId();
                    adPlatform = StringUtils2.resolvePlatform(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                }
                String sessionId = getOrCreateSessionId(adPlatform, machineId);
                PrisaLorTracker.getInstance().recordClick(sessionId, 4, adPlatform);
                // Passes the resolved platform with the type code 7 to AdSdkManager after the
                // click has been recorded.
                AdSdkManager.getInstance().onAdTriggered(adPlatform, 7);

                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, before the app listener's onDismiss runs.
                if (gmInterstitialFullAd != null) {
                    gmInterstitialFullAd.destroy();
                }

                if (interactionListener != null) {
                    interactionListener.onDismiss();
                }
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
                notifyError(11600, "onVideoError", interactionListener);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                String errorMsg = String.format("onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                notifyError(11600, errorMsg, interactionListener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }

    private GMAdSlotInterstitialFull buildSlot() {
        // Requests 600 by 600 images, half volume, orientation 1 and bid notification, and sets
        // the device id as the user id. Download type is 0 only when the ad pop-confirm config is
        // 0; any other value, such as 2, gives 1.
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
    }

    private void releaseAd() {
        if (adController != null) {
            adController.onClose();
        }
    }

    @Override
    public void loadAd(@NonNull LoadCallback callback) {
        // Without a loaded config, the load waits. The callback unregisters itself first, so it
        // runs only once, and then loads through the same trigger that getLoader returns.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(GmInterstitialFullAdapter.this).loadAd(GmInterstitialFullAdapter.this, callback);
                }
            });

            return;
        }

        loader.loadAd(this,callback);
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, FullInterstitialAdapter.FullInterstitialListener interactionListener) {
        // A missing or not-ready ad is reported through notifyError instead of being shown.
        if (ad != null && ad.isReady()) {
            ad.setAdInterstitialFullListener(rewardListener(ad, interactionListener));
            ad.showAd(getActivity());
        } else {
            notifyError(11600, "TTInterstitialAd is not isReady", interactionListener);
        }
    }

    @Override
    public void notifyError(int errCode, String messege, FullInterstitialAdapter.FullInterstitialListener interactionListener) {
        // Closes the controller before reporting, so it is closed on every error path.
        releaseAd();
        reportEvent("QFQInteractionFullAd", "onError", messege);
        if (interactionListener != null) {
            // Passes the channel and slot id along with the message, so the listener can tell
            // which source failed.
            interactionListener.onError(11600, messege, getSourceInfo().getChannel(), getSlotId());
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void show(ViewGroup container, @NonNull FullInterstitialAdapter.FullInterstitialListener listener) {
        // scheduleAdClose() runs before the config check, so it happens even when the real load waits for
        // the config.
        scheduleAdClose();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(GmInterstitialFullAdapter.this).loadAdForListener(GmInterstitialFullAdapter.this,listener);
                }
            });
        } else {
            loader.loadAdForListener(GmInterstitialFullAdapter.this,listener);
        }
    }

    @Override
    public void loadAdAsync(AdCacheTrigger.AdLoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity, no ad object is created, and the failure is reported at once.
        if(getActivity() == null) {
            if (callback != null) {
                callback.onFailed(11600, "activity is null");
            }

            return;
        }

        GMInterstitialFullAd gmInterstitialFullAd = new GMInterstitialFullAd(getActivity(), getSourceInfo().getAdId());
        GMInterstitialFullAdLoadCallback loadCallback = new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String errorMsg = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    callback.onFailed(11600, errorMsg);
                }
            }

            // Success is not reported here; the caller is notified only in
            // onInterstitialFullCached.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // Even after caching, a not-ready ad is reported as a load failure.
                if (gmInterstitialFullAd.isReady()) {
                    if (callback != null) {
                        callback.onLoaded(getSourceInfo().getAdId(), gmInterstitialFullAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(11600, "QFQInteractionAd Not Ready Error");
                    }
                }
            }
        };
        gmInterstitialFullAd.loadAd(buildSlot(), loadCallback);
    }

    /**
     * Static accessors that the anonymous config callbacks use to reach this adapter's trigger and
     * release step.
     */
    public static AdCacheTrigger getLoader(GmInterstitialFullAdapter adapter) {
        return adapter.loader;
    }

    public static void releaseSelf(GmInterstitialFullAdapter adapter) {
        adapter.releaseAd();
    }
}
