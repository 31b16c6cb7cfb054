package com.example.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.jsbridge.JsBridge;
import com.scan.scanassistant.R;
import plib.core.common_main.ui.setting.UserSettingActivity;
import testsupport.AppTestBase;
import app.util3.PageRouter;

public class WebBridgeTest extends AppTestBase {

    /** The feedback page (from the settings row) calls QFQ; the calls reach Java and the answers reach the page. */
    @Test
    public void pageCallsReachJavaAndAnswersReachThePage() throws Exception {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        PageRouter.openFeedbackList(settings);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = browser.findViewById(R.id.tbsWebview);
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        String page = fetch(url);
        assertTrue(page, page.contains("QFQ.onQfqReady()"));
        JsBridge qfq = (JsBridge) shadow.getJavascriptInterface("QFQ");

        // the page says its JS API is ready: the host calls the page's onShow()
        qfq.onQfqReady();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onShow()", shadow.getLastLoadedUrl());

        // the page sets its own toolbar and shows a toast through the bridge
        TextView title = browser.findViewById(R.id.title_tv);
        assertEquals("联系客服", title.getText().toString());
        qfq.setupWebPageConfig("{\"toolbar\":{\"title\":\"我的反馈\",\"toolbarBgColor\":\"#24262C\"}}");
        ShadowLooper.idleMainLooper();
        assertEquals("我的反馈", title.getText().toString());
        qfq.showToastWithType(1, "提交成功");
        ShadowLooper.idleMainLooper();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
