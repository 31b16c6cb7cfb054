package brinelix.mstqcrm8.yrflxvn5.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import app.ad.view.ModulePager;
import app.bridge.AbstractJsBridge;
import app.bridge.DeviceJsBridge;
import app.main.StartFlow;
import plib.core.common_main.ui.setting.UserSettingActivity;
import testsupport.AppTestBase;

/** The H5 tab of the main screen: its page's QFQ_SYSTEM / DRQFQ calls reach Java, the answers reach the page. */
public class H5TabBridgeTest extends AppTestBase {
    private StartFlow flow;

    @After
    public void closeApp() {
        if (flow != null) {
            flow.close();
        }
    }

    @Test
    public void h5TabBridgesAnswerThePage() throws Exception {
        flow = StartFlow.toMainScreen(StartFlow.launcherIntent());
        ModulePager pager = flow.main.get().pageView;
        int web = tab(pager, "QFQ_WEB");
        pager.getBottomTabView().getChildAt(web).performClick();
        StartFlow.idle();
        CommonWebFragment page = (CommonWebFragment) pager.getModuleAt(web).getFragment();
        ShadowWebView shadow = shadowOf((WebView) page.getWebView().getView());
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().endsWith("/h5/index"));

        // device info: the page reads the phone info and registers for the device state
        DeviceJsBridge system = (DeviceJsBridge) shadow.getJavascriptInterface("QFQ_SYSTEM");
        JSONObject phone = new JSONObject(system.getPhoneInfo());
        assertTrue(phone.toString(), phone.length() > 0);
        int listeners = deviceListeners();
        system.registerBatteryCallback("onPhoneState");
        StartFlow.idle();
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().startsWith("javascript:onPhoneState("));
        // a second name replaces the first: one listener, gone when the screen closes (below)
        system.registerBatteryCallback("onBattery");
        StartFlow.idle();
        assertEquals(listeners + 1, deviceListeners());

        // switch tab: to the "mine" tab; the settings key opens the settings screen
        AbstractJsBridge drqfq = (AbstractJsBridge) shadow.getJavascriptInterface("DRQFQ");
        drqfq.switchTab("QFQ_MINE");
        StartFlow.idle();
        int mine = tab(pager, "QFQ_MINE");
        assertEquals(mine, pager.getCurPageIndex());
        assertTrue(pager.getModuleAt(mine).getFragment().isVisible());
        drqfq.switchTab("QFQ_SETTING");
        StartFlow.idle();
        Intent next = shadowOf(flow.main.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserSettingActivity.class.getName(), next.getComponent().getClassName());
        flow.close();
        assertEquals(listeners, deviceListeners());
    }

    private static int tab(ModulePager pager, String name) {
        for (int i = 0; i < pager.getPageSize(); i++) {
            if (name.equals(pager.getModuleAt(i).getConfig().getName())) {
                return i;
            }
        }
        throw new AssertionError("no tab " + name);
    }
}
