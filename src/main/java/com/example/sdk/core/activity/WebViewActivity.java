/*
 * Hosts a WebView page for the ad SDK. A launcher such as the static startActivity passes a URL
 * and a page config. onCreate restores them, picks a layout, wires the views and clients, and
 * registers local broadcast receivers, notification callbacks and the "QFQ"/"QFQ2019" JavaScript
 * objects before loading the URL. The page calls back through the WebPage/HostContext methods
 * (pullVideo, setConfig, onReady, showMessage and the reward callbacks), and the activity answers
 * by loading "javascript:" URLs into the same WebView. webViewModel drives both the toolbar
 * appearance and the back-key policy, while closeActivity and onDestroy share the closing flag so
 * the finish notification goes out once.
 */
package com.example.sdk.core.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.adsdk.client.R;
import com.adsdk.core.module.activity.base.OrientationFixActivity;
import com.velnelin.sdk.core.ui.activity.RewardVideoDialog1Activity;
import com.velnelin.sdk.core.ui.activity.RewardVideoDialog2Activity;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.WebPageConfig;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.WebViewConfig;
import com.velnelin.sdk.core.data.model.AdContent;
import com.velnelin.sdk.core.data.model.AdDetail;
import com.velnelin.sdk.core.data.model.AppOpenInfo;
import com.example.sdk.core.web.receiver.WebBroadcastHelper;
import dalrirel.vsmf6.xdmucxvqj9.heg1.webview.CustomWebView;
import dalrirel.vsmf6.xdmucxvqj9.heg1.webview.NetworkErrorView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import page.WebPage;

import jsbridge.AdRequest;
import app.jsbridge.JsBridge;

import app.adinit.AdSdkManager;

import app.ads2.CountdownTimer;
import app.ads2.NotificationManager2;

import ads.core.AdHelper;

import ads.JsonUtil;
import ads.RequestSigner;
import ads.StringUtils2;
import ads.ToastUtils2;
import ads.UsageAccessHelper;

import drawable.LoadingDrawable;

import ads2.HostContext;

public class WebViewActivity extends OrientationFixActivity implements WebPage, HostContext {

    /**
     * Request code shared by pickImage and both result handlers; results arriving with any other
     * code never reach the file callbacks.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    /**
     * Always this activity; kept so inner listeners and clients can pass a Context without
     * qualifying the outer instance.
     */
    private Context appContext;
    private ImageView loadingIv;
    private LoadingDrawable loadingDrawable;
    /**
     * Single delay scheduler shared by the loading-indicator timeout and the delayed video ads
     * started from pullVideo.
     */
    private CountdownTimer countdownTimer;

    /**
     * Launches the page for a WebViewConfig in portrait, showing only the back button and using
     * toolbar status 1. The config travels as the parcelable "ext_webView_model". No
     * "ext_webView_pageconfig" JSON is sent, so readIntentExtras converts the parcelable with
     * toPageConfig.
     */
    public static void startActivity(Activity activity, WebViewConfig config) {
        Intent intent = new Intent();
        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        // A blank title is replaced by an empty string, so applyToolbarConfig later hides the
        // title view.
        WebViewConfig.Builder b = builder.title(JsonUtil.isBlank(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT);
        b = b.hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1);
        b.statusBarColor("#ee4235");
        intent.putExtra("ext_webView_model", builder.build());
        // Sent separately because onCreate finishes at once when this value is empty, so
        // config.getUrl() must be non-empty for the page to open.
        intent.putExtra("ext_webView_from_url", config.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    private CustomWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView backIv;
    private ImageView closeIv;
    private ImageView refreshIv;
    private RelativeLayout toolbarLayout;
    private TextView titleTv;
    /**
     * Current page config, taken from the saved state or the intent, or replaced later by
     * setConfig. While it is null the back icon does nothing and onKeyDown falls through to
     * default handling.
     */
    private WebPageConfig webViewModel;
    private String fromUrl;
    /**
     * Last Referer header seen by shouldInterceptRequest, replayed on navigations that
     * shouldOverrideUrlLoading loads by hand.
     */
    private String referer;
    /**
     * Pending multi-file chooser callback from onShowFileChooser; handleFilePickResult answers it
     * and then clears it.
     */
    private ValueCallback<Uri[]> fileUploadCallback;
    /**
     * Single-Uri chooser callback from the openFileChooser variants, answered in onActivityResult
     * only when the array callback is null.
     */
    private ValueCallback<Uri> fileUploadCallbackSingle;
    /**
     * Set once by onReady; from then on every onResume calls the page's onShow() again.
     */
    private boolean pageShown = false;
    private AppOpenInfo adModel;
    /**
     * MD5 of fromUrl, used as the key for this page's NotificationManager2 entries; it stays null
     * until registerJsCallbacks runs.
     */
    private String notificationId;

    private JsBridge jsBridge;
    private AdRequest adRequest;
    private WebBroadcastHelper.DownloadReceiver downloadReceiver;
    private WebBroadcastHelper.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Makes closeActivity's teardown run once and tells onDestroy whether the finish notification
     * still has to be sent.
     */
    private boolean closing = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = this;
        adRequest = new AdRequest(this);
        jsBridge = new JsBridge(this);
        countdownTimer = new CountdownTimer();
        // Must run first because the fromUrl check, initLayout and applyToolbarConfig all read
        // what it fills in.
        readIntentExtras(savedInstanceState);
        if (StringUtils2.isEmpty(fromUrl)) {
            finish();
            return;
        }

        overridePageTransition();

        // setContentView in initLayout must come before the findViewById calls in initViews, and
        // applyToolbarConfig needs those views.
        initLayout();
        initViews();

        applyToolbarConfig(webViewModel);

        // On a restore with no token from AdSdkManager the activity is finished. finish() only
        // schedules teardown, so the registrations below still run, and onDestroy releases them.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }

        registerReceivers();
        registerJsCallbacks();
        // Loads last, so the JS interfaces added in initViews and the notification callbacks
        // already exist when the page's first scripts run.
        loadPageUrl();
    }

    /**
     * Saved state takes precedence over the intent, and within either source a JSON config takes
     * precedence over the parcelable model.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            configJson = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        if (!StringUtils2.isEmpty(configJson)) {
            webViewModel = new Gson().fromJson(configJson, WebPageConfig.class);
        } else if (savedInstanceState == null && getIntent().getParcelableExtra("ext_webView_model") != null) {
            webViewModel = toPageConfig(getIntent().getParcelableExtra("ext_webView_model"));
        }
    }

    /** The toolbar and buttons asked for by a WebViewConfig sent as "ext_webView_model". */
    public static WebPageConfig toPageConfig(WebViewConfig model) {
        // QfqToolbar and QfqButtonInfo are inner classes and need an outer instance, hence
        // config.new.
        WebPageConfig config = new WebPageConfig();
        WebPageConfig.QfqToolbar toolbar = config.new QfqToolbar();
        toolbar.setToolbarStatus(model.getToolbarStatus());
        toolbar.setTitle(model.getTitle());
        // The status bar color becomes the toolbar background, so applyToolbarConfig paints both
        // the toolbar and the status bar with it.
        toolbar.setToolbarBgColor(model.getStatusBarColor());
        config.setToolbar(toolbar);
        WebPageConfig.QfqButtonInfo buttonInfo = config.new QfqButtonInfo();
        buttonInfo.setHasBack(model.isHasBack());
        buttonInfo.setHasClose(model.isHasClose());
        buttonInfo.setHasRefresh(model.isHasRefresh());
        buttonInfo.setHasInterceptBackBtn(model.isHasInterceptBackBtn());
        config.setButtonInfo(buttonInfo);
        return config;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same keys readIntentExtras reads back on recreation; the config is stored as Gson JSON,
        // never as the parcelable.
        outState.putString("ext_webView_from_url", fromUrl);
        if (webViewModel != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(webViewModel));
        }
    }

    private void overridePageTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private void initLayout() {
        // The layout is chosen only here. A later setConfig can change colors and buttons but
        // cannot switch between the toolbar layout and the plain layout.
        if (webViewModel != null && webViewModel.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    private void initViews() {

        toolbarLayout = findViewById(R.id.toolbar_rl);

        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyToolbarConfig may enable it when the config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);
        refreshIv = findViewById(R.id.refresh_iv);
        loadingIv = findViewById(R.id.loadingIv);
        // The error view belongs to the layout but is handed to the CustomWebView so showLoadError
        // can display it; its reload button is wired just below.
        webView.errorView = findViewById(R.id.netErrorView);

        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseClickListener());
        refreshIv.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryClickListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Finishing any load also stops a spinner left by the pull-to-refresh gesture.
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                setLoadingVisibility(View.VISIBLE);
                // Every new load hides an error view left by the previous failure.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the error view; a failed image or script inside a
                // loaded page is ignored.
                if (request.isForMainFrame()) {
                    webView.showLoadError(appContext, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL that does not start with "http" is treated as an app link; the "http"
                // prefix already covers https. Example: "tel:123" becomes an ACTION_VIEW intent
                // opened in a new task.
                if (!url.startsWith("http")
                        && !url.startsWith("https")) {
                    // Non-web schemes are handed to whichever installed app can open them
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // If nothing can handle the scheme, a short message is shown instead. true is
                    // still returned, so the WebView never tries to load the scheme itself.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showMessage(WebViewActivity.this, "应用未安装");
                    } else {
                        intent.setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        );
                        startActivity(intent);
                    }
                    return true;
                }
                // Web URLs are loaded by hand so the remembered referer can be attached. Both
                // branches return true, so the WebView never follows a link on its own.
                HashMap<String, String> extraHeaders = new HashMap<>();
                if (!TextUtils.isEmpty(referer)) {
                    extraHeaders.put("referer", referer);
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url, extraHeaders);
                }
                return true;
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                // The map lookup matches the exact key "Referer" only. Returning super keeps the
                // default network loading.
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The legacy callback carries no frame information, so every error it reports
                // shows the error view.
                webView.showLoadError(appContext, errorCode, failingUrl);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Storing the callback before pickImage lets onActivityResult answer it. Returning
                // true tells the WebView that the chooser is being handled.
                fileUploadCallback = filePathCallback;
                pickImage();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                fileUploadCallbackSingle = uploadMsg;
                pickImage();
            }

            // Takes the same single-callback path as openFileChooser, with a raw ValueCallback.
            public void openFileChooserWithType(ValueCallback uploadMsg, String acceptType) {
                fileUploadCallbackSingle = uploadMsg;
                pickImage();
            }

            public void openFileChooserAccept(ValueCallback<Uri> uploadMsg) {
                fileUploadCallbackSingle = uploadMsg;
                pickImage();
            }

        });

        registerJsInterfaces();

    }

    /**
     * Registers two entries keyed by the URL hash. One forwards dialog button results to
     * QFQ.onDialogButtonClick along with the URL; the other calls QFQ2019.onQFQInBackground.
     * sendPopupFinishBroadcast removes both.
     */
    private void registerJsCallbacks() {
        if (!StringUtils2.isEmpty(fromUrl)) {
            notificationId = RequestSigner.md5(fromUrl);
            NotificationManager2.getInstance().addEntry(notificationId, new NotificationManager2.Callback() {
                @Override
                public void onResult(String args) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + args + "','" + fromUrl + "')");
                }
            });
            NotificationManager2.getInstance().addEntry("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId, new NotificationManager2.Callback() {
                @Override
                public void onResult(String args) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    private void registerReceivers() {
        // Both receivers come from one helper and share the WebView and the AdRequest. They listen
        // only to local broadcasts and are unregistered in onDestroy.
        WebBroadcastHelper downloadHelper = new WebBroadcastHelper(webView, adRequest);
        downloadReceiver = downloadHelper.new DownloadReceiver();
        IntentFilter downloadReceiverKey = new IntentFilter();
        downloadReceiverKey.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadReceiverKey);

        wxShareResultReceiver = downloadHelper.new WxShareResultReceiver();
        IntentFilter downloadReceiverKey2 = new IntentFilter();
        downloadReceiverKey2.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, downloadReceiverKey2);
    }

    /**
     * Also called from onActivityResult for request code 17, which re-runs the check with the
     * model stored here.
     */
    public void setAdModel(AppOpenInfo adModel) {
        this.adModel = adModel;
        UsageAccessHelper.checkAppRunning(adModel, this);
    }

    public void applyExitAnimation() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_left_anim_exit);
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no config the click does nothing. With button info, history goes back
                // first; then the page's onBack() runs if interception is on, otherwise the
                // activity closes. Without button info, history goes back first and then the
                // activity closes.
                if (webViewModel != null) {
                    if (webViewModel.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (webViewModel.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl("javascript:onBack()");
                            } else {
                                closeActivity();
                                applyExitAnimation();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closeActivity();
                            applyExitAnimation();
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeActivity();
                applyExitAnimation();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the icon while reloading; the reload itself is unaffected by the
                // animation.
                view.startAnimation(AnimationUtils.loadAnimation(appContext, R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private void loadPageUrl() {
        webView.loadUrl(fromUrl);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFilePickResult(int requestCode, int resultCode, Intent data) {
        // Example: a multi-select of three images with no data string yields three URIs from the
        // ClipData.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && fileUploadCallback != null) {
            Uri[] uriArray = null;
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String uriString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        uriArray = new Uri[clipData.getItemCount()];
                        for (int idx = 0; idx < clipData.getItemCount(); ++idx) {
                            uriArray[idx] = clipData.getItemAt(idx).getUri();
                        }
                    }
                    // A data string, when present, replaces the ClipData list with a single URI.
                    if (uriString != null) {
                        uriArray = new Uri[]{Uri.parse(uriString)};
                    }
                }
            }
            // The callback is always answered, with null on cancel or when no data came back, and
            // then cleared so the next chooser starts fresh.
            fileUploadCallback.onReceiveValue(uriArray);
            fileUploadCallback = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // onShow() is re-sent on each resume only after the page has signalled onReady; the
            // first call comes from onReady itself.
            if (pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // A result with no pending callback is dropped.
            if (fileUploadCallbackSingle == null && fileUploadCallback == null) {
                return;
            }
            // Value for the single-file callback: null on cancel or missing data, otherwise the
            // intent's data URI.
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            // The array callback takes precedence; if both are set, only the array one is answered
            // here and the single one stays pending.
            if (fileUploadCallback != null) {
                handleFilePickResult(requestCode, resultCode, data);
            } else if (fileUploadCallbackSingle != null) {
                fileUploadCallbackSingle.onReceiveValue(result);
                fileUploadCallbackSingle = null;
            }
        } else if (requestCode == 17) {
            // Re-runs setAdModel with the model already stored, passing it to
            // UsageAccessHelper.checkAppRunning again.
            setAdModel(adModel);
        }
    }

    private void sendPopupFinishBroadcast() {
        // Posts the finish notification for this page's key before its callbacks are removed.
        NotificationManager2.getInstance().scheduleUpdate("notification_popwindow_finish" + notificationId, null);

        // The entries are removed only if registerJsCallbacks created them, which requires a
        // non-empty fromUrl.
        if (notificationId != null && !StringUtils2.isEmpty(fromUrl)) {
            NotificationManager2.getInstance().removeEntry(notificationId);
            NotificationManager2.getInstance().removeEntry("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId);
        }
    }

    /**
     * Asks for an image only. If launching fails, the exception is swallowed and the stored
     * callback stays unanswered until the next result with this request code.
     */
    private void pickImage() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {

        }
    }

    /**
     * The closing flag lets the JavaScript shutdown and the finish notification run once, even
     * when back and close fire in a row. finish() still runs on every call.
     */
    private void closeActivity() {
        if (!closing) {
            closing = true;
            // Turning JavaScript off stops page scripts from reacting while the activity exits.
            webView.getSettings().setJavaScriptEnabled(false);
            sendPopupFinishBroadcast();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Detaches the WebView from its parent before stopping and destroying it, so the
            // destroyed view is no longer in the hierarchy.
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
        // These checks cover the early finish in onCreate on an empty URL, where the receivers
        // were never registered.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        // Covers exits that skipped closeActivity, such as a system finish or the
        // restore-without-token path, so the finish notification is still sent once.
        if (!closing) {
            sendPopupFinishBroadcast();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Here interception takes precedence over history, unlike the back icon, which walks
        // history first. Keys other than back, and any key with no config or button info, fall
        // through to the default handling.
        if (webViewModel != null) {
            if (webViewModel.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && webViewModel.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                }
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        closeActivity();
                        applyExitAnimation();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each show restarts the drawable and posts a hide five seconds later; onPageFinished usually
     * hides it sooner. The drawable is created on first show and then reused.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after five seconds even if the page has not finished
                countdownTimer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view change is posted through runOnUiThread so it happens on the UI
                        // thread, whatever thread the timer runs on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 1000 * 5);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pullVideo(int type, String jsonString) {
        if (type == 1) {
            if (!StringUtils2.isEmpty(jsonString)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    AdDetail adInfo = new AdDetail();
                    adInfo.jsonToObject(jsonObject);
                    if (!StringUtils2.isEmpty(jsonString)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", adInfo);
                        intent.setClass(WebViewActivity.this, RewardVideoDialog1Activity.class);
                        startActivity(intent);
                    }
                    // Example: adConfig.time 3 schedules showVideoAdWithType 3000 ms later. A
                    // parse failure skips both the dialog and the ad.
                    countdownTimer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(adInfo.adConfig.adType,
                                    adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        } else if (type == 2 && !StringUtils2.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                AdContent content = new AdContent();
                content.jsonToObject(jsonObject);
                if (!StringUtils2.isEmpty(jsonString)) {
                    Intent intent = new Intent();
                    intent.putExtra("ext_pull_video_dialog_2_model", content);
                    intent.setClass(WebViewActivity.this, RewardVideoDialog2Activity.class);
                    startActivity(intent);
                }
                countdownTimer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jsBridge.showVideoAdWithType(content.adConfig.adType,
                                content.adConfig.adCode, null);
                    }
                }, content.adConfig.time * 1000);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onReward(String viewId, String goback) {
        // Delegates to the static helper, which reports the close to the page with the given view
        // id and goback value.
        app.ads2.JsBridge.notifyVideoAdClose(webView, viewId, goback);
    }

    @Override
    public void onRewardVideoClosed() {
        app.ads2.JsBridge.notifyRewardVideoClose(webView);
    }

    @Override
    public void onReady() {
        // Runs only once, so repeated onReady calls do not resend onShow().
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

    @Override
    public void showMessage(String message, int status) {
        // Example: message "cb" with status 1 builds javascript:cb('1'); the status is always
        // passed as a quoted string.
        String script = "javascript:" + message + "(" + "'" + status + "'" + ")";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
            }
        });
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // Always null, because the page is hosted directly in this activity rather than in a
        // fragment.
        return null;
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    @Override
    public void onLoadFailed() {
        app.ads2.JsBridge.notifyVideoAdError(webView);
    }

    public SwipeRefreshLayout getSwipeRefreshView() {
        return swipeRefreshLayout;
    }

    @Override
    public void setConfig(String s) {
        // An empty string keeps the current config. Otherwise the parsed JSON replaces it, which
        // also changes the back-key policy used by onKeyDown and the back icon.
        if (StringUtils2.isEmpty(s)) {
            return;
        }
        webViewModel = new Gson().fromJson(s, WebPageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyToolbarConfig(webViewModel);
            }
        });
    }

    /**
     * Uses two exclusive branches: a toolbar config colors the toolbar and sets up its buttons;
     * otherwise a status-bar config positions the toolbar. Any exception is printed, and the
     * remaining steps are skipped.
     */
    public void applyToolbarConfig(WebPageConfig model) {
        if (model != null) {
            try {
                if (model.getToolbar() != null) {
                    // An empty color falls back to the SDK background resource. Color.parseColor
                    // throws on a malformed value, which lands in the catch below.
                    if (StringUtils2.isEmpty(model.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(model.getToolbar().getToolbarBgColor()));
                    }
                    if (!StringUtils2.isEmpty(model.getToolbar().getTitle())) {
                        titleTv.setText(model.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    } else {
                        titleTv.setVisibility(View.GONE);
                    }
                    // The status bar mirrors the toolbar color, or "#ee4235" when none is given.
                    if (StringUtils2.isEmpty(model.getToolbar().getToolbarBgColor())) {
                        StringUtils2.setStatusBar(WebViewActivity.this, false, "#ee4235", false);
                    } else {
                        StringUtils2.setStatusBar(WebViewActivity.this, false, model.getToolbar().getToolbarBgColor(), false);
                    }
                    // INVISIBLE keeps each icon's space, so the toolbar layout stays put; the
                    // status-bar branch below uses GONE instead.
                    if (model.getButtonInfo() != null) {
                        if (model.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }
                        if (model.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }
                        if (model.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);
                        }
                        // In toolbar mode pull-to-refresh always stays disabled, whatever the
                        // button info says.
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (model.getStatusbar() != null) {
                        // Penetrable mode makes the status bar transparent and pushes the toolbar
                        // down by the status bar height, or by the navigation bar height in full
                        // screen. The cast requires the toolbar's parent to be a FrameLayout;
                        // otherwise the exception is caught.
                        if (model.getStatusbar().isPenetrable()) {
                            StringUtils2.setStatusBar(WebViewActivity.this, true, null, model.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = AdHelper.isFullScreen(WebViewActivity.this) ?
                                    AdHelper.getNavigationBarHeight(WebViewActivity.this) : AdHelper.getStatusBarHeight(WebViewActivity.this);
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!StringUtils2.isEmpty(model.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBar(WebViewActivity.this, false, model.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // Non-penetrable mode resets the margin, undoing an earlier penetrable
                            // config.
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    if (model.getButtonInfo() != null) {
                        if (model.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.GONE);
                        }
                        if (model.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.GONE);
                        }
                        if (model.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            // Refreshing is delegated to the page's QFQ.pullToRefreshWeb(). The
                            // spinner is cleared in onPageFinished, so it stays visible until a
                            // load completes.
                            if (model.getButtonInfo().hasPullToRefresh()) {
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These names match the objects used in the javascript: calls above, such as
     * QFQ.onDialogButtonClick and QFQ2019.onQFQInBackground.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(adRequest, "QFQ2019");
    }
}
