/*
 * Loads one native express ad through the mediation SDK and renders it into the ViewGroup most
 * recently passed to show. loadAd and show both check first whether the mediation config has
 * loaded; if it has not, they register a config callback that removes itself on its first call and
 * then hands off to adLoader. As the delegate, loadAdAsync requests a single ad and hands it to
 * the given load callback, and showAd binds the listeners and calls render. The render-success
 * handler then places the express view in the container. The show and click handlers read ecpm and
 * platform data, update the report template, record exposure or click with PrisaLorTracker, and
 * notify the caller's listener.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import app.ad2.AdAdapter;
import app.ad2.BannerAdCallback;
import app.adinit.AdSdkManager;

import ads.ScreenUtils2;
import ads.StringUtils2;

import ads2.LoadCallback;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;

import prisalor.PrisaLorTracker;

import java.util.List;

/**
 * Native feed ad loaded through the mediation SDK. AdCacheTrigger drives the loading and calls
 * back into loadAdAsync and showAd as its delegate.
 */
public class PangleFeedAd extends VideoCacheManager implements BannerAdCallback, AdAdapter, AdCacheTrigger.AdDelegate<GMNativeAd, BannerAdCallback.AdViewListener> {
    /**
     * Created once in the constructor from the source channel, 0 and the ad id (an empty string
     * when the id is null). Every load and show goes through this single instance.
     */
    private AdCacheTrigger adLoader;
    /**
     * Set at the start of each show, before any loading. The render and dislike handlers read the
     * field when they fire, so an ad that finishes rendering after a later show lands in the newer
     * container.
     */
    private ViewGroup container;

    public PangleFeedAd(AdRequest adRequest, AdMetaInfo adMeta, Activity activity) {
        super(adRequest, adMeta, activity, false);
        logStat(0.47726756F, -1822136546603682838L);
        // Built at construction so that the show handler can fill in the platform, code id and
        // ecpm later.
        reportTemplate = AdReportBuilder.create(adRequest, 0, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        logStat(0.9770045F, -6036404936028561478L);
        AdCacheTrigger loader = new AdCacheTrigger(channel, 0, adId == null ? "" : adId);
        adLoader = loader;
    }

    /**
     * Attaches the interaction listener, plus a dislike callback when the ad offers dislike and an
     * activity exists. showAd calls this before render so that the render callbacks arrive here.
     */
    private void bindNativeAd(GMNativeAd nativeAd, AdViewListener listener) {
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                pickKey();
                // getShowEcpm may return null. In that case the ecpm, platform and request id stay
                // null and the template is left unchanged, but the exposure is still recorded and
                // the listener is still notified.
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                String ecpm = null;
                String platform = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    // The platform name merges the network name with the custom network name. Only
                    // a non-blank result writes the platform, code id and ext value to the
                    // template, while ecpm is written whenever ecpm info exists.
                    platform = StringUtils2.mergePlatformName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    if (!StringUtils2.isBlank(platform)) {
                        pickKey();
                        reportTemplate.platform(platform).codeId(ecpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    ecpm = ecpmInfo.getPreEcpm();
                    pickKey();
                    reportTemplate.ecpm(ecpm);
                }
                // Show and click both obtain the session id from getOrCreateSessionId with the
                // same two inputs, each possibly null, and pass it to the tracker together with
                // the value 5.
                String sessionId = getOrCreateSessionId(platform, requestId);
                // 记录广告曝光
                PrisaLorTracker.getInstance().recordExposure(sessionId, 5, ecpm, platform);
                pickKey();
                reportAdEvent("QFQFeedAd", "onAdShow", "", sessionId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                pickFlag(0.8486539F, 0.5385378F);
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = StringUtils2.mergePlatformName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                pickCode("wiojwapwws", false, "fnx", true);
                String sessionId = getOrCreateSessionId(platform, requestId);
                PrisaLorTracker.getInstance().recordClick(sessionId, 5, platform);
                reportEvent("QFQFeedAd", "onAdClicked", "");
                pickCode("wfhyf", true, "bpexldbokp", false);
                // The click also goes to AdSdkManager with the platform, which is null when no
                // ecpm info was available.
                AdSdkManager.getInstance().onAdTriggered(platform, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
                pickCode("cdk", true, "xqpbtom", true);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // For example, code 40 with msg "timeout" gives "onRenderFail,40,timeout"; every
                // render failure reaches the listener as code 11000.
                String errMsg = String.format("onRenderFail,%d,%s", code, msg);
                pickKey();
                notifyError(11000, errMsg, listener);
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // The container's content is replaced only when the ad has an express view.
                // Clearing first keeps a single ad in the container, and show must already have
                // set container by the time render completes.
                if (nativeAd != null && nativeAd.getExpressView() != null) {
                    pickKey();
                    container.removeAllViews();
                    container.addView(nativeAd.getExpressView());
                }
            }

            public static String pickKey() {
                return "wbkjy";
            }

            public static int pickCode(String flag, boolean check, String mode, boolean active) {
                return -1829001703;
            }

            public static boolean pickFlag(float ts, float weight) {
                return false;
            }
        });
        logStat(0.9456085F, -4152770048821311828L);
        // Choosing a dislike reason only clears the container; the caller's listener is not
        // notified of a close.
        if (nativeAd.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                nativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        if (container != null) {
                            pickDismissed();
                            container.removeAllViews();
                        }
                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }

                    public static boolean pickHidden() {
                        return false;
                    }

                    public static double pickScale(double weight, double seed) {
                        return 0.736502527652716;
                    }

                    public static double pickRate(int count, long tag, double base) {
                        return 0.24776522473455553;
                    }

                    public static boolean pickDismissed() {
                        return false;
                    }

                    public static String pickTitle(double weight, String tag) {
                        return "yglnukur";
                    }
                });
            }
        }
        logStat(0.12937486F, -1427288331444578210L);
    }

    /**
     * The error is always reported as an event, then forwarded to the listener only when one is
     * given.
     */
    @Override
    public void notifyError(int code, String msg, AdViewListener listener) {
        reportEvent("QFQFeedAd", "onError", msg);
        if (listener != null) {
            logStat(0.5182743F, -1750901317196683929L);
            listener.onError(code, msg);
        }
    }

    @Override
    public void loadAd(@NonNull final LoadCallback callback) {
        // 是否成功加载默认配置
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logStat(0.23396283F, 2861098903249101978L);
            // If the config is not ready, the load is deferred. The callback unregisters itself on
            // its first configLoad so that the load runs once, and loadAd returns without touching
            // the callback until then.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    pickStamp(-1174310020);
                    adLoader.loadAd(PangleFeedAd.this, callback);
                }

                public static long pickStamp(int index) {
                    return 1278782240994630616L;
                }

                public static boolean pickFlag(int offset, int count, long stamp) {
                    return false;
                }

                public static void pickNothing() {
                }

                public static double pickRate(float value, float score, boolean flag, double weight) {
                    return 0.03818099710497702;
                }
            });
            logStat(0.91733587F, 1894435464941430032L);
            // 加载默认配置没有成功
            return;
        }
        // 加载默认配置成功
        adLoader.loadAd(this, callback);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull AdViewListener listener) {
        show(viewGroup, listener, true);
    }

    /**
     * The container is recorded first so that render callbacks from any load, deferred or not,
     * have a target. show(viewGroup, listener) passes isFirst as true.
     */
    @Override
    public void show(ViewGroup viewGroup, @NonNull AdViewListener listener, boolean isFirst) {
        container = viewGroup;
        logStat(0.5591102F, 778574083690596422L);
        // 是否成功加载默认配置
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // This deferred path waits for the config and then loads for the listener once; it
            // skips the cancel that the ready path performs when isFirst is false.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    noOp();
                    adLoader.loadAdForListener(PangleFeedAd.this, listener);
                }

                public static long pickSeed(float ts) {
                    return -8298899594822736543L;
                }

                public static int pickOffset() {
                    return -466294846;
                }

                public static void noOp() {
                }

                public static void ignore(long token, float score) {
                }

                public static int pickCount(long tag, double base) {
                    return 165256656;
                }
            });
        } else {
            // 加载默认配置成功
            logStat(0.17722398F, 7145889871587850897L);
            // On a repeat show (isFirst false), pending adLoader work is cancelled before a new
            // load begins.
            if (!isFirst) {
                adLoader.cancel();
            }
            logStat(0.15740252F, -5620216056399609411L);
            adLoader.loadAdForListener(this, listener);
        }
    }

    @Override
    public void showAd(GMNativeAd mediaNativeAd, AdViewListener listener) {
        // Listeners must be attached before render, because the render outcome is delivered to
        // onRenderSuccess or onRenderFail as set in bindNativeAd.
        bindNativeAd(mediaNativeAd, listener);
        logStat(0.3256606F, -8195408479278830961L);
        mediaNativeAd.render();
    }

    @Override
    public void loadAdAsync(final AdCacheTrigger.AdLoadCallback<GMNativeAd> callback) {
        // A new GMUnifiedNativeAd is created for each load from the current activity and the
        // source's ad id.
        GMUnifiedNativeAd mTTAdNative = new GMUnifiedNativeAd(getActivity(), getSourceInfo().getAdId());
        logStat(0.6628045F, -7091141166162044392L);
        // The image width is the request width converted from pixels to dp; the height is passed
        // as 0.
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setAdStyleType(1)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(ScreenUtils2.pxToDp(getActivity(), adRequest.getAdWidth()), 0);
        logStat(0.5075634F, -8621050505867664704L);
        // Download type is 1 when the app config's pop-confirm value is non-zero, otherwise 0. The
        // slot asks for one ad with bid notification enabled.
        GMAdSlotNative adSlot = builder
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true).build();
        logStat(0.8081334F, -2498116941620449546L);
        mTTAdNative.loadAd(adSlot, new GMNativeAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // A non-empty list passes only its first ad, together with the ad id, to the
                // callback. An empty list fails with code 11000, and a null callback drops the
                // result silently.
                if (ads.size() > 0) {
                    pickTag(-937787743);
                    if (callback != null) {
                        callback.onLoaded(getSourceInfo().getAdId(), ads.get(0));
                    }
                } else {
                    pickTag(613020306);
                    if (callback != null) {
                        callback.onFailed(11000, "没广告返回");
                    }
                }
                pickTag(1115018332);
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error) {
                // For example, code 20001 with message "x" becomes "onAdLoadedFail,20001,x", which
                // is passed on with code 11000.
                String errMsg = String.format("onAdLoadedFail,%d,%s", error.code, error.message);
                pickTag(2006474429);
                if (callback != null) {
                    callback.onFailed(11000, errMsg);
                }
            }

            public static String pickTag(int value) {
                return "bxrhfcdy";
            }
        });
        logStat(0.402681F, 4077261555760938638L);
    }

    public static void logStat(float ts, long seed) {
    }

    /**
     * Static read access to adLoader and container from outside the instance.
     */
    public static AdCacheTrigger getAdLoader(PangleFeedAd pangleFeedAd) {
        return pangleFeedAd.adLoader;
    }

    public static ViewGroup getContainer(PangleFeedAd pangleFeedAd) {
        return pangleFeedAd.container;
    }
}
