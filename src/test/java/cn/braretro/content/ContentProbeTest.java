package cn.braretro.content;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.google.gson.JsonObject;

import app.core.splash.PrivacyActivity;
import app.main.home.MainTabActivity;
import app.sdk.core.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.backend.AdRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

public class ContentProbeTest extends AppTestBase {
    @Test
    public void probe2() { probe(); }
    @Test
    public void probe() {
        long t0=System.currentTimeMillis();
        JsonObject notice = new JsonObject();
        notice.addProperty("forceClose", 1);
        notice.addProperty("noticeUrl", StandInBackend.get().baseUrl() + "h5/index");
        StandInBackend.get().settings.put(AdRoutes.NOTICE, notice);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.scan.scanassistant.androidx-startup");
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        Intent splashIntent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup();
        org.robolectric.shadows.ShadowActivity.IntentForResult pr = shadowOf(splash.get()).getNextStartedActivityForResult();
        ActivityController<PrivacyActivity> privacy = Robolectric.buildActivity(PrivacyActivity.class, pr.intent).setup();
        privacy.get().findViewById(com.scan.scanassistant.R.id.tv_positive).performClick();
        shadowOf(splash.get()).receiveResult(pr.intent, Activity.RESULT_OK, null);
        long end = System.currentTimeMillis() + 8000;
        while (!splash.get().isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { }
        }
        System.out.println("PROBE splash time " + (System.currentTimeMillis()-t0));
        for (int i = 0; i < 50; i++) { shadowOf(android.os.Looper.getMainLooper()).idle(); try { Thread.sleep(20); } catch (InterruptedException e) { } }
        System.out.println("PROBE time " + (System.currentTimeMillis()-t0));
        System.out.println("PROBE splash finishing " + splash.get().isFinishing());
        System.out.println("PROBE requests " + StandInBackend.get().requestLog());
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) System.out.println("PROBE app started " + i);
        while ((i = shadowOf(main.get()).getNextStartedActivity()) != null) System.out.println("PROBE main started " + i);
        System.out.println("PROBE modules=" + vch.qqf.common.module.IQfqModule.moduleMap.keySet());
        System.out.println("PROBE pageView " + main.get().pageView + " size " + (main.get().pageView == null ? -1 : main.get().pageView.getPageSize()));
    }
}
