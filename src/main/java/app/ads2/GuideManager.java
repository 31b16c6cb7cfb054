package app.ads2;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AppConfig;
import com.velnelin.sdk.core.data.model.DownloadTask;
import com.sdk.ad.core.download.DownloadLauncher;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.StringUtils2;
import app.adinit.AdSdkManager;

/**
 * GuideManager 引导下载管理器
 * 按下载配置查找未安装的推荐应用，延迟后启动其下载
 */
public class GuideManager {

    /** 单例实例 */
    private static volatile GuideManager instance;

    private static AtomicBoolean guideShown = new AtomicBoolean(false);

    private Handler handler;

    public GuideManager() {

        // A Handler with no arguments binds to the calling thread's Looper, so the first
        // getInstance call must come from a thread that has one.
        handler = new Handler();
    }

    private boolean isApkDownloaded(Context context, String packageName) {
        // The APK is looked for as <packageName>.apk in the app's external Downloads directory, so
        // package a.b maps to a.b.apk.
        File apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), packageName + ".apk");
        return StringUtils2.isFileExists(apkFile.getAbsolutePath());
    }

    /**
     * 单例获取方法
     */
    public static GuideManager getInstance() {
        // The second null check inside the lock stops two racing threads from each creating an
        // instance.
        if (instance == null) {
            synchronized (GuideManager.class) {
                if (instance == null) {
                    instance = new GuideManager();
                }
            }
        }
        return instance;
    }

    /**
     * When notDownloaded is true, this returns the first uninstalled entry with no APK on disk.
     * When it is false, it returns the first uninstalled entry whose APK exists. List order sets
     * priority, and entries with an empty package name are skipped.
     */
    private AppConfig.GuideInfo findInstallableGuide(Context context, boolean notDownloaded) {
        // Config and template are not null-checked here. Callers check isGuideEnabled first.
        AppConfig.Download download = AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload();
        if (download == null || download.getList() == null || download.getList().size() == 0) {
            // 无下载配置或列表为空
            return null;
        }
        for (AppConfig.GuideInfo info : download.getList()) {
            if (!TextUtils.isEmpty(info.getPackageName())) {
                if (!StringUtils2.isAppInstalled(context, info.getPackageName())) {

                    if (notDownloaded) {
                        if (!isApkDownloaded(context, info.getPackageName())) {
                            return info;
                        }
                    } else {
                        if (isApkDownloaded(context, info.getPackageName())) {
                            return info;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static void showGuideFrom(GuideManager manager, Context context) {
        manager.showGuide(context);
    }

    /** 延迟 10 秒后尝试启动引导下载 */
    public void startGuideTimer(final Context context) {
        Thread timer = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // This runs on a plain background thread. An interrupt during the 10 s sleep
                    // skips the guide entirely.
                    Thread.sleep(10 * 1000);
                    GuideManager.showGuideFrom(GuideManager.this, context);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        timer.start();
    }

    private static boolean isIntervalElapsed(int interval) {
        long timeout = MMKV.defaultMMKV().decodeLong("GUIDE_INTERVAL_TIMEOUT");
        // The interval is in seconds and the timeout is in ms. For example, a timeout of 1,000,000
        // with an interval of 60 passes only after 1,060,000. A missing key decodes to 0, so the
        // first check passes.
        return System.currentTimeMillis() > timeout + interval * 1000;
    }

    private boolean shouldShowGuide() {
        if (!isGuideEnabled()) {
            return false;
        }
        AppConfig.Download download = AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload();
        if (isIntervalElapsed(download.getInterval())) {
            int currentIndex = MMKV.defaultMMKV().decodeInt("GUIDE_TIME_COUNT");
            String string = "currentIndex：" + currentIndex;

            // The guide is allowed while the stored count is below ejectCount; for example, a
            // count of 2 with ejectCount 3 passes.
            if (currentIndex < download.getEjectCount()) {
                return true;
            }
        }
        return false;
    }

    private boolean isGuideEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return false;
        }
        if (AdSdkManager.getInstance().getAdConfig().getTemplate() == null) {
            return false;
        }
        // An AdTurn of zero or less disables the guide even when the download switch is on.
        if (AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload() == null
                || AdSdkManager.getInstance().getAdConfig().getAdTurn() <= 0) {
            return false;

        }
        return AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload().isOnoff();
    }

    private void showGuide(Context context) {
        if (!shouldShowGuide()) {
            return;
        }

        AppConfig.GuideInfo guideInfo = findInstallableGuide(context, true);
        // Both URL and package name are required. The URL fills both the first and third
        // DownloadTask arguments.
        if (guideInfo != null && !TextUtils.isEmpty(guideInfo.getUrl()) && !TextUtils.isEmpty(guideInfo.getPackageName())) {
            DownloadTask appInfo = new DownloadTask(
                    guideInfo.getUrl(),
                    guideInfo.getPackageName(),
                    guideInfo.getUrl(),
                    null,
                    0,
                    1
            );
            // The application context is passed so that the download holds no reference to the
            // calling Activity.
            DownloadLauncher.startDownload(context.getApplicationContext(), appInfo);
            MMKV.defaultMMKV().encode("GUIDE_INTERVAL_TIMEOUT", System.currentTimeMillis());
            MMKV.defaultMMKV().encode("GUIDE_TIME_COUNT", MMKV.defaultMMKV().decodeInt("GUIDE_TIME_COUNT") + 1);
        }
    }
}
