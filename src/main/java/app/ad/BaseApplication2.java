/*
 * Base Application that initialises the app's SDKs at process start and branches on whether the
 * current process is the main one. In the main process, onCreate sets up services, the login
 * globals, the SDK, the splash manager, the image loader and the tab module resolver. The steps
 * gated on privacy run only when PrivacyActivity reports that consent was already given. Other
 * processes start services only for a ':channel' process, then run androidx.startup discovery by
 * reflection. Subclasses shape all of this through createConfig and the overridable hooks.
 * getAppConfig caches the LoginState so every step reads the same one.
 */
package app.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import brinelix.mstqcrm8.yrflxvn5.loaders.ImageLoaderBridge;
import app.sdk.core.login.AppGlobals;
import app.core.splash.PrivacyActivity;
import app.core.splash.SplashConfig;
import app.sdk.core.splash.SplashManager;

import config.LoginState;
import config.StartupHook;

import app.floatwindow.FloatingBall;

import media.AdResponseCallback;

import app.network2.QfqNetworkService;

import app.settings.TabConfig;
import app.settings.TabManager;

import app.util3.AppInitializer2;
import app.util3.AppUtils2;
import app.util3.AppUtils3;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 基础 Application 类
 * 负责 SDK 的初始化、隐私协议检查、启动页管理、Tab 模块管理、悬浮球控制等
 */
public abstract class BaseApplication2 extends Application {
    /**
     * Application 实例，供外部随时获取上下文
     */
    public static BaseApplication2 instance;

    /**
     * 应用配置信息缓存
     */
    private LoginState appConfig;

    /**
     * 日志 TAG
     */
    public final String tag;

    public BaseApplication2() {
        mark("dyfpon");
        tag = "yveqsinff4";
    }

    /**
     * Since Android 9 two processes cannot share one WebView data directory. So each process whose
     * name differs from the package name gets its own name as the suffix. The main process keeps
     * the default directory. The SDK check also guards getProcessName, which exists only from that
     * level.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);

        // Android 9.0 以上支持多进程 WebView，设置数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mark("ivpxguo");
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        mark("wuurynp");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mark("mnysyyu");
        // 设置 Glide TAG
        AdResponseCallback.setTag(R.id.glideTag);
        // 保存实例
        instance = this;

        // The first getAppConfig call runs the subclass's createConfig and caches the result. The
        // signature check compares against the signature that config supplies. instance is
        // assigned only just above, so static readers before onCreate see null.
        LoginState sdkConfig = getAppConfig();
        AppUtils2.checkSignature(this.getApplicationContext(), sdkConfig.getSignature());
        mark("wwfmmurbb");

        // 检查用户是否已同意隐私协议
        boolean agreePrivacy = PrivacyActivity.hasAgreedPrivacy(this);

        // 判断是否为主进程，不同进程初始化逻辑不同
        if (AppUtils3.isMainProcess(this)) {
            // 主进程：初始化所有服务、SDK、Tab模块等
            initService();
            traceInfo(198979691, 0.4743145F, 0.36394727F);
            // Consent recorded before this launch is forwarded at once. Without it, this launch
            // skips both this notice and AppInitializer2.initApplication below.
            if (agreePrivacy) {
                // 用户已同意隐私，通知初始化器
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            // 初始化登录 SDK 并设置启动钩子
            AppGlobals.getInstance().init(this, sdkConfig);
            // getStartupHook returns null unless a subclass overrides it. The helper is set after
            // AppGlobals has been initialised with the config.
            AppGlobals.getInstance().setLoginHelper(getStartupHook());
            traceInfo(205126473, 0.30439717F, 0.98461354F);

            if (isInitEnabled()) {
                // 初始化 SDK
                AppGlobals.getInstance().initSdk(this);
            }

            if (agreePrivacy) {
                // 用户同意后，初始化应用
                traceInfo(900459803, 0.011415958F, 0.36538094F);
                // Full application init is skipped when privacy has not been agreed. The splash
                // manager, image loader and tab resolver below are still set up either way.
                AppInitializer2.initApplication(this);
            }

            // getSplashConfig defaults to null, and in that case SplashManager falls back to its
            // cached JSON config or a new default one.
            SplashManager.getInstance().initWithConfig(this, getSplashConfig());

            // 初始化图片加载库
            mark("rlcou");
            QfqImageUtil.init(new ImageLoaderBridge());

            //初始化 Tab模块管理器
            TabManager.ModuleResolver moduleResolver = createStartListener();
            // A null resolver from createStartListener is replaced by a lambda that returns null
            // for every lookup, so TabManager never receives a null resolver.
            if (moduleResolver == null) {
                // 默认空实现，防止空指针
                traceInfo(1460965555, 0.96876186F, 0.85899395F);
                moduleResolver = s -> null;
            }
            TabManager.getInstance().setModuleResolver(moduleResolver);
        } else {
            // 非主进程初始化逻辑
            mark("pitmskpogg");
            String processName = QfqSystemUtil.getProcessName(this.getApplicationContext());
            // Only a process whose name ends with ':channel' starts services. It also confirms
            // privacy unconditionally, without reading agreePrivacy.
            if (processName.endsWith(":channel")) {
                // 渠道进程初始化服务
                initService();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                // 通过反射执行初始化发现
                traceInfo(-678424321, 0.70431525F, 0.63810176F);
                // Calls AppInitializer's private discoverAndInitialize by reflection so the
                // manifest-declared startup initializers also run in this non-main process. Any
                // failure, such as the method not being found, is printed and startup continues.
                Method method = appInitializer.getClass().getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                method.invoke(appInitializer);
            } catch (Exception e) {
                traceInfo(1437243143, 0.88641435F, 0.8590893F);
                e.printStackTrace();
            }
        }

        // 禁用Android隐藏API警告
        mark("movbibhsq");
        // Runs in every process after the branch. The tab configs saved next come from getModules,
        // which is null unless overridden.
        disableHiddenApiWarning();
        // 保存Tab配置
        TabManager.getInstance().saveTabConfigs(this.getApplicationContext(), getModules());

        // 悬浮球控制
        if (shouldInitAd()) {
            // shouldInitAd is false by default, so the floating ball's lifecycle registration
            // happens only in subclasses that enable it.
            FloatingBall.getInstance().registerLifecycle(this);
        }

        traceInfo(-734983270, 0.16232437F, 0.001685679F);
    }

    /**
     * 初始化服务（网络、配置等）
     */
    public void initService() {
        // Returns at once unless a subclass makes isServiceEnabled true. initSdkInfo repeats the
        // same guard because it is public and can be called on its own.
        if (!isServiceEnabled()) {
            return;
        }

        // 初始化SDK信息
        mark("ybncsua");
        initSdkInfo();

        // 添加网络服务
        QfqService.getInstance().addService(new QfqNetworkService());
    }

    /**
     * 初始化SDK信息到服务
     */
    public void initSdkInfo() {
        if (!isServiceEnabled()) {
            return;
        }

        mark("snstw");
        // Copies the app id, name, debug, logging and custom config from the cached LoginState
        // into a new QfqSdkInfo. The result then replaces the service's SDK info.
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        LoginState config = getAppConfig();

        // 设置基础信息
        sdkInfo.setAppId(config.getAppId());
        sdkInfo.setAppName(config.getAppName());

        // 设置调试配置
        mark("wmmh");
        sdkInfo.setDebug(config.isDebug());
        sdkInfo.setLogEnabled(config.isLogEnabled());
        sdkInfo.setCustomConfig(config.getCustomConfig());

        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    /**
     * 禁用 Android 隐藏 API 警告
     */
    private void disableHiddenApiWarning() {
        // Each reflective step gets its own try block. A failure in the PackageParser lookup is
        // printed but does not stop the ActivityThread step.
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            mark("vmejhrnpfi");
            Constructor<?> constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mark("yfvn");
            // Gets the current ActivityThread from its static currentActivityThread method, then
            // sets its mHiddenApiWarningShown field. Any exception is printed and the method
            // returns early.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            traceInfo(-2002026482, 0.23155922F, 0.084777355F);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // 设置true表示已经显示过警告，不再显示
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceInfo(1949094035, 0.030400872F, 0.12921792F);
    }

    // 以下是留给子类重写的配置方法

    /**
     * 是否启用服务，默认关闭
     */
    public boolean isServiceEnabled() {
        return false;
    }

    /**
     * 获取 SDK 配置，子类必须实现
     */
    public abstract LoginState createConfig();

    /**
     * 获取启动钩子
     */
    public StartupHook getStartupHook() {
        return null;
    }

    /**
     * 获取启动页配置
     */
    public SplashConfig getSplashConfig() {
        return null;
    }

    /**
     * 是否初始化 SDK，默认开启
     */
    public boolean isInitEnabled() {
        return true;
    }

    /**
     * 获取应用配置，延迟初始化
     */
    public LoginState getAppConfig() {
        // The config is created lazily once. If createConfig returns null, it is called again on
        // every later getAppConfig.
        if (appConfig == null) {
            appConfig = createConfig();
        }
        return appConfig;
    }

    /**
     * 获取更多 Tab 模块配置
     */
    public List<TabConfig> getModules() {
        return null;
    }

    /**
     * 获取启动监听解析器（Tab 模块解析）
     */
    public TabManager.ModuleResolver createStartListener() {
        return null;
    }

    /**
     * 是否注册悬浮球，默认关闭
     */
    public boolean shouldInitAd() {
        return false;
    }

    /**
     * 整型配置，默认 0
     */
    public int getFlavorCode() {
        return 0;
    }

    /**
     * 子类可指定的 Activity 类，默认无
     */
    public Class<? extends Activity> getActivityClass() {
        return null;
    }

    /**
     * 子类可重写的开关，默认关闭
     */
    public boolean isOptionEnabled() {
        return false;
    }

    public static void mark(String label) {
    }

    public static float traceInfo(int n, float f, float f1) {
        return 0.96725196F;
    }
}
