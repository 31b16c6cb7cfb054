/*
 * Hosts a web page inside a fragment and connects a custom WebView to toolbar buttons, a loading
 * spinner, pull-to-refresh, an error view and two JavaScript bridges named QFQ and QFQ2019.
 * onCreate reads the URL and a JSON page config from saved state or arguments. onCreateView then
 * binds the views, applies the config, registers local broadcast receivers and notification
 * callbacks keyed by the URL's md5, and loads the page once a user session exists. Native events
 * such as ad rewards, dialog results, visibility changes and pulls reach the page as loaded
 * "javascript:" URLs. File-chooser requests from the page go to an image-picker activity and are
 * answered in onActivityResult.
 */
package adsdk.client.core.feature.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.scan.scanassistant.R;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.UserInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.WebPageConfig;
import com.velnelin.sdk.core.data.model.AdContent;
import com.velnelin.sdk.core.data.model.AdDetail;
import com.velnelin.sdk.core.data.model.AppOpenInfo;
import com.example.sdk.core.web.receiver.WebBroadcastHelper;
import com.velnelin.sdk.core.ui.activity.RewardVideoDialog2Activity;
import com.velnelin.sdk.core.ui.activity.RewardVideoDialog1Activity;
import dalrirel.vsmf6.xdmucxvqj9.heg1.webview.CustomWebView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import page.WebPage;

import app.jsbridge.JsBridge;

import jsbridge.AdRequest;

import ads.core.AdHelper;

import ads.StringUtils2;
import ads.UserTypes;
import ads.UsageAccessHelper;
import ads.ToastUtils2;
import ads.RequestSigner;

import app.ad2.AdSdkFacade;
import app.ad2.AuthRequest;

import drawable.LoadingDrawable;

import app.ads2.CountdownTimer;
import app.ads2.NotificationManager2;

import ads2.HostContext;

import app.adinit.AdSdkManager;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements WebPage, HostContext {

    /**
     * MMKV key holding the last non-empty start URL; resolveStartUrl reads it back when there is
     * no page config.
     */
    private static final String KEY_FROM_URL = "FROM_URL";
    /**
     * Request code that links openImagePicker to its result in onActivityResult and
     * handleFileChooserResult.
     */
    private static final int PICK_IMAGE_REQUEST = 10000;
    private CustomWebView webView;
    private RelativeLayout toolbar;
    private ImageView backIv;
    private ImageView closeIv;
    private ImageView refreshIv;
    private ImageView loadingIv;
    private SwipeRefreshLayout refreshLayout;
    private TextView titleTv;
    private String url;
    /**
     * Counts onShown calls. updateConfig resets it to 0, and onReady sends onShow() only when it
     * is above zero.
     */
    private int showCount = 0;
    /**
     * Pending callback from onShowFileChooser, answered with a Uri array; it is set to null after
     * one delivery.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Pending callback from the openFileChooser overloads, answered with a single Uri; it is set
     * to null after one delivery.
     */
    private ValueCallback<Uri> uploadCallback;

    /**
     * Set once by onReady. It gates the WebView onPause/onResume calls and the onShow() dispatch.
     */
    private boolean shown = false;

    private LoadingDrawable loadingDrawable;

    /**
     * Captured in onAttach and used for UI-thread posting, the broadcast manager and finishing the
     * host.
     */
    private Activity activity;

    /**
     * Exposed to the page as QFQ by registerJsInterfaces. It is created in onCreateView before
     * bindViews, which registers it.
     */
    private JsBridge jsBridge;
    /**
     * Exposed to the page as QFQ2019 and also handed to the broadcast helper in registerReceivers.
     */
    private AdRequest jsBridge2;

    /**
     * Runs delayed tasks: the 5-second spinner auto-hide and the delayed reward video in
     * pullVideo.
     */
    private CountdownTimer handler;

    private WebBroadcastHelper.DownloadReceiver downloadReceiver;
    private WebBroadcastHelper.WxShareResultReceiver wxShareReceiver;

    /**
     * Last model passed to setDialogModel; it is applied again when a result with request code 17
     * arrives.
     */
    private AppOpenInfo dialogModel;

    /**
     * Last Referer header seen by shouldInterceptRequest. It is sent again as a "referer" header
     * when shouldOverrideUrlLoading reloads a link.
     */
    private String referer;
    private WebPageConfig pageConfig;

    /**
     * md5 of url, used as the key for the notification entries. It stays null when url is empty,
     * which is why unregisterNotifications checks it.
     */
    private String urlKey;

    /**
     * Makes loadInitialUrl run once, so the login callback and the direct path cannot both load.
     * updateConfig clears it to force a reload.
     */
    private boolean loaded;

    /**
     * One WebBroadcastHelper, bound to the WebView and the QFQ2019 bridge, supplies both inner
     * receivers, and each listens for one action. The receivers are kept in fields so
     * onDestroyView can unregister the same instances. This must run after bindViews so webView is
     * already set.
     */
    private void registerReceivers() {

        WebBroadcastHelper downloadManager = new WebBroadcastHelper(webView, jsBridge2);

        downloadReceiver = downloadManager.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = downloadManager.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, filter2);

    }

    private View.OnClickListener backClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
    }

    /**
     * Without a page config it loads resolveStartUrl's result (the cached URL or a default); with
     * one it loads the url from arguments. Example: pageConfig null and cached FROM_URL empty
     * gives UserTypes.DEFAULT_TYPE, or VIP_TYPE when the app config is personalized.
     */
    private void loadInitialUrl() {
        if (loaded) {
            return;
        }
        // 加载页面
        if (pageConfig == null) {
            String splashUrl = resolveStartUrl();
            webView.loadUrl(splashUrl);
        } else {
            webView.loadUrl(url);
        }
        loaded = true;
    }

    /**
     * Starts ACTION_PICK over external images for PICK_IMAGE_REQUEST. Any exception from
     * startActivityForResult is caught and nothing more happens.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, PICK_IMAGE_REQUEST);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the Uri array for filePathCallback. ClipData fills one entry per item, and a non-null
     * data string then replaces that with a one-element array. A cancel or a null intent hands
     * null to the callback. Example: three clip items and no data string give an array of length
     * 3.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == PICK_IMAGE_REQUEST && filePathCallback != null) {
            Uri[] result = null;

            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();

                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        result[i] = item.getUri();
                    }
                }

                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(result);
            // Cleared so the next chooser request starts with no stale callback.
            filePathCallback = null;
        }
    }

    /**
     * Reads the visibility back after setting it, then branches on the actual state. Showing
     * creates the drawable on first use, starts it and schedules a hide 5000 ms later. The hide is
     * re-posted through runOnUiThread because the timer callback may not run on the UI thread.
     * Exceptions are printed and otherwise ignored.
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
                // 5 秒后自动隐藏加载动画
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });

                    }
                }, 5000);

            } else {
                loadingDrawable.stop();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spins the refresh icon with the rotation animation and reloads the current page.
     */
    private View.OnClickListener refreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * Attached to the error view's reload button; it reloads the failed page.
     */
    private View.OnClickListener retryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                webView.reload();
            }
        };
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    private View.OnClickListener closeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activity.finish();
            }
        };
    }

    /**
     * Inflated with a null root; the fragment manager attaches the view to its container later.
     */
    private View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);

        return view;
    }

    /**
     * Registers two NotificationManager2 callbacks keyed from md5(url). The first passes the
     * result and the url into QFQ.onDialogButtonClick; the second, under the background prefix,
     * calls QFQ2019.onQFQInBackground. With an empty url nothing is registered and urlKey stays
     * null.
     */
    private void registerJsNotifications() {
        // 注册 url 对应的 js key
        if (!StringUtils2.isEmpty(url)) {
            this.urlKey = RequestSigner.md5(url);
            // 注册活动页面对应的 js 回调
            NotificationManager2.getInstance().addEntry(this.urlKey, new NotificationManager2.Callback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + result + "','" + url + "')");
                }
            });

            // 注册切到后台的通知
            NotificationManager2.getInstance().addEntry("NOTIFICATION_QFQ_IN_BACKGROUND" + this.urlKey, new NotificationManager2.Callback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * Removes the same two keys that registerJsNotifications added; it is skipped when they were
     * never registered.
     */
    private void unregisterNotifications() {
        if (urlKey != null && !StringUtils2.isEmpty(url)) {

            // 删除队列中对应的通知
            NotificationManager2.getInstance().removeEntry(urlKey);
            NotificationManager2.getInstance().removeEntry("NOTIFICATION_QFQ_IN_BACKGROUND" + urlKey);
        }
    }

    /**
     * With no current user, loading waits for the login success callback; a login error leaves the
     * page unloaded. Otherwise the page loads at once. The loaded flag stops a second load if both
     * paths fire.
     */
    private void checkSessionAndLoad() {
        if (AdSdkFacade.getAuthRequest().getCurrentUser() == null) {
            // 登录成功后再加载页面
            AdSdkFacade.getInstance().setLoginCallback(new AuthRequest.LoginCallback() {
                @Override
                public void onLoginSuccess(UserInfo user, String session) {
                    loadInitialUrl();
                }

                @Override
                public void onLoginError(String error) {
                }

            });
        } else {
            // 已登录，直接加载
            loadInitialUrl();
        }
    }


    /**
     * Saved state takes precedence over arguments, and both use the same two keys. Arguments must
     * be set when the fragment is not being restored. A non-empty url is cached in MMKV for
     * resolveStartUrl. An empty config leaves pageConfig null, which sends loadInitialUrl to
     * resolveStartUrl.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String config = null;

        Bundle arguments = getArguments();
        if (savedInstanceState != null) {

            config = savedInstanceState.getString("ext_webView_pageconfig");
            url = savedInstanceState.getString("ext_webView_from_url");
        } else {
            config = arguments.getString("ext_webView_pageconfig");
            url = arguments.getString("ext_webView_from_url");
        }

        if (!StringUtils2.isEmpty(url)) {
            // 如果 url 不为空，则更新缓存中的 url
            MMKV.defaultMMKV().encode(KEY_FROM_URL, url);
        }

        if (!StringUtils2.isEmpty(config)) {

            pageConfig = new Gson().fromJson(config, WebPageConfig.class);
        }
    }


    /**
     * Priority order: the cached FROM_URL, then VIP_TYPE when appConfig exists and is
     * personalized, otherwise DEFAULT_TYPE.
     */
    private String resolveStartUrl() {
        String splashUrl;

        String fromUrl = MMKV.defaultMMKV().decodeString(KEY_FROM_URL);

        if (StringUtils2.isEmpty(fromUrl)) {
            splashUrl = UserTypes.DEFAULT_TYPE;

            if (AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isPersonalized()) {
                splashUrl = UserTypes.VIP_TYPE;
            }

        } else {
            splashUrl = fromUrl;
        }
        return splashUrl;
    }

    /**
     * Finds the views and connects the error view and its reload button to the custom WebView.
     * Pull-to-refresh starts disabled until applyPageConfig enables it. It then chooses how to
     * install a client, sets the chrome client and registers the JS interfaces last.
     */
    private void bindViews(View view) {
        toolbar = view.findViewById(R.id.toolbar_rl);

        webView = view.findViewById(R.id.tbsWebview);
        backIv = view.findViewById(R.id.back_iv);
        closeIv = view.findViewById(R.id.close_iv);

        titleTv = view.findViewById(R.id.title_tv);
        refreshIv = view.findViewById(R.id.refresh_iv);
        loadingIv = view.findViewById(R.id.loadingIv);
        refreshLayout = view.findViewById(R.id.swiperefreshlayout);

        // 绑定视图
        webView.setSwipeRefreshLayout(refreshLayout, false);

        webView.errorView = view.findViewById(R.id.netErrorView);

        webView.errorView.reloadButton = view.findViewById(R.id.reloadPageBtn);

        //按钮绑定事件
        backIv.setOnClickListener(backClickListener());
        closeIv.setOnClickListener(closeClickListener());
        refreshIv.setOnClickListener(refreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(retryClickListener());

        // When the SDK level is above 25 or the legacy view is not needed, the smtt client is set
        // on the custom view. Otherwise the client is set on an inner platform WebView reached by
        // reflection.
        if (StringUtils2.getSdkInt() > 25 || !StringUtils2.needsLegacyWebView()) {
            // 使用 X5 内核的 WebViewClient
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    // Showing the spinner and hiding the error view on every page start means a
                    // successful retry clears an earlier error screen.
                    setLoadingVisibility(View.VISIBLE);

                    WebViewFragment.this.webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    setLoadingVisibility(View.GONE);

                    // Stops the pull-to-refresh indicator along with the spinner once any page
                    // finishes.
                    refreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, s);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(webView, request, error);

                    //出现 error 则，显示错误页面，提供重新加载
                    if (request.isForMainFrame()) {
                        WebViewFragment.this.webView.showLoadError(activity, error.getErrorCode(), request.getUrl().toString());
                    }
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(webView, request, errorResponse);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Any URL not starting with "http" (this test also covers https) goes to
                    // ACTION_VIEW, for example "tel:123". If no activity resolves, a toast is
                    // shown. Returning true in both cases keeps the WebView from trying to load
                    // the scheme itself.
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        // 拦截非 http(s) 链接，交给外部应用处理
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils2.showMessage(activity, "应用未安装");
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }

                    // http(s) links are loaded here so the remembered referer can be added as a
                    // header. Returning true stops the default load, so the page is not requested
                    // twice.
                    HashMap<String, String> map = new HashMap<>();

                    if (!TextUtils.isEmpty(referer)) {
                        map.put("referer", referer);
                        view.loadUrl(url, map);
                    } else {
                        view.loadUrl(url, map);
                    }
                    return true;
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    // Every request is checked, sub-resources included, so referer holds the
                    // Referer of the last request seen. The request is then passed to default
                    // handling.
                    webResourceRequest.getUrl().toString();

                    // 记录请求头中的 Referer
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();
                    if (headers.containsKey("Referer")) {
                        referer = headers.get("Referer");
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    //处理https请求

                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);

                    // This older error callback shows the error view for any failing URL, with no
                    // main-frame check.
                    WebViewFragment.this.webView.showLoadError(activity, errorCode, failingUrl);
                }
            });
        } else {
            // API 25 及以下：通过反射取得内部的系统 WebView 并设置客户端
            try {

                // getDeclaredField searches only the runtime class of the custom WebView for field
                // "g". If the field is missing or the cast fails, the catch below drops the error
                // and no client is installed.
                Field webviewClassic = webView.getClass().getDeclaredField("g");
                webviewClassic.setAccessible(true);

                WebView webViewCore = (WebView) webviewClassic.get(webView);

                webViewCore.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {

                        HashMap<String, String> map = new HashMap<>();

                        // 拦截非 http(s) 链接，交给外部应用处理
                        if (!url.startsWith("http") && !url.startsWith("https")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtils2.showMessage(activity, "应用未安装");
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        } else {

                            if (!TextUtils.isEmpty(referer)) {
                                map.put("referer", referer);
                                webView.loadUrl(url, map);
                            } else {
                                webView.loadUrl(url, map);
                            }
                            return true;
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {

                        // On this path the spinner is only hidden here, since no onPageStarted
                        // override shows it.
                        setLoadingVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);

                        super.onPageFinished(view, url);
                    }
                });

            } catch (Exception e) {
                // 反射失败时忽略
            }
        }

        // All file-chooser entry points store their callback and open the same image picker.
        // onShowFileChooser returns true so the WebView waits for the fragment to answer.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebViewFragment.this.filePathCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {

                uploadCallback = valueCallback;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {

                uploadCallback = valueCallback;
                openImagePicker();
            }
        });

        registerJsInterfaces();
    }

    /**
     * For picker results, the array callback is preferred and goes through
     * handleFileChooserResult; otherwise uploadCallback gets the single data Uri, or null on
     * cancel or a missing intent. Request code 17 re-runs setDialogModel with the stored model.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PICK_IMAGE_REQUEST) {

            if (uploadCallback != null || filePathCallback != null) {

                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                if (filePathCallback != null) {
                    handleFileChooserResult(requestCode, resultCode, intent);
                } else {
                    if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(result);
                        uploadCallback = null;
                    }
                }

            }
        } else if (requestCode == 17) {
            setDialogModel(dialogModel);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = (Activity) context;
    }

    /**
     * Reads url and pageConfig here so they are ready before onCreateView binds and loads.
     */
    @Override
    public void onCreate(@Nullable Bundle savedIstanceState) {
        super.onCreate(savedIstanceState);
        readArguments(savedIstanceState);

    }

    /**
     * Order matters here. The bridges exist before bindViews registers them, the timer exists
     * before a page start needs it, views are bound before applyPageConfig touches the toolbar,
     * and receivers and notifications are set up before the page loads.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        jsBridge2 = new AdRequest(this);
        jsBridge = new JsBridge(this);

        jsBridge.setFragment(this);
        handler = new CountdownTimer();
        View view = createContentView(inflater);

        bindViews(view);
        applyPageConfig(pageConfig);

        // 页面重建时若 token 为空则关闭页面
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {

            activity.finish();
        }
        registerReceivers();

        registerJsNotifications();

        checkSessionAndLoad();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with registerReceivers, using the same activity's LocalBroadcastManager.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the notification entries keyed by urlKey.
        unregisterNotifications();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed only after onReady has marked the page shown.
        if (shown && webView != null) {
            webView.onPause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (shown && webView != null) {
            webView.onResume();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Builds a call of the form fn('msg') and loads it on the UI thread, because bridge callbacks
     * may arrive on other threads.
     */
    @Override
    public void showMessage(String str_function, int msg) {
        final String script = "javascript:" + str_function + "('" + msg + "')";

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }


    /**
     * Forwards the platform and url to the static helper, which notifies the page through this
     * WebView.
     */
    @Override
    public void onReward(String platform, String url) {
        app.ads2.JsBridge.notifyVideoAdClose(webView, platform, url);
    }

    @Override
    public void onLoadFailed() {
        app.ads2.JsBridge.notifyVideoAdError(webView);
    }

    @Override
    public void setConfig(String newUrl) {
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    @Override
    public Activity getActivity2() {
        return getActivity();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Both strings are required, and a config that parses to null is rejected with the same toast.
     * On success it resets showCount, stores and caches the url, clears loaded and reloads. With
     * pageConfig now set, loadInitialUrl loads this url.
     */
    public void updateConfig(String newUrl, String config) {
        if (TextUtils.isEmpty(newUrl) || TextUtils.isEmpty(config)) {

            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }

        this.pageConfig = new Gson().fromJson(config, WebPageConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }
        showCount = 0;
        this.url = newUrl;
        MMKV.defaultMMKV().encode(KEY_FROM_URL, url);
        loaded = false;
        loadInitialUrl();
    }

    /**
     * Tells the page through QFQ.onHide() that it is being hidden; nothing happens before the view
     * exists.
     */
    public void notifyHide() {
        if (webView != null) {

            webView.loadUrl("javascript:QFQ.onHide()");
        }
    }

    /**
     * Applies the config's dark or light status-bar mode; it does nothing without a statusbar
     * section.
     */
    public void applyStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {

            StringUtils2.setStatusBarMode(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    /**
     * Only the first call has an effect. onShow() is sent when onShown already counted a show
     * before the page was ready. Example: one onShown call before ready gives showCount 1, so
     * onReady sends onShow().
     */
    @Override
    public void onReady() {

        if (!shown) {

            shown = true;
            if (showCount > 0) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:onShow()");
                    }
                });
            }
        }

    }

    @Override
    public Activity getHostActivity() {
        return this.activity;
    }

    /**
     * The toolbar top margin is the navigation-bar height in full screen, otherwise the status-bar
     * height. The refresh icon follows hasRefresh. Pull-to-refresh, when enabled, asks the page to
     * refresh through QFQ.pullToRefreshWeb instead of reloading natively.
     */
    public void applyPageConfig(WebPageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                if (AdHelper.isFullScreen(activity)) {
                    params.topMargin = AdHelper.getNavigationBarHeight(activity);
                } else {

                    params.topMargin = AdHelper.getStatusBarHeight(activity);
                }

                toolbar.setLayoutParams(params);
                if (pageConfig.getButtonInfo() != null) {

                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }
                    if (refreshLayout == null) {

                        return;
                    }
                    if (pageConfig.getButtonInfo().hasPullToRefresh()) {

                        webView.setSwipeRefreshLayout(refreshLayout, true);

                        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {

                                webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                            }
                        });
                    } else {

                        webView.setSwipeRefreshLayout(refreshLayout, false);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These names must match the QFQ and QFQ2019 objects that the javascript: calls in this class
     * address.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, "QFQ");

        webView.addJavascriptInterface(jsBridge2, "QFQ2019");
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * The counter is incremented first, so the check reduces to webView existing and onReady
     * having run; earlier calls are picked up by onReady.
     */
    public void onShown() {
        showCount++;

        if (webView != null && shown && showCount > 0) {

            webView.loadUrl("javascript:onShow()");
        }

    }

    /**
     * alertType 1 parses an AdDetail and opens RewardVideoDialog1Activity; type 2 parses an
     * AdContent and opens RewardVideoDialog2Activity. Other values do nothing. A video ad then
     * shows through the QFQ bridge after adConfig.time seconds; for example time 3 gives 3000 ms.
     * JSON errors end the call silently.
     */
    @Override
    public void pullVideo(int alertType, final String alertControlJson) {

        if (alertType == 1) {

            if (!StringUtils2.isEmpty(alertControlJson)) {
                try {
                    JSONObject object = new JSONObject(alertControlJson);

                    final AdDetail detail = new AdDetail();
                    detail.jsonToObject(object);

                    if (!StringUtils2.isEmpty(alertControlJson)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", detail);
                        intent.setClass(getActivity(), RewardVideoDialog1Activity.class);
                        startActivity(intent);
                    }

                    // 延时展示激励视频
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(detail.adConfig.adType, detail.adConfig.adCode, null);
                        }
                    }, detail.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (alertType == 2) {
            if (!StringUtils2.isEmpty(alertControlJson)) {
                try {
                    JSONObject object = new JSONObject(alertControlJson);

                    final AdContent content = new AdContent();
                    content.jsonToObject(object);

                    if (!StringUtils2.isEmpty(alertControlJson)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", content);
                        intent.setClass(getActivity(), RewardVideoDialog2Activity.class);

                        startActivity(intent);
                    }
                    // 延时展示激励视频
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(content.adConfig.adType, content.adConfig.adCode, null);
                        }
                    }, content.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onRewardVideoClosed() {
        // Tells the page through the static helper that the reward video was closed.
        app.ads2.JsBridge.notifyRewardVideoClose(webView);
    }

    /**
     * Kept so a later request-code-17 result can repeat the same app-running check with this
     * model.
     */
    public void setDialogModel(AppOpenInfo dialogModel) {

        this.dialogModel = dialogModel;

        UsageAccessHelper.checkAppRunning(dialogModel, this);
    }
}
