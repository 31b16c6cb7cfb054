/*
 * Exposes methods to page JavaScript for account binding, ad loading and caching, tab navigation
 * and device details. Many entry points hand work to runWithActivity, which posts it to the UI
 * thread of a live activity. The private helpers then forward to the RewardCallback in the webView
 * field (script strings, ad requests, close, reload, bind notices) or to the ServiceManager auth
 * and ad services. Results reach the page as script strings through onJsCall. Mix-video results
 * come back through BridgeResponseListener into handleVideoAdResult. The device details JSON is
 * built once and then served from deviceInfoCache.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.ui.setting.UserSettingActivity;

import brinelix.mstqcrm8.yrflxvn5.settings.PermissionActivity;
import app.debuginfo.DebugInfoActivity;
import app.ad.loader.manager.AdManager;
import app.sdk.core.login.AppGlobals;

import web.BaseWebBridge;

import ad.AdRequest;

import ad.AdParams;

import app.adinit.AdSdkManager;

import app.util2.ChannelUtils;

import ads.core.AdHelper;

import app.util3.ToastUtil;
import app.util3.AdCacheUtil;

import reward.RewardCallback;

import sdk.service.ServiceManager;
import sdk.service.AdService;

import app.wechat.LoginStateManager;

import app.auth.AuthProviderHolder;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class AbstractJsBridge extends BaseWebBridge {

    /**
     * JSON from the first getDeviceInfo call; returned unchanged on later calls while it is
     * non-empty.
     */
    private String deviceInfoCache;
    /**
     * Receives every outgoing script string, ad request and back-press or bind event this bridge
     * produces.
     */
    private RewardCallback webView;

    /**
     * Passes the fragment's host activity and the fragment itself to the base bridge, so
     * fragment-aware lookups below prefer the fragment.
     */
    public AbstractJsBridge(Fragment context, RewardCallback webView2) {
        super(context.getActivity(), context);
        this.webView = webView2;
    }

    public AbstractJsBridge(Activity context, RewardCallback webView2) {
        super(context);
        this.webView = webView2;
    }

    /**
     * Entry point used by BridgeResponseListener to report a mix-video result back to the page.
     */
    public void handleVideoAdResult(boolean success, String msg) {
        this.openVideoAd2(success, msg);
    }

    /**
     * Prefers the fragment's current activity while the fragment is still referenced; this can be
     * null if the fragment is detached, even when activityRef still holds an activity.
     */
    public Activity getActivity() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getActivity();
        }
        return this.activityRef.get();
    }

    /**
     * With a fragment, the fragment's own context is returned; otherwise the activity's
     * application context is used, not the activity itself.
     */
    public Context getContext() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getContext();
        }
        return this.activityRef.get().getApplicationContext();
    }

    /**
     * Drops the intent without error when neither the fragment nor the activity is still
     * reachable.
     */
    public void startActivity(Intent intent) {
        if (this.fragmentRef == null || this.fragmentRef.get() == null) {
            if (this.activityRef != null && this.activityRef.get() != null) {
                this.activityRef.get().startActivity(intent);
                return;
            }
            return;
        }
        this.fragmentRef.get().startActivity(intent);
    }

    /**
     * Calls made from page JavaScript arrive off the UI thread, so the task is posted to the UI
     * thread. The finishing and destroyed check runs inside the posted task because the activity
     * can close between posting and running. Only activityRef is consulted here, and a null
     * activity or task makes the call do nothing.
     */
    @Override
    public void runWithActivity(ActivityTask task) {
        Activity activity = this.activityRef != null ? this.activityRef.get() : null;
        if (activity != null && task != null) {
            final Activity finalActivity = activity;
            activity.runOnUiThread(() -> {
                if (!finalActivity.isFinishing() && !finalActivity.isDestroyed()) {
                    task.run(finalActivity);
                }
            });
        }
    }

    /**
     * A held fragment counts as gone when it is detached or its activity is missing, destroyed or
     * finishing; without a fragment, the same rule applies to activityRef.
     */
    public boolean isHostGone() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().isDetached()
                    || this.fragmentRef.get().getActivity() == null
                    || this.fragmentRef.get().getActivity().isDestroyed()
                    || this.fragmentRef.get().getActivity().isFinishing();
        }
        return this.activityRef.get() == null
                || this.activityRef.get().isFinishing()
                || this.activityRef.get().isDestroyed();
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tab) {
        runWithActivity(activity -> handleSwitchTab(tab, activity));
    }

    /**
     * A tab ending in "Activity" is compared in Base64 form, while other tabs are compared as
     * written; for example "QFQ_SETTING" opens the settings screen directly. Empty tabs are
     * ignored, and exceptions are swallowed.
     */
    private void handleSwitchTab(String tab, Activity activity) {
        try {
            if (TextUtils.isEmpty(tab)) {
                return;
            }
            // Tabs naming an activity class are matched by their Base64 form
            String key;
            if (tab.endsWith("Activity")) {
                key = Base64Utils.encode(tab.getBytes());
            } else {
                key = tab;
            }
            switch (key) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                case "qfqInfo":
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                    break;
                case "ucf8":
                case "QfqPermissionActivity":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                default:
                    // Unmatched tabs are handed on in their raw form, not the encoded key.
                    BottomTabManager.getInstance().putValue(tab);
                    break;
            }
        } catch (Exception e) {
            // Tab switching failures are ignored
        }
    }

    /**
     * The activity argument only satisfies runWithActivity's task shape; the page's back-press
     * completion is reported as onClose.
     */
    private void notifyBackPressedFinished(Activity activity) {
        RewardCallback adEventListener = this.webView;
        if (adEventListener != null) {
            adEventListener.onClose();
        }
    }

    /**
     * Registering a back-press listener is reported to the callback as onReload.
     */
    private void registerBackListener(Activity activity) {
        RewardCallback adEventListener = this.webView;
        if (adEventListener != null) {
            adEventListener.onReload();
        }
    }

    private void loadAdvert(AdRequest adRequest, Activity activity) {
        this.webView.onAdRequest(adRequest);
    }

    /**
     * Builds javascript:afterBindAuthPlatform("1" or "0", msg). A null msg becomes the text "null"
     * through String.valueOf before quoting.
     */
    private void afterBindAuthPlatform(boolean success, String msg) {
        this.webView.onJsCall(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0", jsString(String.valueOf(msg))));
    }

    private static String jsString(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    /**
     * A missing auth service or an empty platform answers the page at once with a fixed failure
     * message. "wechat" and "xcx" go through bindPlatform with afterBindAuthPlatform as the
     * callback name. Other platforms are authorized directly, and their result goes to
     * afterBindAuthPlatform.
     */
    private void bindAuth(String platform, Activity activity) {
        if (ServiceManager.getAuthService() == null) {
            this.webView.onJsCall("javascript:afterBindAuthPlatform(\"0\",\"\u6ca1\u6709\u914d\u7f6e\u8ba4\u8bc1\u670d\u52a1,\u8bf7\u8054\u7cfb\u5f00\u53d1\u4eba\u5458\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            this.webView.onJsCall("javascript:afterBindAuthPlatform(\"0\",\"\u4e0d\u652f\u6301\u5e73\u53f0\")");
            return;
        }
        if (!platform.equals("wechat") && !platform.equals("xcx")) {
            ServiceManager.getAuthService().authorize(activity, platform, (success, msg) -> afterBindAuthPlatform(success, msg));
        } else {
            bindPlatform(activity, platform, true, "afterBindAuthPlatform");
        }
    }

    private void bind(Activity originalActivity) {
        bindPlatform(originalActivity, "wechat", true, null);
    }

    private void bindWechatWithMode(Activity originalActivity) {
        bindPlatform(originalActivity, "wechat", false, null);
    }

    /**
     * Invalid JSON falls back to platform "wechat", true and a null callback name. With valid
     * JSON, a missing funName gives "" from optString. For example,
     * {"platform":"xcx","showWithdrawDialog":false} leads to authorizeWithMode with mode 3.
     */
    private void bindWithConfig(String config, Activity activity) {
        JSONObject object;
        try {
            object = new JSONObject(config);
        } catch (JSONException e) {
            e.printStackTrace();
            object = null;
        }
        String platform = object != null ? object.optString("platform", "wechat") : "wechat";
        bindPlatform(activity, platform, object != null ? object.optBoolean("showWithdrawDialog", true) : true,
                object != null ? object.optString("funName") : null);
    }

    /**
     * The callback name is announced through onWechatBind before any check, so it is sent even
     * when no auth service exists. An empty platform defaults to "wechat". When the flag is true,
     * authorize is called with the platform name; otherwise authorizeWithMode is called with 3 for
     * "xcx" and 1 for anything else. Either way, the result message is toasted, and a failure
     * marks the user logged out.
     */
    public void bindPlatform(Activity originalActivity, String platform, boolean silent, String callback) {
        if (webView != null) {
            webView.onWechatBind(callback);
        }

        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }

        if (ServiceManager.getAuthService() == null) {
            return;
        }

        if (silent) {
            ServiceManager.getAuthService().authorize(originalActivity, platform, (success, msg) -> {
                ToastUtil.showShort(originalActivity, msg);
                if (!success) {
                    LoginStateManager.getInstance().setLoggedIn(false);
                }
            });
        } else {
            int ope = "xcx".equals(platform) ? 3 : 1;
            ServiceManager.getAuthService().authorizeWithMode(originalActivity, ope, (success, msg) -> {
                ToastUtil.showShort(originalActivity, msg);
                if (!success) {
                    LoginStateManager.getInstance().setLoggedIn(false);
                }
            });
        }
    }

    /**
     * Unlike afterBindAuthPlatform, this string has no "javascript:" prefix. For example, success
     * with a null msg yields openVideoAd(1, "").
     */
    private void openVideoAd2(boolean success, String msg) {
        if (this.webView != null) {
            this.webView.onJsCall(String.format("openVideoAd(%d, %s)", Integer.valueOf(success ? 1 : 0), jsString(msg == null ? "" : msg)));
        }
    }

    /**
     * The first code is the video ad id and the second is the fullscreen id. The listener routes
     * the outcome back through handleVideoAdResult.
     */
    private void openMixVideo(String videoCode, String fullscreenCode, Activity activity) {
        AdService adService = ServiceManager.getAdService();
        AdParams adParams = new AdParams(activity);
        adService.loadMixVideo(adParams.setCodeId(videoCode).setMixVideo(fullscreenCode), new BridgeResponseListener(this));
    }

    /**
     * Input starting with "{" after trimming is parsed as an AdRequest; otherwise, or if parsing
     * yields null, the raw text becomes adType. For example, "banner" produces adType "banner"
     * with closeAdvert set before it is forwarded.
     */
    private void closeAdvert(String productId, Activity originalActivity) {
        AdRequest message = null;
        if (productId.trim().startsWith("{")) {
            message = QfqStringUtil.fromJson(productId, AdRequest.class);
        }
        if (message == null) {
            message = new AdRequest();
            message.adType = productId;
        }
        message.closeAdvert = true;
        this.webView.onAdRequest(message);
    }

    /**
     * Opens on getActivity() rather than the activity handed in by runWithActivity.
     */
    private void openWebModule(int type, String url, String pageConfig, Activity originalActivity) {
        AdHelper.openWebViewAdPage(type, url, pageConfig, getActivity());
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runWithActivity(this::bindWechatWithMode);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runWithActivity(this::bind);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runWithActivity(activity -> bindAuth(platform, activity));
    }

    @JavascriptInterface
    public void bindWechatV2(String platform) {
        runWithActivity(activity -> bindWithConfig(platform, activity));
    }


    @JavascriptInterface
    public void onBackPressedFinished() {
        runWithActivity(this::notifyBackPressedFinished);
    }

    /**
     * Only the exact string "1" passes true to logout; the call is skipped when the host is gone.
     */
    @JavascriptInterface
    public void logout(String fish) {
        boolean gone = isHostGone();
        if (gone) {
            return;
        }
        AppGlobals.getInstance().logout(getActivity(), "1".equals(fish));
    }

    /**
     * Returns "" when the ad SDK has no configuration yet.
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? "" : config.getPlatform_str();
    }

    /**
     * Screen size, density and bar values are read from activityRef, so the first call needs that
     * activity to be present. Later calls return the cached JSON without re-reading any value.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        String info = this.deviceInfoCache;
        if (!TextUtils.isEmpty(info)) {
            return info;
        }
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("manufacturer", Build.MANUFACTURER);
        dataMap.put("brand", Build.BRAND);
        dataMap.put("model", Build.MODEL);
        dataMap.put("device", Build.DEVICE);
        dataMap.put("supportAbi", Build.SUPPORTED_ABIS);
        dataMap.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        dataMap.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        dataMap.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        dataMap.put("notchBarHeight", AdHelper.getNavigationBarHeight(activityRef.get()));
        dataMap.put("isNotch", AdHelper.isFullScreen(activityRef.get()));
        dataMap.put("debug", AppGlobals.getInstance().getAppConfig().isDebug());
        dataMap.put("channel", AppGlobals.getInstance().getAppConfig().getChannel());
        dataMap.put("reallyChannel", AdHelper.getAppId());
        dataMap.put("umengChannel", ChannelUtils.getChannel(getContext()));
        dataMap.put("checkedPrivacyChannel", AppGlobals.getInstance().getAppConfig().getCheckedPrivacyChannel());

        info = QfqStringUtil.toJson(dataMap);
        deviceInfoCache = info;
        return info;
    }

    @JavascriptInterface
    public void checkUpdate() {
        runWithActivity(activity -> AuthProviderHolder.getProvider().checkPermission(activity, true));
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        return AdHelper.getNavigationBarHeight(activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }

    /**
     * The cache methods run on the calling thread with no host check.
     */
    @JavascriptInterface
    public void cacheInteraction(String codeId) {
        AdCacheUtil.loadInteraction(getActivity(), codeId);
    }

    @JavascriptInterface
    public void cacheVideo(String codeId) {
        AdCacheUtil.loadVideo(getActivity(), codeId);
    }

    /**
     * Preloads both ads of a mix-video pair, using the same ids that openMixVideoAd takes.
     */
    @JavascriptInterface
    public void cacheMixVideo(String videoCodeId, String fullscreenCodeId) {
        AdCacheUtil.loadVideo(getActivity(), videoCodeId);
        AdCacheUtil.loadFullscreenDefault(getActivity(), fullscreenCodeId);
    }

    @JavascriptInterface
    public void cacheFullscreen(String codeId) {
        AdCacheUtil.loadFullscreenDefault(getActivity(), codeId);
    }

    @JavascriptInterface
    public void cacheFeed(String codeId) {
        AdCacheUtil.loadFeed(getActivity(), codeId);
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runWithActivity(this::registerBackListener);
    }

    /**
     * Opens on the device service's top activity rather than on this bridge's host.
     */
    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openWebPage(url, title, ServiceManager.getDeviceService().getTopActivity());
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        if (isHostGone()) {
            return;
        }

        // Type 0 opens a plain page at url with pageConfig as the title. Other
        // types run on the UI thread.
        if (type == 0) {
            openWebPage(url, pageConfig, ServiceManager.getDeviceService().getTopActivity());
        } else {
            runWithActivity(originalActivity -> openWebModule(type, url, pageConfig, originalActivity));
        }
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String path) {
        runWithActivity(activity -> closeAdvert(path, activity));
    }

    /**
     * Parsing happens on the calling thread. Requests lacking adCode or adType are dropped without
     * any reply to the page.
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String productId) {
        AdRequest adRequest = QfqStringUtil.fromJson(productId, AdRequest.class);
        if (adRequest == null || TextUtils.isEmpty(adRequest.adCode)
                || TextUtils.isEmpty(adRequest.adType)) {
            return;
        }
        runWithActivity(activity -> loadAdvert(adRequest, activity));
    }

    /**
     * The string argument goes to preloadAd as an ad key, with the third argument fixed to true.
     */
    @JavascriptInterface
    public void showPodAd(String activity) {
        if (isHostGone()) {
            return;
        }
        AdManager.preloadAd(getActivity(), activity, true);
    }

    /**
     * A non-numeric podType makes Integer.valueOf throw NumberFormatException. The flag is true
     * only for the text "true", in any letter case.
     */
    @JavascriptInterface
    public void loadIntAd(String podType, String podIden, String fragment) {
        if (isHostGone()) {
            return;
        }
        AdManager.loadInteractionAdDefault(getActivity(), Integer.valueOf(podType), podIden, Boolean.valueOf(fragment));
    }

    @JavascriptInterface
    public void openMixVideoAd(String productId, String product_id) {
        runWithActivity(activity -> openMixVideo(productId, product_id, activity));
    }

    /**
     * Each of the static methods below returns a fixed value and ignores its arguments.
     */
    public static String stringConstant(float value, boolean flag) {
        return "umpyyfkj";
    }

    public static double doubleConstant() {
        return 0.8731828756471186;
    }

    public static long longConstant(boolean flag, double value, int count) {
        return -231908032775574640L;
    }

}
