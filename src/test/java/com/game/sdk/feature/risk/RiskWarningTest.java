package com.game.sdk.feature.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.scan.scanassistant.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.main.StartFlow;
import plib.core.common_main.ui.main.BaseMainActivity;
import standin.backend.AdRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/** Risk warning: the server's risk answer to the start-up device check opens the warning page. */
public class RiskWarningTest extends AppTestBase {

    @Before
    public void newProcess() throws Exception {
        // the start-up queue shows the warning once per process
        Field f = BaseMainActivity.class.getDeclaredField("initDone2");
        f.setAccessible(true);
        f.set(null, false);
    }

    @After
    public void noCheck() {
        StandInBackend.get().settings.remove(AdRoutes.SECURITY_CHECK);
        StandInBackend.get().settings.put(AdRoutes.SECURITY_APP_KEY, "YOUR_APP_KEY");
        AdRoutes.serveAds(StandInBackend.get(), true);
    }

    @Test
    public void riskAnswerOpensTheWarningPage() {
        StandInBackend.get().settings.put(AdRoutes.SECURITY_CHECK, true);
        // the server expects another security key: the device's token is not this app's
        StandInBackend.get().settings.put(AdRoutes.SECURITY_APP_KEY, "another-app-key");
        // no ad platform: the newcomer guide ahead of the check in the start-up queue ends at once
        AdRoutes.serveAds(StandInBackend.get(), false);
        StartFlow.toMainScreen(StartFlow.launcherIntent());

        Intent[] warning = new Intent[1];
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent i;
            while (warning[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (RiskWarningActivity.class.getName().equals(i.getComponent().getClassName())) {
                    warning[0] = i;
                }
            }
            return warning[0] != null;
        });
        assertTrue("the device token was not checked", StandInBackend.get().requestLog().contains("POST v2/riskdevicetoken"));
        RiskWarningActivity page = Robolectric.buildActivity(RiskWarningActivity.class, warning[0]).setup().get();
        assertEquals("系统检测异常用户", ((TextView) page.findViewById(R.id.tv_tips)).getText().toString());
        String info = ((TextView) page.findViewById(R.id.tv_info)).getText().toString();
        assertTrue(info, info.startsWith("异常信息：1-"));
    }
}
