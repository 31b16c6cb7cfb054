package app.reward;

import static app.feed.RewardsAppDriver.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import app.ad.view.ModulePager;
import app.ads.AdCacheTrigger;
import app.dialer.redpacket.RedpacketWebFragment;
import app.feed.RewardsAppDriver;
import app.main.home.MainTabActivity;
import standin.ads.StandInAds;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;

/**
 * The earn page (the QFQ_WEB tab's RedpacketWebFragment) asks DRQFQ for a reward
 * video; the result comes back into the page as QFQ.onVideoAdClose(msg, ok). Robolectric runs no
 * page script: the test calls the bridge as the page's button does and reads the javascript the
 * bridge has the web view run.
 */
public class EarnPageTest extends AppTestBase {

    @Before
    public void fresh() {
        RewardsAppDriver.resetRewardState();
    }

    @Test
    public void showRewardVideoEndsWithOnVideoAdCloseSuccess() throws Exception {
        MainTabActivity main = RewardsAppDriver.launch(MainTabActivity.class).get();
        ModulePager pager = main.pageView;
        int index = -1;
        for (int i = 0; i < pager.getPageSize(); i++) {
            if ("QFQ_WEB".equals(pager.getModuleAt(i).getConfig().getName())) {
                index = i;
            }
        }
        pager.getBottomTabView().getChildAt(index).performClick();
        advance(100);
        RedpacketWebFragment fragment = (RedpacketWebFragment) pager.getModuleAt(index).getFragment();
        android.webkit.WebView web = (android.webkit.WebView) fragment.getWebView().getView();
        ShadowWebView shadow = shadowOf(web);
        assertEquals(StandInBackend.get().baseUrl() + "h5/index", shadow.getLastLoadedUrl());

        Object bridge = shadow.getJavascriptInterface("DRQFQ");
        assertTrue(bridge instanceof RewardJsBridge);
        // The page's button: DRQFQ.showRewardVideo('web_reward','earn'), on the bridge's thread.
        callFromPage(() -> ((RewardJsBridge) bridge).showRewardVideo("web_reward", "earn"));
        RewardsAppDriver.idleUntil(() -> shadow.getLastEvaluatedJavascript() != null);
        assertTrue(shadow.getLastEvaluatedJavascript(),
                shadow.getLastEvaluatedJavascript().matches("javascript:QFQ\\.onVideoAdClose\\(\".*\",true\\)"));

        // No video to show (and none cached from the last show): the page is told it closed
        // without a reward.
        StandInAds.noFill = true;
        try {
            advance(1000);
            dropCachedAds();
            callFromPage(() -> ((RewardJsBridge) bridge).showRewardVideo("web_reward", "earn"));
            RewardsAppDriver.idleUntil(() -> shadow.getLastLoadedUrl().startsWith("javascript:"));
            assertEquals("javascript:QFQ.onVideoAdClose(\"\",false)", shadow.getLastLoadedUrl());
        } finally {
            StandInAds.noFill = false;
        }
    }

    /** Drops the videos the ad layer preloaded after the last show (its cache is static). */
    private static void dropCachedAds() throws ReflectiveOperationException {
        Field cache = AdCacheTrigger.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void callFromPage(Runnable call) throws InterruptedException {
        Thread js = new Thread(call);
        js.start();
        js.join();
    }
}
