package app.ads2;

import app.ad2.ActivityAdCallback;
import app.ad2.AdProvider;
import app.ad2.AuthRequest;
import app.ads.AdActivityLauncher;
import app.ads.MediationAdFactory;
import app.ads.SdkBridgeImpl;
import app.risk.RiskDeviceManager;
import app.risk.ServiceVerifier;
import ads.core.PopWindowApi;
import ads.core.PopWindowController;

/**
 * 服务注册中心
 * 对外提供核心服务实例的获取入口
 */
public class ServiceRegistry {

    /**
     * All five services are created once, when the class loads, and every getter returns that same
     * instance.
     */
    private static final AdProvider statsService = new MediationAdFactory();
    private static final AuthRequest adService = new SdkBridgeImpl();
    private static final ActivityAdCallback downloadService = new AdActivityLauncher();
    private static final ServiceVerifier configService = new RiskDeviceManager();
    private static final PopWindowApi sdkService = new PopWindowController();

    /** 获取统计服务实例 */
    public static AdProvider getStatsService() { return statsService; }
    /** 获取广告请求服务实例 */
    public static AuthRequest getAdService() { return adService; }
    /** 获取下载服务实例 */
    public static ActivityAdCallback getDownloadService() { return downloadService; }
    /** 获取配置服务实例 */
    public static ServiceVerifier getConfigService() { return configService; }
    /** 获取 SDK 核心服务实例 */
    public static PopWindowApi getSdkService() { return sdkService; }

    /**
     * Always false, so no id is ever excluded.
     */
    public static boolean isExcluded(String id) {
        return false;
    }

    /**
     * Always false, whatever the rate.
     */
    public static boolean isSampled(double rate) {
        return false;
    }

    /**
     * Always true, and all three arguments are ignored.
     */
    public static boolean isSupported(int idOrCode, long minVersion, int something) {
        return true;
    }
}
