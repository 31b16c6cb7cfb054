/*
 * Implements the AdService contract by turning AdParams into calls on AdManager, SplashManager,
 * AdSdkFacade and AdHelper, then relaying each loader event to the caller's callback type. Most
 * entry points first check params.isInvalid(), and view-based ones also reject a null container;
 * on failure they report through the callback and return. Otherwise they build an AdRequest, get a
 * loader from a factory, and map its events one by one onto the caller's listener. Video paths end
 * through onResponse, and most of their failures pass ServiceManager's isDebugIgnoreAd() as the
 * result flag. Banner and feed loaders are destroyed when a ComponentActivity host reaches
 * ON_DESTROY, and cacheable banners are kept in a map for reuse.
 */
package plib.core.common_main.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdCacheInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.loader.manager.AdManager;
import app.sdk.core.splash.SplashManager;

import callback.AdCallback;
import ad.callback.TextResultCallback;

import ads.core.AdHelper;

import app.permission.StateListener;

import ads.ScreenUtils2;

import app.ad2.AdLoadCallback;
import app.ad2.BannerAd;
import app.ad2.BannerAdCallback;
import app.ad2.DialogAdCallback;
import app.ad2.FullInterstitialAdapter;
import app.ad2.InterstitialAdCallback;
import app.ad2.AdSdkFacade;
import app.ad2.AdView;
import app.ad2.RewardAdCallback;

import ad.callback.AdDialogInfo;
import ad.AdParams;

import sdk.service.AdService;
import sdk.service.AdStubUtils;
import sdk.service.ServiceManager;

import callback.RewardVideoListener;
import callback.FullScreenVideoListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class PubAdLoaderService implements AdService {
    private final String className = getClass().getSimpleName();
    /**
     * Cacheable banner instances, keyed by the decimal string of params.hashCode(). Entries are
     * added only in loadBannerAd, and the ON_DESTROY observer registered for an instance removes
     * it again.
     */
    private Map<String, BannerAd> bannerLoaderMap = new HashMap<>();

    /**
     * Returns true when the activity is null, finishing or destroyed, so a true result means the
     * activity cannot host an ad.
     */
    private boolean isActivityAlive(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public String getName() {
        return AdStubUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void initAd(Context context, String adCode, AdCallback.NotNull listener) {
        if (listener != null) {
            // Every call with a non-null listener adds a new wrapper to the SplashManager
            // singleton, and none is removed here. The wrapper is added before startSplash runs,
            // so it is already in place for whatever that call reports.
            SplashManager.getInstance().addCallback(new StateListener() {
                @Override
                public void onStateChanged(int state) {
                    listener.onStateChanged(state);
                }

                @Override
                public void onCallback(String action, String msg, String error) {
                    listener.onCallback(action, msg, error);
                }
            });
        }
        SplashManager.startSplash(context, adCode);
    }

    @Override
    public void loadPodAd(AdParams params) {
        // Invalid params end the preload silently, because this method has no callback to report
        // to.
        if (params.isInvalid()) {
            return;
        }
        String logStr = "loadPodAd:" + params.getAdCode();
        // Preloading passes the pod config along with the activity and ad code. Nothing is shown
        // here.
        AdManager.preloadAd(params.getActivity(), params.getAdCode(), params.getPodConfig());
    }

    @Override
    public void handleAdEvent(Activity activity, String adCode, AdDialogInfo event, TextResultCallback callback) {
        // Only a live activity gets the pop window; a null, finishing or destroyed one falls
        // through to the empty result below.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The pop window receives the event type and the event's whole toString() form, so
            // event must be non-null on this path.
            AdManager.loadPopWindow(activity, adCode, event.getType(), event.toString(), result -> {
                if (callback != null) {
                    callback.onResult(result);
                }
            });
            return;
        }
        if (callback != null) {
            // A dead or null activity still completes the callback, with an empty string as the
            // result, so callers always hear back once.
            callback.onResult("");
        }
    }

    @Override
    public void showInteractionAd(AdParams params, AdCallback.SimpleAdCallback callback) {
        // Invalid params report error 404 and then set the ad visibility flag to false, in that
        // order.
        if (params.isInvalid()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.setAdVisible(false);
            }
            return;
        }

        AdManager.loadInteractionAd(
                params.getActivity(),
                params.getInteractionType(),
                params.getAdCode(),
                params.isAutoClose(),
                new InterstitialAdCallback.InteractionAdListener() {

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            // Dismissal sets the visibility flag to true; only the error paths set
                            // it to false.
                            callback.setAdVisible(true);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                            callback.setAdVisible(false);
                        }
                    }
                }
        );
    }

    @Override
    public void loadBannerAd(AdParams params, AdCallback.BannerListener listener) {
        ViewGroup container = params.getContainer();
        // Both an invalid activity and a missing container end here, because show needs a
        // container to attach the banner to.
        if (params.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        String logStr = "loadBannerAd:" + params.getAdCode();
        // 构造广告请求
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(params.getAdCode())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(params.getActivity()), 0)
                .userId(AdHelper.getMemberId())
                .build();
        // Stays true for new instances, so each freshly created banner gets one lifecycle
        // observer.
        boolean needSetListener = true;
        BannerAd bannerAd;
        // Caching only applies when params say so. Params with the same hashCode() share one
        // BannerAd instance across calls.
        if (params.isCacheable()) {
            String key = String.valueOf(params.hashCode());
            if (bannerLoaderMap.containsKey(key)) {
                bannerAd = bannerLoaderMap.get(key);
                // The cached banner is destroyed before show runs on the same instance again, so
                // the previous ad is torn down before the new one attaches. No further observer is
                // added for a reused instance; only the one registered at creation, if any, will
                // remove it from the map.
                bannerAd.destroy();
                // 复用缓存的实例时不再注册生命周期监听
                needSetListener = false;
            } else {
                // A null from the factory is not stored, so the next call with the same params
                // tries to create the banner again.
                bannerAd = AdSdkFacade.getInstance().createBannerAd(adRequest, params.getActivity());
                if (bannerAd != null) {
                    bannerLoaderMap.put(key, bannerAd);
                }
            }
        } else {
            bannerAd = AdSdkFacade.getInstance().createBannerAd(adRequest, params.getActivity());
        }
        // A null here means the factory failed on either the cached or the uncached path. It is
        // reported as 404 before anything is shown.
        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        bannerAd.show(params.getContainer(), new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
                // With isCloseOnDismiss set, closing also empties the whole container, including
                // any other views in it, after the listener has been told.
                if (params.isCloseOnDismiss()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
        // Only ComponentActivity hosts expose a Lifecycle. Banners in other activities are never
        // destroyed here and, if cached, stay in the map.
        if (needSetListener && params.getActivity() instanceof ComponentActivity) {
            BannerAd shownBannerAd = bannerAd;
            ((ComponentActivity) params.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself first, so it fires only once per
                        // registration.
                        source.getLifecycle().removeObserver(this);
                        if(shownBannerAd != null){
                            shownBannerAd.destroy();
                        }
                        // values().remove drops one mapping whose value equals this instance. For
                        // an uncached banner nothing matches, and the map is left unchanged.
                        bannerLoaderMap.values().remove(shownBannerAd);
                        String sizeLog = "bannerAdLoaderMap size:" + bannerLoaderMap.size();
                    }
                }
            });
        }
        // Called after show has been started, whatever the outcome of the load.
        bindView(params.getContainer());
    }

    @Override
    public void loadNativeFeed(AdParams params, AdCallback.NativeAdListener listener) {
        String logStr = "loadNativeFeed:" + params.getAdCode();
        Activity activity = params.getActivity();
        ViewGroup container = params.getContainer();
        if (params.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Passes slot type, the clean-view flag and the expected width and height straight
        // through; this method builds no AdRequest.
        AdManager.loadNativeFeedInternal(activity, params.getSlotType(),
                container, params.isCleanView(), params.getExpectedWidth(),
                params.getExpectedHeight(), params.getAdCode(),
                new QfqAdLoader.QfqNativeFeedCallback() {

                    @Override
                    public void onAdError(int code, String error) {
                        if (listener != null) {
                            listener.onError(code, error);
                        }
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public <T> void onAdShow(T ad) {
                        if (listener != null) {
                            // The ad is cast to GMNativeAd, so a show event carrying any other
                            // type throws ClassCastException. The cast only happens when a
                            // listener is set.
                            GMNativeAd gmNativeAd = (GMNativeAd) ad;
                            // The listener gets two show calls in this order: first interaction
                            // type and action text, then the raw ad object.
                            listener.onAdShow(gmNativeAd.getInteractionType(), gmNativeAd.getActionText());
                            listener.onAdShow(ad);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }
                });
    }

    @Override
    public void loadExpress(AdParams params, AdCallback.FeedAdListener listener) {
        Activity activity = params.getActivity();
        ViewGroup container = params.getContainer();
        if (params.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // 未配置广告位时使用页面类名
        String adCode = TextUtils.isEmpty(params.getAdCode()) ? activity.getClass().getSimpleName() : params.getAdCode();
        String logStr = "loadFeed:" + (adCode);
        // 广告宽度：屏幕宽度 - 76dp
        int width = ScreenUtils2.getScreenWidth(activity);
        // Width is screen width minus 76dp in pixels. For example, if dpToPx returns 228 for 76dp,
        // a 1080-pixel screen gives a width of 852. The height is again 0.
        width = width - ScreenUtils2.dpToPx(activity, 76.0F);
        // 构造广告请求
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .userId(AdHelper.getMemberId())
                .build();

        BannerAdCallback bannerAdCallback;
        // The "WithExtra" factory is chosen only when both the extra key and the extra value are
        // non-empty; one empty string falls back to the plain feed.
        if (!TextUtils.isEmpty(params.getExtraKey()) && !TextUtils.isEmpty(params.getExtraValue())) {
            bannerAdCallback = AdSdkFacade.getInstance().createFeedAdWithExtra(adRequest, activity);
        } else {
            bannerAdCallback = AdSdkFacade.getInstance().createFeedAd(adRequest, activity);
        }
        if (bannerAdCallback == null) {
            if (null != listener) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }
        // The user token is passed as the last argument of show, after the listener.
        bannerAdCallback.show(container, new BannerAdCallback.AdViewListener() {
            @Override
            public void onAdShow() {
                if (null != listener) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // With isCleanView set, a click clears the container before the listener hears
                // about the click.
                if (params.isCleanView()) {
                    container.removeAllViews();
                }
                if (null != listener) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // The retry re-enters loadExpress from the top with the same params object. It
                // builds a new request, adds another lifecycle observer and calls bindView again.
                // No error reaches the listener while isRetryOnFail() stays true.
                if (params.isRetryOnFail()) {
                    // 失败时改用备用广告位重试
                    params.useBackupCode("backup", "backup");
                    loadExpress(params, listener);
                } else {
                    if (null != listener) {
                        listener.onError(code, message);
                    }
                }
            }
        }, params.getUserToken());
        bindView(params.getContainer());
        // Each successful call, including each retry, registers its own observer, so each loader
        // is destroyed when the host reaches ON_DESTROY.
        if (activity instanceof ComponentActivity) {
            BannerAdCallback feedAdLoader = bannerAdCallback;
            ComponentActivity componentActivity = (ComponentActivity) activity;
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        feedAdLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * 带弹窗的视频广告，弹窗内容以JSON传入
     *
     * @param params
     * @param callback
     */
    @Override
    public void loadVideo(AdParams params, AdCallback.Callback callback) {
        // Invalid params skip the dialog and answer at once, with isDebugIgnoreAd() as the result
        // flag.
        if (params.isInvalid()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isDebugIgnoreAd(), null);
            }
            return;
        }
        String logStr = "loadVideoWithDialog:" + params.getAdCode();
        int dialogType = params.getDialogType();
        // The dialog payload always holds adConfig and accountInfo. Type 1 adds a textInfo object;
        // type 2 adds top-level text1 and text2. Any other type gets neither.
        JSONObject dialogData = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            adConfig.put("time", 3);
            adConfig.put("adType", params.getAdType());
            adConfig.put("adCode", params.getAdCode());
            dialogData.put("adConfig", adConfig);
            if (dialogType == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", params.getPreDesc());
                textInfo.put("number", params.getNumber());
                textInfo.put("unit", params.getUnit());
                dialogData.put("textInfo", textInfo);
            } else if (dialogType == 2) {
                dialogData.put("text1", params.getText1());
                dialogData.put("text2", params.getText2());
            }
            JSONObject accountInfo = new JSONObject();
            // Builds the account line from the current count. For example, a count of 12345 prints
            // 12345, then 12345 / 10000 to one decimal (1.2), with fixed characters between and
            // after. Locale.ENGLISH keeps the decimal point a period.
            int coin = ServiceManager.getLifecycleService().getCount();
            accountInfo.put("accountDesc",
                    String.format(Locale.ENGLISH, "%d\u2248%.1f\u5143", coin, coin / 10000.0F));
            dialogData.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loader is released on both close and error, before the callback runs, so it is not
        // reused after either event.
        DialogAdCallback dialogAd = AdHelper.createAdLoader();
        dialogAd.show(params.getActivity(), dialogType, dialogData.toString(), new DialogAdCallback.DialogListener() {
            @Override
            public void onDialogClose() {
                dialogAd.release();
                if (callback != null) {
                    // Closing the dialog always counts as success, with no reward name.
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onError(String msg) {
                String errorLog = "onDialogError:[msg=" + msg + "]";
                dialogAd.release();
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isDebugIgnoreAd(), null);
                }
            }
        });
    }

    @Override
    public void showFullscreenAd(AdParams adParams, AdCallback.Callback callback) {
        if (adParams.isInvalid()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isDebugIgnoreAd(), null);
            }
            return;
        }
        String adCode = adParams.getAdCode();
        String logStr = "loadFullscreenVideo:" + (adCode);
        // 构造广告请求
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(adParams.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        AdLoadCallback fullScreenVideoAdLoader;
        // As in loadExpress, both extras must be non-empty to pick the "WithExtra" factory.
        if (!TextUtils.isEmpty(adParams.getExtraKey()) && !TextUtils.isEmpty(adParams.getExtraValue())) {
            fullScreenVideoAdLoader = AdSdkFacade.getInstance().createFullScreenAdWithExtra(adRequest, adParams.getActivity());
        } else {
            fullScreenVideoAdLoader = AdSdkFacade.getInstance().createFullScreenAd(adRequest, adParams.getActivity());
        }
        // A null loader answers at once with isDebugIgnoreAd() as the result flag.
        if (fullScreenVideoAdLoader == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isDebugIgnoreAd(), null);
            }
            return;
        }
        fullScreenVideoAdLoader.load(new FullScreenVideoListener() {
            @Override
            public void onAdVideoBarClick() {
                // Each override calls super first, then forwards the event to the caller.
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose(String rewardName) {
                super.onAdClose(rewardName);
                if (callback != null) {
                    // Only the close event reports success; it carries the reward name the loader
                    // supplies.
                    callback.onResponse(true, rewardName);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    // Skipping reports onVideoBarDismiss only. The final response still comes from
                    // the close or error path.
                    callback.onVideoBarDismiss();
                }
            }

            @Override
            public void onAdShow(String message) {
                super.onAdShow(message);
                if (callback != null) {
                    callback.onVideoBarMessage(message);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // The retry swaps in the backup codes and restarts showFullscreenAd from the top.
                // The caller hears nothing while isRetryOnFail() stays true.
                if (adParams.isRetryOnFail()) {
                    // 失败时改用备用广告位重试
                    adParams.useBackupCode("backup", "backup");
                    showFullscreenAd(adParams, callback);
                } else if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isDebugIgnoreAd(), null);
                }
            }
        }, adParams.getUserToken());
    }

    /**
     * 按参数选择混合视频、全屏视频或激励视频
     */
    @Override
    public void showVideoAd(AdParams adParams, AdCallback.Callback callback) {
        // The checks run in order: isMixVideo wins over isFullScreen, and everything else goes to
        // loadRewardVideo.
        if (adParams.isMixVideo()) {
            // Mix video is checked first, so params with both isMixVideo and isFullScreen set take
            // this path.
            loadMixVideo(adParams, callback);
        } else if (adParams.isFullScreen()) {
            showFullscreenAd(adParams, callback);
        } else {
            loadRewardVideo(adParams, callback);
        }
    }

    @Override
    public void loadMixVideo(AdParams params, AdCallback.Callback callback) {
        if (params.isInvalid()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isDebugIgnoreAd(), null);
            }
            return;
        }
        String logMsg = "loadMixVideo:" + params.getAdCode();
        AdView mixVideoAd = AdSdkFacade.getInstance().createMixVideoAd(
                params.getActivity(),
                params.getAdCode(),
                params.getMixType()
        );
        if (mixVideoAd == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isDebugIgnoreAd(), null);
            }
            return;
        }
        mixVideoAd.loadAd(new AdView.LoadCallback() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Errors here answer false directly, not isDebugIgnoreAd().
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoBarDismiss();
                }
            }

            @Override
            public void onAdShow(AdCacheInfo mAdCacheInfo) {
                String logMsg = "loadMixVideo adClose:" + QfqStringUtil.toJson(mAdCacheInfo);
                if (callback != null) {
                    // On show the result is true, and it carries the ad code that was actually
                    // shown, not the requested one.
                    callback.onResponse(true, mAdCacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdClose(String msg) {
                if (callback != null) {
                    // Close only forwards its message as a bar message. The success response was
                    // already sent when the ad was shown.
                    callback.onVideoBarMessage(msg);
                }
            }
        }, params.getUserToken());
    }

    @Override
    public void loadRewardVideo(AdParams params, AdCallback.Callback callback) {
        if (params.isInvalid()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isDebugIgnoreAd(), null);
            }
            return;
        }
        String uuid = params.getAdCode();
        String logStr = "loadRewardVideo:" + params.getAdCode();
        // 构造广告请求
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(uuid)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(params.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardAdCallback rewardVideoAdLoader;
        if (!TextUtils.isEmpty(params.getExtraKey()) && !TextUtils.isEmpty(params.getExtraValue())) {
            // Unlike the feed and full-screen paths, the extra key and value are passed to the
            // factory along with the request.
            rewardVideoAdLoader = AdSdkFacade.getInstance().createRewardAdWithExtra(adRequest,
                    params.getExtraKey(),
                    params.getExtraValue(),
                    params.getActivity());
        } else {
            rewardVideoAdLoader = AdSdkFacade.getInstance().createRewardAd(adRequest, params.getActivity());
        }
        if (rewardVideoAdLoader == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isDebugIgnoreAd(), null);
            }
            return;
        }
        rewardVideoAdLoader.load(new RewardVideoListener() {
            @Override
            public void onError(int rewardVerify, String error, String backupAdCode, String backupPartnerCode) {
                super.onError(rewardVerify, error, backupAdCode, backupPartnerCode);
                // 有备用广告位时重试
                if (params.isRetryOnFail() && !TextUtils.isEmpty(backupAdCode) && !TextUtils.isEmpty(backupPartnerCode)) {
                    // The backup codes replace the params' codes before the recursive call, so the
                    // new request is built from them.
                    params.useBackupCode(backupAdCode, backupPartnerCode);
                    loadRewardVideo(params, callback);
                } else if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isDebugIgnoreAd(), null);
                }
            }

            @Override
            public void onAdClose(String rewardName) {
                super.onAdClose(rewardName);
                if (callback != null) {
                    callback.onResponse(true, rewardName);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoBarDismiss();
                }
            }

            @Override
            public void onAdShow(String message) {
                super.onAdShow(message);
                if (callback != null) {
                    callback.onVideoBarMessage(message);
                }
            }

            @Override
            public void onAdEvent(int code, String message) {
                // Every ad event also sends a response with isDebugIgnoreAd() as the flag,
                // separate from the true response sent on close.
                super.onAdEvent(code, message);
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isDebugIgnoreAd(), null);
                }
            }

        }, params.getUserToken());
    }

    @Override
    public void loadFullInteractionAd(AdParams adParams, AdCallback.SimpleAdCallback callback) {
        // Failure order is always onError, then onClose(false), the same as showInteractionAd.
        if (adParams.isInvalid()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.setAdVisible(false);
            }
            return;
        }
        // 构造广告请求
        String adCode = adParams.getAdCode();
        String logStr = "loadFullInteraction:" + adCode;
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .build();
        // The request asks for 1080 by 1920 and carries no orientation.
        FullInterstitialAdapter fullInterstitialAdapter = AdSdkFacade.getInstance().createFullInteractionAd(adRequest, adParams.getActivity());
        if (fullInterstitialAdapter == null) {
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.setAdVisible(false);
            }
            return;
        }
        fullInterstitialAdapter.show(adParams.getContainer(), new FullInterstitialAdapter.FullInterstitialListener() {
            @Override
            public void onAdShow() {
                String logMsg = "loadFullInteraction onAdShow:" + adCode;
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.setAdVisible(true);
                }
            }

            @Override
            public void onError(int code, String message, String backupAdCode, String backupPartnerCode) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.setAdVisible(false);
                }
            }
        });
    }

    @Override
    public void loadDrawFeed(AdParams params, AdCallback.FeedAdListener callback) {
        ViewGroup container = params.getContainer();
        if (params.isInvalid() || container == null) {
            if (null != callback) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        int cpuType = params.getCpuType();
        String cpuCode = params.getCpuCode();
        // Only error and show events are forwarded, so this listener never receives clicks from
        // this path.
        AdManager.loadCpuAdInternal(params.getActivity(), container, cpuCode, cpuType, new QfqAdLoader.QfqCpuAdCallback() {

            @Override
            public void onAdError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onAdShow() {
                if (null != callback) {
                    callback.onAdShow();
                }
            }

        });
        // Called after the load has been started, as in the banner and express paths.
        bindView(params.getContainer());
    }

    @Override
    public void bindView(View view) {
    }
}
