package app.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scan.scanassistant.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ad.view.ModulePager;
import app.eventbus.EventBusHelper;
import app.main.MainApplication;
import app.main.StartFlow;
import codec.ParamCodec;
import event.EventMessage;
import plib.core.identify.ui.identify.activity.IdentifyCameraActivity;
import plib.core.identify.ui.identify.activity.measure.MeasureActivity;
import standin.backend.ConfigRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;
import vch.qqf.common.module.IQfqModule;

/** The main tab screen. */
public class MainTabActivityTest extends AppTestBase {
    /** The chat page; the stand-in serves it on its own host, where the app looks for it. */
    private static final String CHAT_PATH = "luckygroup/chat/list2";

    private StartFlow flow;

    @After
    public void closeApp() {
        if (flow != null) {
            flow.close();
        }
    }

    @Test
    public void tabsFromNavigationConfigShowTheirFragments() {
        flow = StartFlow.toMainScreen(StartFlow.launcherIntent());
        MainTabActivity main = flow.main.get();
        ModulePager pager = main.pageView;
        assertEquals(titles((JsonArray) StandInBackend.get().settings.get(ConfigRoutes.NAV_TABS)), tabTitles(pager));

        ViewGroup bar = pager.getBottomTabView();
        for (int i = bar.getChildCount() - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            StartFlow.idle();
            assertEquals(i, pager.getCurPageIndex());
            for (int j = 0; j < pager.getPageSize(); j++) {
                Fragment fragment = pager.getModuleAt(j).getFragment();
                if (j == i) {
                    assertNotNull("tab " + j + " has no fragment", fragment);
                    assertTrue("tab " + j + " does not show its fragment", fragment.isVisible());
                    assertEquals(R.id.fragment_container, ((View) fragment.getView().getParent()).getId());
                } else {
                    assertTrue("tab " + j + " still shows", fragment == null || !fragment.isVisible());
                }
            }
        }

        // double back to leave: the first press only warns, the second moves the app to the back
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void widgetDeepLinkOpensItsTool() {
        // jumpType 1 from a cold start: measuring opens once the tabs are there
        flow = StartFlow.toMainScreen(widgetIntent(1));
        assertEquals(MeasureActivity.class.getName(), nextStarted(MeasureActivity.class, IdentifyCameraActivity.class));
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.ready);
        assertNull("the widget intent is handled once", app.getLaunchIntent());

        // jumpType 2 while the app runs: the camera opens at once, with a file to write
        // (a second instance over the running task: not the task root, so it finishes at once)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityController<MainTabActivity> tap = Robolectric.buildActivity(MainTabActivity.class, widgetIntent(2));
        shadowOf(tap.get()).setIsTaskRoot(false);
        tap.create();
        assertTrue(tap.get().isFinishing());
        tap.destroy();
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertNotNull(camera.getStringExtra("outputFilePath"));
        assertEquals(2, camera.getBundleExtra("widgetBundle").getInt("jumpType"));
    }

    @Test
    public void redDotMarksTheChatTab() {
        JsonArray saved = (JsonArray) StandInBackend.get().settings.get(ConfigRoutes.NAV_TABS);
        JsonArray tabs = saved.deepCopy();
        JsonObject chat = tabs.get(tabs.size() - 3).getAsJsonObject().deepCopy();
        chat.addProperty("title", "群聊");
        chat.addProperty("url", CHAT_PATH);
        tabs.add(chat);
        StandInBackend.get().settings.put(ConfigRoutes.NAV_TABS, tabs);
        StandInBackend.get().settings.put(ConfigRoutes.VERIFY_NAV_TABS, tabs);
        try {
            flow = StartFlow.toMainScreen(StartFlow.launcherIntent());
        } finally {
            StandInBackend.get().settings.put(ConfigRoutes.NAV_TABS, saved);
            StandInBackend.get().settings.put(ConfigRoutes.VERIFY_NAV_TABS, saved);
        }
        ModulePager pager = flow.main.get().pageView;
        int chatTab = pager.getPageSize() - 1;
        assertEquals("群聊", tabTitles(pager).get(chatTab));
        View dot = pager.getBottomTabView().getChildAt(chatTab).findViewById(R.id.view_dot);

        // each finished start-up task shows the dot again
        assertTrue(StartFlow.runUntil(() -> dot.getVisibility() == View.VISIBLE));
        // opening the chat hides it
        pager.getBottomTabView().getChildAt(chatTab).performClick();
        StartFlow.idle();
        assertEquals(View.GONE, dot.getVisibility());
        // the refresh event shows it; a false one hides it
        EventBusHelper.getInstance().post(new EventMessage("REFRESH_RED_DOT", Boolean.TRUE));
        StartFlow.idle();
        assertEquals(View.VISIBLE, dot.getVisibility());
        EventBusHelper.getInstance().post(new EventMessage("REFRESH_RED_DOT", Boolean.FALSE));
        StartFlow.idle();
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void startupTasksRunOneAtATimeOnTheShownScreen() {
        ParamCodec.getInstance().setGuideShown(false);
        StartFlow.startProviders();
        flow = new StartFlow().launch(StartFlow.launcherIntent());
        StartFlow.click(flow.privacy.get(), R.id.tv_positive);
        flow.closePrivacy();
        flow.awaitSplashEnd();

        // queued while the splash covered the main screen: nothing runs until it is in front
        StartFlow.runFor(Duration.ofSeconds(1));
        assertFalse(ParamCodec.getInstance().isReady());
        flow.uncoverMain();
        assertTrue("the newcomer guide task did not run", StartFlow.runUntil(() -> ParamCodec.getInstance().isReady()));

        // one task at a time: the next waits until the running one hands over
        MainTabActivity main = flow.main.get();
        List<String> ran = new ArrayList<>();
        main.postTask(() -> ran.add("a"));
        main.postTask(() -> {
            ran.add("b");
            main.scheduleNextTask();
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("a"), ran);
        main.scheduleNextTask();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("a", "b"), ran);
    }

    private static Intent widgetIntent(int jumpType) {
        Bundle bundle = new Bundle();
        bundle.putInt("jumpType", jumpType);
        bundle.putBoolean("isFromWidget", true);
        return StartFlow.launcherIntent().putExtra("widgetBundle", bundle);
    }

    /** The class name of the first started activity among the given ones. */
    private static String nextStarted(Class<?>... among) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            for (Class<?> c : among) {
                if (c.getName().equals(next.getComponent().getClassName())) {
                    return c.getName();
                }
            }
        }
        return null;
    }

    private static List<String> titles(JsonArray tabs) {
        List<String> titles = new ArrayList<>();
        tabs.forEach(t -> titles.add(t.getAsJsonObject().get("title").getAsString()));
        return titles;
    }

    private static List<String> tabTitles(ModulePager pager) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getPageSize(); i++) {
            IQfqModule module = pager.getModuleAt(i);
            View tab = pager.getBottomTabView().getChildAt(i);
            assertTrue(tab.isShown());
            String shown = ((android.widget.TextView) tab.findViewById(R.id.tv_name)).getText().toString();
            assertEquals(module.getConfig().getTitle(), shown);
            titles.add(shown);
        }
        return titles;
    }
}
