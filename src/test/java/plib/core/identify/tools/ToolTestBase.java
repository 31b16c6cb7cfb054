package plib.core.identify.tools;

import org.junit.After;
import org.junit.Before;

import ads.ConfigStore;
import app.adinit.AdSdkManager;
import testsupport.AppTestBase;

/**
 * Base of the identify-tools tests. Each starts as a fresh process before the ad config has come,
 * and leaves the process so: a full start (an earlier test's, or the widget test's) keeps the
 * config (ads confirmed, no ad platform served) in the process-wide ad manager, which would put
 * the ad gates in front of the tools.
 */
abstract class ToolTestBase extends AppTestBase {
    @Before
    @After
    public void withoutAdConfig() {
        AdSdkManager.getInstance().setAdConfig(null);
        // The ad switch is also kept in the preferences of the context the ad manager holds.
        ConfigStore.writeInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0);
    }
}
