/*
 * Hosts a WebView page for the ad SDK. A start URL and a WebPageConfig come from the Intent or the
 * saved Bundle, the layout and toolbar are styled from that config, two script objects named QFQ
 * and QFQ2019 are attached, and the URL is loaded. Page scripts call back through the WebPage and
 * HostContext methods (setConfig, onReady, pullVideo, showMessage), and the activity calls the
 * page by loading "javascript:" URLs. Local broadcast receivers and NotificationManager2 entries
 * keyed by the MD5 of the start URL are set up in onCreate and released in exitPage or onDestroy,
 * with the finishing flag making the release run once. Image picks for file inputs go through
 * startActivityForResult and return to whichever upload callback is pending.
 */
package com.example.sdk.core.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.scan.scanassistant.R;
import com.example.sdk.core.web.receiver.WebBroadcastHelper;
import dalrirel.vsmf6.xdmucxvqj9.heg1.webview.NetworkErrorView;
import dalrirel.vsmf6.xdmucxvqj9.heg1.webview.RefreshWebView;
import com.velnelin.sdk.core.data.model.AdContent;
import com.velnelin.sdk.core.data.model.AdDetail;
import com.velnelin.sdk.core.data.model.AppOpenInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.WebViewConfig;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.WebPageConfig;
import com.velnelin.sdk.core.ui.activity.RewardVideoDialog1Activity;
import com.velnelin.sdk.core.ui.activity.RewardVideoDialog2Activity;
import com.adsdk.core.module.activity.base.OrientationFixActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import page.WebPage;

import jsbridge.AdRequest;
import app.jsbridge.JsBridge;

import ads.core.AdHelper;

import ads.StringUtils2;
import ads.JsonUtil;
import ads.UsageAccessHelper;
import ads.RequestSigner;
import ads.ToastUtils2;

import drawable.LoadingDrawable;

import app.ads2.CountdownTimer;
import app.ads2.NotificationManager2;

import ads2.HostContext;

import app.adinit.AdSdkManager;

/**
 * Implements WebPage so page scripts can change the config, open video dialogs and receive
 * results, and HostContext so ad helpers get this activity as their host.
 */
public class WebBrowserActivity extends OrientationFixActivity implements WebPage, HostContext {

    /**
     * Request code shared by startImagePicker and onActivityResult; onActivityResult acts on this
     * code and on 17, and ignores any other code.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    private Context context;
    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;
    private ImageView loadingIv;

    /**
     * Used here only to post delayed tasks: the 5-second loading timeout in showLoading and the
     * delayed video-ad start in pullVideo.
     */
    private CountdownTimer mainHandler;

    private RefreshWebView webView;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;

    /**
     * Last AppOpenInfo passed to setPendingShare; it is checked again when a result with request
     * code 17 comes back.
     */
    private AppOpenInfo pendingShareModel;

    /**
     * Pending single-file callback stored by the openFileChooser variants; it is cleared after it
     * receives one value.
     */
    private ValueCallback<Uri> jsUploadCb;

    /**
     * Pending multi-file callback from onShowFileChooser; onActivityResult serves it before
     * jsUploadCb.
     */
    private ValueCallback<Uri[]> navUploadCb;

    /**
     * Last Referer header seen by shouldInterceptRequest, which WebView calls off the UI thread.
     * It is added as a "referer" header when shouldOverrideUrlLoading reloads an http link.
     */
    private String referer;

    /**
     * Created on the first showLoading(VISIBLE) call and reused after that.
     */
    private LoadingDrawable loadingDrawable;

    private JsBridge jsBridge;
    private WebBroadcastHelper.DownloadReceiver downloadReceiver;
    private AdRequest jsInterface;

    private WebBroadcastHelper.WxShareResultReceiver wxShareResultReceiver;

    /**
     * Current page config. setConfig replaces it, and onSaveInstanceState stores it as JSON so a
     * recreated activity gets the latest version.
     */
    private WebPageConfig pageConfig;

    /**
     * Set once by onReady. From then on, every onResume sends onShow() to the page again.
     */
    private boolean pageShown = false;

    /**
     * Lets exitPage disable scripts and remove listeners only once, and tells onDestroy whether
     * the listeners still need removing.
     */
    private boolean finishing = false;

    /**
     * Copies only the title and URL from the given config (a blank title becomes an empty string).
     * It forces orientation 1, a back button only, toolbar status 1 and the status bar color. The
     * URL also goes under ext_webView_from_url, because onCreate finishes at once when that extra
     * is missing.
     */
    public static void startActivity(Activity context2, WebViewConfig webViewConfig) {
        Intent intent = new Intent();
        WebViewConfig.Builder builder = new WebViewConfig.Builder()
                .title(JsonUtil.isBlank(webViewConfig.getTitle()) ? "" : webViewConfig.getTitle())
                .url(webViewConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235");

        intent.putExtra("ext_webView_model", builder.build());
        intent.putExtra("ext_webView_from_url", webViewConfig.getUrl());
        intent.setClass(context2, WebBrowserActivity.class);
        context2.startActivity(intent);
    }

    /**
     * Key for this page's NotificationManager2 callbacks. It is the MD5 of fromUrl, so two pages
     * opened on the same URL get the same key.
     */
    private String notificationKey;
    private String fromUrl;

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        jsInterface = new AdRequest(this);

        jsBridge = new JsBridge(this);

        mainHandler = new CountdownTimer();

        readPageConfig(savedInstanceState);

        // 页面url 为null finish
        if (StringUtils2.isEmpty(fromUrl)) {
            finish();
            return;
        }

        applyEnterAnimation();

        inflateLayout();

        initViews();

        applyPageConfig(pageConfig);

        // A restored instance with no token from AdSdkManager is finished. finish() only schedules
        // the close, so the steps below still run once in this call.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }

        registerDownloadReceivers();

        registerNotificationListeners();

        loadPageUrl();
    }

    /**
     * The second layout is used when the config has a toolbar section, and the first otherwise.
     * applyPageConfig then styles whichever layout was inflated.
     */
    private void inflateLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * A saved Bundle wins over the Intent, so a recreated activity keeps changes made by
     * setConfig. The JSON string is used when present. Otherwise the parcelable ext_webView_model
     * from the Intent is converted by WebViewActivity.toPageConfig, which is the path after
     * startActivity above because it puts no JSON string. If neither exists, pageConfig stays
     * null.
     */
    private void readPageConfig(@androidx.annotation.Nullable Bundle savedInstanceState) {
        String pageConfigStr;
        if (savedInstanceState != null) {
            pageConfigStr = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigStr = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        if (!StringUtils2.isEmpty(pageConfigStr)) {
            Gson gson = new Gson();

            pageConfig = gson.fromJson(pageConfigStr, WebPageConfig.class);
        } else if (getIntent().getParcelableExtra("ext_webView_model") != null) {
            pageConfig = WebViewActivity.toPageConfig(getIntent().getParcelableExtra("ext_webView_model"));
        }
    }

    /**
     * Writes the URL and the config JSON under the same keys that readPageConfig reads.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", fromUrl);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    /**
     * Both receivers are inner classes of one WebBroadcastHelper bound to this WebView and the
     * QFQ2019 object, so both act on this page. They are registered only with
     * LocalBroadcastManager, and onDestroy unregisters them.
     */
    private void registerDownloadReceivers() {
        WebBroadcastHelper downloadAndAppOpenHelper =
                new WebBroadcastHelper(
                        webView, jsInterface);
        downloadReceiver = downloadAndAppOpenHelper.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);

        wxShareResultReceiver = downloadAndAppOpenHelper.new WxShareResultReceiver();
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, intentFilter1);

    }

    private void registerNotificationListeners() {
        if (!StringUtils2.isEmpty(fromUrl)) {
            notificationKey = RequestSigner.md5(fromUrl);
            NotificationManager2.getInstance().addEntry(notificationKey, new NotificationManager2.Callback() {
                @Override
                public void onResult(String jsonParams) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + jsonParams + "','"
                            + fromUrl + "')");
                }
            });
            NotificationManager2.getInstance().addEntry("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey, new NotificationManager2.Callback() {
                @Override
                public void onResult(String u) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * Called by page script. The JSON is parsed on the calling thread, and the view changes are
     * posted to the UI thread because applyPageConfig touches views. Empty input keeps the current
     * config.
     */
    @Override
    public void setConfig(String pageCfgJson) {
        if (StringUtils2.isEmpty(pageCfgJson)) {
            return;
        }
        pageConfig = new Gson().fromJson(pageCfgJson, WebPageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    /**
     * JavaScript is turned off before teardown so that no further script callbacks arrive.
     * finish() still runs on every call, including repeated ones.
     */
    private void exitPage() {
        // prevent duplicate action
        if (!finishing) {
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            unregisterNotificationListeners();
        }
        finish();
    }

    /**
     * The finish notice is always sent, and its key ends in "null" when notificationKey was never
     * set. The two entries are removed only when they were registered, which needs a key and a
     * non-empty URL.
     */
    private void unregisterNotificationListeners() {
        NotificationManager2.getInstance().scheduleUpdate(
                "notification_popwindow_finish" + notificationKey, null);
        if (notificationKey != null && !StringUtils2.isEmpty(fromUrl)) {
            NotificationManager2.getInstance().removeEntry(notificationKey);
            NotificationManager2.getInstance().removeEntry(
                    "NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey);
        }
    }

    private void loadPageUrl() {
        webView.loadUrl(fromUrl);
    }

    /**
     * Looks up the views of the inflated layout, wires the button clicks, and installs both
     * WebView clients before the script objects are added. Pull-to-refresh starts off, and
     * applyPageConfig may turn it on.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = (RefreshWebView) findViewById(R.id.tbsWebview);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backIv = (ImageView) findViewById(R.id.back_iv);
        closeIv = (ImageView) findViewById(R.id.close_iv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        refreshIv = (ImageView) findViewById(R.id.refresh_iv);
        loadingIv = (ImageView) findViewById(R.id.loadingIv);

        // The error view is handed to the WebView so showErrorPage can show it; onPageStarted
        // hides it again on the next load.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);

        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseClickListener());
        refreshIv.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createNetErrorClickListener());

        webView.setWebViewClient(new WebViewClient() {

            // Hides the spinner and stops any pull-to-refresh animation the user started.
            @Override
            public void onPageFinished(WebView view, String url) {
                showLoading(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);


            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);

                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showErrorPage(context, errorCode, failingUrl);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String reqUl = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showMessage(WebBrowserActivity.this, "应用未安装");
                    } else {
                        // NEW_TASK opens the external app in its own task instead of stacking it
                        // on this page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Returning true means this code takes over filePathCallback. handleFileChooserResult
            // later passes it the picked URIs, or null on cancel, and then clears it.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                navUploadCb = filePathCallback;
                startImagePicker();
                return true;
            }

            // js 上传文件的
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                jsUploadCb = valueCallback;
                startImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                jsUploadCb = valueCallback;
                startImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                jsUploadCb = valueCallback;


                startImagePicker();
            }

        });

        addJsInterfaces();


    }

    /**
     * Each VISIBLE call restarts the drawable and posts another 5-second hide, so the spinner does
     * not stay forever even if onPageFinished never arrives. Any exception is printed and ignored.
     */
    private void showLoading(int visibile) {

        try {
            loadingIv.setVisibility(visibile);

            if (loadingIv.getVisibility() == View.VISIBLE) {

                if (loadingDrawable == null) {

                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);

                }

                loadingIv.setImageDrawable(loadingDrawable);


                loadingDrawable.start();

                // The delayed task calls showLoading again on the UI thread with GONE, which takes
                // the branch that stops the drawable.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });

                    }
                }, 5 * 1000);


            } else {
                loadingDrawable.stop();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Exposes jsBridge to page script as QFQ and the AdRequest object as QFQ2019; these are the
     * names the javascript: calls in this class use.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(jsInterface, "QFQ2019");
    }

    /**
     * With a toolbar section, this sets the toolbar color, title, status bar color and buttons;
     * hidden buttons keep their space (INVISIBLE) and pull-to-refresh is forced off. Without one,
     * the status bar section decides whether content draws under the status bar, hidden buttons
     * collapse (GONE), and pull-to-refresh follows hasPullToRefresh. A null config changes
     * nothing. Any exception, such as from an unparsable color in Color.parseColor, is printed and
     * can leave the views partly styled.
     */
    public void applyPageConfig(WebPageConfig webPageConfig) {

        try {
            if (webPageConfig != null) {

                if (webPageConfig.getToolbar() != null) {

                    // An empty toolbar color falls back to the SDK background color here and to
                    // the fixed status bar color below.
                    if (StringUtils2.isEmpty(webPageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(webPageConfig.getToolbar().getToolbarBgColor()));
                    }

                    if (!StringUtils2.isEmpty(webPageConfig.getToolbar().getTitle())) {
                        titleTv.setText(webPageConfig.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    } else {
                        titleTv.setVisibility(View.GONE);
                    }

                    if (StringUtils2.isEmpty(webPageConfig.getToolbar().getToolbarBgColor())) {
                        StringUtils2.setStatusBarStyle(this, false, "#ee4235", false);
                    } else {
                        StringUtils2.setStatusBarStyle(this, false, webPageConfig.getToolbar().getToolbarBgColor(), false);
                    }

                    if (webPageConfig.getButtonInfo() != null) {

                        if (webPageConfig.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }

                        if (webPageConfig.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }

                        if (webPageConfig.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);
                        }


                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {

                    if (webPageConfig.getStatusbar() != null) {
                        // For a penetrable status bar, content draws behind the bar, so the
                        // toolbar is pushed down by the bar's height. In full-screen mode the
                        // navigation bar height is used instead. The cast requires the toolbar's
                        // parent to be a FrameLayout.
                        if (webPageConfig.getStatusbar().isPenetrable()) {

                            StringUtils2.setStatusBarStyle(this, true, null, webPageConfig.getStatusbar().isDark());

                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();

                            int statusBarHeight = 0;

                            if (AdHelper.isFullScreen(this)) {
                                statusBarHeight = AdHelper.getNavigationBarHeight(this);
                            } else {
                                statusBarHeight = AdHelper.getStatusBarHeight(this);
                            }
                            layoutParams.topMargin = statusBarHeight;

                            toolbarLayout.setLayoutParams(layoutParams);


                        } else {


                            if (!StringUtils2.isEmpty(webPageConfig.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBarStyle(this, false, webPageConfig.getStatusbar().getStatusbarColor(), false);
                            }

                            // Resets the top margin to 0 in case an earlier config pushed the
                            // toolbar down.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = 0;

                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }

                    if (webPageConfig.getButtonInfo() != null) {
                        if (webPageConfig.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.GONE);
                        }

                        if (webPageConfig.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.GONE);
                        }

                        if (webPageConfig.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null) {
                            // When pull-to-refresh is on, a refresh asks the page to reload itself
                            // through QFQ.pullToRefreshWeb instead of reloading the WebView.
                            if (webPageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Goes back in WebView history first. Only when there is no history, and the config has button
     * info with back interception, does the page receive onBack() instead of the activity closing.
     * With no config or no button info, the activity simply closes once history is used up.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {

                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl("javascript:onBack()");
                            } else {
                                exitPage();
                                applyExitAnimation();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitPage();
                            applyExitAnimation();
                        }
                    }
                } else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    exitPage();
                    applyExitAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
                applyExitAnimation();
            }
        };
    }

    /**
     * Spins the refresh icon and reloads the current URL in the WebView, unlike pull-to-refresh,
     * which passes the refresh to the page.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    private View.OnClickListener createNetErrorClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Offers only images from external storage, whatever accept type the page asked for. Any
     * failure to launch the picker is ignored.
     */
    private void startImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_PICK);
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (jsUploadCb == null && navUploadCb == null)
                return;

            Uri result = (data == null) || (resultCode != Activity.RESULT_OK) ? null : data.getData();

            if (navUploadCb != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (jsUploadCb != null) {
                jsUploadCb.onReceiveValue(result);
                jsUploadCb = null;
            }
        } else if (requestCode == 17) {
            setPendingShare(pendingShareModel);
        }

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || navUploadCb == null)
            return;

        Uri[] results = null;

        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        navUploadCb.onReceiveValue(results);
        navUploadCb = null;
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        if (!finishing) {
            unregisterNotificationListeners();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check for the "back" key.
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                } else if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else {
                        exitPage();
                        applyExitAnimation();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (webView != null) {
            webView.onResume();
            if (pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }

    }

    @Override
    public void showMessage(final String status, final int state) {
        final String url = "javascript:" + status + "('" + state + "')";

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(url);
            }
        });
    }

    @Override
    public void onReward(String adCode, String status) {
        app.ads2.JsBridge.notifyVideoAdClose(webView, adCode, status);
    }

    @Override
    public void onLoadFailed() {
        app.ads2.JsBridge.notifyVideoAdError(webView);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Keeps the model so that a result with request code 17 can repeat the check.
     */
    public void setPendingShare(AppOpenInfo appOpenInfo) {
        pendingShareModel = appOpenInfo;
        UsageAccessHelper.checkAppRunning(appOpenInfo, this);
    }

    @Override
    public void onReady() {
        if (!pageShown) {
            pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }


    public WebView getWebViewInstance() {
        return webView;
    }

    /**
     * 展示视频广告弹窗
     *
     * @param type
     * @param adDetailJson
     */
    @Override
    public void pullVideo(int type, String adDetailJson) {
        if (type == 1) {
            if (!StringUtils2.isEmpty(adDetailJson)) {
                try {
                    JSONObject adDetailObject = new JSONObject(adDetailJson);

                    AdDetail detail = new AdDetail();

                    detail.jsonToObject(adDetailObject);

                    if (!StringUtils2.isEmpty(adDetailJson)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", detail);

                        intent.setClass(WebBrowserActivity.this, RewardVideoDialog1Activity.class);
                        WebBrowserActivity.this.startActivity(intent);
                    }

                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(
                                    detail.adConfig.adType, detail.adConfig.adCode, null
                            );
                        }
                    }, detail.adConfig.time * 1000);

                } catch (Exception e) {


                }
            }
        } else if (type == 2) {
            if (!StringUtils2.isEmpty(adDetailJson)) {
                try {
                    JSONObject adDetailObject = new JSONObject(adDetailJson);

                    AdContent content = new AdContent();

                    content.jsonToObject(adDetailObject);

                    if (!StringUtils2.isEmpty(adDetailJson)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", content);

                        intent.setClass(WebBrowserActivity.this, RewardVideoDialog2Activity.class);
                        WebBrowserActivity.this.startActivity(intent);

                    }
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(
                                    content.adConfig.adType, content.adConfig.adCode, null
                            );
                        }
                    }, content.adConfig.time * 1000);
                } catch (Exception e) {

                    return;
                }


            }
        }
    }

    @Override
    public void onRewardVideoClosed() {
        app.ads2.JsBridge.notifyRewardVideoClose(webView);
    }

    /**
     * getHostActivity and getActivity2 both return this activity, and getFragment returns null
     * because no fragment hosts the page.
     */
    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }
}
