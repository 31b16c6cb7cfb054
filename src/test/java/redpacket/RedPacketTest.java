package redpacket;

import static app.feed.RewardsAppDriver.awaitStarted;
import static app.feed.RewardsAppDriver.build;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.scan.scanassistant.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import app.feed.RewardsAppDriver;
import app.main.home.MainTabActivity;
import plib.core.red_packet.ali.ui.RedPacketDialog;
import standin.backend.RewardRoutes;
import testsupport.AppTestBase;

/**
 * The newcomer Alipay red packet. Nothing in the app starts RedPacketManager (no
 * caller is implied), so the test calls it as its nearest caller would, from the main screen.
 */
public class RedPacketTest extends AppTestBase {

    @Before
    public void fresh() {
        RewardsAppDriver.resetRewardState();
    }

    @Test
    public void unclaimedRedPacketOpensItsDialog() throws Exception {
        MainTabActivity main = RewardsAppDriver.launch(MainTabActivity.class).get();
        RewardsAppDriver.startedClasses(main);
        List<String> results = new ArrayList<>();

        RedPacketManager.getInstance().openRedPacket(main, (ok, code, msg) -> results.add(ok + " " + code));
        Intent intent = awaitStarted(main, RedPacketDialog.class);
        assertEquals(3000, intent.getIntExtra("coin", 0));
        Activity dialog = build(intent);
        assertEquals("3000", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("金币", ((TextView) dialog.findViewById(R.id.tv_unit)).getText().toString());
        assertTrue(results.isEmpty());
        // Taking it goes to the cash-out page and reports success once.
        dialog.findViewById(R.id.tv_action).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(List.of("true 1"), results);

        // Closing reports "not taken"; a packet the server counts as taken opens nothing.
        RedPacketManager.getInstance().openRedPacket(main, (ok, code, msg) -> results.add(ok + " " + code));
        build(awaitStarted(main, RedPacketDialog.class)).findViewById(R.id.iv_close).performClick();
        RewardRoutes.state(RewardsAppDriver.device()).redPacketTaken = true;
        RedPacketManager.getInstance().openRedPacket(main, (ok, code, msg) -> results.add(ok + " " + code));
        RewardsAppDriver.idleUntil(() -> results.size() == 3);
        assertEquals(List.of("true 1", "false 0", "false -4"), results);
        assertFalse(RewardsAppDriver.startedClasses(main).contains(RedPacketDialog.class.getName()));
    }
}
