package clib.core.video.round_redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import ads.AppRouter;
import app.bridge.DeviceJsBridge;
import app.dialer.redpacket.RedpacketWebActivity;
import app.reward.RewardJsBridge;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import standin.backend.ContentRoutes;
import standin.backend.Device;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;
import vch.qqf.common.utils.QfqFunctionUtil;

/** The earn page's speed-up red packet: the big packet's coins come from the server, within its daily allowance. */
public class RoundRedpacketTest extends AppTestBase {

    @Before
    public void freshState() throws Exception {
        ContentRoutes.clearState(StandInBackend.get());
        StandInBackend.get().settings.put(ContentRoutes.PACKETS_PER_DAY, 1);
        Field f = QfqFunctionUtil.class.getDeclaredField("lastRunTimes");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    @After
    public void restore() {
        StandInBackend.get().settings.put(ContentRoutes.PACKETS_PER_DAY, 3);
    }

    @Test
    public void speedupPacketPaysOncePerAllowance() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.openWebViewWithClass(host, RedpacketWebActivity.class, StandInBackend.get().baseUrl() + "h5/index", "{}", null);
        RedpacketWebActivity page = Robolectric.buildActivity(RedpacketWebActivity.class, nextStarted(RedpacketWebActivity.class)).setup().get();
        ShadowWebView web = shadowOf(page.getWebViewInstance());
        RewardJsBridge bridge = (RewardJsBridge) web.getJavascriptInterface("DRQFQ");
        int coinsBefore = totalCoins();

        ActivityController<RoundRedpacketRewardDialog> dialog = openPacket(bridge);
        assertEquals("+100 金币", text(dialog, R.id.tv_round_reward_coin));
        assertEquals(coinsBefore + 100, totalCoins());
        closePacket(dialog);
        assertEquals("javascript:openSpeedupRoundRedpacketResult(1)", web.getLastLoadedUrl());

        // today's allowance is used up: the server refuses, the page hears no reward
        dialog = openPacket(bridge);
        assertEquals("今日红包已领完", text(dialog, R.id.tv_round_reward_coin));
        closePacket(dialog);
        assertEquals("javascript:openSpeedupRoundRedpacketResult(0)", web.getLastLoadedUrl());
        assertEquals(coinsBefore + 100, totalCoins());
    }

    @Test
    public void pageDeviceCallbackKeepsOneListener() throws Exception {
        int listeners = deviceListeners();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.openWebViewWithClass(host, RedpacketWebActivity.class, StandInBackend.get().baseUrl() + "h5/index", "{}", null);
        ActivityController<RedpacketWebActivity> page = Robolectric.buildActivity(RedpacketWebActivity.class, nextStarted(RedpacketWebActivity.class)).setup();
        DeviceJsBridge system = (DeviceJsBridge) shadowOf(page.get().getWebViewInstance()).getJavascriptInterface("QFQ_SYSTEM");
        system.registerBatteryCallback("onPhoneState");
        system.registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(listeners + 1, deviceListeners());
        page.pause().stop().destroy();
        assertEquals(listeners, deviceListeners());
    }

    private static ActivityController<RoundRedpacketRewardDialog> openPacket(RewardJsBridge bridge) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bridge.openSpeedupRoundRedpacket();
        Intent intent = nextStarted(RoundRedpacketRewardDialog.class);
        assertTrue(intent.getBooleanExtra("speedup", false));
        ActivityController<RoundRedpacketRewardDialog> dialog = Robolectric.buildActivity(RoundRedpacketRewardDialog.class, intent).setup();
        dialog.get().findViewById(R.id.tv_action).performClick();
        idleUntil(() -> dialog.get().findViewById(R.id.tv_round_reward_coin).getVisibility() == View.VISIBLE);
        return dialog;
    }

    private static void closePacket(ActivityController<RoundRedpacketRewardDialog> dialog) {
        dialog.get().findViewById(R.id.tv_action).performClick();
        assertTrue(dialog.get().isFinishing());
        dialog.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(ActivityController<?> a, int id) {
        return ((TextView) a.get().findViewById(id)).getText().toString();
    }

    private static int totalCoins() {
        int sum = 0;
        for (Device d : StandInBackend.get().devices()) {
            sum += d.coins;
        }
        return sum;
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
