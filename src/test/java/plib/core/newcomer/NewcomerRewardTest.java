package plib.core.newcomer;

import static app.feed.RewardsAppDriver.advance;
import static app.feed.RewardsAppDriver.awaitStarted;
import static app.feed.RewardsAppDriver.build;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

import app.feed.AppStateHolder;
import app.feed.RewardsAppDriver;
import app.main.home.MainTabActivity;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.NewcomerRewardResultDialog;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import standin.backend.Device;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

public class NewcomerRewardTest extends AppTestBase {

    @Before
    public void fresh() {
        RewardsAppDriver.resetRewardState();
    }

    @Test
    public void newcomerRewardPaysOnceAndReachesTheUser() throws Exception {
        long t0 = System.currentTimeMillis();
        MainTabActivity main = RewardsAppDriver.launch(MainTabActivity.class).get();
        System.out.println("PROBE launch ms " + (System.currentTimeMillis() - t0));
        Activity dialog = build(awaitStarted(main, NewcomerRewardDialog.class));
        Device device = RewardsAppDriver.device();
        int before = device.coins;
        for (Device d : StandInBackend.get().devices()) System.out.println("PROBE device " + d.deviceId + " " + d.data.keySet() + " token " + d.token);
        dialog.findViewById(R.id.ll_countdown).performClick();
        advance(900);
        Intent temp = awaitStarted(dialog, VideoRewardTempActivity.class);
        assertEquals("+5000.0金币", temp.getStringExtra("data"));
        advance(2100);
        Intent result = awaitStarted(dialog, NewcomerRewardResultDialog.class);
        System.out.println("PROBE result " + result.getExtras() + " coins " + device.coins + " user " + AppStateHolder.getInstance().getCoins());
        assertEquals(before + 5000, device.coins);
    }
}
