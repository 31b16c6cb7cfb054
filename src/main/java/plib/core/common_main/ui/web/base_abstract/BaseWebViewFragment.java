package plib.core.common_main.ui.web.base_abstract;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import brinelix.mstqcrm8.yrflxvn5.web.CommonWebFragment;

import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;

import ad.AdRequest;

import app.ad2.BannerAd;
import app.ad2.BannerAdCallback;
import app.bridge.DeviceJsBridge;
import app.launcher.device.DeviceOptimizer;
import app.util3.ToastUtil;
import app.wechat.LoginStateManager;

import sdkcore.SdkEvents;
import sdkcore.SdkListener;

/**
 * The tab twin of BaseWebViewActivity: a web page fragment that hands back presses, WeChat bind
 * results and ad view positions to JavaScript functions in the loaded page.
 */
public class BaseWebViewFragment extends CommonWebFragment {

    /** Same rule as BaseWebViewActivity: one or more dot-separated JavaScript identifiers. */
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    private boolean interceptBack;
    private boolean bindingInProgress;
    private boolean skipNextBindResult;
    private String jsCallbackName;
    private FeedAdvertView feedAdvert;
    private BannerAdvertView bannerAdvert;
    /** This page's one device-state listener: removed before each add, and in onDestroy. */
    private final SdkListener deviceListener = this::pushDeviceState;

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    /**
     * Runs a non-empty "javascript:" URL in the page, posted to the web view; anything else is
     * ignored.
     */
    public void runJs(String js) {
        WebView webView = getWebView();
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:") && webView != null) {
            webView.post(() -> webView.loadUrl(js));
        }
    }

    /**
     * The video ad ended without a reward: the page is told it closed.
     */
    public void finishAd() {
        runJs("javascript:QFQ.onVideoAdClose(\"\",false)");
    }

    /**
     * From now on back presses go to the page's onBack() (see onBackPressed).
     */
    public void setExiting() {
        interceptBack = true;
    }

    /**
     * The page is done with its own back handling: interception ends and the host takes the back
     * press.
     */
    public void goBack() {
        interceptBack = false;
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Called by the host on back: true when the page takes it (interception on).
     */
    public boolean onBackPressed() {
        if (interceptBack) {
            runJs("javascript:onBack()");
            return true;
        }
        return false;
    }

    /**
     * Watches the login state for a WeChat bind and sends the result to the page function named
     * callback (see BaseWebViewActivity.startWechatBind); ignored while a bind is in progress.
     */
    public void bindWechat(String callback) {
        if (bindingInProgress) {
            return;
        }
        if (!LoginStateManager.getInstance().isLoggedIn()) {
            bindingInProgress = true;
            // LiveData hands the current value to a new observer at once; that one is not a result.
            skipNextBindResult = true;
            LoginStateManager.getInstance().removeObserver(this);
            LoginStateManager.getInstance().observeLogin(this, success -> onWechatBindResult(callback, success));
        }
    }

    private void onWechatBindResult(String callback, Boolean success) {
        if (skipNextBindResult) {
            skipNextBindResult = false;
            return;
        }
        boolean ok = success != null && success;
        if (ok && getContext() != null) {
            ToastUtil.showShort(getContext().getApplicationContext(), "微信绑定成功");
        }
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
            runJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", ok ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(callback)) {
            runJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", ok ? "1" : "0", ""));
        } else if (isCallbackName(callback)) {
            JSONObject result = new JSONObject();
            try {
                result.put("result", ok ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            runJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(result.toString())));
        }
        LoginStateManager.getInstance().removeObserver(this);
        bindingInProgress = false;
    }

    /**
     * Shows or (closeAdvert) removes the feed or banner view the page asks for, in the fragment's
     * root view; the size of a shown view goes back through loadAdvertViewInPosOnBack.
     */
    public void showAdvert(AdRequest info) {
        View root = getView();
        if (!(root instanceof ViewGroup) || getActivity() == null || info == null || info.adType == null) {
            return;
        }
        ViewGroup container = (ViewGroup) root;
        switch (info.adType) {
            case "feed":
                if (feedAdvert != null) {
                    container.removeView(feedAdvert);
                    feedAdvert = null;
                }
                if (!info.closeAdvert) {
                    FeedAdvertView view = new FeedAdvertView(getActivity(), info);
                    feedAdvert = view;
                    view.setListen(new BannerAdCallback.AdViewListener() {
                        @Override
                        public void onAdShow() {
                            view.post(() -> sendAdvertSize(info, view));
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int code, String message) {
                        }
                    });
                    container.addView(view);
                }
                break;
            case "banner":
                if (bannerAdvert != null) {
                    container.removeView(bannerAdvert);
                    bannerAdvert = null;
                }
                if (!info.closeAdvert) {
                    BannerAdvertView view = new BannerAdvertView(getActivity(), info);
                    bannerAdvert = view;
                    container.addView(view);
                    view.setListen(new BannerAd.BannerAdListener() {
                        @Override
                        public void onAdShow() {
                            view.post(() -> sendAdvertSize(info, view));
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onError(int code, String message) {
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    private void sendAdvertSize(AdRequest request, View view) {
        request.setSize(view.getWidth(), view.getHeight());
        runJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", request.toString()));
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // The page reaches DeviceJsBridge as window.QFQ_SYSTEM; the name it registers receives the
        // device state (see BaseWebViewActivity.pushAdPosition).
        getWebView().addJavascriptInterface(new DeviceJsBridge(this, callback -> {
            jsCallbackName = callback;
            DeviceOptimizer.getInstance().removeListener(deviceListener);
            DeviceOptimizer.getInstance().addListener(deviceListener);
        }), "QFQ_SYSTEM");
    }

    private void pushDeviceState(SdkEvents info) {
        if (!isCallbackName(jsCallbackName) || info == null) {
            return;
        }
        runJs(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                jsCallbackName, info.getId(), info.getWidth(), info.getHeight(), info.getScale(),
                info.getType(), info.getUrl(), info.getDuration(), info.getRatio()));
    }

    @Override
    public void onDestroy() {
        LoginStateManager.getInstance().removeObserver(this);
        DeviceOptimizer.getInstance().removeListener(deviceListener);
        super.onDestroy();
    }
}
