package app.client.core.ui;

import static app.feed.RewardsAppDriver.advance;
import static app.feed.RewardsAppDriver.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scan.scanassistant.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import app.feed.RewardsAppDriver;
import app.main.home.MainTabActivity;
import brinelix.mstqcrm8.yrflxvn5.settings.AboutActivity;
import standin.backend.Device;
import standin.backend.RewardRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/** The user centre tab (QFQ_MINE → FeedFragmentModule → UserCenterFragment2). */
public class UserCenterTest extends AppTestBase {

    @Before
    public void fresh() {
        RewardsAppDriver.resetRewardState();
    }

    /** Taps the bottom tab QFQ_MINE and returns the user centre's view. */
    private static View openMineTab(MainTabActivity main) {
        UserCenterFragment2 fragment = (UserCenterFragment2) RewardsAppDriver.openTab(main, "QFQ_MINE");
        assertTrue(fragment.isVisible());
        return fragment.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> taskTitles(View root) {
        ViewGroup tasks = root.findViewById(R.id.taskPnl);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tasks.getChildCount(); i++) {
            titles.add(text(tasks.getChildAt(i), R.id.titleTv));
        }
        return titles;
    }

    @Test
    public void userCentreShowsTheUsersCoinsCashAndTasks() throws Exception {
        ActivityController<MainTabActivity> controller = RewardsAppDriver.launch(MainTabActivity.class);
        MainTabActivity main = controller.get();
        // The launch's own session refresh (v1/getuser) may still be on its way: its reply, with the
        // balance from before the change below, could land after the one the test waits for.
        deliverPendingReplies();
        // The user earned elsewhere; back on the main screen the session (v1/getuser) is reloaded.
        Device device = RewardsAppDriver.device();
        synchronized (device) {
            device.addCoins(25000 - device.coins);
            device.cash = 2.5;
        }
        controller.pause().resume();
        RewardsAppDriver.idleUntil(() -> app.feed.AppStateHolder.getInstance().getCoins() == 25000);

        View root = openMineTab(main);
        RewardsAppDriver.idleUntil(() -> ((ViewGroup) root.findViewById(R.id.taskPnl)).getChildCount() == 2);
        assertEquals("25000", text(root, R.id.totalBeanTv));
        assertEquals("约2.5元", text(root, R.id.moneyTv));
        assertEquals("今日获得" + device.getTodayCoins() + "金币", text(root, R.id.dailyBeanTv));
        // Two entries at most; the download entry (third) is left out.
        assertEquals(List.of("每日任务", "限时福利"), taskTitles(root));

        // The setting rows, each routed by its subtitle: "settings" opens the settings page.
        RecyclerView rows = root.findViewById(R.id.recyclerView);
        advance(100);
        assertEquals(7, rows.getAdapter().getItemCount());
        View settings = rows.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("设置", text(settings, R.id.infoTv));
        settings.performClick();
        awaitStarted(main, AboutActivity.class);
    }

    @Test
    public void taskTapIsLoggedOnTheStandIn() throws Exception {
        MainTabActivity main = RewardsAppDriver.launch(MainTabActivity.class).get();
        View root = openMineTab(main);
        RewardsAppDriver.idleUntil(() -> ((ViewGroup) root.findViewById(R.id.taskPnl)).getChildCount() == 2);
        RewardsAppDriver.startedClasses(main);

        ((ViewGroup) root.findViewById(R.id.taskPnl)).getChildAt(0).performClick();
        RewardsAppDriver.idleUntil(() -> RewardRoutes.state(RewardsAppDriver.device()).taps.contains("usercenter_1"));
        // Action 6 opens the task's page.
        Intent page = RewardsAppDriver.nextStarted(main);
        assertTrue(String.valueOf(page), page != null && String.valueOf(page.getExtras()).contains(StandInBackend.get().baseUrl() + "h5/tasks"));
    }
}
