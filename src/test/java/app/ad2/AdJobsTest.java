package app.ad2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static plib.core.identify.IdentifyTestSupport.forgetStartedScreens;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scan.scanassistant.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import ad.callback.AdDialogInfo;
import ads.DelayedTaskScheduler;
import app.ad.view.FeedAdView;
import app.adinit.AdSdkManager;
import app.ads.AdCacheTrigger;
import app.client.core.ui.NewcomerRewardActivity;
import app.config7.PullUpAppConfigApi;
import app.core.splash.PrivacyActivity;
import app.feed.AppStateHolder;
import app.feed.RewardsAppDriver;
import app.main.StartFlow;
import app.main.home.MainTabActivity;
import app.permission.StateListener;
import app.reward.model.RewardConfig;
import app.sdk.core.login.AppGlobals;
import app.sdk.core.splash.SplashActivity;
import app.sdk.core.splash.SplashManager;
import app.util3.AdCacheUtil;
import brinelix.mstqcrm8.yrflxvn5.reward.RewardResultActivity;
import plib.core.identify.ui.identify.activity.body_scan.BodyScanResultActivity;
import plib.core.identify.ui.identify.activity.count.CountAdTipActivity;
import plib.core.identify.ui.identify.activity.qr_code.GenerateQrCodeIndexActivity;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import standin.ads.StandInAds;
import standin.backend.AdRoutes;
import standin.backend.ConfigRoutes;
import standin.backend.StandInBackend;
import testsupport.AppTestBase;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The ad SDK start and each ad format, from where the app starts them. */
public class AdJobsTest extends AppTestBase {

    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = StandInBackend.get();
        AdRoutes.clearReceived(backend);
        AdRoutes.serveAds(backend, true);
        // the ad SDK manager is a process singleton: forget the config an earlier test's start fetched
        AdSdkManager.getInstance().setAdConfig(null);
        GMMediationAdSdk.reset();
        ATSDK.reset();
        TTAdSdk.reset();
        // the ad cache is static (per ad code), as it lives once per process
        ((Map<?, ?>) ReflectionHelpers.getStaticField(AdCacheTrigger.class, "cache")).clear();
        StandInAds.noFill = false;
        StandInAds.displayMillis = 0L;
    }

    @After
    public void tearDown() {
        AdRoutes.serveAds(backend, true);
        StandInAds.noFill = false;
        StandInAds.displayMillis = 0L;
    }

    /** The user agreed to the privacy page; the start (splash) then runs AppGlobals.initSdk and waits for its result. */
    static Boolean[] startAds() {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        Boolean[] result = new Boolean[1];
        AppGlobals.getInstance().addCallback(success -> result[0] = success);
        AppGlobals.getInstance().initSdk(app);
        idleUntil(() -> result[0] != null);
        return result;
    }

    @Test
    public void initFetchesTheAdConfigStartsEachChannelsSdkAndTellsTheStart() {
        assertTrue("start told of success", startAds()[0]);
        assertTrue(AppGlobals.getInstance().isInitSuccess());
        assertEquals(1, AdSdkManager.getInstance().getAdConfig().getAdTurn());
        // csj_un: the mediation SDK with its app id; the backup platform: TopOn; csj direct only without mediation
        assertTrue(GMMediationAdSdk.configLoadSuccess());
        assertEquals(AdRoutes.MEDIATION_APP_ID, GMMediationAdSdk.getConfig().getAppId());
        assertTrue(ATSDK.isInited());
        assertFalse(TTAdSdk.isInitSuccess());
    }

    @Test
    public void initWithoutMediationStartsPangleDirectly() {
        JsonObject pangle = new JsonObject();
        pangle.addProperty("channel", "csj");
        pangle.addProperty("id", AdRoutes.PANGLE_APP_ID);
        JsonArray platforms = new JsonArray();
        platforms.add(pangle);
        JsonObject model = new JsonObject();
        model.add("platform", platforms);
        backend.settings.put(ConfigRoutes.AD_MODEL, model);
        assertTrue(startAds()[0]);
        assertTrue(TTAdSdk.isInitSuccess());
        assertEquals(AdRoutes.PANGLE_APP_ID, TTAdSdk.getConfig().getAppId());
        assertFalse(GMMediationAdSdk.configLoadSuccess());
        assertFalse(ATSDK.isInited());
    }

    @Test
    public void aRepeatingTaskThatCancelsItselfStopsRepeating() {
        DelayedTaskScheduler scheduler = new DelayedTaskScheduler(new Handler(Looper.getMainLooper()));
        int[] runs = {0};
        Runnable[] task = new Runnable[1];
        task[0] = () -> {
            if (++runs[0] == 2) {
                scheduler.cancel(task[0]);
            }
        };
        scheduler.post(task[0], 1000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals(2, runs[0]);
    }

    @Test
    public void splashAdShowsInTheSplashContainerAndTheSplashFinishesWithItsResult() {
        StandInAds.displayMillis = 3000L;
        int[] result = {-1};
        SplashManager.getInstance().addCallback(new StateListener() {
            @Override
            public void onStateChanged(int code) {
                result[0] = code;
            }

            @Override
            public void onCallback(String key, String value, String extra) {
            }
        });
        // first start: the splash asks for the privacy consent; the user agrees, then the start loads
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent privacy = shadowOf(splash).getNextStartedActivityForResult().intent;
        showWindow(splash);
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        page.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(privacy, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        ViewGroup container = splash.findViewById(R.id.splash_container);
        idleUntil(() -> container.getChildCount() == 1 && container.getChildAt(0) instanceof TextView);
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
        idleUntil(() -> !received("AdEvent", "onAdShow", AdRoutes.SPLASH_CODE).isEmpty());
        assertFalse(splash.isFinishing());
        assertEquals(-1, result[0]);

        // the splash's display time runs out: "time over" (1), and the splash finishes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, result[0]);
        assertTrue(splash.isFinishing());
        idleUntil(() -> received("AdEvent", "onAdTimeOver", AdRoutes.SPLASH_CODE).size() == 1);
    }

    @Test
    public void rewardVideoShowsVerifiesTheRewardAndTheScreenGetsItOnClose() {
        startAds();
        StandInAds.displayMillis = 3000L;
        CountAdTipActivity screen = Robolectric.buildActivity(CountAdTipActivity.class).setup().get();
        showWindow(screen);
        screen.findViewById(R.id.cl_operation).performClick();
        idleUntil(() -> !received("AdEvent", "onAdShow", AdRoutes.REWARD_CODE).isEmpty());
        assertFalse("the screen waits while the video plays", screen.isFinishing());

        // the video plays to its end: the reward is verified, the ad closes and the screen gets the result
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(screen.isFinishing());
        assertEquals(701, shadowOf(screen).getResultCode());
        idleUntil(() -> received("AdEvent", "onAdClose", AdRoutes.REWARD_CODE).size() == 1);
        idleUntil(() -> received("AdEvent", "onRewardVerify", AdRoutes.REWARD_CODE).size() == 1);
    }

    @Test
    public void interstitialShowsAndItsCloseReachesTheScreen() {
        startAds();
        StandInAds.displayMillis = 3000L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyScanResultActivity.class).putExtra("bodyPart", "hand");
        BodyScanResultActivity screen = Robolectric.buildActivity(BodyScanResultActivity.class, intent).setup().get();
        showWindow(screen);
        // "scan again": the screen shows the interstitial and finishes once it is closed
        screen.findViewById(R.id.tv_restart_scan).performClick();
        idleUntil(() -> !received("AdEvent", "onAdShow", AdRoutes.INTERACTION_CODE).isEmpty());
        assertFalse(screen.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noFillReachesTheScreensErrorPath() {
        startAds();
        StandInAds.noFill = true;
        StandInAds.displayMillis = 3000L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyScanResultActivity.class).putExtra("bodyPart", "hand");
        BodyScanResultActivity screen = Robolectric.buildActivity(BodyScanResultActivity.class, intent).setup().get();
        showWindow(screen);
        screen.findViewById(R.id.tv_restart_scan).performClick();
        // no ad to show: the screen hears the error and goes on at once (no display time passes)
        idleUntil(screen::isFinishing);
        idleUntil(() -> !received("AdEvent", "onError", AdRoutes.INTERACTION_CODE).isEmpty());
        assertTrue(received("AdEvent", "onAdShow", AdRoutes.INTERACTION_CODE).isEmpty());
    }

    @Test
    public void feedAdBindsIntoItsContainer() {
        startAds();
        // the reward result window (after a check-in) carries a feed ad under the reward
        AdDialogInfo info = new AdDialogInfo().setTitle("获得奖励").setRewardCount(30).setAdCode("checkin_multiple_feed")
                .setNoCache(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardResultActivity.class)
                .putExtra("ext_popwindow_model", info.toString());
        RewardResultActivity screen = Robolectric.buildActivity(RewardResultActivity.class, intent).setup().get();
        showWindow(screen);
        FeedAdView adView = screen.findViewById(R.id.view_feed);
        idleUntil(() -> !received("AdEvent", "onAdShow", AdRoutes.FEED_CODE).isEmpty());
        TextView creative = findText(adView, "Ad");
        assertTrue("the ad is in the feed view", creative != null && creative.isShown());
    }

    @Test
    public void nativeAdFillsTheQrCodePage() {
        // from the start (its home feed and the cache refills), the identify grid's QR entry opens the QR-generate page
        Activity main = StartFlow.toMainScreen(StartFlow.launcherIntent()).main.get();
        RecyclerView grid = main.findViewById(R.id.rv_content);
        grid.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        forgetStartedScreens();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GenerateQrCodeIndexActivity.class.getName(), next.getComponent().getClassName());
        GenerateQrCodeIndexActivity screen = Robolectric.buildActivity(GenerateQrCodeIndexActivity.class, next).setup().get();
        showWindow(screen);
        // the page loads the native ad of its position (its class name) into its ad view
        View adView = screen.findViewById(R.id.native_feed);
        idleUntil(() -> !received("AdEvent", "onAdShow", AdRoutes.NATIVE_CODE).isEmpty());
        TextView creative = findText(adView, "Ad");
        assertTrue("the ad is in the native view", creative != null && creative.isShown());
    }

    @Test
    public void qrTabFillsItsNativeAdAfterTheUserCentre() {
        // 我的 first: its feed preload (an express request) and the QR tab's native view both fall back to the position
        // MainTabActivity, the self-rendered unit; the preload gets no ad, so the cache holds none of the wrong kind
        MainTabActivity main = StartFlow.toMainScreen(StartFlow.launcherIntent()).main.get();
        showWindow(main);
        RewardsAppDriver.openTab(main, "QFQ_MINE");
        idleUntil(() -> !received("AdEvent", "onError", AdRoutes.NATIVE_CODE).isEmpty());
        View adView = RewardsAppDriver.openTab(main, "QFQ_GENERATE_QR_CODE").getView().findViewById(R.id.native_feed);
        idleUntil(() -> !received("AdEvent", "onAdShow", AdRoutes.NATIVE_CODE).isEmpty());
        TextView creative = findText(adView, "Ad");
        assertTrue("the ad is in the QR tab's native view", creative != null && creative.isShown());
    }

    @Test
    public void nativeFeedSwitchFillsTheNewcomerDialogAndKeepsTheHomeFeed() throws Exception {
        // the pull-up switch isNativefeed on; the application fetched the pull-up config in its onCreate, so once that
        // reply has landed the app forgets it (as a new process starts without it) and the start fetches the switched one
        JsonObject pullUp = (JsonObject) backend.settings.get(ConfigRoutes.PULL_UP);
        JsonObject nativeOn = pullUp.deepCopy();
        nativeOn.addProperty("isNativefeed", true);
        backend.settings.put(ConfigRoutes.PULL_UP, nativeOn);
        PullUpAppConfigApi pullUpApi = PullUpAppConfigApi.getInstance();
        idleUntil(() -> pullUpApi.getCachedConfig() != null);
        pullUpApi.clearCache(pullUpApi.getName());
        RewardsAppDriver.resetRewardState();
        try {
            Activity main = StartFlow.toMainScreen(StartFlow.launcherIntent()).main.get();
            showWindow(main);
            // the start opens the newcomer reward dialog: its native view takes np_nativefeed's self-rendered ad
            Activity dialog = RewardsAppDriver.build(RewardsAppDriver.awaitStarted(main, NewcomerRewardDialog.class));
            showWindow(dialog);
            View nativeView = dialog.findViewById(R.id.qfq_native_feed);
            idleUntil(() -> findText(nativeView, "Ad") != null && findText(nativeView, "Ad").isShown());
            // the home feed (top_home_feed, an express ad) still shows: no express load was handed the native ad
            View homeFeed = main.findViewById(R.id.pub_feed_ad_view);
            idleUntil(() -> findText(homeFeed, "Ad") != null && findText(homeFeed, "Ad").isShown());
            assertTrue(received("AdEvent", "onError", AdRoutes.FEED_CODE).isEmpty());
        } finally {
            backend.settings.put(ConfigRoutes.PULL_UP, pullUp);
            pullUpApi.clearCache(pullUpApi.getName());
        }
    }

    @Test
    public void cacheReportsReadyAfterTheScreensPreload() {
        startAds();
        // the newcomer reward page preloads its reward video (the setting asks for no full-screen video)
        AppStateHolder.getInstance().updateCheckinInfo(new Gson().fromJson(
                "{\"firstReward\":3000,\"firstStatus\":1,\"npVideoType\":1}", RewardConfig.class), 0);
        NewcomerRewardActivity screen = Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        idleUntil(() -> AdCacheUtil.isVideoReady(screen, "np_reward"));
        assertFalse(AdCacheUtil.isFullscreenReady(screen, "np_fullscreen"));
    }

    @Test
    public void rewardAndDeductWhileNoUserIsLoggedInStillReachTheCaller() {
        startAds();
        AdSdkFacade.getAuthRequest().logout();
        // the server grants a reward task's coins, and takes the coins off for a deduct
        for (String route : new String[]{"RewardDo", "deduct"}) {
            backend.route(route, (req, device) -> {
                JsonObject model = new JsonObject();
                model.addProperty("coin", req.intParam("coin", 0));
                return model;
            });
        }
        assertEquals("50", awaitCoins(callback -> AdSdkFacade.getAuthRequest().sendReward("task-1", 50, "签到", callback)));
        assertEquals("30", awaitCoins(callback -> AdSdkFacade.getAuthRequest().requestDeduct("task-2", 30, "兑换", callback)));
    }

    /** The coins a request's callback gets, or its failure. */
    private String awaitCoins(Consumer<AuthRequest.RewardCallback> request) {
        String[] result = new String[1];
        request.accept(new AuthRequest.RewardCallback() {
            @Override
            public void onSuccess(String coin) {
                result[0] = coin;
            }

            @Override
            public void onFailure(String message) {
                result[0] = "failed: " + message;
            }
        });
        idleUntil(() -> result[0] != null);
        return result[0];
    }

    /**
     * Robolectric never marks an app window visible (on a device the window manager does); the ads check their
     * container's window before they show.
     */
    static void showWindow(Activity activity) {
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The AdEvent reports the backend accepted (signed) for one method and ad code. */
    private List<JsonObject> received(String route, String method, String codeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : AdRoutes.received(backend, route)) {
            if (method.equals(r.get("methodName").getAsString()) && codeId.equals(r.get("codeId").getAsString())) {
                out.add(r);
            }
        }
        return out;
    }
}
