/*
 * Base browser activity that attaches a layout helper on create and releases it on destroy. When a
 * WebView exists, it pins text zoom at 100 unless the config sets KEEP_WEB_FONT_SCALE to false,
 * and marks the view visible. It also registers the "DRQFQ" JS bridge alongside the parent's
 * interfaces.
 */
package brinelix.mstqcrm8.yrflxvn5.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.example.sdk.core.activity.WebBrowserActivity;

import app.sdk.core.login.AppGlobals;

import web.BaseWebBridge;

import app.util3.ActivityLayoutHelper;
import app.util3.ScreenStateHelper;

import config.LoginState;

public class WebActivityBase extends WebBrowserActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Released in onDestroy before super.onDestroy, while the activity is still intact.
        helper = ActivityLayoutHelper.attach(this);

        WebView webView = getWebViewInstance();
        if (null != webView) {
            LoginState config = AppGlobals.getInstance().getAppConfig();
            // With no config or extra config, text zoom is still pinned at 100.
            boolean storeFont = true;
            if (null != config && null != config.getExtraConfig()) {
                storeFont = config.getExtraConfig().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
            if (storeFont) webView.getSettings().setTextZoom(100);//手机字体设置,不影响网页显示

            //设置当前界面激活
            ScreenStateHelper.markVisible(webView);
        }
    }

    @Override
    public void onDestroy() {
        if (null != helper) {
            helper.release();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();

        // Same bridge name as CommonWebFragment, but here the bridge is built from the activity
        // alone.
        getWebViewInstance().addJavascriptInterface(new BaseWebBridge(this),
                "DRQFQ");
    }

    private ActivityLayoutHelper helper;
}
