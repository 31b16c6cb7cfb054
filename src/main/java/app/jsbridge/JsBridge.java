/*
 * Exposes methods to a web page's JavaScript through Android's WebView JavaScript-interface
 * mechanism. The page can read ad and analytics values, send tracking events, show toasts and
 * loading indicators, open pages and popups, start video and interstitial ads, install an APK with
 * progress, and control pull-to-refresh. The host context comes from a weakly held WebPage, from
 * which the Activity is resolved on every call; a fragment attached later through setFragment is
 * read only by stopPullToRefresh. Ad calls build an AdRequest from an ad code plus actionId/taskId
 * parsed from a JSON string, load it through AdSdkFacade, and report back to the page through
 * onReward or onLoadFailed. Interface methods are invoked off the main thread, so UI work is moved
 * onto it with runOnUiThread or View.post.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.example.sdk.core.activity.WebBrowserActivity;
import com.velnelin.sdk.core.ui.activity.AdLaunchActivity;
import com.example.sdk.core.ui.pop.PopWindowActivity;
import adsdk.client.core.feature.ui.web.WebViewFragment;
import com.velnelin.sdk.core.data.model.AdInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdReportBuilder;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;

import page.WebPage;

import ads.core.AdHelper;
import ads.core.SensorsTracker;

import ads.AesUtil;
import ads.AppRouter;
import ads.StringUtils2;
import ads.ToastUtils2;

import app.ad2.AdLoadCallback;
import app.ad2.AdSdkFacade;
import app.ad2.InterstitialAdCallback;
import app.ad2.RewardAdCallback;
import callback.FullScreenVideoListener;
import callback.RewardVideoListener;

import widget.LoadingManager;
import widget.ToastView;
import widget.ToastViewImpl;

import display.StatusBarUtils;

import ads2.ProgressListener;

/**
 * JS桥
 */
public class JsBridge {

    /**
     * Weak reference to the hosting page. It is the source of the Activity and the target of every
     * result callback (onReward, onLoadFailed, onReady, setConfig, pullVideo).
     */
    private WeakReference<WebPage> pageRef;

    /**
     * Assigned only by setFragment and null until then. It is separate from getFragment, which
     * derives a fragment from pageRef instead.
     */
    private WeakReference<WebViewFragment> fragmentRef;


    /**
     * Only the page is captured here; the fragment reference stays unset until setFragment is
     * called.
     */
    public JsBridge(WebPage page) {
        pageRef = new WeakReference<>(page);

    }


    /*提供给JS的配置数据*/
    @JavascriptInterface
    public static String getConfig() {
        // Hands the string from AdHelper.getAdInfo to JS unchanged. It needs no page state, which
        // is why the method can be static.
        return AdHelper.getAdInfo();
    }


    private Activity getActivity(){
       // The Activity is looked up again on each call rather than cached, so it always reflects
       // the page's current host activity. It is null only when pageRef itself is null.
       return pageRef!=null?pageRef.get().getHostActivity():null;
    }

    /**
     * 获取 Distinct Id
     */
    @JavascriptInterface
    public String getDistinctId() {
        // Reads the distinct id from the shared SensorsDataAPI instance on each call.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * 获取当前一共展示了多少轮广告
     */
    @JavascriptInterface
    public int getTurn() {
        // Reads the count from AdHelper on each call; the page keeps no copy of it.
        return AdHelper.getTurn2();
    }

    /**
     * 获取 Android 平台下最大广告展示轮次
     */
    @JavascriptInterface
    public int getAdTurn() {
        // Also read live from AdHelper, so JS can compare it with getTurn to see how many rounds
        // remain.
        return AdHelper.getAdTurn2();
    }


    /**
     * 上报埋点事件
     */
    @JavascriptInterface
    public void track(String name, String jsonStr) {
        // Events pass only when an ad config is loaded and its turn is above zero. With no config,
        // or a turn of 0, the event is dropped without any signal to JS.
        try {
            if (AdSdkManager.getInstance().getAdConfig() != null) {
                if (AdSdkManager.getInstance().getAdConfig().getTurn() > 0) {
                    // A malformed jsonStr throws JSONException here, which is swallowed below, so
                    // that event is not tracked.
                    JSONObject json = new JSONObject(jsonStr);
                    SensorsTracker.track(name, json);
                }
            }
        } catch (JSONException e) {
        }
    }

    /*上报埋点事件*/
    @JavascriptInterface
    public void trackStrict(String name, String jsonStr) {
        try {
            // Unlike track, there is no ad-config or turn gate. A null jsonStr is forwarded as a
            // null payload, and any exception, including bad JSON, is swallowed.
            SensorsTracker.trackOrCache(name, jsonStr == null ? null : new JSONObject(jsonStr), true);
        } catch (Exception e) {
        }
    }

    /**
     * 获取状态栏/刘海高度
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        // When the window has a display cutout, the cutout height is returned in place of the
        // status bar height; otherwise the plain status bar height is used.
        if (StatusBarUtils.getInstance().hasCutout(getActivity().getWindow())) {
            return StatusBarUtils.getInstance().getCutoutHeight(getActivity().getWindow());
        }
        return StatusBarUtils.getInstance().getStatusBarHeight(getActivity().getWindow());
    }


    /**
     * 按类型展示提示
     *
     * @param type   1-系统toast(msg), 2/3-页面内toast
     * @param msg    展示信息
     */
    @JavascriptInterface
    public void showToastWithType(int type, String msg) {
        // Type 1 shows a system toast and types 2 and 3 share the in-page path; any other value
        // does nothing.
        switch (type) {
            case 1:
                // Concatenating with an empty string turns a null msg into the text "null" instead
                // of passing null on.
                ToastUtils2.showMessage(getActivity(), "" + msg);
                break;
            case 2:
            case 3:
                // The in-page toast is attached to the activity's content view; if that view is
                // not found, nothing is shown.
                ViewGroup parentView = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                if (parentView == null) {
                    return;
                }
                ToastView toast = new ToastViewImpl();
                toast.attachTo(parentView);
                // The type is passed through as given, so 2 and 3 reach the toast view as distinct
                // values.
                toast.setType(type);
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void hideLoading() {
        // Hides the loading indicator that LoadingManager tracks for the current host activity.
        LoadingManager.getInstance().hide(getActivity());
    }

    @JavascriptInterface
    public void showLoading(String loadingTxt, String config) {
        // Only loadingTxt reaches LoadingManager.
        LoadingManager.getInstance().show(getActivity(), loadingTxt);
    }


    /**
     * 安装apk;
     *
     * @param url
     */
    @JavascriptInterface
    public void reinstallApk(String url, String callback, String data) {
        // The install request is reported with the URL before any download starts. Passing -1 as
        // the result makes reportAction send an empty return value.
        reportAction(data, "reinstallApk", url, -1);
        // This flag decides both the Activity used for the install and the WebView that receives
        // progress. A WebBrowserActivity host uses its own WebView; any other host is treated as a
        // WebViewFragment page.
        boolean isWebBrowser = getActivity() instanceof WebBrowserActivity;

        Activity activity = isWebBrowser ? getActivity() : getFragment().getActivity();
        // Each progress value is pushed to JS by loading a javascript: URL that calls the named
        // callback with the value quoted. For example, callback "onP" at progress 42 loads
        // "javascript:QFQ:onP('42')".
        StringUtils2.installApk(activity, url, new ProgressListener() {
            @Override
            public void onProgress(int loadProgress) {
                if (isWebBrowser) {
                    ((WebBrowserActivity) getActivity()).getWebViewInstance()
                            .loadUrl("javascript:QFQ:" + callback + "('" + loadProgress + "')");
                } else {
                    getFragment().getWebView()
                            .loadUrl("javascript:QFQ:" + callback + "('" + loadProgress + "')");
                }
            }
        });
    }


    /**
     * 关闭弹窗
     */
    @JavascriptInterface
    public void closeDialog(String data) {
        // Passes the page's data string to AppRouter so the open popup window can be finished.
        AppRouter.notifyPopWindowFinish(data);
    }

    /**
     * 按类型打开弹窗
     */
    @JavascriptInterface
    public void openDialogWithType(int type, String url, String data) {
        // Type, URL and data are forwarded as-is, with the current host activity as the launch
        // context.
        AppRouter.openPopWindowByType(type, url, getActivity(), data);
    }

    /**
     * 打开跳转页面
     *
     * @param params 根据类型进行传参
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String params) {
        // Behaves like the three-argument overload with a null extra.
        AppRouter.openWebViewByType(type, params, null, getActivity());
    }

    /**
     * 打开跳转页面
     *
     * @param params 根据类型进行传参
     * @param extra  拓展参数
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String params, String extra) {
        // The extra string is forwarded untouched for the target page to interpret.
        AppRouter.openWebViewByType(type, params, extra, getActivity());
    }

    /**
     * 返回广告弹窗确认记录
     */
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // Returns the confirmation state held by AppRouter; the bridge stores none of its own.
        return AppRouter.isAdPopConfirmed();
    }

    /**
     * 格式化传递给服务层的数据
     */
    @JavascriptInterface
    public String formatParams(String params) {
        // Returns AesUtil.encrypt(params) directly; no other formatting is applied.
        return AesUtil.encrypt(params);
    }

    /**
     * 展示视频广告
     *
     * @param type   4-激励视频 5-全屏视频
     * @param params 广告位代码
     * @param extra  json
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String params, String extra) {
        // When video cannot be shown, the page gets onReward(null, null) immediately. JS therefore
        // sees a completion with no reward data instead of waiting for an ad.
        if (!StringUtils2.canShowVideo()) {
            if (pageRef != null) {
                pageRef.get().onReward(null, null);
            }
            return;
        }
        // Loading is posted to the UI thread inside dispatchAdType, because this method runs on
        // the bridge thread.
        dispatchAdType(type, params, extra);
    }

    /**
     * 打开插屏
     *
     * @param params 广告位代码
     */
    @JavascriptInterface
    public void openInteractionDialog(String params, int type, String data) {
        // These defaults hold when data is empty or not valid JSON. For example, data "" or "x"
        // keeps launchActivity true.
        String actionId = "";
        String taskId = "";
        boolean launchActivity = true;
        if (!StringUtils2.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                actionId = json.optString("actionId");
                taskId = json.optString("taskId");
                // Once data parses, optBoolean gives false for a missing key. So data "{}" takes
                // the in-place path, not the activity path.
                launchActivity = json.optBoolean("launchActivity");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (launchActivity) {
            // The activity path hands type, code, actionId and taskId to AdLaunchActivity as
            // intent extras.
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("code", params);
            intent.putExtra("actionId", actionId);
            intent.putExtra("taskId", taskId);
            intent.setClass(getActivity(), AdLaunchActivity.class);
            getActivity().startActivity(intent);
        }
        else {
            // The in-place path loads and shows the ad on the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest adRequest = new AdRequest.Builder()
                            .adCode(params).interactionType(type).build();
                    // A null result means no interstitial could be loaded. Nothing is shown and
                    // the page is not notified.
                    InterstitialAdCallback unifiedAd2 = AdSdkFacade.getInstance().loadInteractionAd(adRequest, getActivity());
                    if (unifiedAd2 == null) {
                        return;
                    }
                    unifiedAd2.showAd(null, new InterstitialAdCallback.InteractionAdListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            // A show error triggers one retry with the same request. The retry's
                            // own error handler does nothing, so there are at most two attempts.
                            InterstitialAdCallback unifiedAdCallback = AdSdkFacade.getInstance().retryInteractionAd(adRequest, getActivity());
                            if (unifiedAdCallback == null) {
                                return;
                            }

                            unifiedAdCallback.showAd(null, new InterstitialAdCallback.InteractionAdListener() {
                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onError(int i, String s) {

                                }

                                @Override
                                public void onDismiss() {

                                }
                            });
                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                }
            });
        }
    }

    /**
     * 打开弹窗页面
     */
    @JavascriptInterface
    public void openExpPopDialog(String url, String data) {
        try {
            // data must be valid JSON. If parsing or any later step fails, the exception is
            // swallowed and no popup opens.
            JSONObject json = new JSONObject(data);
            AdInfo expPop = new AdInfo();
            expPop.jsonToObject(json);
            // The calling page's URL is stored on the model alongside the fields parsed from data.
            expPop.fromUrl = url;
            Intent intent = new Intent();
            // PopWindowActivity receives the whole model under the "ext_popwindow_model" key.
            intent.putExtra("ext_popwindow_model", expPop);

            intent.setClass(getActivity(), PopWindowActivity.class);

            getActivity().startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 拉取广告轮次
     *
     * @param params 备用参数
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int type, String params) {
        if (pageRef != null) {
            // The ad round pull is delegated entirely to the page along with type and params.
            pageRef.get().pullVideo(type, params);
        }
    }

    /**
     * 刷新 WebView 页面
     *
     * @param skipRefresh true-不刷新 false-刷新
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean skipRefresh) {
        // true returns at once, so neither the activity WebView nor the fragment WebView is
        // reloaded.
        if (skipRefresh) {
            return;
        }
        //刷新WebBrowserActivity
        if (getActivity() != null) {
            if (getActivity() instanceof WebBrowserActivity) {
                final WebBrowserActivity browser = (WebBrowserActivity) getActivity();
                if (browser.getWebViewInstance() != null) {
                    // reload is posted to the WebView's thread because this method is called from
                    // the JavaScript bridge thread.
                    browser.getWebViewInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            browser.getWebViewInstance().reload();
                        }
                    });
                }
            }
        }

        //刷新WebViewFragment
        if (getFragment() != null) {
            if (getFragment().getWebView() != null) {
                // getFragment is resolved again inside the posted Runnable, so the reload uses
                // whatever fragment the page maps to when it runs.
                getFragment().getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        getFragment().getWebView().reload();
                    }
                });
            }
        }
    }

    /**
     * 关闭下拉刷新
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        // Activity-hosted pages stop the spinner on the activity's refresh layout.
        if (getActivity() instanceof WebBrowserActivity) {
            final WebBrowserActivity browser = (WebBrowserActivity) getActivity();
            if (browser.getRefreshLayout() != null) {
                browser.getRefreshLayout().setRefreshing(false);
            }
        }

        // This branch reads fragmentRef, not getFragment, so setFragment must have been called
        // before JS invokes this method.
        if (fragmentRef.get() != null) {
            if (fragmentRef.get() instanceof WebViewFragment) {
                // The refresh layout is changed on the UI thread; the fragment is read again from
                // the weak reference when the Runnable runs.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final WebViewFragment fragment = fragmentRef.get();
                        if (fragmentRef.get().getRefreshLayout() != null) {
                            fragmentRef.get().getRefreshLayout().setRefreshing(false);
                        }
                    }
                });
            }
        }
    }

    /**
     * 设置网页端 网页的派发配置
     */
    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        if (pageRef != null) {
            // The raw config string from JS is handed to the page to parse and apply.
            pageRef.get().setConfig(config);
        }
    }


    /**
     * 通知 sdk JSAPI 执行完毕
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (pageRef != null) {
            // Tells the page that the JS side has finished its setup.
            pageRef.get().onReady();
        }
    }


    /**
     * Call this before JS can reach stopPullToRefresh, since that method reads the reference
     * unconditionally.
     */
    public void setFragment(WebViewFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    private WebViewFragment getFragment() {
        // Yields the page itself when it is a WebViewFragment, and null in every other case.
        return pageRef != null && pageRef.get() instanceof WebViewFragment ? ((WebViewFragment) pageRef.get()) : null;
    }

    private void dispatchAdType(final int type, final String code, final String json) {
        // Without a host activity, nothing is loaded and the page gets no callback.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only type 4 (rewarded) and type 5 (full screen) are handled; any other type
                    // is ignored.
                    if (type == 4) {
                        loadRewardVideo(code, json);
                    } else if (type == 5) {
                        loadFullScreenAd(code, json);
                    }
                }
            });
        }
    }

    private void loadRewardVideo(String code, String json) {
        String actionId = "";
        String taskId = "";
        // actionId and taskId default to empty strings when json is empty or malformed, so the
        // request is still built.
        if (!StringUtils2.isEmpty(json)) {
            try {
                JSONObject js = new JSONObject(json);
                actionId = js.optString("actionId");
                taskId = js.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request carries a fixed 1080x1920 accepted size and the user id held by
        // AdSdkManager.
        final AdRequest adRequest = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        final RewardAdCallback unifiedAd2 = AdSdkFacade.getInstance().loadRewardAd(adRequest, getActivity());
        // A null loader is reported to the page as a load failure.
        if (unifiedAd2 == null) {
            if (pageRef != null) {
                pageRef.get().onLoadFailed();
            }
            return;
        }
        unifiedAd2.load(new RewardVideoListener() {

            // Scoped to this one load, so rewards from separate loads never mix.
            private String rewardId = null;

            @Override
            public void onError(int errCode, String errMsg, String errChannel, String backupChannel) {
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {

            }

            // 激励视频或全屏下载广告奖励（视频关闭时回传）
            @Override
            public void onAdClose(String jsonData) {
                // The reward is delivered on close, with the close payload and whatever rewardId
                // was recorded.
                if (pageRef != null) {
                    pageRef.get().onReward(jsonData, rewardId);
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            // 现有广告适配器不回传奖励 id，rewardId 保持为 null
            public void onRewardId(String rewardId) {
                this.rewardId = rewardId;
            }

            // 激励视频展示结果事件后加载下载广告
            @Override
            public void onAdEvent(int showResultCode, String showResultMessage) {
                // Every show-result event chains a download ad using the same request and a null
                // URL and title, whatever the result code.
                loadDownloadAd(adRequest, null, null);
            }
        });
    }

    private void loadDownloadAd(AdRequest adRequest, String downloadUrl, String title) {
        // A download ad is requested for the same request that the rewarded load used.
        final RewardAdCallback unifiedAd2 = AdSdkFacade.getInstance().loadDownloadAd(adRequest, downloadUrl, title, getActivity());
        if (unifiedAd2 == null) {
            if (pageRef != null) {
                pageRef.get().onLoadFailed();
            }
            return;
        }
        // The page's reward comes from this listener's close event, just as with the rewarded
        // video.
        unifiedAd2.load(new RewardVideoListener() {

            private String rewardId = null;

            @Override
            public void onError(int errCode, String errMsg, String errChannel, String backupChannel) {
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {

            }

            // 激励视频或全屏下载广告奖励（视频关闭时回传）
            @Override
            public void onAdClose(String jsonData) {
                if (pageRef != null) {
                    pageRef.get().onReward(jsonData, rewardId);
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            // 现有广告适配器不回传奖励 id，rewardId 保持为 null
            public void onRewardId(String rewardId) {
                this.rewardId = rewardId;
            }

            @Override
            public void onAdEvent(int code, String message) {
                // Here any show-result event is reported to the page as a load failure, with no
                // further ad chained.
                if (pageRef != null) {
                    pageRef.get().onLoadFailed();
                }
            }
        });
    }

    private void loadFullScreenAd(String code, String json) {
        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isEmpty(json)) {
            try {
                JSONObject js = new JSONObject(json);
                actionId = js.optString("actionId");
                taskId = js.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request is built the same way as in loadRewardVideo, with the same size and user id.
        final AdRequest adRequest = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        final AdLoadCallback unifiedAd2 = AdSdkFacade.getInstance().loadFullScreenAd(adRequest, getActivity());
        if (unifiedAd2 == null) {
            if (pageRef != null) {
                pageRef.get().onLoadFailed();
            }
            return;
        }
        unifiedAd2.load(new FullScreenVideoListener() {

            private String rewardId = null;

            @Override
            public void onError(int errCode, String errMsg) {
                // Unlike the rewarded listener, a full-screen error is passed to the page as a
                // load failure.
                if (pageRef != null) {
                    pageRef.get().onLoadFailed();
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose(String data) {
                if (pageRef != null) {
                    // Closing the full-screen ad rewards the page directly; no download ad
                    // follows.
                    pageRef.get().onReward(data, rewardId);
                }
            }

            // 现有广告适配器不回传奖励 id，rewardId 保持为 null
            public void onRewardId(String rewardId) {
                this.rewardId = rewardId;
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    /**
     * Reports a bridge action using actionId, taskId and code taken from the page's JSON data. A
     * negative result sends an empty return value, a positive one sends "1" and zero sends "0";
     * reinstallApk passes -1, for example, which sends "".
     */
    public void reportAction(String data, String method, String paramValue, int result) {
        try {

            // Malformed data throws here. Both catch blocks only print the stack trace, so that
            // action is not reported.
            JSONObject json = new JSONObject(data);

            AdReportBuilder.create()
                    .actionId(json.optString("actionId") == null ? "" : json.optString("actionId"))
                    .taskId(json.optString("taskId") == null ? "" : json.optString("taskId"))
                    .code(json.optString("code") == null ? "" : json.optString("code"))
                    .className("QFQ2019")
                    .methodName(method)
                    .paramValue(paramValue)
                    .returnValue(result < 0 ? "" : (result > 0) ? "1" : "0")
                    .report();
        } catch (final JSONException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
