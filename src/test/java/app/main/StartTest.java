package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.scan.scanassistant.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import abtest.AbTestManager;
import abtestconfig.AbTestIds;
import app.ad.view.ModulePager;
import app.core.splash.PrivacyActivity;
import app.feed.AppStateHolder;
import app.identify.FeatureConfig;
import app.sdk.core.login.AppGlobals;
import app.sdk.core.splash.SplashManager;
import standin.backend.ConfigRoutes;
import sdk.service.ServiceManager;
import standin.backend.Device;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/** The launcher walks consent and splash to the main screen; refusing consent exits. The A/B groups reach the gates. */
public class StartTest extends AppTestBase {
    private static Object abTests;

    /** The stand-in puts every device in one group of each A/B test: identify "before_use_function", measure "after_use". */
    @BeforeClass
    public static void oneGroupPerTest() {
        abTests = StandInBackend.get().settings.put(ConfigRoutes.AB_TESTS, new HashMap<>(Map.of(
                AbTestIds.identify, List.of("before_use_function"), AbTestIds.measure, List.of("after_use"))));
        AbTestManager.getInstance().setAbTestConfig(null);
    }

    /** A new process starts without an A/B map: drops the one an earlier start in this JVM registered. */
    @After
    public void dropAbTestMap() {
        AbTestManager.getInstance().setAbTestConfig(null);
    }

    @AfterClass
    public static void restoreGroups() {
        StandInBackend.get().settings.put(ConfigRoutes.AB_TESTS, abTests);
    }

    @Test
    public void launcherReachesMainScreenPastConsentAndSplash() {
        // an inviter's share code on the clipboard is bound for the new member after login
        Device inviter = StandInBackend.get().device("inviter-device");
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("code", inviter.shareCode));
        StartFlow.startProviders();
        StartFlow flow = new StartFlow().launch(StartFlow.launcherIntent());

        // the main screen waits hidden under the splash; no consent is stored, so the splash asks for it
        assertEquals(View.INVISIBLE, content(flow.main.get()).getVisibility());
        assertNotNull("the splash did not open the consent page", flow.privacy);
        StartFlow.click(flow.privacy.get(), R.id.tv_positive);
        assertEquals(Activity.RESULT_OK, shadowOf(flow.privacy.get()).getResultCode());
        assertTrue(PrivacyActivity.hasAgreedPrivacy(RuntimeEnvironment.getApplication()));

        flow.closePrivacy();
        flow.closeSplash();

        // the application's chain ran: services registered, splash config loaded, A/B map registered
        assertNotNull(ServiceManager.getConfigService());
        assertNotNull(SplashManager.getInstance().getConfig());
        assertEquals(AbTestIds.identify.intValue(), AbTestManager.getInstance().getAbTestValue("ABTEST_4_IDENTIFY"));
        // the identify and measure gates follow the server's groups, not FeatureConfig's defaults
        idleUntil(() -> FeatureConfig.getInstance().isBeforeUseFunctionEnabled());
        assertFalse(FeatureConfig.getInstance().isBeforeUseEnabled());
        // SDK init and login answered by the stand-in, then the splash uncovered the tabs of the navigation config
        assertTrue(AppGlobals.getInstance().isInitSuccess());
        assertTrue(StandInBackend.get().requestLog().stream().anyMatch(r -> r.endsWith("binduser")));
        assertEquals(View.VISIBLE, content(flow.main.get()).getVisibility());
        ModulePager pager = flow.main.get().pageView;
        assertNotNull(pager);
        assertEquals(navTitles(), tabTitles(pager));
        idleUntil(() -> inviter.shareCode.equals(AppStateHolder.getInstance().getUserInfo().shareCode));
        assertTrue(StandInBackend.get().devices().stream().anyMatch(d -> inviter.shareCode.equals(d.inviterCode)));
    }

    @Test
    public void refusingConsentExits() {
        StartFlow.startProviders();
        StartFlow flow = new StartFlow().launch(StartFlow.launcherIntent());
        Activity privacy = flow.privacy.get();

        // refuse: the refused panel replaces the prompt, the page stays
        StartFlow.click(privacy, R.id.tv_negative);
        assertFalse(privacy.isFinishing());
        assertEquals(View.GONE, privacy.findViewById(R.id.ll_content_1).getVisibility());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());

        // refuse again: exit
        StartFlow.click(privacy, R.id.tv_exit_app);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        flow.closePrivacy();

        assertTrue("the splash did not exit", flow.splash.get().isFinishing());
        assertTrue("EXIT_APP did not close the main screen", flow.main.get().isFinishing());
        assertFalse(PrivacyActivity.hasAgreedPrivacy(RuntimeEnvironment.getApplication()));
        assertFalse("no SDK init without consent", AppGlobals.getInstance().isInitSuccess());
        flow.close();

        // the process lives on: the next launch asks again and, agreed, reaches the main screen
        StartFlow again = StartFlow.toMainScreen(StartFlow.launcherIntent());
        assertEquals(View.VISIBLE, content(again.main.get()).getVisibility());
        again.close();
    }

    static ViewGroup content(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The titles of the tab list the stand-in serves. */
    static List<String> navTitles() {
        List<String> titles = new ArrayList<>();
        for (JsonElement tab : (JsonArray) StandInBackend.get().settings.get(ConfigRoutes.NAV_TABS)) {
            titles.add(tab.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    /** The titles the tab bar shows, in bar order. */
    static List<String> tabTitles(ModulePager pager) {
        List<String> titles = new ArrayList<>();
        ViewGroup bar = pager.getBottomTabView();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).isShown()) {
                titles.add(((TextView) bar.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
            }
        }
        return titles;
    }
}
