package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.scan.scanassistant.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import ad.callback.AdDialogInfo;
import app.ad.view.FeedAdView;
import app.ads2.AnalyticsUploader;
import app.adinit.AdSdkManager;
import app.jsbridge.JsBridge;
import app.sdk.core.login.AppGlobals;
import brinelix.mstqcrm8.yrflxvn5.reward.RewardResultActivity;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.example.sdk.core.activity.WebBrowserActivity;
import com.game.sdk.feature.risk.RiskWarningActivity;
import plib.core.identify.ui.identify.activity.count.CountAdTipActivity;
import standin.ads.StandInAds;
import standin.backend.AdRoutes;
import standin.backend.ConfigRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The ad and analytics reports, and the click-through risk rule, from the screens that start them. */
public class ReportJobsTest extends AppTestBase {

    private StandInBackend backend;
    private Object adModel;

    @Before
    public void setUp() {
        backend = StandInBackend.get();
        AdRoutes.clearReceived(backend);
        AdRoutes.serveAds(backend, true);
        adModel = backend.settings.get(ConfigRoutes.AD_MODEL);
        AdSdkManager.getInstance().setAdConfig(null);
        GMMediationAdSdk.reset();
        StandInAds.noFill = false;
        StandInAds.displayMillis = 0L;
    }

    @After
    public void tearDown() {
        AdRoutes.serveAds(backend, true);
    }

    /** The user agreed to the privacy page and the start ran AppGlobals.initSdk to its result. */
    private static void startAds() {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        Boolean[] result = new Boolean[1];
        AppGlobals.getInstance().addCallback(success -> result[0] = success);
        AppGlobals.getInstance().initSdk(RuntimeEnvironment.getApplication());
        idleUntil(() -> result[0] != null);
        assertTrue(result[0]);
    }

    /** The reward result window with its feed ad, shown; returns the ad's creative. */
    private static TextView openFeed() {
        AdDialogInfo info = new AdDialogInfo().setTitle("获得奖励").setRewardCount(30).setAdCode("checkin_multiple_feed")
                .setNoCache(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardResultActivity.class)
                .putExtra("ext_popwindow_model", info.toString());
        Activity screen = Robolectric.buildActivity(RewardResultActivity.class, intent).setup().get();
        ReflectionHelpers.callInstanceMethod(screen.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        FeedAdView adView = screen.findViewById(R.id.view_feed);
        TextView[] creative = new TextView[1];
        idleUntil(() -> (creative[0] = findText(adView, "Ad")) != null);
        return creative[0];
    }

    @Test
    public void adClickSendsItsReportAndTheBackendAcceptsItsSignature() {
        startAds();
        TextView ad = openFeed();
        idleUntil(() -> !reports("AdEvent", "methodName", "onAdShow").isEmpty());
        ad.performClick();
        // kept only when _sign = MD5(values sorted by key + app key) matches
        idleUntil(() -> !reports("AdEvent", "methodName", "onAdClicked").isEmpty());
        JsonObject click = reports("AdEvent", "methodName", "onAdClicked").get(0);
        assertEquals("QFQFeedAd", click.get("className").getAsString());
        assertEquals("true", click.get("paramValue").getAsString());
        assertEquals(AdRoutes.FEED_CODE, click.get("codeId").getAsString());
        assertEquals(32, click.get("_sign").getAsString().length());
        // the click also goes out as the analytics event adOriginalClick
        idleUntil(() -> !reports("SensorEvent", "eventName", "adOriginalClick").isEmpty());
        JsonObject props = AdRoutes.sensorData(reports("SensorEvent", "eventName", "adOriginalClick").get(0));
        assertEquals(AdRoutes.FEED_CODE, props.get("ad_id").getAsString());
    }

    @Test
    public void statisticsEventReachesTheBackend() {
        startAds();
        CountAdTipActivity screen = Robolectric.buildActivity(CountAdTipActivity.class).setup().get();
        // "think again" closes the offer and counts the tap
        screen.findViewById(R.id.tv_think_again).performClick();
        assertTrue(screen.isFinishing());
        idleUntil(() -> !reports("SensorEvent", "eventName", "scanCount_function").isEmpty());
        JsonObject props = AdRoutes.sensorData(reports("SensorEvent", "eventName", "scanCount_function").get(0));
        assertEquals("closeBtn", props.get("scanCount_function_desc").getAsString());
        assertEquals(AdSdkManager.getInstance().getDeviceId(), props.get("qfq_dv").getAsString());
    }

    @Test
    public void clickThroughRuleTripsAfterTheConfiguredClicksAndOpensTheWarning() {
        // the server's risk rule: at 2 shown ads or more, a click-through rate of 100 % is a risk, shown at once
        JsonObject rule = new JsonObject();
        rule.addProperty("ctrDisplayCount", 2);
        rule.addProperty("ctr", 100);
        rule.addProperty("showExitNow", true);
        JsonObject template = new JsonObject();
        template.add("riskIndicator", rule);
        JsonObject model = ((JsonObject) adModel).deepCopy();
        model.add("template", template);
        backend.settings.put(ConfigRoutes.AD_MODEL, model);
        startAds();

        TextView first = openFeed();
        TextView second = openFeed();
        idleUntil(() -> reports("AdEvent", "methodName", "onAdShow").size() == 2);
        first.performClick();
        idleUntil(() -> reports("AdEvent", "methodName", "onAdClicked").size() == 1);
        idleFor(200);
        assertTrue("1 click of 2 shown ads: no risk yet", reports("RiskDeviceCollect", "tag", "点击率过高").isEmpty());

        second.performClick();
        idleUntil(() -> !reports("RiskDeviceCollect", "tag", "点击率过高").isEmpty());
        idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && RiskWarningActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void queuedAnalyticsEventIsUploadedOnceTheDevicePropertiesAreSaved() {
        // a fresh process: the device properties are not saved yet and nothing is queued
        AnalyticsUploader.getReady().set(false);
        AnalyticsUploader.getUploading().set(false);
        ((List<?>) ReflectionHelpers.getStaticField(AnalyticsUploader.class, "pendingEvents")).clear();
        startAds();

        // a web page tracks strictly: the event waits for the device properties, then goes out once
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class)
                .putExtra("ext_webView_from_url", backend.baseUrl() + "h5/index");
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.tbsWebview);
        JsBridge qfq = (JsBridge) shadowOf(web).getJavascriptInterface("QFQ");
        qfq.trackStrict("h5_task_click", null);
        idleUntil(() -> !reports("SensorEvent", "eventName", "h5_task_click").isEmpty());
        assertTrue(AnalyticsUploader.getReady().get());
        assertFalse(AdRoutes.received(backend, "SaveSensorsProperties").isEmpty());
        // a later upload round (the start's timer) sends nothing again
        AnalyticsUploader.upload();
        idleFor(200);
        assertEquals(1, reports("SensorEvent", "eventName", "h5_task_click").size());
    }

    @Test
    public void strictlyTrackedPageEventKeepsThePagesProperties() {
        startAds();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class)
                .putExtra("ext_webView_from_url", backend.baseUrl() + "h5/index");
        WebView web = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get().findViewById(R.id.tbsWebview);
        // a page hands its properties over as a JSON string (the bridge passes no JS object)
        ((JsBridge) shadowOf(web).getJavascriptInterface("QFQ")).trackStrict("h5_task_done", "{\"task_id\":\"7\"}");
        idleUntil(() -> !reports("SensorEvent", "eventName", "h5_task_done").isEmpty());
        JsonObject props = AdRoutes.sensorData(reports("SensorEvent", "eventName", "h5_task_done").get(0));
        assertEquals("7", props.get("task_id").getAsString());
    }

    private List<JsonObject> reports(String route, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : AdRoutes.received(backend, route)) {
            if (r.has(key) && value.equals(r.get(key).getAsString())) {
                out.add(r);
            }
        }
        return out;
    }

    private static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
