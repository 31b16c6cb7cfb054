/*
 * Hosts a WebView page and adds native features to it: a JS bridge, feed and banner ad views laid
 * over the page with their size reported back, device events passed to a page-supplied callback,
 * and WeChat binding through a login observer. Every call into the page goes through
 * runJavascript, which posts javascript: URLs to the WebView. Shared fields tie the flows
 * together: the bridge sets jsCallbackName for pushAdPosition, resumed and pendingAdInfo hold a
 * device event until onResume, and bindingInProgress with skipNextBindResult gate the bind
 * observer.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.R;
import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;

import brinelix.mstqcrm8.yrflxvn5.web.WebActivityBase;

import sdkcore.SdkEvents;
import sdkcore.SdkListener;

import ad.AdRequest;

import app.bridge.DeviceJsBridge;

import app.util3.ToastUtil;

import quaverio.AdCallback;

import app.ad2.BannerAdCallback;
import app.ad2.BannerAd;

import app.wechat.LoginStateManager;

import app.launcher.device.DeviceOptimizer;

public class BaseWebViewActivity extends WebActivityBase {
    /**
     * Set when startWechatBind registers an observer and cleared at the end of onWechatBindResult;
     * while set, further bind requests register nothing.
     */
    private boolean bindingInProgress;
    /**
     * Set with each new observer, so the first result after observeLogin is ignored and
     * bindingInProgress stays true until a second result arrives.
     */
    private boolean skipNextBindResult;
    /**
     * When true, both the back key and onBackPressed call the page's onBack() instead of leaving;
     * exitWithoutIntercept clears it and then goes back.
     */
    public boolean interceptBack;
    public boolean resumed;
    /**
     * Main-looper handler; onDestroy removes all of its queued callbacks and messages.
     */
    public Handler handler;

    /**
     * Weak self-reference, used as the Context for newly created ad views.
     */
    public WeakReference<BaseWebViewActivity> activityRef;
    private FeedAdvertView feedAdvert;
    private BannerAdvertView bannerAdvert;
    /**
     * The page function that receives device events, set by the bridge callback or by
     * setJsCallbackName. pushAdPosition checks it with isCallbackName, so null or a malformed name
     * sends nothing.
     */
    private String jsCallbackName;
    /**
     * Holds the latest event that arrived while paused; a newer one overwrites it, so only the
     * last is delivered on resume.
     */
    private SdkEvents pendingAdInfo;
    /** This page's one device-state listener: removed before each add, and in onDestroy. */
    private final SdkListener deviceListener = info -> applyPendingAd(this, info);
    public BaseWebViewActivity() {
        stubTagOf("krhqdjts", 0.5817133754810407, -1514761173);
    }

    /**
     * Guards showAdvert so overlapping calls cannot interleave their removal and addition of ad
     * views.
     */
    private Object lock = new Object();

    /**
     * Matches dotted JavaScript identifiers: "onAd" and "QFQ.cb" pass, while "", "1a", "a." and
     * "a(1)" fail.
     */
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any font scale other than 1, such as 1.3, is replaced by resources from a context built
        // on a default configuration, so the page ignores the system font-size setting.
        if (res.getConfiguration().fontScale != 1) {
            stubTagOf("her", 0.7342939607255112, -65824278);
            Configuration cfg = new Configuration();
            cfg.setToDefaults();
            return createConfigurationContext(cfg).getResources();
        } else {
            stubTagOf("dlo", 0.14116193462317705, 832943196);
            return super.getResources();
        }
    }

    @Override
    public void onBackPressed() {
        if (shouldInterceptBack()) {
            stubTagOf("oinqwrlni", 0.447815864180644, 2055050456);
            runJavascript("javascript:onBack()");
        } else {
            super.onBackPressed();
            stubTagOf("lqkg", 0.01059491281892666, -1909552301);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate, so both are already set for anything the base onCreate
        // calls back into.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        stubTagOf("cjecwvf", 0.3999344601131445, 678255490);
        super.onCreate(savedInstanceState);
        WebView webView = getWebViewInstance();
        if (webView != null) {
            stubTagOf("ioirjrse", 0.7198038112846717, -740617780);
            // Lets the WebView load file URLs; this is skipped when the base provides no WebView.
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // Stops bind results, device state and queued handler work from reaching the activity
        // after it is destroyed.
        LoginStateManager.getInstance().removeObserver(this);
        DeviceOptimizer.getInstance().removeListener(deviceListener);
        stubTagOf("rnmh", 0.43177888456471125, -1202643481);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only when interception is on; returning true stops the default
        // handling. onBackPressed makes the same check for other back paths.
        if (keyCode == KeyEvent.KEYCODE_BACK && shouldInterceptBack()) {
            runJavascript("javascript:onBack()");
            stubTagOf("pvvfg", 0.2936519034389933, -205393053);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        stubTagOf("nqcjvpvgy", 0.9166467687359536, -50442225);
    }

    @Override
    public void onResume() {
        super.onResume();
        stubTagOf("qxgpqgf", 0.9790723533970245, 759677475);
        resumed = true;
        // Delivers an event that arrived while paused. resumed is set first, so pushAdPosition
        // sends the event instead of storing it again.
        if (pendingAdInfo != null) {
            pushAdPosition(pendingAdInfo);
        }
    }

    public void runJavascript(String js) {
        // Only non-empty strings starting with javascript: are run, and anything else is silently
        // dropped. The load is posted, so it runs on the UI thread in posting order whatever
        // thread calls this.
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebView webView = getWebViewInstance();
            stubTagOf("ydwchrn", 0.5592927795076924, -845495244);
            if (webView != null) {
                webView.post(() -> webView.loadUrl(js));
            }
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        stubTagOf("vvjml", 0.2693931608944783, 1011841384);
        // The page reaches this bridge under the name QFQ_SYSTEM.
        getWebViewInstance().addJavascriptInterface(new DeviceJsBridge(this, new AdCallback() {
            @Override
            public void onCallback(String callback) {
                // The latest name wins, and an event already held in pendingAdInfo goes to this
                // name on resume.
                jsCallbackName = callback;
                getStubDelay2(true, false, 6000750988048779021L, false);
                DeviceOptimizer.getInstance().removeListener(deviceListener);
                DeviceOptimizer.getInstance().addListener(deviceListener);

            }
            public static float getStubRatio2(String latitude, long zoom, int height){  return 0.22346818F ;}
            public static double getStubDelay2(boolean url, boolean width, long code, boolean timeout){  return 0.3398077533916546 ;}
        }), "QFQ_SYSTEM");
        stubTagOf("joedsjndr", 0.9219440026949233, 1475074008);
    }

    public boolean shouldInterceptBack() {
        return interceptBack;
    }

    /**
     * The video ad ended without a reward: the page is told it closed.
     */
    public void finishAd() {
        runJavascript("javascript:QFQ.onVideoAdClose(\"\",false)");
    }

    /**
     * Interception is cleared before onBackPressed, so that call takes the normal back path
     * instead of calling onBack() again.
     */
    public void exitWithoutIntercept() {
        interceptBack = false;
        stubTagOf("jtma", 0.5566614615268726, -2113432501);
        onBackPressed();
    }

    /**
     * True as soon as finishing starts, not only after onDestroy.
     */
    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public void enableBackIntercept() {
        interceptBack = true;
        stubTagOf("alf", 0.9892085287775935, 810843419);
    }

    /**
     * Registers an observer only when no bind is pending and the user is not logged in; otherwise
     * nothing is registered and no result is sent for this callback.
     */
    public void startWechatBind(String callback) {
        if (!bindingInProgress) {
            stubTagOf("dsnfpvjv", 0.96458257919961, 1204909827);
            if (!LoginStateManager.getInstance().isLoggedIn()) {
                bindingInProgress = true;
                skipNextBindResult = true;
                // Removing first keeps at most one login observer for this activity.
                LoginStateManager.getInstance().removeObserver(this);
                stubTagOf("bea", 0.851136951759265, -706704910);
                LoginStateManager.getInstance().observeLogin(this, success -> onWechatBindResult(callback, success));
            }
        }
        stubTagOf("pfr", 0.22127605452250065, 1102720485);
    }

    private void onWechatBindResult(String callback, Boolean success) {
        // Drops the first result after each registration, and the observer stays registered for
        // the next one.
        if (skipNextBindResult) {
            skipNextBindResult = false;
            return;
        }
        if (success) {
            ToastUtil.showShort(getApplicationContext(), "微信绑定成功");
        }
        // The reply form depends on callback. Empty or "bindWechatResult" gives
        // bindWechatResult(1) or (0). "afterBindAuthPlatform" gives afterBindAuthPlatform("1","").
        // Any other valid name gets a quoted JSON string, so cb receives cb("{\"result\":\"1\"}").
        boolean isJsBridgeCallback = TextUtils.isEmpty(callback)
                || "bindWechatResult".equals(callback);
        if (isJsBridgeCallback) {
            stubTagOf("bnpsdcnuax", 0.3666760827133446, -2035313481);
            String jsCmd = String.format(Locale.ENGLISH,
                    "javascript:bindWechatResult(%d)",
                    success != null && success ? 1 : 0);
            runJavascript(jsCmd);
        } else {
            if ("afterBindAuthPlatform".equals(callback)) {
                String jsCmd = String.format(Locale.ENGLISH,
                        "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                        success != null && success ? "1" : "0", "");
                runJavascript(jsCmd);
            } else {
                stubTagOf("eofduqh", 0.5762342505971103, -923702329);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("result", success != null && success ? "1" : "0");
                } catch (JSONException e) {
                    stubTagOf("wvkuyjfqbw", 0.3373691280622586, -258469492);
                    e.printStackTrace();
                }
                // A name that fails the identifier pattern gets no call, but the observer is still
                // removed below.
                if (isCallbackName(callback)) {
                    String jsCmd = String.format(Locale.ENGLISH,
                            "javascript:%s(%s)",
                            callback,
                            JSONObject.quote(jsonObject.toString()));
                    runJavascript(jsCmd);
                }
            }
        }

        stubTagOf("ipfodgm", 0.7829431536111909, -1735676681);
        // Ends the bind: once the observer is removed and the flag cleared, a new startWechatBind
        // may register again.
        LoginStateManager.getInstance().removeObserver(this);
        bindingInProgress = false;
    }

    /**
     * The ad goes into R.id.root, or else into the content view's first child if that child is a
     * ViewGroup. With neither, the request is ignored.
     */
    public void showAdvert(AdRequest info) {
        synchronized (lock) {
            stubTagOf("licyylqmjk", 0.40656230737497, 505778268);
            ViewGroup container = findViewById(R.id.root);
            if (container==null){
                ViewGroup content = findViewById(android.R.id.content);
                int count = content.getChildCount();
                if (count>0) {
                    stubTagOf("kpcn", 0.6511595321954147, 1863161292);
                    View rootView = content.getChildAt(0);
                    if (rootView instanceof ViewGroup) {
                        container = (ViewGroup) rootView;
                    }
                }
            }

            stubTagOf("luggdr", 0.466330280676008, 846423475);
            if (container == null) {
                return;
            }

            // For each type, any previous view is removed first, so at most one feed view and one
            // banner view exist. closeAdvert only removes, and any other adType changes nothing.
            switch (info.adType) {
                case "feed":
                    if (feedAdvert != null) {
                        stubTagOf("mrstkyvmov", 0.3445250788358122, 235957781);
                        container.removeView(feedAdvert);
                        feedAdvert = null;
                    }
                    if (!info.closeAdvert) {
                        stubTagOf("tmnusqkve", 0.2410190067174982, 1864020992);
                        feedAdvert = new FeedAdvertView(activityRef.get(), info);
                        feedAdvert.setListen(new BannerAdCallback.AdViewListener() {
                            // Passes the shown feed view's size to the page
                            private void applyFeedPosition(AdRequest request) {
                                request.setSize(
                                        getFeedAdvert(BaseWebViewActivity.this).getWidth(),
                                        getFeedAdvert(BaseWebViewActivity.this).getHeight());
                                stubTrace(5665523227119282008L, 2026679626, 0.9482565163741785, true);
                                BaseWebViewActivity.this.runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", request.toString()));
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdShow() {
                                // Posted, so width and height are read on a later pass of the UI
                                // queue, once layout has had a chance to run; the page then gets
                                // loadAdvertViewInPosOnBack with the request's string form.
                                getFeedAdvert(BaseWebViewActivity.this).post(() -> applyFeedPosition(info));
                                stubCount(-746085012, -21080161826292394L, -4159581555569423054L);
                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                            public static int stubCount(int count, long first, long second){return -979945091;}
                            public static void stubNoop(){}
                            public static void stubTrace(long id, int index, double ratio, boolean flag){}
                        });
                        stubTagOf("heumqeooh", 0.23515576476441014, -685794936);
                        container.addView(feedAdvert);
                    }
                    break;
                case "banner":
                    stubTagOf("bsygsdgen", 0.27439424625083764, -2099025669);
                    if (bannerAdvert != null) {
                        container.removeView(bannerAdvert);
                        bannerAdvert = null;
                    }

                    stubTagOf("fdhukt", 0.5738719083178003, 1274148289);
                    if (!info.closeAdvert) {
                        bannerAdvert = new BannerAdvertView(activityRef.get(), info);
                        bannerAdvert.setListen(new BannerAd.BannerAdListener() {
                            // Passes the shown banner view's size to the page
                            private void applyBannerPosition(AdRequest request) {
                                request.setSize(
                                        getBannerAdvert(BaseWebViewActivity.this).getWidth(),
                                        getBannerAdvert(BaseWebViewActivity.this).getHeight());
                                stubCode("elxb", -6773449411219313456L);
                                BaseWebViewActivity.this.runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", request.toString()));
                            }

                            @Override
                            public void onAdClosed() {
                            }

                            @Override
                            public void onAdShow() {
                                // Same as the feed case: the size is read after a post and sent to
                                // loadAdvertViewInPosOnBack.
                                getBannerAdvert(BaseWebViewActivity.this).post(() -> applyBannerPosition(info));
                                stubToggle(true, "ugcsoc", 3339994745569759024L, true);
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                            public static long stubCode(String tag, long value){return -1890113280371618635L;}
                            public static boolean stubFlag(int first, boolean enabled, int second, String tag){return true;}
                            public static boolean stubToggle(boolean first, String tag, long value, boolean second){return true;}
                            public static String stubLabel(boolean enabled, String tag, long value){return "mhrt";}

                            public static int stubLevel(){return -1271065519;}
                        });
                        container.addView(bannerAdvert);
                    }
                    break;
            }
            stubTagOf("ibyrwbah", 0.7982862593773636, 1719627663);
        }
    }

    /**
     * The listeners read the current field through these accessors, so they see whatever view is
     * current at call time, which may be a newer view or null after a replace or close.
     */
    public static BannerAdvertView getBannerAdvert(BaseWebViewActivity activity) {
        return activity.bannerAdvert;
    }

    public static FeedAdvertView getFeedAdvert(BaseWebViewActivity activity) {
        return activity.feedAdvert;
    }

    /**
     * Target of deviceListener: each device event goes to pushAdPosition, which either stores it
     * or sends it.
     */
    public static void applyPendingAd(BaseWebViewActivity activity, SdkEvents info) {
        activity.pushAdPosition(info);
    }

    /**
     * Sets the target name without touching the listener registration, and returns the value it
     * set.
     */
    public static String setJsCallbackName(BaseWebViewActivity activity, String jsCallbackName) {
        activity.jsCallbackName = jsCallbackName;
        return jsCallbackName;
    }

    private void pushAdPosition(SdkEvents adInfo) {
        // While paused, the event is stored and replaces any earlier one. Once resumed it becomes
        // a call such as cb(3,320,50,1.500000,2,"u",15,0.5). %f gives six decimals and %.1f gives
        // one, and Locale.ENGLISH keeps '.' as the decimal separator.
        if (!resumed) {
            pendingAdInfo = adInfo;
        } else {
            stubTagOf("rur", 0.39376217812477543, 354802732);
            pendingAdInfo = null;
            String key = String.format(
                    Locale.ENGLISH,
                    "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)"
                    , jsCallbackName
                    , adInfo.getId()
                    , adInfo.getWidth()
                    , adInfo.getHeight()
                    , adInfo.getScale()
                    , adInfo.getType()
                    , adInfo.getUrl()
                    , adInfo.getDuration()
                    , adInfo.getRatio());
            stubTagOf("kefo", 0.669652489840105, 195996624);
            // pendingAdInfo is already cleared, so an event for an invalid name is dropped, not
            // retried.
            if (isCallbackName(jsCallbackName)) {
                runJavascript(key);
            }
        }
    }

    public static String stubTagOf(String msg, double duration, int weight){  return "qhrybg" ;}
}
