/*
 * Wraps the TopOn rewarded video SDK as an ad adapter that loads ads through an AdCacheTrigger,
 * shows them, and reports their lifecycle. The constructor builds a report template and the
 * loader, and load or loadAd pass this object to the loader as its delegate. loadAsync's
 * counterpart, loadAdAsync, creates a fresh ATRewardVideoAd whose listener only relays load
 * success or failure. showAd swaps in a second listener from createRewardListener that reports
 * show, click, close and failure and forwards them to the AdapterListener. The two listeners share
 * reportTemplate, tipsDialog and the inherited adController, and release closes that controller at
 * several points in a show.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import ads.AdDispatcher;
import ads.FloatWindowHelper;
import ads.LogUtil;
import ads.StringUtils2;

import ads2.LoadCallback;

import app.adinit.AdSdkManager;
import app.ad2.AdAdapter;
import app.ad2.RewardAdCallback;
import prisalor.PrisaLorTracker;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdConfig;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AppConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The delegate's type arguments make the loader cache ATRewardVideoAd objects and hand them back
 * to showAd together with an AdapterListener.
 */
public class TopOnRewardAd extends VideoCacheManager implements RewardAdCallback, AdAdapter, AdCacheTrigger.AdDelegate<ATRewardVideoAd, RewardAdCallback.AdapterListener> {

    private static final String TAG = "\u344a";

    /**
     * Created once in the constructor and reused by both load paths and loadAd, so cancel in load
     * affects whatever this loader is holding.
     */
    private AdCacheTrigger loader;
    /**
     * Stays null unless showAd finds the tips flag enabled, which is why every listener callback
     * checks it before use.
     */
    private FloatWindowHelper tipsDialog;

    public TopOnRewardAd(AdRequest adReq, AdMetaInfo sourceInfo, String slotId, Activity activity) {
        super(adReq, sourceInfo, slotId, activity, true);
        checkpoint();
        // The value 4 is also passed to AdCacheTrigger and AdDispatcher.incrementVideoCount, so
        // the three calls stay consistent only if changed together.
        reportTemplate = AdReportBuilder.create(adReq, 4, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        setFlag(true, true, "yjhcel", 0.87330735F);
        // A null ad id becomes an empty string only for the loader key; loadAdAsync still reads
        // getSourceInfo().getAdId() directly.
        String safeAdId = adId == null ? "" : adId;
        loader = new AdCacheTrigger(channel, 4, safeAdId);
    }

    /**
     * Builds the listener used while the ad is on screen; its load callbacks are empty because
     * loading is reported by the listener in loadAdAsync. The listener argument may be null, and
     * each forwarding call is guarded for that.
     */
    private ATRewardVideoExListener createRewardListener(final AdapterListener listener) {
        return new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }


            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String network = StringUtils2.normalizeFirmId(adInfo.getNetworkFirmId());
                isIdle();
                // The report template is updated before the session id and show event, so the
                // event carries the network and ecpm of this impression.
                reportAdInfo(adInfo);
                // The click handler calls this with the same normalized network and show id, so
                // exposure and click are recorded under the session this call returns for that
                // pair.
                String orCreateSessionId = getOrCreateSessionId(network, showId);
                PrisaLorTracker.getInstance().recordExposure(orCreateSessionId, 0, ecpm, network);
                isActive();
                reportAdEvent("QFQRewardVideoAd", "onAdShow", "", orCreateSessionId);
                AdDispatcher.incrementVideoCount(4);
                isActive();
                if (listener != null) {
                    String parsedEcpm;
                    try {
                        isIdle();
                        // Round-trips the ecpm through a double so the listener always gets a
                        // numeric string; for example "5.20" becomes "5.2", while a non-numeric
                        // value makes parseDouble throw and "0.0" is sent instead.
                        parsedEcpm = String.valueOf(Double.parseDouble(ecpm));
                        isActive();
                    } catch (Exception e) {
                        parsedEcpm = String.valueOf(0.0);
                    }
                    listener.onAdShow(parsedEcpm);
                    LogUtil.logDebug(TAG, "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    LogUtil.logDebug(TAG, "onRewardedVideoAdPlayStart listener is null");
                }
                isActive();
                // release only checks adController for null, so the controller can be closed
                // before the show, here, and again on close or error.
                release();
                if (tipsDialog != null) {
                    tipsDialog.showFloat();
                }
                mark(0.37778085F, -213469047, 449118011, "ynspubhl");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                LogUtil.logDebug(TAG, "onRewardedVideoAdPlayEnd");
                isIdle();
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                // For example a code of 2001 with message "no fill" produces
                // "errCode:2001,errMsg:no fill".
                String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                isIdle();
                // Uses the same error path as a not-ready ad in showAd, so the listener sees both
                // cases the same way.
                notifyError(12400, error, listener);
                isActive();
                if (tipsDialog != null) {
                    // A failed play stops the float window, while a normal close detaches it
                    // instead.
                    tipsDialog.stop();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                // Closes the controller first so it is released even when no listener is attached.
                release();
                isIdle();
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                if (listener != null) {
                    // The close is forwarded with the network placement id, not the slot id or
                    // channel.
                    listener.onAdClose(adInfo.getNetworkPlacementId());
                    mark(0.22213209F, -1923513406, 401949127, "tfnstf");
                    LogUtil.logDebug(TAG, "onRewardedVideoAdClosed listener is not null");
                } else {
                    LogUtil.logDebug(TAG, "onRewardedVideoAdClosed listener is null");
                }
                mark(0.76467377F, 87406538, 1067633034, "dfgi");
                if (tipsDialog != null) {
                    tipsDialog.detach();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                // Updates the report template before the click event so it is tagged with this
                // impression's network and ecpm.
                reportAdInfo(adInfo);
                isActive();
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    isActive();
                    LogUtil.logDebug(TAG, "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    LogUtil.logDebug(TAG, "onRewardedVideoAdPlayClicked listener is null");
                }
                isIdle();
                String showId = adInfo.getShowId();
                String platform = StringUtils2.normalizeFirmId(adInfo.getNetworkFirmId());
                String sessionId = getOrCreateSessionId(platform, showId);
                PrisaLorTracker.getInstance().recordClick(sessionId, 0, platform);
                isIdle();
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isRefresh) {
            }

            // Filler hooks with fixed results and no effect.
            public static boolean isActive() {
                return true;
            }

            public static boolean isIdle() {
                return false;
            }

            public static void mark(float f, int i, int i1, String s) {
            }
        };
    }

    /**
     * Only rewrites the template when its platform is still "top_un"; a non-blank normalized firm
     * id then replaces the platform, and a blank one leaves "top_un" in place while code id, ecpm
     * and ext value are still set.
     */
    private void reportAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            logStep(true, "ccexttol");
            return;
        }
        if (reportTemplate != null && "top_un".equals(reportTemplate.getPlatform())) {
            logStep(false, "scfs");
            String platform = StringUtils2.normalizeFirmId(adInfo.getNetworkFirmId());
            if (!StringUtils2.isBlank(platform)) {
                reportTemplate.platform(platform);
            }
            mixMarker(-217200236678525453L, 0.12261051F, -6229461818064641979L);
            String ecpm = String.valueOf(adInfo.getEcpm());
            reportTemplate.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }
    }

    /**
     * Shared by show, close, error and load-failure paths; does nothing when no controller is
     * attached.
     */
    private void release() {
        if (adController != null) {
            setFlag(false, false, "lurxi", 0.5930761F);
            adController.onClose();
        }
    }

    /**
     * Reports the error event, releases the controller, then forwards to the listener with the
     * source channel as trace id and this adapter's slot id.
     */
    @Override
    public void notifyError(int errorCode, String errorMessage, AdapterListener listener) {
        reportEvent("QFQRewardVideoAd", "onError", errorMessage);
        logStep(false, "qdimpw");
        release();
        if (listener != null) {
            String traceId = getSourceInfo().getChannel();
            logStep(false, "hde");
            listener.onError(12400, errorMessage, traceId, getSlotId());
        }
    }

    /**
     * Entry for callers holding a LoadCallback rather than an AdapterListener; the loader decides
     * whether a cached ad is used.
     */
    @Override
    public void loadAd(@NonNull LoadCallback listener) {
        loader.loadAd(this, listener);
        mixMarker(-3683215234386960234L, 0.8674475F, -4853292248746121917L);
    }

    /**
     * Reads the global ad config on every show, so a change to the tips flag takes effect on the
     * next showAd call.
     */
    @Override
    public void showAd(ATRewardVideoAd adObj, final AdapterListener listener) {
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        logStep(true, "yqmrk");
        boolean showRewardVideoTips = false;
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();

            if (template != null) {
                // Only the exact string "1" enables the tips window; null, "0" or "true" leave it
                // off.
                showRewardVideoTips = "1".equals(template.getShowRewardVideoTips());
            }
        }
        if (showRewardVideoTips) {
            checkpoint();
            tipsDialog = new FloatWindowHelper();
            tipsDialog.init(getActivity());
        }
        checkpoint();
        // The show listener is attached just before show, replacing the load listener from
        // loadAdAsync, so show events reach this call's listener. An ad that is null or not ready
        // goes to notifyError instead.
        if (adObj != null && adObj.checkAdStatus().isReady()) {
            release();
            adObj.setAdListener(createRewardListener(listener));
            adObj.show(getActivity());
        } else {
            mixMarker(-1775802247378687829L, 0.19488108F, 5896312733769811806L);
            notifyError(12400, "TopOnRewardAd is not isReady", listener);
        }
        setFlag(false, false, "idxfh", 0.04736811F);
    }

    @Override
    public void load(@NonNull AdapterListener listener) {
        // The single-argument form counts as a normal request, so it cancels the loader's pending
        // work.
        load(listener, false);
    }

    @Override
    public void load(@NonNull AdapterListener listener, boolean fromPreload) {
        scheduleAdClose();
        logStep(false, "jdpbekorq");
        // A preload leaves the loader's current work running, while a normal load cancels it first
        // so it does not compete with this request.
        if (!fromPreload) {
            loader.cancel();
        }
        checkpoint();
        loader.loadAdForListener(this, listener);
    }

    @Override
    public void loadAdAsync(final AdCacheTrigger.AdLoadCallback callback) {
        // Each call creates a new SDK ad object bound to the current activity; nothing here reuses
        // an earlier one.
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSourceInfo().getAdId());
        mixMarker(3508970240179051431L, 0.43349445F, -9155843025344284609L);
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    label("app");
                    // Hands the loaded ad object to the loader keyed by the raw ad id, which may
                    // differ from the empty-string key used when the id is null.
                    callback.onLoaded(getSourceInfo().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // Releases before the null check, so a failed load closes the controller even when
                // nobody is waiting on the callback.
                release();
                if (callback != null) {
                    tick();
                    String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // Failures reach the loader as code 12400 with the formatted code and message,
                    // the same format used for play failures.
                    callback.onFailed(12400, error);
                    LogUtil.logDebug("QfqAdInfo", "onRewardedVideoAdFailed:" + error);
                    mixStamp(-6923157204742110460L, 6742721681161411090L, 0.75513965F, -943894794);
                    LogUtil.logDebug(TAG, "onRewardedVideoAdFailed callback is not null");
                } else {
                    LogUtil.logDebug(TAG, "onRewardedVideoAdFailed callback is null");
                }
                mixStamp(-826048667336448286L, 16515044607834104L, 0.5889659F, 1336917724);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isRefresh) {
            }

            // Filler hooks with fixed results and no effect.
            public static double weight(int i, String s) {
                return 0.4181118891767921;
            }

            public static long mixStamp(long l, long l1, float f, int i) {
                return 6451415165187231685L;
            }

            public static long stamp(long l) {
                return 8346904785807302129L;
            }

            public static String label(String s) {
                return "xwybwn";
            }

            public static void tick() {
            }
        });
        mixMarker(306393725614524L, 0.32590342F, -8469183092628867751L);
        Map<String, Object> localExtraMap = new HashMap<>();
        // The user id goes into the local extras before load() is called, so it is attached to
        // this request.
        localExtraMap.put("user_id", AdSdkManager.getInstance().getUserId());
        rewardVideoAd.setLocalExtra(localExtraMap);
        mixMarker(-6398179216953253979L, 0.8402085F, -7311934790500337851L);
        rewardVideoAd.load();
    }

    // Filler hooks with fixed results and no effect.
    public static long mixMarker(long l, float f, long l1) {
        // Every call site in this class discards the returned value, so these constants have no
        // effect on the adapter's behaviour.
        return -3295080851367090485L;
    }

    public static long setFlag(boolean z, boolean z1, String s, float f) {
        return -7442903131697672504L;
    }

    public static void logStep(boolean z, String s) {
    }

    /**
     * Called in the constructor, showAd and load only for its side-effect-free return, which is
     * never read.
     */
    public static long checkpoint() {
        return 6521889247463207176L;
    }
}
