package com.example.sdk.core.ui.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.example.sdk.core.activity.WebBrowserActivity;
import com.scan.scanassistant.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import ads.core.AdHelper;
import app.adinit.AdSdkManager;
import app.jsbridge.JsBridge;
import app.main.StartFlow;
import standin.backend.Device;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/** Reward pop-ups: an activity page opens the pop-up; its ×N button goes back to the page, which runs the video. */
public class RewardPopupTest extends AppTestBase {

    @Test
    public void doubleButtonRunsTheVideoForThePage() throws Exception {
        StartFlow flow = StartFlow.toMainScreen(StartFlow.launcherIntent());
        String pageUrl = StandInBackend.get().baseUrl() + "h5/reward-task";
        AdHelper.openWebViewAdPage(0, pageUrl, "{}", flow.main.get());
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, nextStarted(WebBrowserActivity.class)).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.tbsWebview));
        JsBridge qfq = (JsBridge) web.getJavascriptInterface("QFQ");

        // the page opens its reward pop-up: +50 coins, ×2 with a video
        qfq.openDialogWithType(0, pageUrl, "{\"title\":\"恭喜获得\",\"hasReward\":1,\"rewardCount\":\"+50\",\"rewardUnit\":\"金币\","
                + "\"adCode\":\"pop_feed\",\"topButtonInfo\":{\"text\":\"奖励翻倍\",\"multipleCount\":2,\"isVideo\":1,\"data\":\"double\"},"
                + "\"closeButton\":{\"data\":\"close\"}}");
        PopWindowActivity pop = Robolectric.buildActivity(PopWindowActivity.class, nextStarted(PopWindowActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        List<String> texts = StartFlow.visibleTexts(pop);
        // the model's reward and doubling, and the wallet of the signed-in device as the server keeps it
        assertEquals(Arrays.asList("恭喜获得", "+50 金币", "奖励翻倍", "X2倍", "我的金币 " + serverDevice().coins), texts);

        pop.findViewById(R.id.qfq_popwindow_top_rl).performClick();
        assertEquals("javascript:QFQ.onDialogButtonClick('double','" + pageUrl + "')", web.getLastLoadedUrl());
        assertFalse(pop.isFinishing());

        // the page closes the pop-up and plays its reward video
        qfq.closeDialog(pageUrl);
        assertTrue(pop.isFinishing());
        qfq.showVideoAdWithType(4, "pop_reward", null);
        idleUntil(() -> web.getLastLoadedUrl().startsWith("javascript:QFQ.onVideoAdClose"));
    }

    /** The server's device whose session the app signed in with. */
    private static Device serverDevice() {
        String token = AdSdkManager.getInstance().getToken2();
        for (Device d : StandInBackend.get().devices()) {
            if (d.token.equals(token)) {
                return d;
            }
        }
        throw new AssertionError("no device with the app's session");
    }

    private static Intent nextStarted(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not opened");
    }
}
