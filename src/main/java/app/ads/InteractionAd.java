/*
 * Loads and shows a template-rendered interstitial ad through the TTAdNative SDK. showAd lazily
 * creates the TTAdNative and builds the report template, then continues only for render type 1.
 * loadExpressAd requests one ad with a slot sized from the screen width, keeps the first ad
 * returned, binds listeners and renders it. The ad is shown only from onRenderSuccess. The
 * expressAd field is shared by the load callback, the interaction callbacks and destroy.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.ScreenUtils2;
import app.ad2.InterstitialAdCallback;
import app.adinit.AdSdkManager;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import java.util.List;

/**
 * QFQInteractionAd
 */
public class InteractionAd extends VideoCacheManager implements InterstitialAdCallback {

    /**
     * Created on the first showAd call and reused by later calls.
     */
    private TTAdNative adNative;
    /**
     * Set in onNativeExpressAdLoad, then read by onRenderSuccess, onAdDismiss and destroy; null
     * until an ad has loaded.
     */
    private TTNativeExpressAd expressAd;


    public InteractionAd(AdRequest adRequest, AdMetaInfo sourceInfo, Activity activity) {
        super(adRequest, sourceInfo, activity, false);
    }

    /**
     * The container argument is not used, because the ad is shown over the activity once rendering
     * succeeds.
     */
    @Override
    public void showAd(ViewGroup container, @NonNull final InteractionAdListener listener) {
        // Created here rather than in the constructor, so it is built from the activity held by
        // this instance.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        //流绑定
        this.reportTemplate = AdReportBuilder.create(adRequest, 3, getSourceInfo());
        // Only render type 1 (template) is supported; any other value fails with 2301 without
        // requesting an ad.
        if (getSourceInfo().getRenderType() == 1) {//模板渲染
            loadExpressAd(listener);
        } else {//不支持的渲染方式
            listener.onError(2301, "渲染方式异常");
        }
    }

    /**
     * 功能：插屏广告-模板广告申请
     */
    private void loadExpressAd(final InteractionAdListener listener) {
        // The result arrives through the callback below, so showAd returns before any ad exists.
        adNative.loadInteractionExpressAd(buildAdSlot(adRequest, getSourceInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                //数据上报
                reportEvent("QFQInteractionAd", "onError", message);
                //回调业务
                listener.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result counts as a failure with code 2300, the same code as an
                // SDK load error.
                if (ads == null || ads.size() == 0) {
                    listener.onError(2300, "插屏广告异常");
                    return;
                }
                // Only the first ad is used, which matches the single-ad count set in buildAdSlot.
                expressAd = ads.get(0);
                bindAdListener(expressAd, listener);//广告交互监听器
                // Showing waits for onRenderSuccess in bindAdListener, so the listener must be
                // bound before render() is called.
                expressAd.render();
            }
        });
    }

    /**
     * 功能：插屏广告-构建广告位
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String adId) {
        //个性化模板广告请求时，设置expressViewWidth和expressViewHeight
        AdSlot.Builder builder = new AdSlot.Builder();
        // The slot asks for one ad and fixes the image size at 640x320, whatever the interaction
        // type.
        builder.setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        int screenWidth = ScreenUtils2.getScreenWidth(getActivity());
        //dp
        int paddingHor = ScreenUtils2.dpToPx(getActivity(), 20.0F);
        // The view is the screen width minus 20dp of padding on each side, converted to dp; with a
        // 1080px screen and a density of 3, padding is 60px and the width is 960px, which is
        // 320dp.
        int expressViewWidth = ScreenUtils2.pxToDp(getActivity(), screenWidth - paddingHor * 2);
        // Interaction types other than 1, 2 and 3 leave the express view size unset.
        if (adRequest.getInteractionType() == 1) {//插屏1:1
            builder.setExpressViewAcceptedSize(expressViewWidth, expressViewWidth);
        } else {
            if (adRequest.getInteractionType() == 2) {//插屏2:3
                // The width is divided before multiplying, so odd widths lose a pixel; a width of
                // 320 gives 160*3=480, and 321 gives 480 as well.
                builder.setExpressViewAcceptedSize(expressViewWidth, (expressViewWidth / 2) * 3);
            } else {
                if (adRequest.getInteractionType() == 3) {//插屏3:2
                    // A width of 320 gives 320/3=106, then 106*2=212.
                    builder.setExpressViewAcceptedSize(expressViewWidth, (expressViewWidth / 3) * 2);
                }
            }
        }
        return builder.build();
    }

    /**
     * 功能：插屏广告-广告交互监听器
     */
    private void bindAdListener(TTNativeExpressAd ad, final InteractionAdListener listener) {
        //广告交互监听器
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent("QFQInteractionAd", "onAdShow", "");
                listener.onAdShow();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Shows the expressAd field rather than the rendered view, on the activity held by
                // this instance.
                expressAd.showInteractionExpressAd(getActivity());
            }

            // A render failure is reported to the listener with code 2300, the same code as a load
            // failure, but with a fill-succeeded, show-failed message.
            @Override
            public void onRenderFail(View view, String message, int code) {
                //数据上报
                reportEvent("QFQInteractionAd", "onRenderFail", message);
                //回调业务
                listener.onError(2300, "填充成功，展示失败");
            }

            // The ad is destroyed before the listener learns of the dismiss.
            @Override
            public void onAdDismiss() {
                //释放广告
                if (expressAd != null)
                    expressAd.destroy();
                //业务监听
                listener.onDismiss();
            }
        });
        //应用下载监听
        if (ad.getInteractionType() == 4) {
            // Download events are reported only for ads whose interaction type is 4; idle, active
            // and paused states are ignored.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    // The detail is sent as "fileName,appName".
                    reportEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", fileName, appName));
                }
            });
        }
    }

    @Override
    public void destroy() {
        // Calling this before any ad has loaded does nothing.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

}
