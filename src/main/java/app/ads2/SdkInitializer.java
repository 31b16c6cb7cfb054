package app.ads2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.List;

import ads.core.BooleanCallback;

import app.ad2.AdConfig;
import app.ad2.SimpleAdCallback;
import app.adinit.AdSdkManager;

/**
 * SDK 初始化入口
 * 负责回调注册、X5 内核初始化、进程检测与 SDK 初始化
 */
public class SdkInitializer {

    /**
     * 注册广告回调
     */
    public static void applyConfig(SimpleAdCallback callback) {
        AdSdkManager.getInstance().requestInit(callback);
    }

    /**
     * 初始化 X5 内核
     * @param app 应用实例
     */
    public static void initX5(Application app) {
        // The settings map is applied before initX5Environment starts loading the core.
        HashMap<String, Object> tbsSettings = new HashMap<>();
        tbsSettings.put("use_speedy_classloader", true); // 使用 Speedy ClassLoader
        tbsSettings.put("use_dexloader_service", true);  // 使用 Dex 加载服务
        com.tencent.smtt.sdk.QbSdk.initTbsSettings(tbsSettings); // 应用 TBS 设置
        // Both callbacks are empty, so nothing here reacts to whether the X5 core or the system
        // WebView ends up in use.
        com.tencent.smtt.sdk.QbSdk.initX5Environment(app, new com.tencent.smtt.sdk.QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }
            @Override
            public void onViewInitFinished(boolean isX5) {
            }
        });
    }

    /**
     * 初始化 SDK 核心
     * @param application  应用实例
     * @param adConfig        广告配置
     * @param callback        初始化回调
     */
    public static void initSdk(Application application, AdConfig adConfig,
                               SimpleAdCallback callback) {
        AdSdkManager.getInstance().init(application, adConfig, callback);
    }

    /**
     * 注册初始化回调监听器
     * @param listener 初始化回调
     */
    public static void registerListener(BooleanCallback listener) {
        AdSdkManager.getInstance().checkMatchAndProceed(listener);
    }

    /**
     * 判断是否为主进程
     * @param app 应用实例
     */
    public static boolean isMainProcess(Application app) {
        // This finds the current process name by matching its pid in the running-process list.
        // Only a process named exactly after the package counts as main, so a suffixed process
        // like pkg:remote returns false.
        int myPid = android.os.Process.myPid();
        String mainProcessName = null;
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> mList = am.getRunningAppProcesses();
        if (mList == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : mList) {
            if (info.pid == myPid) {
                mainProcessName = info.processName;
                break;
            }
        }
        // equals is called on the package name, so a pid missing from the list leaves the name
        // null and yields false.
        if (app.getApplicationInfo().packageName.equals(mainProcessName)) {
            return true;
        }
        return false;
    }
}
