/*
 * Static entry points that load and show ads and popup dialogs for an activity. Each format builds
 * an AdRequest from an ad code or an AdRequestConfig, asks the AdSdkFacade singleton for a loader,
 * and forwards the loader's events to the caller's callback. The interstitial, full-screen video,
 * rewarded video and feed paths can retry once after an error, with changed user and custom data
 * on the config. Popup dialogs and their pending result callbacks are kept in static maps keyed by
 * activity class and tag. For banners, feeds and tagged dialogs, observers on ON_DESTROY of a
 * ComponentActivity release the loaders and dialogs.
 */
package app.ad.loader.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import sdk.service.ServiceManager;

import ads.core.AdHelper;

import ad.callback.AdRequestConfig;
import ad.callback.AdResponseCallback;
import ad.callback.AbstractAdShowListener;
import callback.FeedAdCallbackWrapper;
import callback.FeedClickCallback;
import ad.callback.AdShowListener;
import callback.FullScreenVideoListener;
import ad.callback.AdEventListener;
import ad.callback.TextResultCallback;
import ad.callback.AdDialogInfo;
import callback.RewardVideoListener;
import ad.callback.TextAdResponseCallback;
import ad.callback.VideoCompleteCallback;
import ad.callback.VideoShowCallback;

import app.ad2.ActivityDialogCallback;
import app.ad2.AdLoadCallback;
import app.ad2.AdSdkFacade;
import app.ad2.BannerAd;
import app.ad2.BannerAdCallback;
import app.ad2.DialogAdCallback;
import app.ad2.FullInterstitialAdapter;
import app.ad2.InterstitialAdCallback;
import app.ad2.MainThreadAdCallback;
import app.ad2.RewardAdCallback;
import app.ad2.SplashAdCallback;
import app.util3.AdCacheUtil;

import ads.ScreenUtils2;
import app.util3.ScreenStateHelper;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告管理器
 */
public class AdManager {
    private static final String TAG = "tlsvkoc3";
    /**
     * Tagged popup dialogs, keyed by the activity's full class name followed by the tag, so
     * reopening a tag in the same activity class reuses one dialog. Entries are added only by
     * loadPopWindow and removed only by its ON_DESTROY observer.
     */
    private static Map<String, ActivityDialogCallback> loaderMap = new HashMap<>();
    /**
     * Result callbacks for popups waiting for an answer, keyed by tag plus the config string's
     * hash code. An entry is removed once its callback has been given a result.
     */
    private static Map<String, TextResultCallback> callbackMap = new HashMap<>();
    /**
     * Full class names of activities that already have the popup-cleanup lifecycle observer, so
     * that observer is added once per class. Only the keys are used; every value is an empty
     * string.
     */
    private static Map<String, String> observedActivities = new HashMap<>();

    /**
     * Returns the live map itself, so a caller that changes it changes the state loadPopWindow
     * relies on.
     */
    public static Map getObservedActivities() {
        return observedActivities;
    }

    public static Map getCallbackMap() {
        return callbackMap;
    }

    /**
     * Returns the live dialog map, not a copy.
     */
    public static Map getLoaderMap() {
        return loaderMap;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Wraps the code in a fresh config whose other options keep their defaults, so the loader
     * choice in loadFullScreenVideoAd takes the plain path unless a later retry fills in user and
     * custom data.
     */
    public static void loadFullScreenVideoById(@NonNull Activity activity, @NonNull String codeId, @NonNull AdResponseCallback callback) {
        loadFullScreenVideoAd(activity, new AdRequestConfig().setAppId(codeId), callback);
    }

    /**
     * Picks the format by the flag: true goes to the full-screen video path, false to the rewarded
     * video path, with the same code and callback.
     */
    public static void loadVideo(@NonNull Activity activity, boolean portraitVideo, @NonNull String codeId, @NonNull AdResponseCallback callback) {
        if (portraitVideo) {
            loadFullScreenVideoById(activity, codeId, callback);
        } else {
            loadRewardedVideoById(activity, codeId, callback);
        }
    }

    /**
     * Passes width 0, so loadNativeFeedInternal derives the width from the screen; the given
     * height is used as is when it is above 0.
     */
    public static void loadFeedAd(Activity activity, int type, ViewGroup container, boolean clearAdPanelOnClick, int height, @NonNull String codeId, @NonNull QfqAdLoader.QfqFeedCallback callback) {
        loadNativeFeedInternal(activity, type, container, clearAdPanelOnClick, 0, height, codeId, callback);
    }

    /**
     * Shows an untagged popup with no result callback, so a new dialog is created each time and
     * dismissed when it closes.
     */
    public static void showPopWindow(Activity activity, AdDialogInfo popWindowInfo) {
        loadPopWindowWithConfig(activity, null, popWindowInfo, null);
    }

    /**
     * Fixes the cpuAppId argument to 1022 for this entry point; callers who need another value use
     * loadCpuAdInternal.
     */
    public static void loadCpuAd(Activity activity, ViewGroup adContainer, String ecpId, @NonNull QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAdInternal(activity, adContainer, ecpId, 1022, callback);
    }

    /**
     * Sends width 0 and goes through loadFeedAdWithHeight, so the width is screen-derived and the
     * ad is removed when clicked.
     */
    public static void loadFeedAdWithWidth(Activity activity, int type, ViewGroup container, int height, @NonNull String codeId, @NonNull QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithHeight(activity, type, container, 0, height, codeId, callback);
    }

    /**
     * Template type 5 selects the full-screen video loader; every other value loads a rewarded
     * video.
     */
    public static void loadAdWithType(@NonNull Activity activity, int templateType,
                                      @NonNull String codeId, @NonNull AdResponseCallback callback) {
        loadVideo(activity, templateType == 5, codeId, callback);
    }

    /**
     * 预加载广告
     */
    public static void preloadAd(@NonNull Activity activity, @NonNull String adCode, boolean isVertical) {
        // Delegates straight to AdCacheUtil's default full-screen preload for this code; the
        // orientation flag does not reach that call.
        AdCacheUtil.loadFullscreenDefault(activity, adCode);
    }

    /**
     * 加载插屏广告，加载失败且未设置 userId 时以 back_channel 重试一次
     *
     * @param activity        Activity
     * @param interactionType 插屏类型
     * @param config          广告配置
     * @param l               广告回调，可能为null
     */
    public static void loadInteractionAdWithFallback(@NonNull Activity activity, int interactionType,
                                                     @NonNull AdRequestConfig config, InterstitialAdCallback.InteractionAdListener l) {
        // The code is read once from the config; a retry builds its request again from the same
        // config object.
        final String[] adCodeIds = new String[1];
        adCodeIds[0] = config.getAppId();

        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adConfig = adBuilder
                .adCode(adCodeIds[0])
                .interactionType(interactionType).build();

        // The retry loader is used only when both user id and custom data are non-empty. After the
        // back_channel retry sets only the user id, an empty custom data still keeps the plain
        // loader.
        InterstitialAdCallback loader = TextUtils.isEmpty(config.getUserId()) || TextUtils.isEmpty(config.getCustomData()) ?
                AdSdkFacade.getInstance().loadInteractionAd(adConfig, activity) :
                AdSdkFacade.getInstance().retryInteractionAd(adConfig, activity);
        // A missing loader ends the call with code 404 and no retry; the back_channel retry runs
        // only from the show listener's error path.
        if (loader == null) {
            if (l != null) {
                l.onError(404, "no adloader");
            }
            return;
        }
        // The show listener relays show, click and dismiss as they come, and only errors are
        // intercepted for the retry.
        loader.showAd(null, new InterstitialAdCallback.InteractionAdListener() {
            @Override
            public void onAdShow() {
                if (l != null) l.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (l != null) l.onAdClicked();
            }

            @Override
            public void onDismiss() {
                if (l != null) l.onDismiss();
            }

            // On the first error with an empty user id, the config's user id becomes back_channel
            // and the whole load runs again. The second error then has a non-empty user id and
            // reaches the caller, so at most one retry happens. A config that arrives with a user
            // id is never retried.
            @Override
            public void onError(int code, String msg) {
                if (TextUtils.isEmpty(config.getUserId())) {
                    config.setUserId("back_channel");
                    loadInteractionAdWithFallback(activity, interactionType, config, l);
                } else if (l != null) l.onError(code, msg);
            }
        });
    }

    /**
     * 加载插屏广告，不关心回调结果
     *
     * @param activity        Activity
     * @param templateType    插屏类型
     * @param codeId          广告位ID
     * @param useCodeActivity 是否通过独立页面展示
     */
    public static void loadInteractionAdDefault(@NonNull Activity activity, int templateType,
                                                @NonNull String codeId, boolean useCodeActivity) {
        // Every event is ignored, so failures on both the plain and the fallback attempt are
        // silent; with useCodeActivity true the listener is not used at all.
        loadInteractionAd(activity, templateType, codeId, useCodeActivity, new InterstitialAdCallback.InteractionAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * 加载全屏视频
     *
     * @param activity 上下文
     * @param config   广告配置
     * @param listener 回调
     */
    public static void loadFullScreenVideoAd(Activity activity, AdRequestConfig config, AdResponseCallback listener) {
        // Null activity or config is reported as a failed response right away, with no loader
        // created.
        if (activity == null || config == null) {
            if (listener != null) listener.onResponse(false, null);
            return;
        }
        String codeId = config.getAppId();
        // The slot's user id always comes from AdHelper.getMemberId(). config.getUserId() only
        // decides which loader method is used.
        AdRequest adConfig = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(
                        config.isLandscape() ?
                                AdRequest.VIDEO_ORIENTATION_VERTICAL :
                                AdRequest.VIDEO_ORIENTATION_HORIZONTAL
                )
                .build();
        // The extra-data loader is chosen only when both user id and custom data are non-empty. On
        // a first call they are usually empty; after the error retry below, both are backup, so
        // the second attempt takes the other loader.
        AdLoadCallback loader = TextUtils.isEmpty(config.getUserId()) || TextUtils.isEmpty(config.getCustomData()) ?
                AdSdkFacade.getInstance().createFullScreenAd(adConfig, activity) :
                AdSdkFacade.getInstance().createFullScreenAdWithExtra(adConfig, activity);
        // A missing loader is a plain failure and does not go through the retry in onError.
        if (loader == null) {
            if (listener != null) listener.onResponse(false, null);
            return;
        }
        // Success is reported only when the ad closes, with the close response; show and skip
        // events go to the extra callback interfaces the listener implements.
        loader.load(new FullScreenVideoListener() {
            @Override
            public void onAdClose(String response) {
                super.onAdClose(response);
                if (listener != null) listener.onResponse(true, response);
            }

            // The listener's type decides what it hears: a VideoShowCallback gets onVideoShow,
            // otherwise a TextAdResponseCallback gets the script text, and a listener implementing
            // both gets only onVideoShow.
            @Override
            public void onAdShow(String script) {
                super.onAdShow(script);
                if (listener != null) {
                    if (listener instanceof VideoShowCallback) ((VideoShowCallback) listener).onVideoShow();
                    else if (listener instanceof TextAdResponseCallback)
                        ((TextAdResponseCallback) listener).onTextResponse(script);
                }
            }

            // Skipping the video is what counts as completion for the full-screen format, unlike
            // the rewarded path, which uses reward verification.
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null && listener instanceof VideoCompleteCallback)
                    ((VideoCompleteCallback) listener).onVideoComplete();
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            // With enableRewardTip set, the first error clears the flag, sets both user id and
            // custom data to backup and loads again; the cleared flag makes the next error final,
            // so only one retry happens. The config object is changed in place, so reusing it
            // afterwards starts without that retry.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (config.isEnableRewardTip()) {
                    config.setEnableRewardTip(false);
                    config.setUserId("backup");
                    config.setCustomData("backup");
                    loadFullScreenVideoAd(activity, config, listener);
                } else {
                    if (listener != null) listener.onResponse(false, null);
                }
            }
        });
    }

    /**
     * 加载激励视频
     *
     * @param activity 上下文
     * @param codeId   广告位
     * @param listener 回调
     */
    public static void loadRewardedVideoById(Activity activity, String codeId, AdResponseCallback listener) {
        loadRewardedVideo(activity, new AdRequestConfig().setAppId(codeId), listener);
    }

    /**
     * 弹窗（带配置）
     *
     * @param activity 上下文
     * @param tagName  弹窗标签
     * @param base     弹窗配置
     * @param callback 弹窗结果回调
     */
    public static void loadPopWindowWithConfig(Activity activity, String tagName, AdDialogInfo base,
                                               TextResultCallback callback) {
        loadPopWindow(activity, tagName, base.getType(), base.toString(), callback);
    }

    /**
     * 加载激励广告，全屏
     *
     * @param activity 上下文
     * @param base     广告配置
     * @param listener 回调，可能为null
     */
    public static void loadRewardedVideo(Activity activity, AdRequestConfig base, AdResponseCallback listener) {
        // Same guard as the full-screen path: missing activity or config is a failed response
        // before any request is built.
        if (activity == null || base == null) {
            if (listener != null) listener.onResponse(false, null);
            return;
        }
        String codeId = base.getAppId();
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adConfig = adBuilder
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(base.getVideoOrientation())
                .build();
        // With both user id and custom data set, they are passed to the extra-data reward loader;
        // this is the path the error retry below leads to.
        RewardAdCallback loader = TextUtils.isEmpty(base.getUserId()) || TextUtils.isEmpty(base.getCustomData()) ?
                AdSdkFacade.getInstance().createRewardAd(adConfig, activity) :
                AdSdkFacade.getInstance().createRewardAdWithExtra(adConfig, base.getCustomData(),
                        base.getUserId(), activity);
        if (loader == null) {
            if (listener != null) listener.onResponse(false, null);
            return;
        }
        // The second argument is the config's visible flag, passed to the loader along with the
        // listener.
        loader.load(new RewardVideoListener() {
            @Override
            public void onAdClose(String response) {
                super.onAdClose(response);
                if (listener != null) listener.onResponse(true, response);
            }

            @Override
            public void onAdShow(String script) {
                super.onAdShow(script);
                if (listener != null) {
                    if (listener instanceof VideoShowCallback) ((VideoShowCallback) listener).onVideoShow();
                    else if (listener instanceof TextAdResponseCallback)
                        ((TextAdResponseCallback) listener).onTextResponse(script);
                }
            }

            // A verified reward means the video was watched to the end (a skip is not).
            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (listener != null && listener instanceof VideoCompleteCallback)
                    ((VideoCompleteCallback) listener).onVideoComplete();
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            // A retry needs three things: enableRewardTip still on, and a non-empty custom data
            // and user id in the error. Those values are copied into the config and the flag is
            // cleared, so the second load takes the extra-data loader and a second error goes
            // straight to the caller as failure.
            @Override
            public void onError(int code, String message, String customData, String userId) {
                super.onError(code, message, customData, userId);
                if (base.isEnableRewardTip() && !TextUtils.isEmpty(customData) && !TextUtils.isEmpty(userId)) {
                    base.setCustomData(customData);
                    base.setUserId(userId);
                    base.setEnableRewardTip(false);
                    loadRewardedVideo(activity, base, listener);
                } else {
                    if (listener != null) listener.onResponse(false, null);
                }
            }

            // Any ad event from the loader is reported to the caller as a failed response; a close
            // after it still sends a success response through onAdClose.
            @Override
            public void onAdEvent(int code, String message) {
                super.onAdEvent(code, message);
                if (listener != null) listener.onResponse(false, null);
            }
        }, base.isVisible());
    }

    /**
     * 带弹框加载视频广告，弹框配置格式：
     * #adConfig    ==》广告配置：time、adType、adCode
     * #textInfo    ==》type 为 1 时填充：preDesc、number、unit
     * #text1、#text2 ==》type 为 2 时填充
     * #accountInfo ==》accountDesc 账户金币数及折算金额
     */
    private static void loadVideoWithDialog(Activity activity, int type, int adType, String adCode,
                                            String preDesc, int number, String unit, String text1,
                                            String text2, AdResponseCallback listener) {
        // Only a null activity is rejected here; a null ad code is written into the JSON as is.
        if (activity == null) {
            if (listener != null) listener.onResponse(false, null);
            return;
        }
        JsonObject jsonObject = new JsonObject();
        JsonObject adJsonObject = new JsonObject();
        // The JSON handed to the dialog always has adConfig with a fixed time of 3 plus the given
        // ad type and code.
        adJsonObject.addProperty("time", 3);
        adJsonObject.addProperty("adType", adType);
        adJsonObject.addProperty("adCode", adCode);
        jsonObject.add("adConfig", adJsonObject);
        // Type 1 adds the textInfo object, type 2 adds text1 and text2 at the top level, and any
        // other type adds neither.
        if (type == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            jsonObject.add("textInfo", textInfo);
        }
        if (type == 2) {
            jsonObject.addProperty("text1", text1);
            jsonObject.addProperty("text2", text2);
        }
        JsonObject accountObject = new JsonObject();
        // The account line reads the current count from the lifecycle service when the dialog is
        // built, not when it is shown.
        int number1 = ServiceManager.getLifecycleService().getCount();
        // Locale.ENGLISH keeps the decimal point a dot. For a count of 12345 the text is
        // 12345≈1.2元, since 12345 / 10000.0 is 1.2345 and %.1f keeps one decimal place.
        accountObject.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元",
                number1, number1 / 10000.0f));
        jsonObject.add("accountInfo", accountObject);
        // Each call gets a new dialog loader, and both listener paths release it before answering
        // the caller.
        DialogAdCallback rewardDialog = AdHelper.createAdLoader();
        // Closing the dialog counts as success and a dialog error as failure; both responses carry
        // no data.
        rewardDialog.show(activity, type, jsonObject.toString(), new DialogAdCallback.DialogListener() {
            @Override
            public void onDialogClose() {
                rewardDialog.release();
                if (listener != null) listener.onResponse(true, null);
            }

            @Override
            public void onError(String msg) {
                rewardDialog.release();
                if (listener != null) listener.onResponse(false, null);
            }
        });
    }

    /**
     * 带弹框加载视频广告，弹框显示 preDesc、number、unit
     *
     * @param activity 上下文
     * @param adType   广告类型
     * @param adCode   广告位ID
     * @param preDesc  达成条件描述
     * @param number   具体数字
     * @param unit     单位
     * @param listener 结果回调
     */
    public static void loadVideoWithTextDialog(Activity activity, int adType, String adCode,
                                               String preDesc, int number, String unit,
                                               AdResponseCallback listener) {
        loadVideoWithDialog(activity, 1, adType, adCode,
                preDesc, number, unit, null, null, listener);
    }

    /**
     * 带弹框加载视频广告，弹框显示 text1、text2
     *
     * @param activity 上下文
     * @param adType   广告类型
     * @param adCode   广告位ID
     * @param text1    弹框文本1
     * @param text2    弹框文本2
     * @param listener 结果回调
     */
    public static void loadRewardedVideoWithDialog(Activity activity, int adType, String adCode,
                                                   String text1, String text2,
                                                   AdResponseCallback listener) {
        loadVideoWithDialog(activity, 2, adType, adCode,
                null, 0, null, text1, text2, listener);
    }

    /**
     * 根据模板类型加载视频，5 为全屏视频，其余为激励视频
     *
     * @param context  上下文
     * @param config   广告配置
     * @param callback 回调
     */
    public static void loadVideoByType(Activity context, AdRequestConfig config,
                                       AdResponseCallback callback) {
        // Template type 5 means full-screen video, anything else rewarded video; the config is
        // passed on unchanged, so its retry settings apply.
        if (config.getTemplateType() == 5) {
            loadFullScreenVideoAd(context, config, callback);
        } else {
            loadRewardedVideo(context, config, callback);
        }
    }

    /**
     * 加载信息流
     *
     * @param container 容器
     * @param adCode    广告位
     */
    public static void loadFeed(Activity context, ViewGroup container,
                                String adCode, AbstractAdShowListener listener) {
        // The config gets only container and code, so loadFeedInternal takes the plain feed
        // loader.
        loadFeedInternal(context, new AdRequestConfig().setContainer(container).setAppId(adCode), listener);
    }

    /**
     * 加载插屏
     *
     * @param activity        上下文
     * @param templateType    插屏类型
     * @param codeId          广告位ID
     * @param useCodeActivity 是否通过独立页面展示
     * @param listener        回调
     */
    public static void loadInteractionAd(Activity activity, int templateType,
                                         String codeId, boolean useCodeActivity, InterstitialAdCallback.InteractionAdListener listener) {
        // With the separate page, AdHelper opens it and the listener is never called; otherwise
        // the code goes to the fallback interstitial load.
        if (useCodeActivity) {
            AdHelper.openCodeActivity(activity, templateType, codeId);
        } else {
            loadInteractionAdWithFallback(activity, templateType, new AdRequestConfig().setAppId(codeId), listener);
        }
    }

    /**
     * 加载信息流广告
     *
     * @param activity         上下文
     * @param type             广告类型
     * @param container        广告容器
     * @param autoClearOnClick 点击后移除广告
     * @param width            广告宽度，不大于0时按屏幕宽度计算
     * @param height           广告高度，不大于0时取宽度的一半
     * @param adCode           广告位
     * @param callback         回调
     */
    public static void loadNativeFeedInternal(Activity activity, int type, ViewGroup container,
                                              boolean autoClearOnClick, int width,
                                              int height, String adCode,
                                              @NonNull QfqAdLoader.QfqFeedCallback callback) {
        // A missing or finishing activity ends the call without invoking the callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A width of 0 or less becomes screen width minus 76 dp. For a 1080 px screen at density
        // 3, 76 dp is 228 px, giving 852.
        if (width <= 0) width = ScreenUtils2.getScreenWidth(activity) -
                ScreenUtils2.dpToPx(activity, 76.0F);
        // Height of 0 or less becomes half the width, so the 852 px example yields 426.
        int acceptedHeight = height <= 0 ? width / 2 : height;
        // With no ad code, the activity's simple class name is used as the code.
        if (TextUtils.isEmpty(adCode)) adCode = activity.getClass().getSimpleName();
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adConfig = adBuilder
                .adCode(adCode)
                .adViewAcceptedSize(width, acceptedHeight)
                .userId(AdHelper.getMemberId()).build();
        // Only the main-thread loader is used here; user and custom data play no part and there is
        // no retry.
        MainThreadAdCallback loader = AdSdkFacade.getInstance().createMainThreadAd(adConfig, activity);
        if (loader == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        // The ad is requested only once the loader signals it is ready, so every event below runs
        // later than this method's return.
        loader.notifyReady(() -> {
                    loader.loadAd(new MainThreadAdCallback.InteractionListener() {
                        @Override
                        public <T> void onAdShow(T object) {
                            // The container is made visible before binding, in case a caller hid
                            // it while waiting.
                            if (container.getVisibility() != View.VISIBLE) {
                                container.setVisibility(View.VISIBLE);
                            }
                            // The shown object is cast to GMNativeAd, so the loader must deliver
                            // that type for the bind to work.
                            AdEventListener.bindNativeAd(activity, type, container,
                                    (GMNativeAd) object, callback);
                            callback.onAdShow();
                            if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(object);
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            // With auto clearing on, a click removes every view in the container,
                            // the ad and anything else in it.
                            if (autoClearOnClick) container.removeAllViews();
                            if (callback instanceof FeedClickCallback) {
                                ((FeedClickCallback) callback).reportFeedClick();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            callback.onAdError(code, msg);
                        }
                    });
                }
        );
        // Runs right after the request is scheduled, not after the ad shows, so the container is
        // marked visible even if loading later fails.
        ScreenStateHelper.markVisible(container);
    }

    /**
     * Banner广告
     *
     * @param activity 上下文
     * @param adCode   广告位id
     * @param listener 回调
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container,
                                    BannerAd.BannerAdListener listener) {
        // Width is the full screen width and height 0, so the request leaves the banner height
        // open.
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adConfig = adBuilder
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AdHelper.getMemberId())
                .build();
        // Neither user and custom data nor a retry is involved; a missing loader is reported as
        // error 404.
        BannerAd adLoader = AdSdkFacade.getInstance().createBannerAd(adConfig, activity);
        if (adLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
        } else {
            // Showing starts at once; the banner is destroyed only by the lifecycle observer
            // below.
            adLoader.show(container, listener);
            // Only ComponentActivity exposes a lifecycle, so for other activities the banner
            // loader is never destroyed by this method.
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            adLoader.destroy();
                        }
                    }
                });
            }

        }
    }

    /**
     * 弹窗
     *
     * @param activity 上下文
     * @param tagName  弹窗标签，为空时关闭后释放弹窗
     * @param type     弹窗样式
     * @param jsonStr  弹窗配置
     * @param callback 弹窗结果回调
     */
    public static void loadPopWindow(Activity activity, String tagName, int type,
                                     String jsonStr, TextResultCallback callback) {
        // A new dialog is created when the tag is empty or the activity's class name plus tag is
        // not found as a map key. Otherwise the stored dialog is reused.
        ActivityDialogCallback loader = TextUtils.isEmpty(tagName) || !loaderMap.containsKey(activity.getClass().getName() + tagName) ?
                AdHelper.newAdProvider() : loaderMap.get(activity.getClass().getName() + tagName);
        // Only tagged dialogs are stored and tied to the activity's lifecycle; untagged ones are
        // dismissed on close instead.
        if (!TextUtils.isEmpty(tagName)) {
            String shortName = activity.getClass().getName();
            String key = shortName + tagName;
            // The first dialog stored for a key stays, so later calls with the same activity class
            // and tag show that same dialog again.
            if (!loaderMap.containsKey(key)) loaderMap.put(key, loader);
            // The observer is added once per activity class name, tracked by observedActivities,
            // and only for ComponentActivity, which has a lifecycle.
            if (!observedActivities.containsKey(shortName) && activity instanceof ComponentActivity) {
                observedActivities.put(shortName, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            observedActivities.remove(shortName);
                            // The iterator's remove is used so entries can be dropped while the
                            // map is walked without a ConcurrentModificationException.
                            Iterator<Map.Entry<String, ActivityDialogCallback>> iterator = loaderMap.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, ActivityDialogCallback> entry = iterator.next();
                                // Every stored dialog whose key starts with this class name is
                                // dismissed and dropped, whatever its tag.
                                if (entry.getKey().startsWith(shortName)) {
                                    entry.getValue().dismiss();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }
        // The callback key joins the tag with the config's hash code, so tag home and hash 12345
        // give home12345; a null tag is written as null. jsonStr must be non-null here.
        String key = tagName + jsonStr.hashCode();
        // When a callback is already waiting under the same key, the new callback is not stored
        // and the earlier one gets the result.
        if (callback != null && !callbackMap.containsKey(key)) callbackMap.put(key, callback);
        final ActivityDialogCallback finalLoader = loader;
        // One of the two listener methods removes the waiting callback, so each stored callback
        // gets at most one result.
        loader.show(activity, type, jsonStr, new ActivityDialogCallback.DialogListener() {
            @Override
            public void onSelect(String action, String adCode) {
                AdHelper.recordEvent(action);
                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key).onResult(TextUtils.isEmpty(adCode) ? "" : adCode);
                    callbackMap.remove(key);
                }
            }

            @Override
            public void onDialogClose() {
                // A close with no prior selection still answers the waiting callback with an empty
                // string; after onSelect the key is already gone and nothing is sent twice.
                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key).onResult("");
                    callbackMap.remove(key);
                }
                // Untagged dialogs are in no map, so they are dismissed here when closed; tagged
                // ones stay for reuse until the activity is destroyed.
                if (TextUtils.isEmpty(tagName) && finalLoader != null) {
                    finalLoader.dismiss();
                }
            }
        });
    }


    /**
     * 加载全屏插屏广告
     *
     * @param activity Activity
     * @param config   广告配置，包含广告位ID与容器
     * @param l        展示结果回调
     */
    public static void loadFullInteractionAd(@NonNull Activity activity, AdRequestConfig config,
                                             AdShowListener l) {
        // A missing activity or config reports showing as false and builds no request.
        if (activity == null || config == null) {
            if (l != null) l.onShowChanged(false);
            return;
        }
        String codeId = config.getAppId();
        ViewGroup container = config.getContainer();
        // The container comes from the config and is passed to show as is; no null check is made
        // on it here.
        AdRequest.Builder adBuilder = new AdRequest.Builder().adCode(codeId);
        AdRequest adConfig = adBuilder.adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .build();
        FullInterstitialAdapter loader = AdSdkFacade
                .getInstance().createFullInteractionAd(adConfig, activity);
        if (loader == null) {
            if (l != null) {
                l.onShowChanged(false);
            }
        } else {
            // The listener reports show state with one boolean: true after a normal dismiss, false
            // on error or when no loader exists. Clicks are not passed on.
            loader.show(container, new FullInterstitialAdapter.FullInterstitialListener() {
                @Override
                public void onDismiss() {
                    // Reaching onDismiss means the ad was shown and closed, which the caller
                    // receives as true.
                    if (l != null) {
                        l.onShowChanged(true);
                    }
                }

                @Override
                public void onAdShow() {
                    if (l != null) l.onAdShow();
                }

                @Override
                public void onAdClicked() {
                }

                // The user id and custom data in the error are ignored; this format has no retry.
                @Override
                public void onError(int code, String msg, String userId, String customData) {
                    if (l != null) {
                        l.onShowChanged(false);
                    }
                }
            });
        }
    }

    /**
     * Cpu广告
     *
     * @param activity    上下文
     * @param adContainer 容器
     * @param ecpId       广告位
     * @param cpuAppId    内容频道
     * @param callback    回调
     */
    public static void loadCpuAdInternal(Activity activity, ViewGroup adContainer, String ecpId,
                                         int cpuAppId, QfqAdLoader.QfqCpuAdCallback callback) {
        // A UUID string has 32 hex digits once the four dashes are removed; the first 16 are kept
        // as a per-request user id.
        String testUserId = UUID.randomUUID().toString().replace("-", "");
        testUserId = testUserId.substring(0, 16);
        CPUWebAdRequestParam param = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(testUserId)
                .build();
        // The view takes the code, the cpuAppId value and the params; only impressions and load
        // errors reach the caller's callback.
        CpuAdView cpuAdView = new CpuAdView(activity, ecpId, cpuAppId,
                param, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void loadDataError(String msg) {
                if (callback != null) callback.onAdError(0, msg);
            }

            @Override
            public void onLpContentStatus(Map<String, Object> data) {
                // Each field is added only when it has the expected type, strings for type,
                // contentId and act and Integer for the numbers, so missing or differently typed
                // values are left out.
                if (null != data) {
                    Object type = data.get("type");
                    Object contentId = data.get("contentId");
                    Object act = data.get("act");
                    Object vduration = data.get("vduration");
                    Object vprogress = data.get("vprogress");
                    Object webContentH = data.get("webContentH");
                    Object webScroolY = data.get("webScroolY");
                    StringBuilder customEvent = new StringBuilder();
                    if (type instanceof String) {
                        customEvent.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        customEvent.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        customEvent.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        customEvent.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        customEvent.append(",vprogress = ").append(vprogress);
                    }

                    if (webContentH instanceof Integer) {
                        customEvent.append(", webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        customEvent.append(",webScroolY = ").append(webScroolY);
                    }
                }
            }
        });
        // Data is requested before the view is attached; the container is then cleared so this
        // view is its only child.
        cpuAdView.requestData();// 请求数据
        adContainer.removeAllViews();
        adContainer.addView(cpuAdView);
    }

    /**
     * 加载信息流广告，使用默认宽高，点击后移除
     *
     * @param activity     上下文
     * @param templateType 广告类型
     * @param container    容器
     * @param adCode       广告位
     * @param callback     回调
     */
    public static void loadFeedAdSimple(Activity activity, int templateType,
                                        ViewGroup container, String adCode,
                                        @NonNull QfqAdLoader.QfqFeedCallback callback) {
        // Width and height of 0 give the screen-derived defaults, and the ad is removed on click
        // through loadFeedAdWithHeight.
        loadFeedAdWithHeight(activity, templateType, container, 0, 0, adCode, callback);
    }

    /**
     * 加载信息流广告
     *
     * @param activity     上下文
     * @param templateType 广告类型
     * @param container    容器
     * @param clearOnClick 点击后移除广告
     * @param adCode       广告位
     * @param callback     回调
     */
    public static void loadFeedAdDefault(Activity activity, int templateType, ViewGroup container,
                                         boolean clearOnClick, String adCode,
                                         @NonNull QfqAdLoader.QfqFeedCallback callback) {
        // Both sizes are 0, so the width comes from the screen and the height is half of it; the
        // caller decides removal on click.
        loadNativeFeedInternal(activity, templateType, container, clearOnClick, 0, 0, adCode, callback);
    }

    /**
     * 加载信息流广告，点击后移除
     *
     * @param activity  上下文
     * @param type      广告类型
     * @param container 广告容器
     * @param width     广告宽度设置
     * @param height    广告高度设置
     * @param adCode    广告位
     * @param callback  回调
     */
    public static void loadFeedAdWithHeight(Activity activity, int type, ViewGroup container,
                                            int width, int height, String adCode,
                                            @NonNull QfqAdLoader.QfqFeedCallback callback) {
        // Removal on click is always on for this entry and for each overload that goes through it.
        loadNativeFeedInternal(activity, type, container, true, width, height, adCode, callback);
    }

    /**
     * 加载信息流
     *
     * @param activity 上下文
     * @param config   广告配置，包含广告位与容器
     * @param listener 回调
     */
    public static void loadFeedInternal(Activity activity, AdRequestConfig config,
                                        AbstractAdShowListener listener) {
        // Any failed precondition returns with no call to the listener, unlike the loader-missing
        // case below, which reports an error.
        if (activity == null || activity.isFinishing() || config == null ||
                config.getContainer() == null) {
            return;
        }
        String codeId = config.getAppId();
        ViewGroup container = config.getContainer();
        // As in loadNativeFeedInternal, an empty code is replaced by the activity's simple class
        // name.
        if (TextUtils.isEmpty(codeId)) codeId = activity.getClass().getSimpleName();
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // Width is screen width minus 76 dp and height 0, the same width rule as the native feed
        // default.
        AdRequest adConfig = adBuilder
                .adCode(codeId)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) -
                        ScreenUtils2.dpToPx(activity, 76.0F), 0)
                .userId(AdHelper.getMemberId()).build();
        // Both user id and custom data must be non-empty for the extra-data feed loader; after the
        // backup retry both are set, so the retry takes that loader.
        BannerAdCallback loader = TextUtils.isEmpty(config.getUserId()) || TextUtils.isEmpty(config.getCustomData()) ?
                AdSdkFacade.getInstance().createFeedAd(adConfig, activity) :
                AdSdkFacade.getInstance().createFeedAdWithExtra(adConfig, activity);
        // The wrapper forwards events to the given listener and adds the retry and click handling
        // below on top of the parent behavior.
        FeedAdCallbackWrapper feedListener = new FeedAdCallbackWrapper(listener) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // With enableRewardTip on, the flag is cleared and both ids are set to backup
                // before loading again; the cleared flag stops any further retry. With the flag
                // off, nothing is retried.
                if (config.isEnableRewardTip()) {
                    config.setEnableRewardTip(false);
                    config.setUserId("backup");
                    config.setCustomData("backup");
                    loadFeedInternal(activity, config, listener);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // The config's muted flag decides whether a click clears the container.
                if (config.isMuted()) container.removeAllViews();
            }
        };
        // A missing loader goes through the wrapper's onError, so it reaches the listener and can
        // still set off the one backup retry.
        if (loader == null) {
            feedListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // The config's visible flag is passed to the loader together with the container and
        // listener.
        loader.show(container, feedListener, config.isVisible());
        ScreenStateHelper.markVisible(container);
        // For a ComponentActivity the feed loader is destroyed on ON_DESTROY; each call, retries
        // included, adds its own observer.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        loader.destroy();
                    }
                }
            });
        }
    }

    /**
     * 加载Splash开屏
     *
     * @param activity    上下文
     * @param adContainer 广告容器
     * @param idStrategy  广告位id
     * @param callback    广告回调
     */
    public static void loadSplashAd(Activity activity, ViewGroup adContainer, String idStrategy,
                                    QfqAdLoader.QfqSplashGoCallback callback) {
        // The splash request has no user id, unlike the other formats here.
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adConfig = adBuilder
                .adCode(idStrategy)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // A missing loader is reported with the callback's onError, which takes no arguments.
        SplashAdCallback loader = AdSdkFacade.getInstance().loadSplash(adConfig, activity);
        if (loader == null) {
            if (callback != null) callback.onError();
        } else {
            loader.show(adContainer, new SplashAdCallback.SplashCallback() {
                @Override
                public void onAdShow(String platform, String errorMessage) {

                }

                // A timeout is reported the same way as a normal dismiss, through onClose.
                @Override
                public void onTimeout() {
                    callback.onClose();
                }

                @Override
                public void onAdClicked() {
                    callback.onClick();
                }

                // The code, message and network name are dropped; the caller only learns that an
                // error happened.
                @Override
                public void onError(int errorCode, String errorMsg, String adnName) {
                    callback.onError();
                }

                @Override
                public void onAdDismissed() {
                    callback.onClose();
                }
            });
        }
    }

}
