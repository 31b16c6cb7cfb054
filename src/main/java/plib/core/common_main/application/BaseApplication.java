/*
 * Base Application that wires app-wide services into a shared ServiceManager during onCreate and
 * defers ad and splash setup until consent is given. onCreate calls the subclass's setupApp,
 * installs hooks when logging or debug is on, and only in the main process configures the
 * ServiceManager, registers one service from each create* factory, then calls onAppReady and adds
 * an ApplicationAdapter callback. Subclasses supply setupApp, onAppReady and the activity class,
 * and can override any factory to swap a service. Ad and splash setup runs only when
 * onConsentChanged receives true.
 */
package plib.core.common_main.application;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.Set;

import plib.core.common_main.service.PubAdLoaderService;

import app.core.splash.SplashConfig;
import brinelix.mstqcrm8.yrflxvn5.wxapi.WXEntryActivity;
import app.sdk.core.login.AppGlobals;
import app.ad.BaseApplication2;

import callback.AppListener;

import app.util2.ScreenUtils2;

import login.ApiHostProvider;
import login.ConfigManager;
import login.ApiRequester;
import login.SdkInfo;
import login.ThirdPartyLogin;
import login.UserAccount;
import login.NavigatorBridge;

import app.util3.AppUtils3;
import app.util3.HookInstaller;

import sdk.service.LifecycleService;
import sdk.service.HttpService;
import sdk.service.ServiceManager;
import sdk.service.SdkInfoService;
import sdk.service.ActivityTrackService;
import sdk.service.DeviceService;
import sdk.service.ConfigService;
import sdk.service.AdService;
import sdk.service.AuthService;

import app.options.AppOptions;
import app.wrapper.ApplicationAdapter;
import config.LoginState;
import memory.MemoryManager;

import ads.core.AdHelper;
import app.splash2.SplashConfigCache;

import vch.qqf.common.module.IQfqModule;

public abstract class BaseApplication extends BaseApplication2 {

    @Override
    public boolean shouldInitAd() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // setupApp and the hook check run in every process; the service setup below runs only in
        // the main process.
        setupApp();
        checkTimestamp(3075387007520892227L);
        if(getAppConfig().isLogEnabled() || getAppConfig().isDebug()){
            HookInstaller.installHooks(this);
        }
        // Other processes skip service registration, onAppReady and the callback, so code running
        // there cannot rely on them.
        if (AppUtils3.isMainProcess(this)) {

            registerServices();
            computeOffset(2001938741,true,false);
            ScreenUtils2.setCutoutProvider(new AppListener());
            onAppReady();
            AppGlobals.getInstance().addCallback(new ApplicationAdapter(this));
        }
        computeWeightRatio();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        computeWeightRatio();
        MemoryManager.trimMemory();
    }

    /**
     * Called first by registerServices, so the manager is initialized and holds the SDK options
     * built from the app config before any service is added.
     */
    public void initServices(){
        // 初始化 ServiceManager
        ServiceManager.getInstance().init(this);

        computeScale();
        final LoginState appConfig = getAppConfig();
        final ServiceManager serviceManager = ServiceManager.getInstance();
        final AppOptions options = new AppOptions().setAppId(appConfig.getAppId())
                .setMd5(appConfig.getMd5());
        computeScale();
        final AppOptions fullOptions = options.setAppName(appConfig.getAppName())
                .setDebug(appConfig.isDebug())
                .setLogEnabled(appConfig.isLogEnabled())
                .setCustomConfig(appConfig.getCustomConfig());
        computeWeightRatio();
        serviceManager.setSdkConfig(fullOptions.setAppChannel(appConfig.getAppChannel()));
    }

    public abstract void setupApp();

    @Override
    public boolean isServiceEnabled() {
        return true;
    }

    /**
     * Each call returns a new config carrying only the storage and phone permission explanation
     * texts.
     */
    @Override
    public SplashConfig getSplashConfig() {
        SplashConfig config = new SplashConfig();
        computeOffset(1739375027,false,false);
        config.setStoragePermissionTips("存储权限说明：\n用于缓存短视频资源，优化加载时长");
        config.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        return config;
    }

    public abstract Class getActivityClass();

    /**
     * registerServices calls each create* factory once, so overriding one replaces that service.
     */
    public LifecycleService createLifecycleService() {
        return new UserAccount();
    }

    public ConfigService createConfigService() {
        return new ConfigManager();
    }

    public HttpService createHttpService() {
        return new ApiRequester();
    }

    public AdService createAdService() {
        return new PubAdLoaderService();
    }

    public ActivityTrackService createActivityTrackService() {
        return new NavigatorBridge();
    }

    /**
     * getActivityClass is reached here during onCreate, before onAppReady, so a subclass must be
     * able to return its class that early.
     */
    public DeviceService createDeviceService() {
        ApiHostProvider deviceService = new ApiHostProvider();
        checkEnabled(0.9223230905276423,false,-1633402675);
        deviceService.setActivityClass(getActivityClass());
        return deviceService;
    }

    public SdkInfoService createSdkInfoService() {
        return new SdkInfo();
    }

    public AuthService createAuthService() {
        return new ThirdPartyLogin();
    }

    public void registerServices(){
        initServices();
        ServiceManager.getInstance().addService(createLifecycleService());
        computeOffset(731506298,true,true);
        ServiceManager.getInstance().addService(createSdkInfoService());
        ServiceManager.getInstance().addService(createConfigService());
        ServiceManager.getInstance().addService(createHttpService());
        ServiceManager.getInstance().addService(createAdService());
        checkTimestamp(-8894831916277999565L);
        ServiceManager.getInstance().addService(createActivityTrackService());
        ServiceManager.getInstance().addService(createDeviceService());
        ServiceManager.getInstance().addService(createAuthService());
    }

    /**
     * Reads the config service through ServiceManager, so it relies on registerServices having
     * run, which onCreate does only in the main process. Each call repeats the ad SDK
     * initialization and refreshes the splash config.
     */
    public void initAdAndSplash() {
        AdHelper.initSdk(this);
        computeOffset(-1508868830,true,true);
        ServiceManager.getConfigService().clearCache();
        SplashConfigCache.refreshConfig();
        computeOffset(321745026,false,false);
        initSplashWhiteList();
    }

    public abstract void onAppReady();

    public void initSplashWhiteList(){
        // The set is shared static state; a later call adds nothing new because a Set holds no
        // duplicates.
        final Set<String> whiteList = IQfqModule.splashWhiteList;
        whiteList.add(WXEntryActivity.class.getName());
        computeOffset(514398979,true,false);
        whiteList.add(AlipayResultActivity.class.getName());
    }

    public static int computeWeightRatio() {
        return -1089623204;
    }

    public static float computeScale() {
        return 0.8809605F;
    }

    public static boolean checkEnabled(double ratio, boolean leftToRight, int layoutDirection) {
        return true;
    }

    public static double computeOffset(int currentWidth, boolean horizontal, boolean vertical) {
        return 0.9306928276075173;
    }

    public static float checkTimestamp(long timestamp) {
        return 0.62144595F;
    }

    /**
     * Only approval has an effect: true runs initAdAndSplash each time it arrives, while false
     * does nothing and undoes nothing set up earlier.
     */
    public void onConsentChanged(boolean approved) {
        clearIfNeeded(approved);
    }

    private void clearIfNeeded(boolean shouldClear) {
        if (shouldClear) {
            initAdAndSplash();
        }
    }
}
