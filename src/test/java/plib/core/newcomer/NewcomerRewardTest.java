package plib.core.newcomer;

import static app.feed.RewardsAppDriver.awaitStarted;
import static app.feed.RewardsAppDriver.build;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

import app.feed.AppStateHolder;
import app.feed.RewardsAppDriver;
import app.main.home.MainTabActivity;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.NewcomerRewardResultDialog;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;
import standin.backend.Device;
import standin.backend.RewardRoutes;
import testsupport.AppTestBase;

/** The newcomer reward MainTabActivity's start opens. */
public class NewcomerRewardTest extends AppTestBase {

    @Before
    public void fresh() {
        RewardsAppDriver.resetRewardState();
    }

    @Test
    public void newcomerRewardPaysOnceAndReachesTheUser() throws Exception {
        MainTabActivity main = RewardsAppDriver.launch(MainTabActivity.class).get();
        Activity dialog = build(awaitStarted(main, NewcomerRewardDialog.class));
        assertEquals("5000", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        Device device = RewardsAppDriver.device();
        int coins = device.coins;

        // Claim: the spinner page, then (2 s later) the rewarded video, Home/DoFirst, the result.
        dialog.findViewById(R.id.ll_countdown).performClick();
        Intent spinner = awaitStarted(dialog, VideoRewardTempActivity.class);
        assertEquals("+5000.0金币", spinner.getStringExtra("data"));
        Intent result = awaitStarted(dialog, NewcomerRewardResultDialog.class);
        assertEquals("5000.0", result.getStringExtra("coin"));
        assertTrue(dialog.isFinishing());
        assertEquals(coins + 5000, device.coins);
        assertTrue(RewardRoutes.state(device).newcomerTaken);
        // the wallet the app shows reaches the paid coins (other session replies may still be on their way)
        RewardsAppDriver.idleUntil(() -> AppStateHolder.getInstance().getCoins() == device.coins);

        // The result page closes after its countdown; the manager goes on to today's check-in.
        Activity page = build(result);
        RewardsAppDriver.idleUntil(() -> page.findViewById(R.id.iv_close).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.btn_action).performClick();
        assertTrue(page.isFinishing());
        awaitStarted(page, NewcomerCheckinDialogV1.class);

        // The reward alarm reloads the setting: no reward is offered again, and a stale dialog's
        // claim is refused without a result page or coins.
        NewcomerManager.getInstance().reloadSetting();
        RewardsAppDriver.idleUntil(() -> NewcomerManager.getInstance().getSetting() != null
                && !NewcomerManager.getInstance().getSetting().isRewardEnabled());
        Activity stale = build(new Intent(main, NewcomerRewardDialog.class));
        stale.findViewById(R.id.ll_countdown).performClick();
        RewardsAppDriver.idleUntil(stale::isFinishing);
        for (String started : RewardsAppDriver.startedClasses(main)) {
            assertFalse(started, started.equals(NewcomerRewardDialog.class.getName())
                    || started.equals(NewcomerRewardResultDialog.class.getName()));
        }
        assertEquals(coins + 5000, device.coins);
    }
}
