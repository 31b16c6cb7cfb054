package app.withdraw.day;

import static app.feed.RewardsAppDriver.awaitStarted;
import static app.feed.RewardsAppDriver.build;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scan.scanassistant.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.feed.RewardsAppDriver;
import app.main.home.MainTabActivity;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;
import standin.backend.RewardRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/** An activation setting opens the 7-day withdraw dialog at the start; then the check-in follows. */
public class DayWithdrawTest extends AppTestBase {
    private JsonObject switches;

    @Before
    public void activateWithoutNewcomerReward() {
        RewardsAppDriver.resetRewardState();
        StandInBackend b = StandInBackend.get();
        b.settings.put(RewardRoutes.NEWCOMER_OPEN, false);
        switches = (JsonObject) b.settings.get(RewardRoutes.SWITCHES);
        JsonObject on = switches.deepCopy();
        on.addProperty("activate", true);
        b.settings.put(RewardRoutes.SWITCHES, on);
    }

    @After
    public void restore() {
        StandInBackend.get().settings.put(RewardRoutes.NEWCOMER_OPEN, true);
        StandInBackend.get().settings.put(RewardRoutes.SWITCHES, switches);
    }

    @Test
    public void firstDayWithdrawIsOfferedThenTheCheckinShows() throws Exception {
        MainTabActivity main = RewardsAppDriver.launch(MainTabActivity.class).get();
        Activity dialog = build(awaitStarted(main, DayWithdrawDialog.class));
        // A new user: day 1 of 7, unlocked today.
        assertEquals("注册第1天", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        TextView action = dialog.findViewById(R.id.tv_action);
        assertEquals("立即提现", action.getText().toString());

        action.performClick();
        assertTrue(dialog.isFinishing());
        awaitStarted(main, NewcomerCheckinDialogV1.class);
    }
}
