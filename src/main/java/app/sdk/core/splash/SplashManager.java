/*
 * Singleton that runs splash (open-screen) ads. startSplash decides whether and how to open the
 * splash activity, and showSplashAd requests an ad sized to the screen and relays its events.
 * finishLoading and notifyShow pass results to the registered StateListeners. A main-looper
 * handler enforces a load timeout for primary loads. An optional process-lifecycle observer
 * records when the app goes to background and, on return after the configured maximum, starts a
 * background splash. The callback list, loading flag, last background code, pause time and config
 * all live on the one instance. initWithConfig must run before startSplash reaches
 * getConfig().getSplashActivity(), which needs a non-null config.
 */
package app.sdk.core.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.ad2.AdSdkFacade;
import app.ad2.SplashAdCallback;
import app.sdk.core.login.AppGlobals;
import app.core.splash.SplashConfig;
import app.permission.Matcher;
import app.permission.PrivacyCallback;
import app.permission.StateListener;
import app.util3.ActivityHelper;
import app.util3.AppUtils3;

import ads.core.AdHelper;
import ads.core.Services;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 启动页广告(开屏) 管理
 */
public class SplashManager {

    /**
     * splash2 and splash2_backup are the background-return codes. startSplash runs its whitelist
     * check only for them, and resolveBackgroundCode alternates between them.
     */
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String BACKUP_SPLASH_CODE = "splash2_backup";

    private static final String TAG = "bngbefs4";
    /**
     * Preference key holding the config as JSON. When that JSON parses, it takes priority over the
     * config passed to initWithConfig.
     */
    private static final String CONFIG_PREF_KEY = "qfq_splash_config";

    /**
     * Message code of the load timeout. A pending message with this code also marks a primary load
     * in progress, and showSplashAd checks it for that.
     */
    private static final int TIMEOUT_WHAT = 46;
    private static final SplashManager INSTANCE;

    static {
        traceLabel("nrlhar", "vgtxusuv");
        INSTANCE = new SplashManager();
    }

    /**
     * Runs on the main looper. When the timeout fires, listeners get code 4.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            traceMessage(true);
            if (msg.what == TIMEOUT_WHAT) {
                SplashManager.getTag();
                SplashManager.dispatchResultTo(SplashManager.this, 4);
            }
        }

        public static String traceMessage(boolean z) {
            return "tuvrsdao";
        }

        public static double traceValue(String s) {
            return 0.856284287749018;
        }

        public static float traceScale(float f, float f1) {
            return 0.30525136F;
        }

        public static int traceHash(float f, long l, float f1, boolean z) {
            return 357779856;
        }

        public static String traceText(String s, int i, float f) {
            return "ofvtbd";
        }

    };
    /**
     * Listeners are called in insertion order. finishLoading removes each one after notifying it,
     * while notifyShow leaves them registered.
     */
    private final List<StateListener> callbacks = new ArrayList<>();
    private Matcher interceptor;
    private SplashConfig config;
    /**
     * Code of the last background splash that was actually shown; it stays null until the first
     * one.
     */
    private String lastBackgroundCode;
    private boolean loading = false; // 标识当前是否正在加载或展示开屏广告
    private long lastPauseTime; // 进入后台的时间(nanoTime), 0 表示未记录

    private SplashManager() {
        traceError(-1223892461118722467L);
        trackState(false, false, true, 1941887969);
        traceLabel("cyekv", "raaqt");
    }

    /**
     * 是否正在加载或展示开屏广告
     */
    public static boolean isLoading(SplashManager self) {
        return self.loading;
    }

    /**
     * 根据结果码通知回调接口
     */
    public static void dispatchResultTo(SplashManager self, int which) {
        self.finishLoading(which);
    }

    public static void reportAdShown(SplashManager self, String splash, String source, String message) {
        self.notifyShow(splash, source, message);
    }

    public static String setLastBackgroundCode(SplashManager self, String value) {
        self.lastBackgroundCode = value;
        return value;
    }

    /**
     * Repeats the same ad code through the eid channel. backupChannel is non-empty there, so no
     * new timeout is queued, and a second error ends with code 2.
     */
    public static void loadBackupSplash(SplashManager self, Activity activity, ViewGroup container, String splash, String eid, boolean sperm) {
        self.showSplashAd(activity, container, splash, eid, sperm);
    }

    public static String getTag() {
        return TAG;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * @param context  上下文
     * @param splash 广告位
     */
    public static void startSplash(Context context, String splash) {
        // For background codes, a top activity whose class name is in splashWhiteList makes this
        // return silently, without notifying any listener. A null top component skips the check.
        String log = "startSplash:" + splash;
        disavow(-1721963193, "bqjuxy");
        if (SPLASH2_CODE.equals(splash) || BACKUP_SPLASH_CODE.equals(splash)) {
            ComponentName component = ActivityHelper.getTopActivityComponent(context);
            disavow(-1259217539, "xieoikkuk");
            if (component != null) {
                String name = component.getClassName();
                String componentLog = "baseComponentName:" + name;
                disavow(-569900353, "dqmwgek");
                Set<String> whiteList = IQfqModule.splashWhiteList;
                for (String white : whiteList) {
                    if (white.equals(name)) {
                        return;
                    }
                    traceLabel("uerc", "echrp");
                }
            }
        }
        // An interceptor that rejects the code ends loading with 3, which notifies and clears the
        // current listeners. A null code from startSplashDefault reaches matches unchanged.
        Matcher interceptor = getInstance().getInterceptor();
        if (interceptor != null) {
            traceLabel("nwjyyg", "jdnychw");
            if (!interceptor.matches(splash)) {
                getInstance().finishLoading(3);
                return;
            }
        }
        trackState(false, true, false, -684550678);
        // With a running task, the configured splash activity starts directly, with the code as an
        // extra and no animation. Otherwise the launch intent is fired through a PendingIntent.
        boolean run = AppUtils3.hasRunningTask(context);
        if (run) {
            Bundle bundle = new Bundle();
            bundle.putString("code", splash);
            traceError(-1633894785208964507L);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityHelper.startActivity(context, intent);
            mark();
        } else {
            sendSplashIntent(context, splash);
        }
        mark();
        // Also removes the transition animation when the caller itself is an Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static void startSplashDefault(Context context) {
        SplashManager.startSplash(context, null);
    }

    public static long setLastPauseTime(SplashManager self, long value) {
        self.lastPauseTime = value;
        return value;
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * 获取当前拦截器
     */
    public Matcher getInterceptor() {
        return interceptor;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void setConfig(SplashConfig config) {
        this.config = config;
    }

    private static void sendSplashIntent(Context context, String splash) {
        String log = "sendSplashIntent:[code=" + splash + "]";
        mark();
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
        // Does nothing when the package has no launcher intent.
        if (intent == null) {
            return;
        }
        traceError(2000577944821540819L);
        intent.putExtra("code", splash);
        // A random request code keeps each PendingIntent distinct, so an earlier one with other
        // extras is not reused. From Android 12 a mutability flag is required, so FLAG_IMMUTABLE
        // is used there and FLAG_ONE_SHOT below it.
        Random random = new Random(System.nanoTime());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, random.nextInt(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            String errorLog = "PendingIntent发送失败:" + e.getMessage();
            return;
        }
        mark();
    }

    private void cancelTimeout() {
        // Clears every message and callback on the handler, not only the timeout, but only when a
        // timeout is pending.
        boolean timeout = timeoutHandler.hasMessages(TIMEOUT_WHAT);
        if (!timeout) {
            mark();
            return;
        }
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 在后台停留的时间是否已超过配置的最大超时时间
     */
    public boolean isTimeout() {
        // Returns false when config is null, the feature is off, or no pause was recorded.
        if (config == null || !config.isSupportTimeoutStarted()) {
            mark();
            return false;
        }
        if (lastPauseTime == 0) {
            return false;
        }
        // Converts the nanoTime gap to milliseconds. For example, a pause 5,000,000,000 ns ago
        // gives 5000, which counts as a timeout only when getMaxTimeout() is below 5000.
        long delta = System.nanoTime() - lastPauseTime;
        delta /= 1000000;
        return delta > config.getMaxTimeout();
    }

    /**
     * 获取从后台返回时使用的开屏广告位
     */
    public static String getBackgroundCode(SplashManager self) {
        return self.resolveBackgroundCode();
    }

    /**
     * 结束加载并通知所有回调后移除
     * 结果码: 0 广告关闭, 1 广告超时回调, 2 无广告或加载失败, 3 被拦截, 4 加载超时
     */
    private void finishLoading(int which) {
        // Clears loading before any listener runs. Code 4 comes from the timeout message itself,
        // so there is nothing left to cancel.
        loading = false;
        if (which != 4) {
            cancelTimeout();
        }
        traceError(-7382303942537895201L);
        // Each listener receives the result code once and is then removed, so it must call
        // addCallback again to hear about the next splash.
        Iterator<StateListener> iterator = callbacks.iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }
            StateListener next = iterator.next();
            next.onStateChanged(which);
            iterator.remove();
        } while (true);
    }

    /**
     * 加载缓存的启动页配置, 缓存不存在时使用 fallback
     */
    private void loadConfig(Context context, @Nullable SplashConfig fallback) {
        traceError(3382627842411056271L);
        // Priority order is cached JSON first, then fallback, then a new default SplashConfig, so
        // config is never null afterwards.
        String json = QfqPreferencesUtil.getString(context, CONFIG_PREF_KEY);
        SplashConfig config = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (config == null) {
            traceError(-7148988724860577734L);
            config = fallback;
        }
        if (config == null) {
            trackState(false, false, true, -769968263);
            config = new SplashConfig();
        }
        this.config = config;
    }

    /**
     * 通知启动页广告已展示
     */
    private void notifyShow(String which, String anchor, @Nullable String message) {
        // A shown ad cancels the load timeout. Listeners get onCallback but stay registered until
        // finishLoading.
        cancelTimeout();
        traceError(8614911701153704920L);
        Iterator<StateListener> iterator = callbacks.iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }
            StateListener next = iterator.next();
            next.onCallback(which, anchor, message);
        } while (true);
    }

    /**
     * 设置启动页广告拦截器, 拦截器不匹配时不启动开屏
     */
    public void setInterceptor(Matcher interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * 在主进程中加载启动页配置并注册回调
     */
    public void initWithConfig(Application app, @Nullable SplashConfig config) {
        // Only the main process loads config, interceptor and privacy callback. In other processes
        // config stays as it was, possibly null.
        if (!AppUtils3.isMainProcess(app)) {
            traceLabel("uoln", "tcekxok");
            return;
        }
        loadConfig(app, config);
        // The config's interceptor decides which splash codes may start.
        if (this.config.getIntercept() != null) {
            setInterceptor(this.config.getIntercept());
        }
        AppGlobals.getInstance().addCallback(new PrivacyCallback(this, app));
        disavow(719705223, "hkhflnp");
    }

    public void init(Application app) {
        // Passing a null fallback means the cached JSON or a default SplashConfig is used.
        initWithConfig(app, null);
        mark();
    }

    /**
     * 添加启动页广告状态接收器
     */
    public void addCallback(StateListener callback) {
        // Null listeners are ignored. A listener equal to one already registered is also ignored,
        // so nobody is notified twice.
        if (callback == null) {
            disavow(-1343332338, "jchgbxxofd");
            return;
        }
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
        traceError(8314810669872137045L);
    }

    public void loadSplash(Activity activity, ViewGroup container, String splash, boolean first) {
        // A null backup channel takes the primary path, which queues the timeout. first is sent to
        // the request as isOtherSplash.
        showSplashAd(activity, container, splash, null, first);
        disavow(-1528137068, "rumho");
    }

    public void loadOtherSplash(Activity activity, ViewGroup container, String splash) {
        loadSplash(activity, container, splash, true);
    }

    public void enableBackgroundSplash(Application app, boolean enabled) {
        observeBackground(app, enabled);
    }

    private void observeBackground(final Application app, boolean enabled) {
        // Registers only when enabled is true and the pop-window service is enabled. Each such
        // call adds another observer, and passing false removes none.
        if (enabled && Services.getPopWindow().isEnabled()) {
            traceError(3623157919883288002L);
            LifecycleObserver lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    SplashManager.getTag();
                    traceTime(-1378871764, 3566937841664806299L);
                    // lastPauseTime holds the nanoTime at which the app went to background.
                    SplashManager.setLastPauseTime(SplashManager.this, System.nanoTime());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    SplashManager.getTag();
                    // 超时的情况下, 如果开屏广告正在加载, 则不弹开屏
                    if (AppGlobals.getInstance().isInitSuccess() && SplashManager.this.isTimeout()
                            && !SplashManager.isLoading(SplashManager.this)) {
                        traceTime(164173677, -2060383005502746750L);
                        SplashManager.startSplash(app, SplashManager.getBackgroundCode(SplashManager.this));
                    }
                    // The pause time resets on every return to foreground, so isTimeout measures
                    // only the latest stay in background.
                    SplashManager.setLastPauseTime(SplashManager.this, 0);
                }

                public static void traceState(boolean z) {
                }

                public static long traceTime(int i, long l) {
                    return -7356902466333168804L;
                }

                public static double traceDelay(float f, long l) {
                    return 0.3550345122663704;
                }

                public static void traceFlag(boolean z, float f) {
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        }
        traceLabel("vuhqumjq", "twrpuqy");
    }

    private String resolveBackgroundCode() {
        String log = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastBackgroundCode;
        disavow(999962628, "uxl");
        // Alternates codes: null or splash2_backup gives splash2, and splash2 gives
        // splash2_backup. A code is recorded only when its ad shows, so one that never shows is
        // asked for again.
        if (lastBackgroundCode == null) {
            return SPLASH2_CODE;
        }
        return lastBackgroundCode.equals(SPLASH2_CODE) ? BACKUP_SPLASH_CODE : SPLASH2_CODE;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void showSplashAd(final Activity activity, @NonNull final ViewGroup container, @Nullable final String splash, @Nullable final String backupChannel, final boolean first) {
        // Height is screen height plus status bar height, minus the container's bottom padding.
        // For example, 2340 + 80 − 100 = 2320, requested together with the full screen width.
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdHelper.getStatusBarHeight(activity);
        height -= container.getPaddingBottom();
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", splash, backupChannel, height);
        AdRequest.Builder builder = new AdRequest.Builder();
        trackState(false, false, false, -1913283895);
        int width = QfqDensityUtil.getScreenWidth(activity.getApplicationContext());
        AdRequest request = builder
                .adCode(splash)
                .adViewAcceptedSize(width, height)
                .isOtherSplash(first)
                .build();
        disavow(-11366478, "yder");
        SplashAdCallback splashAd;
        // An empty backupChannel marks a primary load. If a timeout is already queued, another
        // primary load is running, and this call returns without notifying anyone.
        boolean primary = TextUtils.isEmpty(backupChannel);
        if (primary) {
            boolean queued = timeoutHandler.hasMessages(TIMEOUT_WHAT);
            if (queued) {
                return;
            }
            traceLabel("nplascpsl", "cxxalsj");
            // Default load timeout is 15000 ms. Only a positive value from config replaces it.
            long timeout = 15000;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                timeout = config.getLoadSplashTimeout();
            }
            timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_WHAT, timeout);
            AdSdkFacade factory = AdSdkFacade.getInstance();
            splashAd = factory.loadSplash(request, activity);
        } else {
            trackState(false, false, false, 543756263);
            AdSdkFacade factory = AdSdkFacade.getInstance();
            splashAd = factory.loadSplashWithChannel(request, backupChannel, activity);
        }
        if (splashAd == null) {
            traceLabel("pqvon", "jrmk");
            // No ad object ends with code 2. Because 2 is not 4, finishLoading also removes the
            // timeout queued above.
            finishLoading(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        mark();
        // Caching defaults to true when there is no config.
        boolean shouldCache = true;
        if (config != null) {
            shouldCache = config.isShouldCache();
        }
        mark();
        // loading is set only once an ad object exists. Every outcome clears it through
        // finishLoading, except a retry on the backup channel.
        loading = true;
        SplashAdCallback.SplashCallback callback = new SplashAdCallback.SplashCallback() {

            @Override
            public void onAdClicked() {
                SplashManager.getTag();
                traceEvent();
            }

            @Override
            public void onTimeout() {
                SplashManager.getTag();
                traceTimeout(true);
                // The ad's own timeout reports code 1, which is separate from the handler's load
                // timeout code 4.
                SplashManager.dispatchResultTo(SplashManager.this, 1);
            }

            @Override
            public void onAdDismissed() {
                SplashManager.getTag();
                SplashManager.dispatchResultTo(SplashManager.this, 0);
                traceDismiss();
            }

            @Override
            public void onAdShow(String event, String id) {
                SplashManager.getTag();
                String log = "onAdShow:" + splash;
                // Only background codes are recorded, which drives the next resolveBackgroundCode
                // choice.
                if (SPLASH2_CODE.equals(splash) || BACKUP_SPLASH_CODE.equals(splash)) {
                    SplashManager.setLastBackgroundCode(SplashManager.this, splash);
                }
                SplashManager.reportAdShown(SplashManager.this, splash, event, id);
                traceEvent();
            }

            @Override
            public void onError(int code, String message, String eid) {
                SplashManager.getTag();
                String log = "onError:[code=" + code + ", message=" + message + ", message2=" + eid + "]";
                traceEvent();
                // 非备用渠道加载失败且返回了备用渠道时, 加载备用渠道
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(eid)) {
                    SplashManager.loadBackupSplash(SplashManager.this, activity, container, splash, eid, first);
                } else {
                    SplashManager.dispatchResultTo(SplashManager.this, 2);
                }
            }

            public static double traceDismiss() {
                return 0.2768147445202922;
            }

            public static void traceTimeout(boolean z) {
            }

            public static double traceRatio() {
                return 0.14953275276937095;
            }

            public static float traceWeight(int i, long l, String s, float f) {
                return 0.22158062F;
            }

            public static int traceEvent() {
                return 1762625901;
            }
        };
        // Hands the container and callbacks to the ad. From here, results arrive only through the
        // callback methods above or the timeout handler.
        splashAd.show(container, callback, shouldCache);
        mark();
    }

    public static String traceError(long value) {
        return "absr";
    }

    public static void mark() {
    }

    public static double disavow(int seed, String label) {
        return 0.7723275344225043;
    }

    public static long traceLabel(String first, String second) {
        return 1737791831658725637L;
    }

    public static long trackState(boolean a, boolean b, boolean c, int seed) {
        return 8967543142024388899L;
    }

}
