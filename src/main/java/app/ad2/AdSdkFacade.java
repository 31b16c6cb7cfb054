/*
 * Gathers the SDK entry points in one class. Static start-up calls hand off to SdkInitializer,
 * static getters fetch each service from ServiceRegistry, and instance methods forward to those
 * services. initSdk, and the init overload that takes a Context and an AdConfig, reject a null
 * context or config before anything else runs. The instance methods look their service up again on
 * every call rather than caching it, so each call uses whatever ServiceRegistry returns at that
 * moment. The host field is the only shared state, and getHost never returns null.
 */
package app.ad2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import ads.core.AdHelper;
import ads.core.BooleanCallback;
import ads.core.PopWindowApi;

import app.ads2.SdkInitializer;
import app.ads2.ServiceRegistry;
import app.risk.ServiceVerifier;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

public final class AdSdkFacade {
    /**
     * Created eagerly. The class has no instance fields, so every instance method depends only on
     * the static getters.
     */
    private static final AdSdkFacade INSTANCE = new AdSdkFacade();

    /** Used while no host screen has registered: it has nothing queued and shows nothing. */
    private static final AdHost NO_HOST = new AdHost() {
        @Override
        public boolean hasPendingAd() {
            return false;
        }

        @Override
        public boolean tryShow(boolean force) {
            return false;
        }

        @Override
        public void showNext() {
        }
    };

    /**
     * volatile, so a host set on one thread is seen by getHost on another.
     */
    private static volatile AdHost host;

    private AdSdkFacade() {
    }

    /**
     * The one facade instance. Its instance methods are the callers' names for the services behind
     * the static getters: ad formats (AdProvider), risk checks (ServiceVerifier), login and events
     * (AuthRequest) and the pop-window network calls (PopWindowApi).
     */
    public static AdSdkFacade getInstance() {
        return INSTANCE;
    }

    /** The screen that queues ads (null to unregister). */
    public static void setHost(AdHost adHost) {
        // Replaces any earlier host; a second registration is not checked for.
        host = adHost;
    }

    public static AdHost getHost() {
        // The field is read once into a local so that the null check and the return see the same
        // value even if setHost runs in between.
        AdHost current = host;
        // Falls back to NO_HOST so callers can use hasPendingAd, tryShow and showNext without a
        // null check; with it those return false and do nothing.
        return current != null ? current : NO_HOST;
    }

    public static void init(BooleanCallback callback) {
        // Only registers the callback. logEvent returns a fixed value and has no other effect, so
        // this call does not itself start initialization.
        SdkInitializer.registerListener(callback);
        logEvent("eiptlmqly");
    }

    public static void initSdk(Application context, AdConfig config, SimpleAdCallback callback) {
        // The null checks come before any hand-off, so a missing context or config fails fast with
        // IllegalArgumentException and SdkInitializer is never reached.
        if (context == null) {
            trace(-1949491434);
            throw new IllegalArgumentException("Context is null");
        }
        if (config == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }
        // The returned rate is discarded; the call has no effect on initialization.
        computeRate(-1133189647, 5125106888448400139L, false);
        SdkInitializer.initSdk(context, config, callback);
    }

    /**
     * trace, computeRate, logEvent and traceCall ignore their arguments; the last three return
     * fixed values that every caller here discards.
     */
    public static void trace(int mark) { }

    public static double computeRate(int seed, long time, boolean type) { return 0.47303871431481004; }

    public static long logEvent(String event) { return 5119913003571180788L; }

    public static long traceCall(int a, String b) { return 2597136623145839581L; }

    /**
     * Calls SdkInitializer.initX5 with the application; traceCall adds nothing.
     */
    public static void preInit(Application app) { SdkInitializer.initX5(app); traceCall(-1795894588, "fekaak"); }

    public static void applyConfig(SimpleAdCallback key) { SdkInitializer.applyConfig(key); }

    /**
     * Each getter maps to a differently named ServiceRegistry method, so go by the return type.
     * For example, getAdProvider comes from getStatsService and getAuthRequest comes from
     * getAdService.
     */
    public static ServiceVerifier getServiceVerifier() { return ServiceRegistry.getConfigService(); }

    public static AdProvider getAdProvider() { return ServiceRegistry.getStatsService(); }

    public static ActivityAdCallback getActivityAdCallback() { return ServiceRegistry.getDownloadService(); }

    public static AuthRequest getAuthRequest() { return ServiceRegistry.getAdService(); }

    public static PopWindowApi getPopWindowApi() { return ServiceRegistry.getSdkService(); }


    /**
     * Start-up init from AppGlobals: the same checks and hand-off as initSdk, with the application
     * taken from the context.
     */
    public static void init(Context context, AdConfig config, SimpleAdCallback callback) {
        // A null context is passed on as null, so initSdk throws the same
        // IllegalArgumentException. Otherwise the cast needs getApplicationContext to return an
        // Application, and a ClassCastException follows if it does not.
        initSdk(context == null ? null : (Application) context.getApplicationContext(), config, callback);
    }

    /** Start after privacy consent: registers the callback and runs the config/init flow. */
    public static void start(SimpleAdCallback callback) {
        applyConfig(callback);
    }

    // ---- ad formats (AdProvider); each returns null when no ad may be built ----

    public SplashAdCallback loadSplash(AdRequest request, Activity activity) {
        // Uses the provider's preload factory; loadSplashWithChannel uses createSplashAd and
        // passes the channel as the backup channel.
        return getAdProvider().createSplashPreload(request, activity);
    }

    public SplashAdCallback loadSplashWithChannel(AdRequest request, String channel, Activity activity) {
        return getAdProvider().createSplashAd(request, channel, activity);
    }

    public BannerAd createBannerAd(AdRequest request, Activity activity) {
        return getAdProvider().createBannerView(request, activity);
    }

    public BannerAdCallback createFeedAd(AdRequest request, Activity activity) {
        return getAdProvider().createBannerAd(request, activity);
    }

    /**
     * Differs from createFeedAd only in calling the provider's Alt banner factory.
     */
    public BannerAdCallback createFeedAdWithExtra(AdRequest request, Activity activity) {
        return getAdProvider().createBannerAdAlt(request, activity);
    }

    public RewardAdCallback createRewardAd(AdRequest request, Activity activity) {
        return getAdProvider().createRewardAd(request, activity);
    }

    /**
     * createRewardAdWithExtra and createRewardAdWithIds forward the same arguments to the same
     * provider method.
     */
    public RewardAdCallback createRewardAdWithExtra(AdRequest request, String errChannel, String backupChannel, Activity activity) {
        return getAdProvider().createRewardAdWithIds(request, errChannel, backupChannel, activity);
    }

    public RewardAdCallback createRewardAdWithIds(AdRequest request, String errChannel, String backupChannel, Activity activity) {
        return getAdProvider().createRewardAdWithIds(request, errChannel, backupChannel, activity);
    }

    /**
     * createRewardVideoLoader, loadRewardAd, loadDownloadAd and loadSlot all call createRewardAd;
     * loadDownloadAd drops downloadUrl and title.
     */
    public RewardAdCallback createRewardVideoLoader(AdRequest request, Activity activity) {
        return getAdProvider().createRewardAd(request, activity);
    }

    public RewardAdCallback loadRewardAd(AdRequest request, Activity activity) {
        return getAdProvider().createRewardAd(request, activity);
    }

    public RewardAdCallback loadDownloadAd(AdRequest request, String downloadUrl, String title, Activity activity) {
        return getAdProvider().createRewardAd(request, activity);
    }

    public RewardAdCallback loadSlot(AdRequest request, Activity activity) {
        return getAdProvider().createRewardAd(request, activity);
    }

    /**
     * createFullScreenAd, createFullscreenLoader and loadFullScreenAd all call
     * createAdLoadCallback; only the WithExtra variant uses the Alt factory.
     */
    public AdLoadCallback createFullScreenAd(AdRequest request, Activity activity) {
        return getAdProvider().createAdLoadCallback(request, activity);
    }

    public AdLoadCallback createFullScreenAdWithExtra(AdRequest request, Activity activity) {
        return getAdProvider().createAdLoadCallbackAlt(request, activity);
    }

    public AdLoadCallback createFullscreenLoader(AdRequest request, Activity activity) {
        return getAdProvider().createAdLoadCallback(request, activity);
    }

    public AdLoadCallback loadFullScreenAd(AdRequest request, Activity activity) {
        return getAdProvider().createAdLoadCallback(request, activity);
    }

    /**
     * loadInteractionAd and loadAd are identical; retryInteractionAd uses createInterstitialAdAlt.
     */
    public InterstitialAdCallback loadInteractionAd(AdRequest request, Activity activity) {
        return getAdProvider().createInterstitialAd(request, activity);
    }

    public InterstitialAdCallback retryInteractionAd(AdRequest request, Activity activity) {
        return getAdProvider().createInterstitialAdAlt(request, activity);
    }

    public InterstitialAdCallback loadAd(AdRequest request, Activity activity) {
        return getAdProvider().createInterstitialAd(request, activity);
    }

    public FullInterstitialAdapter createFullInteractionAd(AdRequest request, Activity activity) {
        return getAdProvider().createFullInterstitial(request, activity);
    }

    public MainThreadAdCallback createMainThreadAd(AdRequest request, Activity activity) {
        return getAdProvider().createMainThreadAd(request, activity);
    }

    /**
     * adCode and mixType go to the provider's videoAdCode and fullscreenAdCode parameters, in that
     * order.
     */
    public AdView createMixVideoAd(Activity activity, String adCode, String mixType) {
        return getAdProvider().createMixVideoAd(activity, adCode, mixType);
    }

    public AdCacheManager getCacheManager(Activity activity) {
        return getAdProvider().getCacheManager(activity);
    }

    // ---- risk checks (ServiceVerifier) ----

    public void init(Context context, String appKey) {
        getServiceVerifier().cancel(context, appKey);
    }

    public void init(Context context, String appKey, ServiceVerifier.VerifyListener listener) {
        getServiceVerifier().verify(context, appKey, listener);
    }

    /** Whether ads are switched on: the server's ad turn (or its stored copy) is not 0. */
    public boolean isEnabled() {
        // Reads AdHelper directly instead of going through the verifier, unlike isAvailable.
        return AdHelper.getAdTurn2() != 0;
    }

    public boolean isAvailable() {
        return getServiceVerifier().isAvailable();
    }

    public void showNotice(boolean strict, String reason, String detail) {
        getServiceVerifier().notifyResult(strict, reason, detail);
    }

    // ---- login and events (AuthRequest) ----

    public AuthRequest.LoginCallback getLoginCallback() {
        // The facade holds no login callback of its own; both get and set go to the AuthRequest
        // service returned at call time.
        return getAuthRequest().getLoginCallback();
    }

    public void setLoginCallback(AuthRequest.LoginCallback callback) {
        getAuthRequest().setLoginCallback(callback);
    }


    public void sendEvent(String event, String json) {
        // The event name and the JSON text go unchanged to AuthRequest.notifyEvent.
        getAuthRequest().notifyEvent(event, json);
    }

    // ---- pop-window network calls (PopWindowApi) ----

    public void postAction(String url, String api, JSONObject postData, PopWindowApi.ResponseCallback callback) {
        // postAction and postRequest pass all four arguments to the PopWindowApi methods of the
        // same names, and the callback receives the result.
        getPopWindowApi().postAction(url, api, postData, callback);
    }

    public void postRequest(String url, String api, JSONObject postData, PopWindowApi.ResponseCallback callback) {
        getPopWindowApi().postRequest(url, api, postData, callback);
    }
}
