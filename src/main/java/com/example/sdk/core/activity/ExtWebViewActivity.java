/*
 * Shows a web page in a RefreshWebView under a toolbar whose colours, title and buttons come from
 * a JSON page configuration. onCreate wires the views and web clients in initViews, then reads the
 * config JSON and start URL from the saved state or else the launching intent, applies the config
 * and loads the URL. The WebViewClient keeps every http navigation in this view and hands other
 * links to installed apps. The clients drive the progress bar, title text and error view, and
 * refererUrl carries a captured Referer header from request interception into later navigations.
 */
package com.example.sdk.core.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import com.example.sdk.R;
import com.adsdk.core.module.activity.base.OrientationFixActivity;
import dalrirel.vsmf6.xdmucxvqj9.heg1.webview.RefreshWebView;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.WebPageConfig;

import java.util.HashMap;
import java.util.Map;

import ads.StringUtils2;
import ads.StatusBarUtil;

public class ExtWebViewActivity extends OrientationFixActivity {

    private Context context = this;
    private RefreshWebView webView;
    private ProgressBar progressBar;
    private TextView titleTv;
    private ImageView backIv, refreshIv;
    private ImageView closeIv;
    private RelativeLayout toolbarRl;
    private String fromUrl, refererUrl;

    private WebPageConfig pageConfig;

    /**
     * Saves the raw config JSON from the launching intent and the start URL under the keys
     * onCreate reads, so a recreated activity reloads fromUrl rather than whatever page the user
     * had navigated to.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_pageconfig", getIntent().getStringExtra("ext_webView_pageconfig"));
        outState.putString("ext_webView_from_url", fromUrl);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTransition();
        setContentView(R.layout.qfq_activity_ext_web);

        // Gives the status bar the default SDK colour first; applyPageConfig may replace it when
        // the config names a statusbar colour.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();

        String webPageConfigStr = null;
        // A saved state takes priority over the intent, so after recreation the values written in
        // onSaveInstanceState are used.
        if (savedInstanceState != null) {
            webPageConfigStr = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            webPageConfigStr = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        // With empty or missing JSON, pageConfig stays null and applyPageConfig leaves the
        // layout's own toolbar and buttons untouched.
        if (!StringUtils2.isEmpty(webPageConfigStr)) {
            pageConfig = new Gson().fromJson(webPageConfigStr, WebPageConfig.class);
        }

        applyPageConfig(pageConfig);

        // initViews has already attached both clients, so this first load gets the progress bar,
        // title and error handling.
        webView.loadUrl(fromUrl);
    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshIv = findViewById(R.id.refresh_iv);
        toolbarRl = findViewById(R.id.toolbar_rl);

        // The error view is found in the activity layout and handed to the WebView, which shows it
        // through showErrorPage; its reload button reloads without the spin animation.
        webView.errorView = findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createRefreshListener());

        refreshIv.setOnClickListener(createReloadListener());
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL starting with http, which includes https, is loaded in this same
                // WebView, with a referer header when one was captured in shouldInterceptRequest
                // and an empty header map otherwise.
                if (url.startsWith("http") || url.startsWith("https")) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(refererUrl)) {
                        extraHeaders.put("referer", refererUrl);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    // Other schemes are offered to an installed app through ACTION_VIEW; if no
                    // activity resolves the link it is dropped without any message.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                // Returning true for every URL means the WebView never navigates by itself; each
                // load goes through the loadUrl calls above.
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                // Hiding the error view on each page start clears an earlier error once a reload
                // or new navigation begins.
                ExtWebViewActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                ExtWebViewActivity.this.webView.showErrorPage(context, i, s1);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures show the error page, so a failed image or script does
                // not cover a page that otherwise loaded.
                if (request.isForMainFrame()) {
                    ExtWebViewActivity.this.webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                // Records the Referer header of every intercepted request, subresources included,
                // so refererUrl holds whichever came last; the key lookup is case-sensitive.
                if (requestHeaders.containsKey("Referer")) {
                    refererUrl = requestHeaders.get("Referer");
                }
                // Delegates to the URL-string overload, whose default WebViewClient implementation
                // returns null so the WebView fetches the resource itself.
                return shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // i is the load progress from 0 to 100; onPageFinished hides the bar.
                progressBar.setProgress(i);
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The page title replaces any title set from the toolbar config as soon as the
                // page reports one.
                titleTv.setText(s);
            }
        });
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back steps through the WebView history first and closes the activity only when
                // there is no earlier page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    applyExitAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes at once regardless of history and, unlike the back button, without
                // calling applyExitAnimation.
                finish();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refresh icon spins once as feedback while the current page reloads.
                Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnimation);
                webView.reload();
            }
        };
    }

    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * A null config or null section leaves the matching views as the layout defined them.
     * Color.parseColor throws IllegalArgumentException for an unparseable string, and the catch
     * then skips every setting after the failing one.
     */
    public void applyPageConfig(WebPageConfig config) {
        try {
            if (config != null) {
                if (config.getStatusbar() != null) {
                    if (!StringUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setColor(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                if (config.getToolbar() != null) {
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar colour falls back to the default SDK colour.
                        toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarRl.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!StringUtils2.isEmpty(config.getToolbar().getTitle())) {
                        titleTv.setText(config.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    }
                }
                if (config.getButtonInfo() != null) {
                    // INVISIBLE rather than GONE keeps each hidden button's space in the toolbar
                    // layout.
                    if (config.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
