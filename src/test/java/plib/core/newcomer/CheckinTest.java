package plib.core.newcomer;

import static app.feed.RewardsAppDriver.advance;
import static app.feed.RewardsAppDriver.awaitStarted;
import static app.feed.RewardsAppDriver.build;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import app.feed.AppStateHolder;
import app.util2.DateUtils2;
import app.feed.RewardsAppDriver;
import app.main.home.MainTabActivity;
import brinelix.mstqcrm8.yrflxvn5.reward.RewardResultActivity;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.service.NewcomerService;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;
import sdk.service.HttpService;
import app.util2.RequestBuilder;
import sdk.service.ServiceManager;
import standin.backend.Device;
import standin.backend.RewardRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/** The 7-day check-in dialog and its doubling key. */
public class CheckinTest extends AppTestBase {

    @Before
    public void newcomerRewardTaken() {
        RewardsAppDriver.resetRewardState();
        StandInBackend.get().settings.put(RewardRoutes.NEWCOMER_OPEN, false);
    }

    @After
    public void restore() {
        StandInBackend.get().settings.put(RewardRoutes.NEWCOMER_OPEN, true);
    }

    private static String dayTitle(Activity dialog, int dayViewId) {
        return ((TextView) dialog.findViewById(dayViewId).findViewById(R.id.tv_day_title)).getText().toString();
    }

    /** The check-in dialog NewcomerManager opens at start (setting: auto-eject, one check-in left). */
    private static Activity openCheckinDialog(MainTabActivity main) throws Exception {
        return build(awaitStarted(main, NewcomerCheckinDialogV1.class));
    }

    private static JSONObject resultModel(Intent result) throws Exception {
        return new JSONObject(result.getStringExtra(RewardResultActivity.EXTRA_DATA));
    }

    @Test
    public void checkinAdvancesTheDayAndAddsThatDaysCoins() throws Exception {
        MainTabActivity main = RewardsAppDriver.launch(MainTabActivity.class).get();
        Activity dialog = openCheckinDialog(main);
        Device device = RewardsAppDriver.device();
        int coins = device.coins;
        assertEquals("可领1次", dayTitle(dialog, R.id.ll_day1));
        assertEquals("第2天", dayTitle(dialog, R.id.ll_day2));

        dialog.findViewById(R.id.btn_normal).performClick();
        Intent result = awaitStarted(dialog, RewardResultActivity.class);
        assertEquals("1000", resultModel(result).getString("rewardCount"));
        assertEquals(coins + 1000, device.coins);
        assertEquals(device.coins, AppStateHolder.getInstance().getCoins());

        // Closing the result (no doubling) closes the dialog, and the next check-in is set for tomorrow:
        // the cached setting now counts no check-in left today, so the alarm waits for the day's end.
        Activity page = build(result);
        RewardsAppDriver.idleUntil(() -> NewcomerManager.getInstance().getSetting().checkinRemain == 0);
        page.findViewById(com.scan.scanassistant.R.id.iv_close).performClick();
        RewardsAppDriver.idle();
        assertTrue(dialog.isFinishing());
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull("the next check-in is scheduled", alarm);
        long toDayEnd = Math.max(600_000L, DateUtils2.getTodayEndMillis() - System.currentTimeMillis());
        assertEquals(toDayEnd, alarm.getTriggerAtMs() - SystemClock.elapsedRealtime(), 5_000);
        Intent fire = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("NewcomerService_check_in", fire.getAction());

        // The next day the alarm fires: day 2 is open, day 1 done, and checking in pays day 2's coins.
        String yesterday = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date(System.currentTimeMillis() - 86_400_000L));
        RewardRoutes.State state = RewardRoutes.state(device);
        state.dayDate = yesterday;
        state.lastCheckinDate = yesterday;
        Robolectric.buildService(NewcomerService.class, fire).create().startCommand(0, 1);
        Activity next = build(awaitStarted(main, NewcomerCheckinDialogV1.class));
        RewardsAppDriver.idleUntil(() -> "可领1次".equals(dayTitle(next, R.id.ll_day2)));
        assertEquals("已领取", dayTitle(next, R.id.ll_day1));
        next.findViewById(R.id.btn_normal).performClick();
        assertEquals("2000", resultModel(awaitStarted(next, RewardResultActivity.class)).getString("rewardCount"));
        assertEquals(coins + 3000, device.coins);
        assertEquals(2, state.checkinTimes);
    }

    @Test
    public void doublingKeyPaysOnceAndIsRefusedTheSecondTime() throws Exception {
        MainTabActivity main = RewardsAppDriver.launch(MainTabActivity.class).get();
        Activity dialog = openCheckinDialog(main);
        Device device = RewardsAppDriver.device();
        int coins = device.coins;
        dialog.findViewById(R.id.btn_normal).performClick();
        Intent result = awaitStarted(dialog, RewardResultActivity.class);
        assertEquals("X2倍", "X" + resultModel(result).getJSONObject("topButtonInfo").getInt("multipleCount") + "倍");
        String key = RewardRoutes.state(device).keys.keySet().iterator().next();

        // "奖励翻倍": a rewarded video, then Charge/MultipleDo with the issued key pays the day's coins again.
        build(result).findViewById(com.scan.scanassistant.R.id.btn_positive).performClick();
        Intent second = awaitStarted(dialog, RewardResultActivity.class);
        assertEquals("1000", resultModel(second).getString("rewardCount"));
        assertFalse(resultModel(second).has("topButtonInfo"));
        assertEquals(coins + 2000, device.coins);

        // The same key again is refused and pays nothing.
        String[] error = new String[1];
        RequestBuilder.ofGet(ServiceManager.getDeviceService().getBaseUrl(), "Charge/MultipleDo").putParam("code", key)
                .send(new HttpService.ResponseCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        error[0] = "paid " + json;
                    }

                    @Override
                    public void onError(String msg) {
                        error[0] = msg;
                    }

                    @Override
                    public Class<JSONObject> getType() {
                        return JSONObject.class;
                    }
                });
        RewardsAppDriver.idleUntil(() -> error[0] != null);
        assertEquals("奖励已领取或已失效", error[0]);
        assertEquals(coins + 2000, device.coins);
    }
}
