/*
 * Loads a splash ad through GMSplashAd and shows it in a container the caller passes in. Each
 * lifecycle event is reported and forwarded to a SplashCallback. show checks that the container is
 * visible and sizes the slot from the request or the screen. Unless waterfall is forced, it also
 * attaches Pangle fallback request info, then starts an asynchronous load. Load success calls
 * showSplashAd, which registers the display listener and shows the ad in the container field that
 * show stored, so show must run first.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.ad2.SplashAdCallback;
import app.adinit.AdSdkManager;
import adsession.VideoCacheManager;
import prisalor.PrisaLorTracker;

import ads.AdDispatcher;
import ads.ScreenUtils2;
import ads.StringUtils2;
import ads.ThreadUtils2;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;

/**
 * MSDK 开屏广告实现 - 支持穿山甲等SDK
 */
public class MsdkSplashAd extends VideoCacheManager implements SplashAdCallback {

    /**
     * Set by show and read by showSplashAd. It is still null if showSplashAd is called without
     * show having run first.
     */
    private ViewGroup container;
    /**
     * Limits callback.onAdShow to one call per instance, even if the SDK reports onAdShow again.
     * It is never reset.
     */
    private boolean adShown = false;

    /**
     * Load timeout in milliseconds (10 seconds), passed to the slot via setTimeOut.
     */
    private final static int TIMEOUT_MS = 10000;

    public MsdkSplashAd(AdRequest adRequest, AdMetaInfo metaInfo, String sessionId, Activity act) {
        super(adRequest, metaInfo, sessionId, act, false); 

        // Starts the inherited report builder from the request and source info. onAdShow later
        // adds platform, codeId, extValue and ecpm to it.
        this.reportTemplate = AdReportBuilder.create(adRequest, 1, getSourceInfo());
    }

     //判断是否强制走兜底
    private boolean isForceWaterfall() {
        // Only the value 1 forces waterfall. Any other value, including 0, makes show require and
        // attach the Pangle fallback slot.
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void show(ViewGroup flKpLayout, @NonNull SplashCallback callback) {
        show(flKpLayout, callback, true);
    }

    /**
     * Records an onError event with the message, then passes code 11100, the message and
     * getSlotId() to the callback. With a null callback, only the event is recorded.
     */
    public void reportError(int errorCode, String msg, SplashCallback callback) {
        reportEvent("QFQSplashAd", "onError", msg);
        if (callback != null) {
            callback.onError(11100, msg, getSlotId());
        }
    }

    @Override
    public void show(ViewGroup flKpLayout, @NonNull SplashCallback callback, boolean hideTopView) {
        // Recorded before any check, so rejected requests still produce an OnAdRequest event.
        reportEvent("QFQSplashAd", "OnAdRequest", "");

        this.container = flKpLayout;
        // Rejects a container that is INVISIBLE or GONE before any SDK object is created.
        if (flKpLayout.getVisibility() != View.VISIBLE) {
            reportError(11100, "启动图容器必须可见", callback);
            return;
        }

        GMSplashAd gmSplashAd = new GMSplashAd(getActivity(), getSourceInfo().getAdId());

        // A zero size in the request means full screen. For example, width 0 on a 1080-pixel-wide
        // screen gives 1080, while a nonzero width is used as given.
        int width = adRequest.getAdWidth() == 0 ? ScreenUtils2.getScreenWidth(getActivity()) : adRequest.getAdWidth();
        int height = adRequest.getAdHeight() == 0 ? ScreenUtils2.getScreenHeight(getActivity()) : adRequest.getAdHeight();

        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(width, height)
                .setMuted(false) // false:非静音，true:静音
                .setVolume(1f) // 范围[0-1] 0:静音 1:满音量
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1) // 下载对话框
                .setBidNotify(true)
                .setExtraObject("loaderId", String.valueOf(gmSplashAd.hashCode()))
                .build();

        // Stays null when waterfall is forced, so loadAd runs without fallback info.
        PangleNetworkRequestInfo pangleNetworkRequestInfo = null;

        if (!isForceWaterfall()) {  // 不强制走兜底才启用
            String platformId =  AdDispatcher.getPlatformId("csj");
            String bttomAdid = null;
            // bttomAdid stays null if the csj_unEnable config is absent or its splash bottom code
            // is empty.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (!StringUtils2.isEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                    bttomAdid = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }

            // Both the "csj" platform id and the bottom code are required. If either is empty, the
            // request fails through reportError and no load is attempted.
            if (StringUtils2.isEmpty(platformId) || StringUtils2.isEmpty(bttomAdid)) {
                reportError(11100, "兜底广告位为空", callback);
                return;
            }
            pangleNetworkRequestInfo = new PangleNetworkRequestInfo(platformId, bttomAdid);
        }

        // Results arrive asynchronously, and only onSplashAdLoadSuccess goes on to showSplashAd.
        gmSplashAd.loadAd(adSlot, pangleNetworkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                // 开屏广告加载超时回调
                reportError(11100, "timeout", callback);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // 开屏广告加载失败回调
                ThreadUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, code 40000 with message "no fill" gives
                        // "onSplashAdLoadFail,40000,no fill".
                        String msg = String.format("onSplashAdLoadFail,%d,%s", adError.code, adError.message);
                        reportError(11100, msg, callback);
                    }
                });
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // 开屏广告加载结束:若有数据并且设置展示容器，就将广告加载到开屏容器中
                showSplashAd(gmSplashAd, callback);
            }
        });
    }

    /**
     * The listener is set before showAd is called, so show-time events go to this callback.
     */
    public void showSplashAd(GMSplashAd gmSplashAd, SplashAdCallback.SplashCallback callback) {
        // step5:设置开屏广告监听器
        gmSplashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                // getShowEcpm may return null. In that case platform, codeId, ecpm and requestId
                // stay null and are passed on as null.
                GMAdEcpmInfo showEcpm = gmSplashAd.getShowEcpm();
                String platform = null;
                String codeId = null;
                String ecpm = null;
                String requestId = null;
                if (null != showEcpm) {
                    platform = StringUtils2.mergePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    codeId = showEcpm.getAdNetworkRitId();
                    // Platform, codeId and extValue go into the template only when the merged
                    // platform is non-empty. Ecpm is set whenever the info exists.
                    if (!StringUtils2.isEmpty(platform)) {

                        reportTemplate.platform(platform).codeId(codeId).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();

                    reportTemplate.ecpm(ecpm);
                }
                // The same platform and request id produce the session id used by both exposure
                // and click tracking, so the two events share one id.
                String sessionId = getOrCreateSessionId(platform, requestId);

                PrisaLorTracker.getInstance().recordExposure(sessionId, 3, ecpm, platform);
                reportAdEvent("QFQSplashAd", "onAdShow", "", sessionId);
                if (callback != null && !adShown) {

                    callback.onAdShow(codeId, ecpm);
                    adShown = true;
                }
            }

            @Override
            public void onAdClicked() {
                GMAdEcpmInfo showEcpm = gmSplashAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (null != showEcpm) {
                    requestId = showEcpm.getRequestId();
                    platform = StringUtils2.mergePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String sessionId = getOrCreateSessionId(platform, requestId);
                PrisaLorTracker.getInstance().recordClick(sessionId, 3, platform);

                reportEvent("QFQSplashAd", "onAdClicked", "");
                AdSdkManager.getInstance().onAdTriggered(platform, 1);

                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // A user skip is forwarded as onAdDismissed, while the SDK's onAdDismiss is reported
            // as onAdTimeOver and forwarded as onTimeout.
            @Override
            public void onAdSkip() {
                reportEvent("QFQSplashAd", "onAdSkip", "");
                if (callback != null) {
                    callback.onAdDismissed();
                }
            }

            @Override
            public void onAdDismiss() {
                reportEvent("QFQSplashAd", "onAdTimeOver", "");
                if (callback != null) {
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                String msg = String.format("onAdShowFail,%d,%s", adError.code, adError.message);
                reportError(11100, msg, callback);
            }
        });

        // Both the window and the view must be visible. A visible view inside a hidden window
        // still fails with a report instead of showing.
        if (container.getWindowVisibility() == View.VISIBLE
                && container.getVisibility() == View.VISIBLE) {
            gmSplashAd.showAd(container);
        } else {
            reportError(11100, "sdk检测容器不可见", callback);
        }
    }

}
