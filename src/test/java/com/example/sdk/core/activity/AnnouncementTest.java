package com.example.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.scan.scanassistant.R;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.adinit.AdSdkManager;
import app.main.StartFlow;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import standin.backend.AdRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/** Announcement: the server's notice with forceClose opens at start-up and cannot be left for the app. */
public class AnnouncementTest extends AppTestBase {

    @Before
    public void freshSdk() throws Exception {
        // a new process: the ad SDK has not asked for the notice yet
        Field f = AdSdkManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @After
    public void noNotice() {
        StandInBackend.get().settings.remove(AdRoutes.NOTICE);
    }

    @Test
    public void forceCloseNoticeStaysUp() {
        String url = StandInBackend.get().baseUrl() + "h5/notice";
        JsonObject notice = new JsonObject();
        notice.addProperty("forceClose", 1);
        notice.addProperty("noticeUrl", url);
        StandInBackend.get().settings.put(AdRoutes.NOTICE, notice);

        StartFlow.toMainScreen(StartFlow.launcherIntent());
        Intent shown = nextStarted(AnnouncementActivity.class);
        assertNotNull("the notice did not open", shown);
        assertEquals(url, shown.getStringExtra("url"));
        assertTrue(shown.getBooleanExtra("forceClose", false));

        ActivityController<AnnouncementActivity> page = Robolectric.buildActivity(AnnouncementActivity.class, shown).setup();
        com.tencent.smtt.sdk.WebView web = page.get().findViewById(R.id.web_view);
        assertEquals(url, web.getUrl());
        // back does not leave it
        page.get().onBackPressed();
        assertFalse(page.get().isFinishing());
        // any other screen that opens gets the notice over it again
        Robolectric.buildActivity(DrawVideoFullScreenActivity.class).create();
        Intent again = nextStarted(AnnouncementActivity.class);
        assertNotNull("the notice was not put back on top", again);
        assertTrue(again.getBooleanExtra("forceClose", false));
        assertEquals(url, again.getStringExtra("url"));
        page.pause().stop().destroy();

        // without forceClose the close button only closes the notice
        Intent plain = new Intent(again).putExtra("forceClose", false);
        ActivityController<AnnouncementActivity> soft = Robolectric.buildActivity(AnnouncementActivity.class, plain).setup();
        nextStarted(Void.class); // drains the started screens
        soft.get().findViewById(R.id.iv_close).performClick();
        assertTrue(soft.get().isFinishing());
        assertNull("closing went on to another screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static Intent nextStarted(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
