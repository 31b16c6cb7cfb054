/*
 * Loads one native feed ad through the GM mediation SDK and reports its clicks and exposures. The
 * constructor builds a report template and an AdCacheTrigger keyed by the source channel and ad
 * id. Both loadAd overloads hand the request to that trigger, passing this object as the delegate
 * whose loadAdAsync fetches the ad. If the mediation config has not loaded yet, they first wait
 * for the SDK's config callback. showAd attaches listeners that update the shared reportTemplate
 * with platform and eCPM before reporting.
 */
package app.ads;

import adsession.VideoCacheManager;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ads.ScreenUtils2;
import ads.StringUtils2;
import ads2.LoadCallback;
import app.ad2.AdAdapter;
import app.ad2.MainThreadAdCallback;
import app.adinit.AdSdkManager;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;
import prisalor.PrisaLorTracker;

import java.util.List;

/**
 * 通过聚合SDK加载的原生信息流广告
 */
public class NativeFeedAdLoader extends VideoCacheManager implements MainThreadAdCallback, AdAdapter, AdCacheTrigger.AdDelegate<GMNativeAd, MainThreadAdCallback.InteractionListener> {

    /**
     * Created once in the constructor; both loadAd overloads route requests through it.
     */
    private AdCacheTrigger loader;

    public NativeFeedAdLoader(AdRequest adRequest, AdMetaInfo adMetaInfo, Activity activity) {
        super(adRequest, adMetaInfo, activity, false);
        // Mutable template: onAdShow later fills in platform, code id and eCPM, so reports sent
        // after a show carry those values.
        this.reportTemplate = AdReportBuilder.create(adRequest, 0, getSourceInfo());
        String sdkName = getSourceInfo().getChannel();
        String slotId = getSourceInfo().getAdId();
        // A null slot id becomes an empty string, so the trigger always gets a non-null id.
        loader = new AdCacheTrigger<>(sdkName, 0, slotId != null ? slotId : "");
    }

    /**
     * Static accessor used inside the anonymous config callbacks to reach this instance's trigger.
     */
    public static AdCacheTrigger getLoader(NativeFeedAdLoader host) {
        return host.loader;
    }
    @Override
    public void notifyError(int code, String message, InteractionListener listener) {
        // The error is reported even when no listener is supplied; only the forwarding is skipped.
        reportEvent("QFQFeedAd", "onError", message);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void loadAd(@NonNull LoadCallback callback) {
        // 聚合SDK配置未加载完成时，等配置回调后再加载
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Each call registers a fresh callback, which unregisters itself in configLoad so that
            // one registration triggers one load.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(NativeFeedAdLoader.this).loadAd(NativeFeedAdLoader.this, callback);
                }
            });
        } else {
            loader.loadAd(this, callback);
        }
    }

    @Override
    public void notifyReady(ReadyCallback callback) {
        if (callback == null) {
            return;
        }
        // Fires onReady immediately when the config is already loaded, otherwise once after the
        // config callback; a null callback returns early.
        if (GMMediationAdSdk.configLoadSuccess()) {
            callback.onReady();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    callback.onReady();
                }
            });
        }
    }

    @Override
    public void showAd(GMNativeAd nativeAd, InteractionListener listener) {
        // Only attaches listeners; the caller receives the ad through listener.onAdShow at the end
        // of bindAdListener.
        bindAdListener(nativeAd, listener);
    }

    @Override
    public void loadAd(InteractionListener listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(NativeFeedAdLoader.this).loadAdForListener(NativeFeedAdLoader.this, listener);
                }
            });
        } else {
            loader.loadAdForListener(this, listener);
        }
    }


    @Override
    public void loadAdAsync(AdCacheTrigger.AdLoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd ad = new GMUnifiedNativeAd(getActivity(), getSourceInfo().getAdId());
        // Requests exactly one muted ad with bid notification, sized by converting the request's
        // pixel width and height to dp; download type is 0 when adPopConfirm is 0, otherwise 1.
        GMAdSlotNative gmAdSlotNative = new GMAdSlotNative.Builder()
                        .setAdStyleType(2)
                        .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                        .setImageAdSize(ScreenUtils2.pxToDp(getActivity(), adRequest.getAdWidth()), ScreenUtils2.pxToDp(getActivity(), adRequest.getAdHeight()))
                        .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                        .setAdCount(1)
                .setBidNotify(true)
                        .setMuted(true)
                        .build();
        ad.loadAd(gmAdSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first returned ad is passed on; an empty list is treated as a failure
                // with code 11000.
                if (ads.size() > 0) {
                    if (callback != null) {
                        callback.onLoaded(getSourceInfo().getAdId(), ads.get(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(11000, "没广告返回");
                    }
                }
            }
            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK code and message go into the text, e.g. code 20001 with message "no
                // fill" gives "onAdLoadedFail,20001,no fill", while the callback code stays 11000
                // on both failure paths.
                String msg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (callback != null) {
                    callback.onFailed(11000, msg);
                }
            }
        });
    }

    private void bindAdListener(GMNativeAd nativeAd, InteractionListener listener) {
        nativeAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                reportEvent("QFQFeedAd","onAdClicked", "");
                // The AdSdkManager trigger is sent only when show eCPM info exists; the click
                // report and listener call happen either way.
                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                if (showEcpm != null) {
                    String sdkName = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().onAdTriggered(sdkName, 0);
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                // All three stay null when the ad has no show eCPM info, and are passed on as null
                // below.
                String callPlatform = null;String callEcpm = null;String tid = null;
                if(showEcpm != null) {
                    callPlatform = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id go into the template only for a non-blank platform, but
                    // eCPM is set whenever eCPM info exists, even if its value is null.
                    if (!StringUtils2.isBlank(callPlatform)) {
                        reportTemplate.platform(callPlatform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    tid = showEcpm.getRequestId();
                    String ecpm = showEcpm.getPreEcpm();
                    callEcpm = ecpm;
                    reportTemplate.ecpm(callEcpm);
                }

                // The same session key is used for the exposure record and the show report, so the
                // two can be matched.
                String sessionKey = getOrCreateSessionId(callPlatform, tid);
                PrisaLorTracker.getInstance().recordExposure(sessionKey, 5, callEcpm, callPlatform);
                reportAdEvent("QFQFeedAd","onAdShow", "", sessionKey);
            }


        });
        // Called right after the listener is attached, before the SDK reports an exposure, handing
        // the ad to the caller.
        if (listener != null) {
            listener.onAdShow(nativeAd);
        }
    }

    /**
     * Ignores every argument and returns a fixed constant.
     */
    public static float defaultScale(long seed, int flags, String tag, long extra) {
        return 0.914604F;
    }
}
