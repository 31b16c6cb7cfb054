/*
 * Hosts a WebView page and tracks its own visibility from onResume, onPause and onHiddenChanged,
 * forwarding each real change to onShown or notifyHide. When the view is created it applies
 * config-driven WebView settings: mixed content, and text zoom pinned at 100 unless the config
 * opts out. Page config enables pull-to-refresh only while the page is scrolled to the top. A JS
 * bridge is registered as "DRQFQ".
 */
package brinelix.mstqcrm8.yrflxvn5.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.WebPageConfig;
import adsdk.client.core.feature.ui.web.WebViewFragment;
import dalrirel.vsmf6.xdmucxvqj9.heg1.webview.CustomWebView;

import app.sdk.core.login.AppGlobals;

import web.BaseWebBridge;

import app.util3.ScreenStateHelper;

import config.LoginState;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {
    private final static String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * updateVisible calls onFragmentVisible only when this flag actually changes, so a hide
     * followed by a pause triggers one notifyHide.
     */
    public boolean visible;//当前页面是否可见!

    /**
     * 容器通知,页面切换显示或隐藏
     *
     * @param show new flag
     */
    private void updateVisible(boolean show) {
        if (visible != show) {//防止重复回调
            visible = show;
            onFragmentVisible(show);
        }
    }

    /**
     * 外露接口,页面可见性切换
     */
    public void onFragmentVisible(boolean visible) {
        String target = "[" + getTag() + "]" + "onFragmentVisible:[visible=" + visible + "]";

        // The flag is set here too, so external callers keep it in sync; unlike updateVisible,
        // repeated direct calls repeat onShown or notifyHide.
        this.visible = visible;
        if (visible) onShown();
        else notifyHide();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String target = "[" + getTag() + "]" + "onHiddenChanged:" + hidden;
        updateVisible(!hidden);//容器通知显隐状态的改变
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String target = "[" + getTag() + "]" + "onCreate";
    }

    @Override
    public void onPause() {
        super.onPause();

        updateVisible(false);//切换到后台
        String target = "[" + getTag() + "]" + "onPause";
    }

    @Override
    public void onResume() {
        super.onResume();

        updateVisible(true);
        String target = "[" + getTag() + "]" + "onResume";
    }

    @Override
    public void onStop() {
        super.onStop();

        String target = "[" + getTag() + "]" + "onStop";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String target = "[" + getTag() + "]" + "onCreateView";

        View parent = super.onCreateView(inflater, container, savedInstanceState);
        // When the app config is null, mixed content is left unchanged and text zoom is still
        // forced to 100.
        LoginState eventListener = AppGlobals.getInstance().getAppConfig();
        boolean defaultFontScale = true;
        if (null != eventListener) {
            //开启混合内容模式
            if (eventListener.isMixedContentAllowed()) {
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            if (null != eventListener.getExtraConfig()) {
                // KEEP_WEB_FONT_SCALE defaults to true; only an explicit false lets the system
                // font size scale page text.
                defaultFontScale = eventListener.getExtraConfig().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }
        if (defaultFontScale) getWebView().getSettings().setTextZoom(100);//手机字体设置,不影响网页显示

        //标记当前页面为激活状态
        ScreenStateHelper.markVisible(getWebView());
        return parent;
    }

    @Override
    public void applyPageConfig(WebPageConfig config) {
        super.applyPageConfig(config);

        // Refresh wiring defaults to on and is turned off only when the button info says there is
        // no pull-to-refresh.
        boolean hasButtonInfo = true;
        if (null != config && null != config.getButtonInfo()) {
            hasButtonInfo = config.getButtonInfo().hasPullToRefresh();
        }

        if (null != getRefreshLayout() && hasButtonInfo) {
            // If the page is already scrolled away from the top when config arrives, refresh is
            // disabled before the first scroll event.
            if (getWebView().canScrollVertically(-1)) {
                ((CustomWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            getWebView().setOnScrollChangeListener((View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) ->
                    this.onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    //只有滚动到顶部时才允许下拉刷新
    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true when content lies above, meaning the page is not at the
        // top; each branch toggles only when the enabled state differs.
        if (getWebView().canScrollVertically(-1)) {
            if (getRefreshLayout().isEnabled()) {
                ((CustomWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        } else {
            if (!getRefreshLayout().isEnabled()) {
                ((CustomWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), true);
            }
        }
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();

        getWebView().addJavascriptInterface(new BaseWebBridge(getActivity(), this), "DRQFQ");
    }
}
