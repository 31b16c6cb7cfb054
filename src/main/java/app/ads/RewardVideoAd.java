/*
 * Wraps a mediation-SDK rewarded video (GMRewardAd) as an ad component. Load requests go to an
 * AdCacheTrigger, which receives this object as its AdDelegate; loadAdAsync and showAd, the
 * delegate methods, are implemented here. loadAdAsync builds the slot and reports the cached ad,
 * or a failure, through the trigger's callback. showAd attaches a listener from
 * createRewardListener, which sends each playback event to tracking, to the optional tip float
 * window and to the caller's AdapterListener. Both load entry points wait for the SDK config
 * before handing off to the trigger, and tipDialog is shared between showAd and that listener.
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
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdConfig;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AppConfig;

import java.util.HashMap;
import java.util.Map;

import ads.AdDispatcher;
import ads.FloatWindowHelper;
import ads.StringUtils2;

import app.ad2.AdAdapter;
import app.ad2.RewardAdCallback;

import ads2.LoadCallback;

import app.adinit.AdSdkManager;
import prisalor.PrisaLorTracker;

/**
 * 激励视频广告组件，负责广告加载、展示与回调桥接。
 */
public class RewardVideoAd extends VideoCacheManager implements RewardAdCallback,
        AdAdapter,
        AdCacheTrigger.AdDelegate<GMRewardAd, RewardAdCallback.AdapterListener>{
    /**
     * Every load path goes through this one loader, built once per instance in the constructor.
     */
    private AdCacheTrigger rewardLoader;
    /**
     * showAd creates this only when the template's showRewardVideoTips is "1", and every listener
     * callback checks it for null. A later showAd without that flag does not clear an earlier
     * instance.
     */
    private FloatWindowHelper tipDialog;

    public RewardVideoAd(AdRequest adRequest, AdMetaInfo sourceInfo, String extra, Activity context) {
        super(adRequest, sourceInfo, extra, context, true);
        // reportTemplate is inherited. It must exist before any show, because onRewardedAdShow
        // adds platform, code id and ecpm to it.
        reportTemplate = AdReportBuilder.create(adRequest, 4, getSourceInfo());
        String channel=getSourceInfo().getChannel();
        String adId=getSourceInfo().getAdId();
        // The loader gets the source channel, the same 4 that was passed to
        // AdReportBuilder.create, and the ad id, with an empty string in place of a null id.
        rewardLoader=new AdCacheTrigger<GMRewardAd, RewardAdCallback.AdapterListener>(channel, 4,
                adId==null?"":adId);
    }

    // === 广告信息回调 ===
    private GMRewardedAdListener createRewardListener(final GMRewardAd ad, final RewardAdCallback.AdapterListener callback) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                // getShowEcpm can return null. In that case platform, reqId and ecpm all stay
                // null, and the session id and exposure record are built from those nulls.
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                String platform = null;
                String reqId = null;
                String ecpm = null;
                if (adEcpmInfo != null) {
                    platform = StringUtils2.resolvePlatform(adEcpmInfo.getAdNetworkPlatformName(),
                            adEcpmInfo.getCustomAdNetworkPlatformName());
                    // The template is re-tagged only when a platform name resolves, but ecpm is
                    // set whenever the info object exists.
                    if (!StringUtils2.isEmpty(platform)) {
                        reportTemplate.platform(platform).codeId(adEcpmInfo.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    reqId = adEcpmInfo.getRequestId();
                    ecpm = adEcpmInfo.getPreEcpm();
                    reportTemplate.ecpm(ecpm);
                }
                // onRewardClick passes the same platform and request id, which links exposure and
                // click to one session id.
                String sessionId = getOrCreateSessionId(platform, reqId);
                PrisaLorTracker.getInstance().recordExposure(sessionId, 0, ecpm, platform);
                reportAdEvent("QFQRewardVideoAd", "onAdShow", "", sessionId);
                AdDispatcher.incrementVideoCount(4);
                if (callback != null) {
                    // The caller receives the ecpm string, which may be null, as the show
                    // argument.
                    callback.onAdShow(ecpm);
                }
                if (tipDialog != null) {
                    tipDialog.showFloat();
                }
            }

            @Override
            public void onRewardClick() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                String platform = null;
                String reqId = null;
                if (adEcpmInfo != null) {
                    reqId = adEcpmInfo.getRequestId();
                    platform = StringUtils2.resolvePlatform(adEcpmInfo.getAdNetworkPlatformName(),
                            adEcpmInfo.getCustomAdNetworkPlatformName());
                }
                // Same lookup as in onRewardedAdShow, but ecpm is not read because recordClick
                // does not take it.
                String sessionId = getOrCreateSessionId(platform, reqId);
                PrisaLorTracker.getInstance().recordClick(sessionId, 0, platform);
                AdSdkManager.getInstance().onAdTriggered(platform, 4);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            /**
             * 视频播放完毕回调
             */
            @Override
            public void onVideoComplete() {
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            /**
             * 视频播放失败回调
             */
            @Override
            public void onVideoError() {
                // Playback errors and show failures both go through notifyError with 11400, which
                // also closes any pending load controller.
                notifyError(11400, "video error", callback);
                if (tipDialog != null) {
                    tipDialog.stop();
                }
            }

            /**
             * 视频跳过回调
             */
            @Override
            public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                if (callback != null) {
                    callback.onSkippedVideo();
                }
                if (tipDialog != null) {
                    tipDialog.onVideoSkipped();
                }
            }

            /**
             * 广告关闭回调
             */
            @Override
            public void onRewardedAdClosed() {
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                String platformRitId = "";
                if (ad != null) {
                    // The network rit id is read before destroy() releases the ad, so the close
                    // callback can still report which slot closed.
                    platformRitId = ad.getAdNetworkRitId();
                    ad.destroy();
                }
                if (callback != null) {
                    callback.onAdClose(platformRitId);
                }
                if (tipDialog != null) {
                    // The tip window is destroyed here, while the error callbacks only stop it.
                    tipDialog.destroy();
                }

            }

            /**
             * 广告显示失败回调
             */
            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // For example, code 20005 with message timeout gives
                // "onRewardedAdShowFail,20005,timeout". adError is dereferenced without a null
                // check.
                String exMsg = String.format("onRewardedAdShowFail,%d,%s", adError.code, adError.message);
                notifyError(11400, exMsg, callback);
                if (tipDialog != null) {
                    tipDialog.stop();
                }
            }

            /**
             * 广告激励回调
             */
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }
        };

    }

    /**
     * adController is inherited. Closing it is how failures, and each new showAd, discard a
     * pending load.
     */
    private void cancelPendingLoad() {
        if (adController != null) {
            adController.onClose();
        }
    }

    // === 广告组件实现 ===

    @Override
    public void loadAdAsync(final AdCacheTrigger.AdLoadCallback loadCallback) {
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // With no ad config the load fails at once with 11400, and no SDK request is made.
        if (adConfig == null) {
            cancelPendingLoad();
            if (loadCallback != null) {
                loadCallback.onFailed(11400, "onRewardVideoLoadFail,ad config is null");
            }
            return;
        }
        //1、初始化激励视频广告参数
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSourceInfo().getAdId());

        //用户id
        String userId = AdSdkManager.getInstance().getDeviceId();

        //2、设置自定义参数
        Map<String, String> customData = new HashMap<>();

        // The same four fixed entries, keyed by network name, are sent as custom data on every
        // request.
        customData.put("pangle", Integer.toString(15));
        customData.put("gdt", Integer.toString(8));
        customData.put("ks", Integer.toString(28));
        customData.put("baidu", Integer.toString(22));

        //3、配置广告请求参数
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0F)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币")  //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(adRequest.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(adConfig.getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .build();

        //4、发起广告请求，加载广告结果回调
        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            /**
             * 视频广告的缓存回调接口
             */
            @Override
            public void onRewardVideoCached() {
                if (loadCallback != null) {
                    // The ad is handed back keyed by the source ad id, the same id used to build
                    // the GMRewardAd.
                    loadCallback.onLoaded(getSourceInfo().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // On failure the pending controller is closed first. The trigger then receives the
                // SDK's own error code, not 11400.
                cancelPendingLoad();
                if (loadCallback != null) {
                    String errMsg = String.format("onRewardVideoLoadFail,%d,%s", adError.code, adError.message);
                    loadCallback.onFailed(adError.code, errMsg);
                }
            }
        });
    }


    // === 广告加载流程 ===

    @Override
    public void load(@NonNull RewardAdCallback.AdapterListener listener, boolean restart) {
        // scheduleAdClose is inherited and runs on every load, before the config check.
        scheduleAdClose();
        // Without loaded SDK config, the load waits in a config callback that unregisters itself
        // on first delivery, so it fires once. The restart flag only matters on the immediate path
        // below.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMSettingConfigCallback callback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    rewardLoader.loadAdForListener(RewardVideoAd.this, listener);
                }
            };
            GMMediationAdSdk.registerConfigCallback(callback);
            return;
        }
        // restart=false cancels the trigger's current work first. The one-argument load passes
        // true, so that overload never cancels.
        if (!restart) {
            rewardLoader.cancel();
        }
        rewardLoader.loadAdForListener(this, listener);
    }



    @Override
    public void loadAd(@NonNull LoadCallback callback) {
        // Same deferred-config pattern as load, but it uses the trigger's LoadCallback path, with
        // no scheduleAdClose and no cancel step.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    rewardLoader.loadAd(RewardVideoAd.this, callback);
                }
            };
            GMMediationAdSdk.registerConfigCallback(configCallback);
            return;
        }
        rewardLoader.loadAd(this, callback);
    }

    @Override
    public void notifyError(int errCode, final String exMsg, final AdapterListener callback) {
        reportEvent("QFQRewardVideoAd", "onError", exMsg);
        cancelPendingLoad();
        if (callback != null) {
            // errCode is not used; the listener always receives 11400 along with the source
            // channel and slot id.
            callback.onError(11400, exMsg, getSourceInfo().getChannel(), getSlotId());
        }
    }

    @Override
    public void showAd(GMRewardAd rewardAd, RewardAdCallback.AdapterListener callback) {
        // 取消同一广告组件上一次尚未完成的加载
        cancelPendingLoad();
        // The tip window is created before the readiness check, so it can exist even when the show
        // fails just below.
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig appConfig = adConfig.getTemplate();
            if (appConfig != null && "1".equals(appConfig.getShowRewardVideoTips())) {
                tipDialog = new FloatWindowHelper();
                tipDialog.init(getActivity());
            }
        }
        // A null or not-ready ad is reported as an error and not shown; the listener is attached
        // only after this check passes.
        if (rewardAd == null || !rewardAd.isReady()) {
            notifyError(11400, "TTRewardAd is not isReady", callback);
            return;
        }
        rewardAd.setRewardAdListener(createRewardListener(rewardAd, callback));
        rewardAd.showRewardAd(getActivity());
    }

    @Override
    public void load(@NonNull AdapterListener listener) {
        // Delegates with restart=true, so any load already running on the trigger is not
        // cancelled.
        load(listener, true);
    }
}
