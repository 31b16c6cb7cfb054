/*
 * Loads and shows GM mediation full-screen video ads through an AdCacheTrigger, passing this
 * adapter as its delegate. loadAd and load hand the adapter to the trigger, first waiting for the
 * mediation config through a self-removing callback when it is not yet loaded. loadAdAsync makes
 * the actual SDK request and reports the cached ad, or a formatted failure, to the trigger's
 * callback. showAd checks that the ad is ready and attaches a listener that records exposures and
 * clicks with a session id, fills the shared reportTemplate with network and eCPM data, and
 * forwards events to the AdListener. Errors go through notifyError, which also closes any
 * adController.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ads.AdDispatcher;
import ads.StringUtils2;
import ads2.LoadCallback;
import app.ad2.AdAdapter;
import app.ad2.AdLoadCallback;
import app.adinit.AdSdkManager;
import prisalor.PrisaLorTracker;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;

/**
 * GM 聚合 SDK 全屏视频广告适配器
 * <p>
 * 实现 AdLoadCallback、AdAdapter 和 AdCacheTrigger.AdDelegate 接口，
 * 负责加载和展示全屏视频广告。
 */
public class GmFullVideoAdapter extends VideoCacheManager implements AdLoadCallback, AdAdapter, AdCacheTrigger.AdDelegate<GMFullVideoAd, AdLoadCallback.AdListener> {

    /**
     * Loader built for this adapter's channel, type 5 and ad id; both loadAd and load route their
     * requests through it.
     */
    private AdCacheTrigger fullVideoLoader;

    /**
     * The report type and the AdCacheTrigger type are both 5, the same value this class gives to
     * incrementVideoCount and onAdTriggered.
     */
    public GmFullVideoAdapter(AdRequest adRequest, AdMetaInfo sourceInfo, String packageName, Activity activity) {
        super(adRequest, sourceInfo, packageName, activity, true);
        reportTemplate = AdReportBuilder.create(adRequest, 5, getSourceInfo());
        markState();
        String sdkName = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the trigger is always built with a non-null id.
        if (adId == null) {
            adId = "";
        }
        fullVideoLoader = new AdCacheTrigger<>(sdkName, 5, adId);
        trackEvent("joccltxbsm");
    }

    @Override
    public void load(@NonNull AdListener listener) {
        // The single-argument form is the forceLoad true case, which does not call cancel on the
        // loader.
        load(listener, true);
        trackEvent("rwl");
    }

    @Override
    public void loadAd(@NonNull LoadCallback loadCallback) {
        // While the config is not ready, the callback unregisters itself on first delivery so the
        // load runs once, then hands this adapter and the callback to the loader.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            markState();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLabel(0.1794261249281761, 0.920129F, 0.4834331029715476, true);
                    fullVideoLoader.loadAd(GmFullVideoAdapter.this, loadCallback);
                }
                public static String getLabel(double seed, float factor, double hint, boolean flag) {
                    return "qlvxmyk";
                }
                public static long getTimeout() {
                    return 4460310214948201756L;
                }
            });
            markState();
        } else {
            // With the config ready, the loader is called directly.
            fullVideoLoader.loadAd(this, loadCallback);
            markState();
        }
    }

    @Override
    public void loadAdAsync(AdCacheTrigger.AdLoadCallback<GMFullVideoAd> callback) {
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getSourceInfo().getAdId());
        String userId = AdSdkManager.getInstance().getDeviceId();
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder();
        markState();
        // Any non-zero request orientation maps to slot orientation 2 and zero maps to 1; for
        // example, orientation 1 gives 2.
        int orientation = this.adRequest.getOrientation() != 0 ? 2 : 1;
        int downloadType;
        // An adPopConfirm of 0 selects download type 0, and any other value selects 1.
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            trackEvent("kkmtodth");
            downloadType = 0;
        } else {
            downloadType = 1;
        }
        GMAdSlotFullVideo adSlot = builder
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(userId)
                .setDownloadType(downloadType)
                .setBidNotify(true)
                .setOrientation(orientation)
                .build();
        markState();

        fullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // On failure any open adController is closed before the trigger callback gets the
                // error; for example, code 3 with message "no fill" becomes
                // "onFullVideoLoadFail,3,no fill".
                showPendingAd();
                checkLoaded();
                if (callback != null) {
                    String errorMsg = String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message);
                    callback.onFailed(adError.code, errorMsg);
                }
                checkLoaded();
            }
            @Override
            public void onFullVideoAdLoad() {
            }
            // Success reaches the trigger only from onFullVideoCached, because onFullVideoAdLoad
            // does nothing.
            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    callback.onLoaded(GmFullVideoAdapter.this.getSourceInfo().getAdId(), fullVideoAd);
                }
                checkLoaded();
            }
            public static void logMetric(float value, double key, float factor, double seed) {
            }
            public static float getScore(double value, String tag, double seed) {
                return 0.7496571F;
            }
            public static boolean checkLoaded() {
                return true;
            }
            public static void logCode(int first, int seed) {
            }
        });
        markState();
    }

    @Override
    public void load(@NonNull AdListener listener, boolean forceLoad) {
        // scheduleAdClose runs on every call, before the config check.
        scheduleAdClose();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            markState();
            // While the config is pending, the forceLoad flag is not consulted and the deferred
            // request always goes straight to loadAdForListener.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    isEnabled();
                    fullVideoLoader.loadAdForListener(GmFullVideoAdapter.this, listener);
                }
                public static double getRatio(double seed, float factor, float hint) {
                    return 0.2719188415759364;
                }
                public static void logEvent(String tag, long value, String source, int kind) {
                }
                public static String getLabel(float ratio) {
                    return "snlbx";
                }
                public static boolean isEnabled() {
                    return false;
                }
            });
            trackEvent("obhein");
        } else {
            // With forceLoad false the loader's cancel runs before the new request; with true the
            // request is made without it.
            if (!forceLoad) {
                trackEvent("nnbpvgj");
                fullVideoLoader.cancel();
            }
            // Both branches end in loadAdForListener with this adapter as delegate and the
            // caller's listener.
            fullVideoLoader.loadAdForListener(this, listener);
            trackEvent("dshhlqgvkq");
        }
    }

    @Override
    public void showAd(GMFullVideoAd fullVideoAd, AdListener listener) {
        // Any adController is closed first, even when the ad turns out not to be ready.
        showPendingAd();
        // A null or not-ready ad is reported as 11500 and nothing is shown.
        if (fullVideoAd == null || !fullVideoAd.isReady()) {
            notifyError(11500, "TTFullVideoAd is not isReady", listener);
            return;
        }
        markState();
        fullVideoAd.setFullVideoAdListener(createFullVideoListener(fullVideoAd, listener));
        fullVideoAd.showFullAd(getActivity());
    }

    private GMFullVideoAdListener createFullVideoListener(GMFullVideoAd fullVideoAd, AdListener listener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                // Network, requestId and eCPM stay null when the SDK has no eCPM info, and the
                // listener then receives a null eCPM.
                GMAdEcpmInfo ecpmInfo = fullVideoAd.getShowEcpm();
                String network = null;
                String requestId = null;
                String ecpm = null;
                if (ecpmInfo != null) {
                    computeDelay(0.90368706F, -1932744050991219918L, "cpph", true);
                    network = StringUtils2.resolvePlatform(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    if (!StringUtils2.isBlank(network)) {
                        reportTemplate.platform(network)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    checkFlag(0.61543626F, "xdps");
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    reportTemplate.ecpm(ecpm);
                }
                getScore("owgvakdahp", 0.1404971101999707, -1904492219, -446843138);
                // onFullVideoAdClick makes the same getOrCreateSessionId call with network and
                // requestId. Here the result is used for the exposure record and as the id of the
                // onAdShow report.
                String adIdentifier = getOrCreateSessionId(network, requestId);
                PrisaLorTracker.getInstance().recordExposure(adIdentifier, 1, ecpm, network);
                reportAdEvent("QFQFullScreenVideoAd", "onAdShow", "", adIdentifier);
                getSeed();
                // The show also increments the video count for type 5 before the listener is told.
                AdDispatcher.incrementVideoCount(5);
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                computeDelay(0.34458762F, 3651377885143361002L, "vqal", true);
            }
            @Override
            public void onFullVideoAdClick() {
                reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                computeCode(1910907389, 0.7876514F, true, 0.17033898248213486);
                GMAdEcpmInfo ecpmInfo = fullVideoAd.getShowEcpm();
                String requestId = null;
                String network = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    network = StringUtils2.resolvePlatform(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String adIdentifier = getOrCreateSessionId(network, requestId);
                checkFlag(0.6241929F, "posundtpau");
                // Clicks are recorded and passed to onAdTriggered even when network is null.
                PrisaLorTracker.getInstance().recordClick(adIdentifier, 1, network);
                AdSdkManager.getInstance().onAdTriggered(network, 5);
                if (listener != null) {
                    getScore("gfirafecfw", 0.1509348189077201, 348140327, -309704882);
                    listener.onAdVideoBarClick();
                }
            }
            @Override
            public void onFullVideoAdClosed() {
                reportEvent("QFQFullScreenVideoAd", "onAdClose", "");
                checkFlag(0.88136166F, "kmh");
                // The ad is destroyed before the listener's onAdClose, which receives the ad's
                // network rit id.
                fullVideoAd.destroy();
                if (listener != null) {
                    listener.onAdClose(fullVideoAd.getAdNetworkRitId());
                }
            }
            @Override
            public void onVideoComplete() {
                reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
                checkFlag(0.80054355F, "ukcden");
            }
            @Override
            public void onVideoError() {
                getScore("bnqi", 0.026890272473386267, -815656284, 998811045);
                // Video errors and show failures both end in notifyError; only the show failure
                // message carries the SDK code and message.
                notifyError(11500, "video error", listener);
            }
            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                String errorMsg = String.format("onFullVideoAdShowFail,%d,%s", adError.code, adError.message);
                checkFlag(0.74367636F, "rey");
                notifyError(11500, errorMsg, listener);
            }
            @Override
            public void onSkippedVideo() {
                reportEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                getSeed();
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
            public static long getSeed() {
                return 7302852456735644273L;
            }
            public static double getScore(String tag, double value, int kind, int kind2) {
                return 0.12404960162043088;
            }
            public static long computeDelay(float ratio, long ttl, String tag, boolean flag) {
                return -3851881253368603934L;
            }
            public static int computeCode(int first, float ratio, boolean flag, double factor) {
                return -54094113;
            }
            public static boolean checkFlag(float ratio, String scope) {
                return true;
            }
        };
    }

    @Override
    public void notifyError(int code, String message, AdListener listener) {
        reportEvent("QFQFullScreenVideoAd", "onError", message);
        trackEvent("idvmvkbjfx");
        showPendingAd();
        if (listener != null) {
            listener.onError(11500, message);
        }
        markState();
    }

    private void showPendingAd() {
        // Closes the current adController when one exists and does nothing otherwise.
        if (adController != null) {
            trackEvent("uiroo");
            adController.onClose();
        }
    }

    /**
     * Exposes the same loader that the load methods use.
     */
    public static AdCacheTrigger getFullVideoLoader(GmFullVideoAdapter adapter) {
        return adapter.fullVideoLoader;
    }

    /**
     * Static access to the adController close step used on load failures, before shows and on
     * errors.
     */
    public static void showPending(GmFullVideoAdapter adapter) {
        adapter.showPendingAd();
    }

    public static long trackEvent(String tag) {
        return -4162783404682734754L;
    }

    public static float markState() {
        return 0.5573111F;
    }
}
