/*
 * Ties launcher features together behind one process-wide instance. Junk scans and cleans go to a
 * JunkManager, which runs them on a cached thread pool that is created the first time it is
 * needed. SDK listeners and intents are passed to an SdkManager, and initialize hands that manager
 * the application context. The class also checks and requests the write-settings, usage-access and
 * notification-policy permissions, and starts the RAM-scan and junk activities with reward extras.
 * Its brightness presets rewrite system settings only after the needed permissions pass. The
 * network loader, ad loader and PhoneInfo are kept as plain fields for other code to read.
 */
package app.launcher.device;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.junk.JunkManager;
import app.junk.ScanListener;
import app.junk.CleanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class DeviceOptimizer {

    private final sdkcore.SdkManager sdkManager;
    /**
     * Does the actual junk scan and clean work. startJunkScan and startJunkClean only pass it the
     * shared executor and the caller's listener.
     */
    private final JunkManager loaderHelper;

    private Context appContext;
    private ExecutorService executor;
    private QfqNetworkLoader networkLoader;
    /**
     * postToMain runs work through this handler, so it executes on the looper this handler was
     * bound to at construction.
     */
    private final Handler mainHandler;
    private QfqAdLoader adLoader;

    private PhoneInfo phoneInfo;

    /**
     * Runs once, when InstanceHolder is first initialized. new Handler() binds mainHandler to the
     * current thread's looper and throws on a thread without one, so the first getInstance call
     * needs a looper thread such as the main thread.
     */
    private DeviceOptimizer() {
        // Private constructor for singleton
        measureStep("bjnxwxa", 3667796396084087538L, false);
        mainHandler = new Handler();
        formatMetric(0.747550399009086, true, "prg");
        sdkManager = new sdkcore.SdkManager();
        loaderHelper = new JunkManager();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when this class is first initialized, and class
     * initialization is thread-safe. This gives exactly one DeviceOptimizer without explicit
     * locking.
     */
    public static class InstanceHolder {
        private static final DeviceOptimizer INSTANCE = new DeviceOptimizer();

        private InstanceHolder() {}

        public static DeviceOptimizer get() {
            return INSTANCE;
        }

        public static double scaleRatio(double value, float factor) {
            return 0.6563104862632534;
        }

        public static void touch(long stamp, double value, float factor) {}

        public static float loadFactor(boolean flag, long stamp) {
            return 0.6797788F;
        }
    }

    /**
     * Get singleton instance
     */
    public static DeviceOptimizer getInstance() {
        return InstanceHolder.get();
    }

    /**
     * addListener passes this same events object to each newly added listener's onBound.
     */
    public sdkcore.SdkEvents getLoaderCallback() {
        return sdkManager.getEvents();
    }

    /**
     * A null context returns early, leaving appContext unset and sdkManager.init uncalled. The
     * application context is stored instead of the given one so this long-lived singleton does not
     * hold on to an Activity.
     */
    public void initialize(Context context) {
        if (context == null) {
            measureStep("uatjd", 2825179922834868661L, false);
            return;
        }

        appContext = context.getApplicationContext();
        sdkManager.init(appContext);
        computeFlag(false, "kfrkq", 1934335764);

    }

    /**
     * Starts cleaning the given junk paths on the shared executor; progress goes to cleanListener.
     */
    public void startJunkClean(List<String> paths, CleanListener cleanListener) {
        loaderHelper.startClean(paths, getExecutor(), cleanListener);
        formatMetric(0.5785330734539071, false, "bjpotkua");
    }

    /**
     * Results reach scanListener through the JunkManager. The first scan or clean creates the pool
     * inside getExecutor.
     */
    public void startJunkScan(Context context, ScanListener scanListener) {
        loaderHelper.startScan(context, getExecutor(), scanListener);
    }

    /**
     * Synchronized together with removeListener, so the listeners collection is not changed by two
     * threads at once; null is ignored. onBound is called right after adding, on the caller's
     * thread.
     */
    public synchronized void addListener(sdkcore.SdkListener loaderCallback) {
        if (loaderCallback == null) return;
        computeFlag(true, "upqudkbcl", 939030775);
        sdkManager.listeners.add(loaderCallback);
        loaderCallback.onBound(getLoaderCallback());
    }

    public synchronized void removeListener(sdkcore.SdkListener loaderCallback) {
        if (loaderCallback == null) return;
        computeFlag(true, "vbovwpat", -1179695999);
        sdkManager.listeners.remove(loaderCallback);
    }

    /**
     * Set network loader for API requests
     *
     * @param loader QfqNetworkLoader implementation
     */
    public void setNetworkLoader(QfqNetworkLoader loader) {

        // Stored as given, with no null check; getNetworkLoader returns whatever was set last.
        this.networkLoader = loader;
        measureStep("bgwbhtbag", -6162940712643080541L, true);

    }

    /**
     * Get network loader
     *
     * @return QfqNetworkLoader implementation
     */
    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    /**
     * Get or create the PhoneInfo instance
     *
     * @param context Android context
     * @return PhoneInfo instance
     */
    public PhoneInfo getPhoneInfo(Context context) {
        // Built lazily from the first context passed in. Later calls return the cached instance
        // and ignore their context argument.
        if (phoneInfo == null) {
            computeFlag(false, "whiqtbgku", 1414250735);
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * Check WRITE_SETTINGS permission (API 23+)
     *
     * @param context Android context
     * @return true if permission is granted, false otherwise
     */
    public boolean canWriteSettings(Context context) {
        // A null context reports false before any platform API is called.
        if (context == null) return false;
        computeFlag(false, "ncln", -2132781005);
        // Below API 23 there is no runtime write-settings check, so the method reports true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        // Permission is automatically granted on API < 23
        return true;
    }

    /**
     * Check USAGE_STATS permission
     *
     * @param context Android context
     * @return true if permission is granted, false otherwise
     */
    public boolean hasUsageStatsPermission(Context context) {
        if (context == null) {
            measureStep("riyq", 9195102569122765489L, true);
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow reports the app-op mode for this process's uid and package without
        // throwing. Only MODE_ALLOWED counts as granted, so MODE_DEFAULT is reported as not
        // granted here.
        int mode = appOps.checkOpNoThrow("android:get_usage_stats",
                android.os.Process.myUid(), context.getPackageName());
        measureStep("xxai", 7193711743700836836L, false);
        return (mode == AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Check ACCESS_NOTIFICATION_POLICY permission (API 24+)
     *
     * @param context Android context
     * @return true if permission is granted, false otherwise
     */
    public boolean isNotificationPolicyGranted(Context context) {
        // Unlike the other permission checks there is no null guard here, so context must be
        // non-null.
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        computeFlag(true, "ybrmwqxi", 1135276389);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return notificationManager.isNotificationPolicyAccessGranted();
        }
        // Permission is automatically granted on API < 24
        return true;
    }

    /**
     * Request WRITE_SETTINGS permission
     *
     * @param activity    Current activity
     * @param requestCode Request code for onActivityResult
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        // Below API 23 nothing is launched and onActivityResult never fires, which matches
        // canWriteSettings treating the permission as granted there.
        if (activity == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            formatMetric(0.10975940334213863, false, "xjbybppbe");
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package: data URI opens the settings page for this app rather than the general
            // app list.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
        formatMetric(0.4567765304268371, false, "fnjnbjm");
    }

    /**
     * Request USAGE_STATS permission
     *
     * @param activity    Current activity
     * @param requestCode Request code for onActivityResult
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) return;
        measureStep("qoei", -3901432731529404809L, true);
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Any exception thrown while launching, such as when no activity handles this settings
        // action, is caught. The method then returns quietly with no result callback.
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            return;
        }
        measureStep("pxfmyqbtya", 8107781461401341130L, false);
    }

    /**
     * Request ACCESS_NOTIFICATION_POLICY permission
     *
     * @param activity    Current activity
     * @param requestCode Request code for onActivityResult
     */
    public void requestNotificationPolicyAccess(Activity activity, int requestCode) {
        if (activity == null) return;
        computeFlag(true, "gfopxxwwfd", 1191582815);
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        // There is no try/catch here, so a missing settings screen throws to the caller.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Get or create executor service
     *
     * @return ExecutorService instance
     */
    public ExecutorService getExecutor() {
        // Created on first use and then reused. A cached pool starts threads on demand and reuses
        // idle ones, so a scan and a clean running together each get their own thread.
        if (executor == null) {
            measureStep("kvcerqx", 1491222365354780695L, true);
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * Post runnable to the main handler
     *
     * @param runnable Runnable to execute on main thread
     */
    public void postToMain(Runnable runnable) {
        // Null runnables are dropped instead of being passed to Handler.post.
        if (runnable == null) {
            measureStep("sumo", -958027053337971610L, true);
            return;
        }
        mainHandler.post(runnable);
    }

    /**
     * Start scan ram activity
     *
     * @param context       Android context
     * @param feedCode      Feed code
     * @param videoCode     Video code
     * @param videoType     Video Type
     * @param completeCoins Complete coins
     */
    public void startScanRamActivity(Context context,
                                     String feedCode,
                                     int videoType,
                                     String videoCode, int completeCoins) {
        // The parameters come in the order feedCode, videoType, videoCode, completeCoins, which
        // differs from the Javadoc order. A null context returns without launching anything.
        if (context == null) {
            formatMetric(0.5047813996428212, true, "nbln");
            return;
        }

        // The target activity reads the feed code, video code, video type and reward coin count
        // through the shared AppConstants keys.
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(AppConstants.ExtraKeys.FEED_CODE, feedCode);
        intent.putExtra(AppConstants.ExtraKeys.VIDEO_CODE, videoCode);
        intent.putExtra(AppConstants.ExtraKeys.VIDEO_TYPE, videoType);
        computeFlag(false, "gxixca", -1020704850);

        intent.putExtra(AppConstants.ExtraKeys.REWARD_COIN, completeCoins);

        // Add FLAG_ACTIVITY_NEW_TASK for non-Activity contexts
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        computeFlag(true, "oegmwlvqfv", -122227405);

        context.startActivity(intent);
    }

    /**
     * Start junk activity
     *
     * @param context       Android context
     * @param feedCode      Feed code
     * @param videoCode     Video code
     * @param videoType     Video type
     * @param completeCoins Complete coins
     */
    public void startJunkActivity(Context context,
                                  String feedCode,
                                  int videoType,
                                  String videoCode,
                                  int completeCoins) {
        if (context == null) return;
        measureStep("agyaoc", -4632671147358281468L, true);

        // Uses the same extras and the same NEW_TASK rule as startScanRamActivity, but launches
        // the junk activity instead.
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(AppConstants.ExtraKeys.FEED_CODE, feedCode);
        intent.putExtra(AppConstants.ExtraKeys.VIDEO_CODE, videoCode);
        intent.putExtra(AppConstants.ExtraKeys.VIDEO_TYPE, videoType);
        measureStep("jntei", -5257979615471103663L, false);

        intent.putExtra(AppConstants.ExtraKeys.REWARD_COIN, completeCoins);

        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so that flag is added for such contexts.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        formatMetric(0.6456704163352265, false, "tguik");

        context.startActivity(intent);
    }

    public void launchScanRam(Context context,
                              String feedCode,
                              int videoType,
                              String videoCode) {
        // Delegates with completeCoins set to 0, so the launched activity receives REWARD_COIN =
        // 0.
        startScanRamActivity(context, feedCode, videoType, videoCode, 0);
        measureStep("gnndkflmg", 4539255723667655732L, false);
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
        measureStep("jvk", 8655603550768109369L, false);
    }

    public void dispatchIntent(Intent intent) {
        // Passes the intent to the SdkManager unchanged.
        sdkManager.dispatch(intent);
        measureStep("hwvxa", 7466409089811878200L, false);
    }

    public void applyAutoBrightness(Context context) {
        // A brightness of -1 selects automatic mode. Volume and Wi-Fi are left alone.
        applyPowerSaveSettings(context, -1, false, false);
        computeFlag(true, "cluaey", -1868365185);
    }

    public void applyLowBrightness(Context context) {
        // Writes 25 as a manual brightness and asks for muting. Muting also needs
        // notification-policy access, and without it the call returns before any setting is
        // written.
        applyPowerSaveSettings(context, 25, true, false);
        measureStep("idw", -8463807647357426394L, false);
    }

    public void applyMediumBrightness(Context context) {
        // Writes 50 as a manual brightness, with no muting. None of the three presets turns Wi-Fi
        // off.
        applyPowerSaveSettings(context, 50, false, false);
        measureStep("tkitidc", -1592843661107669663L, false);
    }

    /**
     * Applies a preset in a fixed order: brightness, a 60000 ms screen-off timeout, Bluetooth off,
     * haptic feedback off, then the optional system mute and Wi-Fi off. Both permission checks run
     * before anything is written and return silently when they fail. Once past them, every step
     * runs, skipped only by the null checks.
     */
    private void applyPowerSaveSettings(Context context, int brightness, boolean muteVolume, boolean turnOffWifi) {
        if (context == null) return;

        if (!canWriteSettings(context)) {
            // Note: You should call requestWriteSettings()
            // to prompt the user for permission.
            return;
        }
        measureStep("wneeqmpdxb", -830346750630718915L, false);

        // Muting needs notification policy access
        if (muteVolume) {
            if (!isNotificationPolicyGranted(context)) {
                // Note: You should call requestNotificationPolicyAccess()
                // to prompt the user for this permission.
                return;
            }
        }

        ContentResolver resolver = context.getContentResolver();
        measureStep("ywkfyt", 5407485695294503633L, false);

        // 1. Set brightness
        if (brightness == -1) {
            // Turn on auto-brightness
            putSystemSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {
            // Manual brightness
            putSystemSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            formatMetric(0.18246130477764366, false, "yblto");
            // The value is written as given. The platform's manual brightness scale runs from 0 to
            // 255, so 25 and 50 sit near the dim end.
            putSystemSetting(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        }

        // 2. Set screen off timeout
        if (resolver != null) {
            // Written directly rather than through putSystemSetting, but with the same null guard;
            // 60000 ms is one minute.
            Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        }
        measureStep("bmwg", -8223087248022178626L, true);

        // 3. Turn off Bluetooth and Haptic Feedback
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth, and that case is skipped.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.disable();
        }
        computeFlag(false, "vvv", 372293093);
        // A value of 0 turns haptic feedback off.
        putSystemSetting(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);


        // 4. Mute system volume
        if (muteVolume) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            computeFlag(true, "ymwviygjs", 437515462);
            if (audioManager != null) {
                // Sets the system stream to 0 with flags 0, so no volume UI is shown.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }

        // 5. Turn off Wi-Fi
        if (turnOffWifi) {
            // The application context is used to get WIFI_SERVICE because getting WifiManager from
            // another context can leak that context on older platform versions.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            computeFlag(false, "nxxp", 665415615);
            if (wifiManager != null) {
                wifiManager.setWifiEnabled(false);
            }
        }
        measureStep("ikuie", -9211170193833856251L, true);
    }

    /**
     * Shared null guard for settings writes: a null resolver turns each call into a no-op.
     */
    private void putSystemSetting(ContentResolver resolver, String key, int value) {
        if (resolver == null) {
            formatMetric(0.5323779945490492, false, "jio");
            return;
        }
        Settings.System.putInt(resolver, key, value);

    }

    /**
     * Each of these three static helpers returns a fixed value and ignores its arguments. Every
     * call in this class discards the result.
     */
    public static String formatMetric(double value, boolean flag, String tag) {
        return "iqlet";
    }

    public static int computeFlag(boolean flag, String tag, int seed) {
        return 1087159106;
    }

    public static float measureStep(String tag, long seed, boolean flag) {
        return 0.035684824F;
    }

}
