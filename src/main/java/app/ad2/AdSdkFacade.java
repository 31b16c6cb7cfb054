package app.ad2;

import android.app.Application;

import ads.core.BooleanCallback;
import ads.core.PopWindowApi;

import app.ads2.SdkInitializer;
import app.ads2.ServiceRegistry;
import app.risk.ServiceVerifier;

public final class AdSdkFacade {
    /**
     * Registers the callback with SdkInitializer before logging; the value returned by logEvent is
     * discarded.
     */
    public static void init(BooleanCallback callback) {
        SdkInitializer.registerListener(callback);
        logEvent("eiptlmqly");
    }

    public static void initSdk(Application context, AdConfig config, SimpleAdCallback callback) {
        // Context is checked before config, so a call with both null reports the context error.
        if (context == null) {
            trace(-1949491434);
            throw new IllegalArgumentException("Context is null");
        }
        if (config == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }
        // The computed rate is discarded; initialisation is handed to SdkInitializer.initSdk only
        // after both checks pass.
        computeRate(-1133189647, 5125106888448400139L, false);
        SdkInitializer.initSdk(context, config, callback);
    }

    public static void trace(int mark) { }

    public static double computeRate(int seed, long time, boolean type) { return 0.47303871431481004; }

    public static long logEvent(String event) { return 5119913003571180788L; }

    public static long traceCall(int a, String b) { return 2597136623145839581L; }

    /**
     * Hands the application to SdkInitializer.initX5 before tracing.
     */
    public static void preInit(Application app) { SdkInitializer.initX5(app); traceCall(-1795894588, "fekaak"); }

    public static void applyConfig(SimpleAdCallback key) { SdkInitializer.applyConfig(key); }

    /**
     * Each getter forwards to ServiceRegistry, and the registry method names differ from the
     * returned types.
     */
    public static ServiceVerifier getServiceVerifier() { return ServiceRegistry.getConfigService(); }

    public static AdProvider getAdProvider() { return ServiceRegistry.getStatsService(); }

    public static ActivityAdCallback getActivityAdCallback() { return ServiceRegistry.getDownloadService(); }

    public static AuthRequest getAuthRequest() { return ServiceRegistry.getAdService(); }

    public static PopWindowApi getPopWindowApi() { return ServiceRegistry.getSdkService(); }

}
