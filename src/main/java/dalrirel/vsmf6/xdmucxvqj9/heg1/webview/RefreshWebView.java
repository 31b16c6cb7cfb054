/*
 * Sets up a WebView with JavaScript and DOM storage and passes page-triggered downloads to
 * DownloadUtils. It enables a linked SwipeRefreshLayout only while the page sits at the top and
 * refreshing is allowed. Through Listener, onStart loads the given string as a URL directly, and
 * onError posts the same load to the UI thread. showErrorPage fills the public errorView when the
 * failing URL is the current page's original URL. For these to work, errorView must be assigned
 * and setSwipeRefreshLayout called from outside.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scan.scanassistant.R;

import util.Listener;

import ads.DownloadUtils;
import ads.NetworkUtils2;

/**
 * 带下拉刷新的WebView
 */
public class RefreshWebView extends WebView implements Listener {

    /** 下拉刷新 */
    private SwipeRefreshLayout swipeLayout;
    /** 是否可以刷新 */
    private boolean canRefresh;

    /**
     * Not assigned in this class; showErrorPage dereferences it, so it must be set before an error
     * reaches that method.
     */
    public NetworkErrorView errorView;
    private Activity      activity;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void initSettings() {
        // The cast requires an Activity context; any other context throws ClassCastException
        // during construction.
        activity = (Activity)getContext();
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);//设置js可调用
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //根据cache-control决定是否从网络上取数据。
        // Blocks HTTP resources inside an HTTPS page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setBlockNetworkImage(false);

        setupDownloadListener();
    }

    private void setupDownloadListener(){
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // Only the URL is passed on; the user agent, content disposition, MIME type and length
            // are ignored.
            DownloadUtils.downloadFile(getContext(),url);
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Until setSwipeRefreshLayout is called, there is nothing to toggle.
        if (swipeLayout == null) {
            return;
        }
        // Re-checked on every scroll, so a pull refreshes only from the very top: at scrollY 240
        // refresh is off, and back at 0 it returns only if canRefresh is true.
        swipeLayout.setEnabled(getScrollY() == 0 && canRefresh);
    }

    /**设置下拉刷新布局*/
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout , boolean canRefresh){
        swipeLayout = layout;
        this.canRefresh = canRefresh;
        // Applied at once, whatever the current scroll position, until the next scroll re-checks
        // it.
        swipeLayout.setEnabled(canRefresh);
    }

    @Override
    public void onStart(String message) {
        // Treats the message as a URL and loads it on the calling thread.
        loadUrl(message);
    }

    /** 当前页面加载出错时显示错误提示 */
    public void showErrorPage(Context context, int errCode, String url) {
        // A URL other than getOriginalUrl, such as one for a subresource, is ignored;
        // TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        // Being offline takes precedence over errCode; when online, only authentication, timeout,
        // connect and IO errors show the view, and other codes leave it unchanged.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            //网络未连接
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText("您的手机网络不太顺畅哦~");
        } else {
            //认证失败、超时、连接失败或IO错误
            if (errCode == WebViewClient.ERROR_AUTHENTICATION || errCode == WebViewClient.ERROR_TIMEOUT ||
                    errCode == WebViewClient.ERROR_CONNECT || errCode == WebViewClient.ERROR_IO) {

                errorView.setVisibility(VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText("数据加载失败了~");

            }
        }
    }

    @Override
    public void onError(String message) {
        // Posting moves the load to the UI thread even when onError is called from another thread.
        post(new Runnable() {

            @Override
            public void run() {
                loadUrl(message);
            }

        });
    }
}
