/*
 * Wraps a Tencent X5 WebView with one fixed set of settings and sends every download to
 * DownloadUtils. A host passes in a SwipeRefreshLayout, which onScrollChanged keeps enabled only
 * at the top of the page. The host also assigns errorView, which showLoadError fills in when the
 * main page fails. The Listener callbacks onStart and onError both end in loadUrl, and onError
 * goes through the view's message queue.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.scan.scanassistant.R;

import util.Listener;

import ads.DownloadUtils;
import ads.NetworkUtils2;

/**
 * 自定义的WebView
 */
public class CustomWebView extends WebView implements Listener {

    /**
     * Optional; while it is null, onScrollChanged does nothing. It is set only through
     * setSwipeRefreshLayout.
     */
    private SwipeRefreshLayout swipeRefresh;

    private boolean refreshEnabled;

    /**
     * The host must assign this before showLoadError runs, because that method uses it without a
     * null check.
     */
    public NetworkErrorView errorView;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        // 启用javascript
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 支持加载文件
        settings.setAllowFileAccess(true);
        // 加载图片
        settings.setLoadsImagesAutomatically(true);
        // 设置支持DOM存储
        settings.setDomStorageEnabled(true);
        // 禁止缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        // 不显示缩放工具
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(-1);
        settings.setMixedContentMode(1);
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is passed on; the user agent, content disposition, MIME type and
                // length are dropped.
                DownloadUtils.downloadFile(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefresh == null) {
            return;
        }
        // Pull-to-refresh works only at the very top of the page and only if the host enabled it,
        // so dragging down mid-page scrolls the page instead.
        swipeRefresh.setEnabled(getScrollY() == 0 && refreshEnabled);
    }


    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefresh, boolean refreshEnabled) {
        this.swipeRefresh = swipeRefresh;
        this.refreshEnabled = refreshEnabled;
        // Applied at once rather than on the next scroll, so the layout starts in the requested
        // state; a null swipeRefresh fails here.
        swipeRefresh.setEnabled(refreshEnabled);
    }

    @Override
    public void onStart(String loadUrl) {
        loadUrl(loadUrl);
    }

    public void showLoadError(Context context, int errorCode, String url) {
        // Errors for any URL other than the page's original URL are ignored, so a failing
        // subresource does not cover the page.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        boolean available = NetworkUtils2.isNetworkAvailable(context);
        if (!available) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText("您的手机网络不太顺畅哦~");
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText("数据加载失败了~");
        }
    }

    @Override
    public void onError(final String url) {
        // Posting queues the reload on the view's thread, so onError may be called from any
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                CustomWebView.this.loadUrl(url);
            }
        });
    }
}
