package app.ad2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.scan.scanassistant.R;

import app.sdk.core.splash.SplashActivity;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

public class AdDebugTest extends AppTestBase {
    @Test
    public void debug() throws Exception {
        standin.ads.StandInAds.displayMillis = 3000L;
        AdJobsTest.startAds();
        int n0 = StandInBackend.get().requestLog().size();
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).create();
        System.out.println("DBG after create " + StandInBackend.get().requestLog().subList(n0, StandInBackend.get().requestLog().size()));
        c.start().resume().visible();
        ViewGroup container = c.get().findViewById(R.id.splash_container);
        System.out.println("DBG after visible children=" + container.getChildCount() + " finishing=" + c.get().isFinishing());
        ReflectionHelpers.callInstanceMethod(c.get().getWindow().getDecorView().getParent(), "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        System.out.println("DBG after idle children=" + container.getChildCount() + " finishing=" + c.get().isFinishing());
        for (com.google.gson.JsonObject r : standin.backend.AdRoutes.received(StandInBackend.get(), "AdEvent")) System.out.println("DBG EV " + r.get("className") + " " + r.get("methodName") + " " + r.get("paramValue") + " " + r.get("codeId"));
    }
}
