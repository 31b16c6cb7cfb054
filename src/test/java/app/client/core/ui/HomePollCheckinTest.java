package app.client.core.ui;

import static app.feed.RewardsAppDriver.advance;
import static app.feed.RewardsAppDriver.awaitStarted;
import static app.feed.RewardsAppDriver.build;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scan.scanassistant.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.feed.AppStateHolder;
import app.feed.RewardsAppDriver;
import clib.core.common.main.BaseMainActivity;
import standin.backend.RewardRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/**
 * HomeActivity's 60 s poll (AppStateHolder.showPopup → CheckinFeedController)
 * opens the check-in page when the setting says auto-eject. The app's launcher screen
 * (MainTabActivity, plib BaseMainActivity) keeps the poll off and shows NewcomerManager's dialogs
 * instead; the main screen that turns the poll on after its splash is clib's BaseMainActivity.
 */
public class HomePollCheckinTest extends AppTestBase {
    private JsonObject switches;

    @Before
    public void noNewcomerRewardNoAutoEject() {
        RewardsAppDriver.resetRewardState();
        StandInBackend b = StandInBackend.get();
        b.settings.put(RewardRoutes.NEWCOMER_OPEN, false);
        switches = (JsonObject) b.settings.get(RewardRoutes.SWITCHES);
        JsonObject off = switches.deepCopy();
        off.addProperty("isAutoEjectWindow", false);
        b.settings.put(RewardRoutes.SWITCHES, off);
    }

    @After
    public void restore() {
        StandInBackend.get().settings.put(RewardRoutes.NEWCOMER_OPEN, true);
        StandInBackend.get().settings.put(RewardRoutes.SWITCHES, switches);
    }

    @Test
    public void homePollOpensTheCheckinPageWhenTheSettingSaysAutoEject() throws Exception {
        BaseMainActivity main = RewardsAppDriver.launch(BaseMainActivity.class).get();
        // The first tick runs at once; without auto-eject it opens no page.
        RewardsAppDriver.idleUntil(() -> Boolean.TRUE.equals(AppStateHolder.getInstance().stateLive.getValue()));
        assertFalse(AppStateHolder.getInstance().getRewardConfig().getValue().isAutoEjectWindow());
        assertFalse(RewardsAppDriver.startedClasses(main).contains(CheckinActivity.class.getName()));

        // The server turns auto-eject on: the next tick, 60 s after the first, opens the check-in page.
        StandInBackend.get().settings.put(RewardRoutes.SWITCHES, switches);
        advance(55_000);
        assertFalse(RewardsAppDriver.startedClasses(main).contains(CheckinActivity.class.getName()));
        Intent page = awaitStarted(main, CheckinActivity.class);
        assertTrue(page.getBooleanExtra("isLatestData", false));
        Activity checkin = build(page);
        assertEquals("1000", ((TextView) checkin.findViewById(R.id.tv_day1_coin)).getText().toString());
    }
}
