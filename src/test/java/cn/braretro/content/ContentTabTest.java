package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.AppInitializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.ad.view.ModulePager;
import app.ad.view.TabLayout2;
import app.main.StartFlow;
import cn.braretro.content.ui.news.NewsFullScreenFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import manager.ContentManager;
import standin.backend.ConfigRoutes;
import standin.backend.StandInBackend;
import standin.content.StandInContent;
import testsupport.AppTestBase;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.module.IQfqModule;

/** Content tabs: the navigation config names a content tab; once the content SDK started, the tab shows its items. */
public class ContentTabTest extends AppTestBase {
    private Object savedTabs;
    private Object savedVerifyTabs;

    @Before
    public void freshProcess() throws Exception {
        // a new process: no content SDK started, no initializer created yet
        setStatic(ContentManager.class, "instance", null);
        setStatic(AppInitializer.class, "sInstance", null);
        Field list = QfqBaseInitializer.class.getDeclaredField("initializers");
        list.setAccessible(true);
        ((List<?>) list.get(null)).clear();
        setStatic(QfqBaseInitializer.class, "initedSdkInfo", null);
        StandInContent.reset();
        StandInBackend b = StandInBackend.get();
        savedTabs = b.settings.get(ConfigRoutes.NAV_TABS);
        savedVerifyTabs = b.settings.get(ConfigRoutes.VERIFY_NAV_TABS);
        JsonArray tabs = ((JsonArray) savedTabs).deepCopy();
        tabs.add(tab("TT_DRAW_VIDEO_FULL_SCREEN", "视频"));
        tabs.add(tab("TT_NEWS_FULL_SCREEN", "资讯"));
        b.settings.put(ConfigRoutes.NAV_TABS, tabs);
        b.settings.put(ConfigRoutes.VERIFY_NAV_TABS, tabs);
    }

    @After
    public void restore() {
        StandInBackend b = StandInBackend.get();
        b.settings.put(ConfigRoutes.NAV_TABS, savedTabs);
        b.settings.put(ConfigRoutes.VERIFY_NAV_TABS, savedVerifyTabs);
        StandInContent.reset();
    }

    @Test
    public void contentTabsShowTheContentSdkItems() {
        List<String> videos = Arrays.asList("短视频 甲", "短视频 乙");
        List<String> news = Arrays.asList("新闻 一", "新闻 二", "新闻 三");
        StandInContent.setFeed("draw", videos);
        StandInContent.setFeed("news", news);

        StartFlow flow = StartFlow.toMainScreen(StartFlow.launcherIntent());
        ModulePager pager = flow.main.get().pageView;

        Fragment video = openTab(pager, "视频");
        assertTrue(video instanceof DrawVideoFullScreenFragment);
        assertEquals(videos, shownTitles(video, R.id.draw_frame));

        Fragment newsTab = openTab(pager, "资讯");
        assertTrue(newsTab instanceof NewsFullScreenFragment);
        assertEquals(news, shownTitles(newsTab, R.id.news_frame));
    }

    @Test
    public void newsTabStartsTheContentSdkAgainWhenShownAfterAFailedStart() throws Exception {
        List<String> news = Arrays.asList("新闻 一", "新闻 二");
        StandInContent.setFeed("news", news);
        StandInContent.initFails = true;
        StartFlow flow = StartFlow.toMainScreen(StartFlow.launcherIntent());
        Field started = ContentManager.class.getDeclaredField("started");
        started.setAccessible(true);
        idleUntil(() -> {
            try {
                return Boolean.FALSE.equals(started.get(ContentManager.getInstance()));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        StandInContent.initFails = false;

        Fragment newsTab = openTab(flow.main.get().pageView, "资讯");
        assertEquals(news, shownTitles(newsTab, R.id.news_frame));
    }

    private static Fragment openTab(ModulePager pager, String title) {
        TabLayout2 tabs = pager.getBottomTabView();
        View tab = findText(tabs, title);
        assertNotNull("no tab " + title, tab);
        // the tab's click listener sits on its root (content) view
        View clickable = tab;
        while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View && clickable != tabs) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
        idleUntil(() -> {
            IQfqModule m = pager.getModuleAt(pager.getCurPageIndex());
            return m.getConfig().getTitle().equals(title) && m.getFragment() != null && m.getFragment().isResumed();
        });
        return pager.getModuleAt(pager.getCurPageIndex()).getFragment();
    }

    /** The item titles the page shows in its content frame (the stand-in widget's rows). */
    private static List<String> shownTitles(Fragment page, int frameId) {
        idleUntil(() -> {
            ViewGroup frame = page.getView().findViewById(frameId);
            return frame.getChildCount() > 0;
        });
        Fragment widget = page.getChildFragmentManager().findFragmentById(frameId);
        assertTrue(widget instanceof StandInContent.ListFragment);
        assertTrue(widget.isResumed());
        return ((StandInContent.ListFragment) widget).getTitles();
    }

    private static JsonObject tab(String name, String title) {
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("title", title);
        t.add("ext", new JsonObject());
        t.addProperty("action", 0);
        t.addProperty("selectedColor", "#2F80ED");
        t.addProperty("normalColor", "#999999");
        t.addProperty("useIconTint", true);
        return t;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
