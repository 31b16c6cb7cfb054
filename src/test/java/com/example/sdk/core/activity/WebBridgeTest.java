package com.example.sdk.core.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import plib.core.common_main.ui.setting.UserSettingActivity;
import app.util3.PageRouter;
import testsupport.AppTestBase;

public class WebBridgeTest extends AppTestBase {

    @Test
    public void explore() throws Exception {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        PageRouter.openFeedbackList(settings);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = page.findViewById(com.scan.scanassistant.R.id.tbsWebview);
        ShadowWebView sw = shadowOf(web);
        System.out.println("LOADED " + sw.getLastLoadedUrl());
        for (String n : new String[]{"QFQ", "QFQ2019", "DRQFQ", "QFQ_SYSTEM"}) {
            System.out.println("IF " + n + " = " + sw.getJavascriptInterface(n));
        }
    }
}
