/*
 * Gathers device-integrity signals (hook frameworks, root, emulator, accessibility services, debug
 * bridge, charging, Wi-Fi), uploads them, and turns server replies and today's ad-exposure counts
 * into risk statuses and warning screens. verify runs a chain: security SDK init, a delayed
 * background device upload, then a token check that ends in listener status 0, 1 or 2. reset posts
 * a delayed device-key check, then a days check that may call notifyResult, which routes either to
 * a day-counting report or to a one-time collect report. Steps share state through MMKV keys
 * (check_risk, checkTime, is_risk_device, AD_RISK_TIMES, a per-date AD_RISK_TODAY flag,
 * had_report_risk_device2, risk_device_key, RISK_ERR_CODE) and through the riskTimes and checking
 * fields. A main-looper handler delays warning screens and the start of checks.
 */
package app.risk;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdConfig;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AppConfig;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.DeviceInfo;
import com.ads.sdk.core.common.error.NetworkError;
import com.game.sdk.feature.risk.RiskWarningActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;

import org.json.JSONException;
import org.json.JSONObject;

import http.Listeners;

import ads.ReceiverUtil;
import ads.RequestSigner;
import ads.SignatureUtils;
import ads.StringUtils2;
import ads.core.SensorsTracker;

import app.adinit.AdSdkManager;

import prisalor.PrisaLorTracker;
import api.ApiClient;

/**
 * Each overridden method maps an interface call onto one risk check or flag read, so read each
 * body for its behaviour rather than relying on the interface method name.
 */
public class RiskDeviceManager implements ServiceVerifier {
    /**
     * Written after a positive token check in checkSecurityStatus and read in verify, where a
     * stored 1 returns status 1 at once without re-running the SDK chain.
     */
    private static final String CHECK_RISK_KEY = "check_risk";
    /**
     * Bound to the main looper, so every delayed runnable posted here (warning screens,
     * startDeviceCheck, the reset request) runs on the UI thread.
     */
    private final Handler handler;
    /**
     * Last day count returned by the days check or the days-add report; the same value is mirrored
     * into MMKV under AD_RISK_TIMES.
     */
    private int riskTimes;
    /**
     * Stops overlapping reset runs: set before the delayed request is posted and cleared in each
     * callback, or when no risk indicator is configured.
     */
    private boolean checking;

    public RiskDeviceManager() {
        this.handler = new Handler(Looper.getMainLooper());
        this.riskTimes = 0;
        this.checking = false;
    }

    /**
     * Registering a null receiver returns the sticky battery broadcast without subscribing. A
     * plugged value of 0 means running on battery, and any other value counts as charging,
     * including -1 when the extra is absent.
     */
    private boolean isCharging(Context context) {
        try {
            Intent intent = ReceiverUtil.registerReceiver(context, null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), false);
            if (intent != null) {
                int plugged = intent.getIntExtra("plugged", -1);
                return plugged != 0;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    private boolean isAdbEnabled(Context context) {
        try {
            // An absent setting reads as 0, and any exception falls through to false.
            int adbEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
            return adbEnabled > 0;
        } catch (Throwable ignored) {
        }
        return false;
    }

    private boolean isWifiConnected(Context context) {
        try {
            // A null active network makes getType throw, and the catch turns that into false, so
            // having no connection reports not-Wi-Fi.
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable ignored) {
        }
        return false;
    }

    private boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            // True when any accessibility service is on, not only a third-party one; the
            // per-service detail comes from listAccessibilityServices.
            return am.isEnabled();
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Any Throwable from the native detector, not only an Exception, is reported as not an
     * emulator.
     */
    private static boolean isEmulator(Context context) {
        try {
            return EmulatorDetectUtil.isEmulator(context);
        } catch (Throwable ignored) {
        }
        return false;
    }

    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();// 获取packagemanager
            // An unknown package throws here and yields false, so its service is kept in the
            // accessibility list.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            int flags = packageInfo.applicationInfo.flags;// 获取信息标识
            // 系统应用或已升级的系统应用
            return (flags & ApplicationInfo.FLAG_SYSTEM) == 1 || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Returns null when the package cannot be resolved; callers store that null as the app name.
     */
    private static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();// 获取packagemanager
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Builds one entry per installed accessibility service whose package is not a system app,
     * marking each as enabled when its id appears in the enabled list. Any exception, including
     * one from a single malformed id, discards the whole list and returns null.
     */
    public static List<DeviceInfo.AccessibilityInfo> listAccessibilityServices(Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            // The enabled list is filtered to generic feedback, so a service enabled only for
            // another feedback type is reported with enabled false.
            List<AccessibilityServiceInfo> enable = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> installList = am.getInstalledAccessibilityServiceList();
            List<DeviceInfo.AccessibilityInfo> accessibilities = new ArrayList<>();
            for (AccessibilityServiceInfo info : installList) {
                String serviceId = info.getId();

                // Service ids have the form package/class. For example, "com.example/.Svc" gives
                // package "com.example" and service ".Svc". An id with no slash makes index -1 and
                // substring throws, which ends in the null return.
                int index = serviceId.indexOf("/");
                String packageName = serviceId.substring(0, index);
                if (isSystemApp(context, packageName)) {
                    continue;
                }

                DeviceInfo.AccessibilityInfo accessibilityInfo = new DeviceInfo.AccessibilityInfo();
                accessibilityInfo.setPackageName(packageName);
                accessibilityInfo.setServiceName(info.getId().substring(index + 1));
                accessibilityInfo.setDesc(info.getDescription());
                accessibilityInfo.setAppName(getAppLabel(context, packageName));

                boolean isEnabled = false;
                // Linear scan of the enabled list for each installed service; matching is by the
                // full id string.
                for (AccessibilityServiceInfo enableInfo : enable) {
                    if (TextUtils.equals(enableInfo.getId(), info.getId())) {
                        isEnabled = true;
                        break;
                    }
                }
                accessibilityInfo.setEnabled(isEnabled);
                accessibilities.add(accessibilityInfo);
            }
            return accessibilities;
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Root is reported only when an su file both exists and is executable in one of these six
     * directories; the first hit returns true.
     */
    private boolean isRooted() {
        String[] paths = new String[]{
                "/system/bin/",
                "/system/xbin/",
                "/system/sbin/",
                "/sbin/",
                "/vendor/bin/",
                "/su/bin/"
        };
        try {
            for (String path : paths) {
                File suFile = new File(path + "su");
                if (suFile.exists() && suFile.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Loading the helper class through the system class loader doubles as the Xposed test: success
     * marks runInXposed, and a missing class throws and leaves both fields untouched.
     */
    private static void fillXposedInfo(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        try {
            Object xposedHelpers = ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedHelpers").newInstance();
            deviceInfo.setRunInXposed(true);
            List<String> methods = new ArrayList<>();
            collectCacheKeys(xposedHelpers, "fieldCache", methods);
            collectCacheKeys(xposedHelpers, "methodCache", methods);
            collectCacheKeys(xposedHelpers, "constructorCache", methods);
            // xposedInfo stays unset when all three caches are empty or unreadable.
            if (!methods.isEmpty()) {
                deviceInfo.setXposedInfo(methods);
            }
        } catch (Throwable ignored) {
        }
    }

    // 通过调用栈判断是否运行在 Xposed / Substrate 挂钩环境中
    private static boolean detectHookFramework() {
        // The exception is thrown only to capture the current call stack, which is then scanned
        // frame by frame from the innermost outward.
        try {
            throw new Exception("findhook");
        } catch (Exception ex) {
            int zygoteInitCount = 0;

            for (StackTraceElement stackTrace : ex.getStackTrace()) {
                // A second ZygoteInit frame in one stack is treated as a hook sign; a single
                // occurrence is not.
                if (stackTrace.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    if (++zygoteInitCount == 2) {
                        return true;
                    }
                }
                if (stackTrace.getClassName().equals("com.saurik.substrate.MS$2") && stackTrace.getMethodName().equals("invoked")) {
                    return true;
                }
                if (stackTrace.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTrace.getMethodName().equals("main")) {
                    return true;
                }
                if (stackTrace.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTrace.getMethodName().equals("handleHookedMethod")) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Reads the named field reflectively from the helper instance and keeps only String keys of a
     * HashMap value. Keys are appended to out, so the three caches accumulate into one list, and
     * any failure stops silently with the keys added so far kept.
     */
    private static void collectCacheKeys(Object xposedHelpers, String name, List<String> out) {
        try {
            Field field = xposedHelpers.getClass().getDeclaredField(name);
            field.setAccessible(true);
            Object values = field.get(xposedHelpers);
            Set<String> keys = null;
            if (values instanceof HashMap) {
                keys = ((HashMap<String, Object>) values).keySet();
            }
            if (keys == null) {
                return;
            }
            if (keys.isEmpty()) {
                return;
            }
            for (String key : keys) {
                if (key == null) {
                    continue;
                }
                if (key.length() <= 0) {
                    continue;
                }
                // Prefix tests run on a lowercased copy, so "Java.Util.HashMap#get" is skipped
                // while "com.app.Foo#bar" is kept.
                if (key.toLowerCase().startsWith("android.support")) {
                    continue;
                }
                if (key.toLowerCase().startsWith("javax.")) {
                    continue;
                }
                if (key.toLowerCase().startsWith("android.webkit")) {
                    continue;
                }
                if (key.toLowerCase().startsWith("java.util")) {
                    continue;
                }
                if (key.toLowerCase().startsWith("android.widget")) {
                    continue;
                }
                if (key.toLowerCase().startsWith("sun.")) {
                    continue;
                }
                out.add(key);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns the first and last millisecond of the current local day as epoch-millisecond
     * strings, the form the exposure counters take. The end is set to 23:59:59.999 on the same
     * calendar date, not start plus a fixed 24 hours.
     */
    private String[] buildTodayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(calendar.getTimeInMillis());
        return new String[]{start, end};
    }

    /**
     * Returns null when the ad config, its template or its indicator is missing; each caller
     * treats null as "no risk rules".
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfig.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AppConfig.RiskIndicator riskIndicator = null;
        if (adConfig != null) {
            AppConfig appConfig = adConfig.getTemplate();
            if (appConfig != null) {
                riskIndicator = appConfig.getRiskIndicator();
            }
        }
        return riskIndicator;
    }

    /**
     * True once today's ad3 exposures reach the splash limit; a limit of 0 disables the check. For
     * example, with a limit of 5, four exposures give false and five give true.
     */
    @Override
    public boolean isAvailable() {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null || riskIndicator.getSplashLimit() == 0) {
            return false;
        }
        String[] range = buildTodayRange();
        long ad3Count = PrisaLorTracker.getInstance().countAd3Exposures(range[0], range[1]);
        return ad3Count >= riskIndicator.getSplashLimit();
    }

    /**
     * Same rule as isAvailable, using the feed limit and ad5 exposures.
     */
    @Override
    public boolean isConnected() {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null || riskIndicator.getFeedLimit() == 0) {
            return false;
        }
        String[] range = buildTodayRange();
        long ad5Count = PrisaLorTracker.getInstance().countAd5Exposures(range[0], range[1]);
        return ad5Count >= riskIndicator.getFeedLimit();
    }

    @Override
    public boolean isValid() {
        // The key embeds today's local date, so a flag set yesterday is not read today and the
        // state resets at local midnight.
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
        boolean riskToday = MMKV.defaultMMKV().decodeBool("AD_RISK_TODAY:" + date);
        if (riskToday) {
            // The daily-limit screen is shown 2 seconds later on the main thread, while the flag
            // is returned at once.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskWarningActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return riskToday;
    }

    /**
     * Probes and upload run on a new thread because buildDeviceInfo does package queries, file
     * checks and the native emulator test; the server reply decides whether the token check runs.
     */
    private void startDeviceCheck(Context context, VerifyListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceInfo deviceInfo = buildDeviceInfo(context);
                ApiClient.getInstance().postDeviceInfo(deviceInfo, new Listeners.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject model = response.optJSONObject("model");
                        if (model != null) {
                            boolean isImplement = model.optBoolean("isImplement");
                            if (isImplement) {
                                // A checkTime of -1 or an absent one means no cap. Otherwise the
                                // stored count must be below it. For example, server 3 and stored
                                // 3 returns without ever calling the listener, while stored 2
                                // proceeds and a successful token check stores 3.
                                int checkTime = model.optInt("checkTime", -1);
                                // Stays -1 when there is no cap, which tells checkSecurityStatus
                                // not to bump the stored count.
                                int nowTime = -1;
                                if (checkTime > -1) {
                                    nowTime = MMKV.defaultMMKV().decodeInt("checkTime", 0);
                                    if (nowTime >= checkTime) {
                                        return;
                                    }
                                }
                                checkSecurityStatus(listener, nowTime);
                                return;
                            }
                        }
                        // A missing model or isImplement false ends the chain with status 0.
                        if (listener != null) {
                            listener.onStatus(0);
                        }
                    }
                }, new Listeners.ErrorListener() {
                    @Override
                    public void onError(NetworkError error) {
                        if (listener != null) {
                            listener.onStatus(0);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Runs every probe on the caller's thread, and each probe maps its own failures to false or
     * null. The signature hash is the app's own signing certificate digest.
     */
    public DeviceInfo buildDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setMd5(SignatureUtils.getSignatureHash(context, "MD5"));
        deviceInfo.setOsVersion(Build.VERSION.SDK_INT);
        deviceInfo.setHook(detectHookFramework());
        deviceInfo.setRoot(isRooted());
        deviceInfo.setCharging(isCharging(context));
        deviceInfo.setUsbDebug(isAdbEnabled(context));
        deviceInfo.setWifi(isWifiConnected(context));
        deviceInfo.setSimulator(isEmulator(context));
        deviceInfo.setAccessibility(isAccessibilityEnabled(context));
        deviceInfo.setAccessibilityServices(listAccessibilityServices(context));
        fillXposedInfo(deviceInfo);
        return deviceInfo;
    }

    /**
     * A status of 0 with a model bumps the stored check count, then reports 1 and persists the
     * risk flag when isImplement is true, or 2 when it is false. Any other reply or network error
     * reports 0.
     */
    private void checkSecurityStatus(VerifyListener listener, final int checkTime) {
        ApiClient.getInstance().postToken(SecurityDevice.getInstance().getDeviceToken(), new Listeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                int status = response.optInt("status");
                if (status == 0) {
                    JSONObject model = response.optJSONObject("model");
                    if (model != null) {
                        if (checkTime > -1) {
                            // The count advances only after a usable reply, so failed calls do not
                            // use up one of the allowed checks.
                            MMKV.defaultMMKV().encode("checkTime", checkTime + 1);
                        }
                        boolean isImplement = model.optBoolean("isImplement");
                        if (isImplement) {
                            if (listener != null) {
                                listener.onStatus(1);
                            }
                            MMKV.defaultMMKV().encode(CHECK_RISK_KEY, true);
                        } else {
                            if (listener != null) {
                                listener.onStatus(2);
                            }
                        }
                        return;
                    }
                }
                if (listener != null) {
                    listener.onStatus(0);
                }
            }
        }, new Listeners.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                if (listener != null) {
                    listener.onStatus(0);
                }
            }
        });
    }

    /**
     * A null context returns without calling the listener. Debug mode and an empty appId report 0,
     * and a stored check_risk of 1 reports 1. Only then is the security SDK initialised,
     * asynchronously.
     */
    @Override
    public void verify(final Context context, String appId, VerifyListener listener) {
        if (context == null) {
            return;
        }
        // In debug mode, verification is skipped and the listener gets status 0.
        if (AdSdkManager.getInstance().isDebugMode()) {
            if (listener != null) {
                listener.onStatus(0);
            }
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            if (listener != null) {
                listener.onStatus(0);
            }
            return;
        }
        // The SDK init receives the application context; the later device check still uses the
        // context passed in.
        final Context appContext = context.getApplicationContext();
        int checkRisk = MMKV.defaultMMKV().decodeInt(CHECK_RISK_KEY);
        if (checkRisk == 1) {
            if (listener != null) {
                listener.onStatus(checkRisk);
            }
            return;
        }

        SecurityDevice.getInstance().init(appContext, appId, new SecurityInitListener() {
            @Override
            public void onInitFinish(int resultCode) {
                // 10000 表示初始化成功
                if (resultCode != 10000) {
                    if (listener != null) {
                        listener.onStatus(0);
                    }
                } else {
                    // After a successful init, the device check starts 2 seconds later from the
                    // main thread and then moves to its own worker thread.
                    getHandler(RiskDeviceManager.this).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startDeviceCheck(context, listener);
                        }
                    }, 2000);
                }
            }
        });
    }

    /**
     * Reuses the verify chain and acts only on status 1, showing the shield warning; statuses 0
     * and 2 are ignored.
     */
    @Override
    public void cancel(Context context, String appId) {
        if (AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        verify(context, appId, new VerifyListener() {
            @Override
            public void onStatus(int result) {
                if (result == 1) {
                    RiskWarningActivity.showAliShieldRisk(context);
                }
            }
        });
    }

    @Override
    public void notifyResult(boolean isExit, String risk, String message) {
        // Once a collect report has succeeded, nothing is reported again on this install; an exit
        // request just shows the local-risk screen.
        boolean hadReportRisk = MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false);
        if (hadReportRisk) {
            if (isExit) {
                RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            }
            return;
        }

        Context context = AdSdkManager.getInstance().getContext();
        JSONObject params = new JSONObject();
        try {
            // Null identifiers are replaced with empty strings so the JSON fields are always
            // present.
            String androidId = StringUtils2.getAndroidId(context);
            if (androidId == null) {
                androidId = "";
            }
            params.put("androidid", androidId);

            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) {
                oaid = "";
            }
            params.put("oaid", oaid);

            String mac = StringUtils2.getMacAddress(context);
            if (mac == null) {
                mac = "";
            }
            params.put("mac", mac);
            params.put("model", Build.MODEL);
            params.put("manufacturer", Build.MANUFACTURER);
            String finger = Build.FINGERPRINT;
            params.put("fingerprint", finger != null ? finger : "");
            // buildRiskKey returns the first key ever stored, so later identifier changes do not
            // alter device_key.
            params.put("device_key", buildRiskKey(androidId, mac, oaid, finger));
            params.put("tag", risk);
            params.put("desc", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With a positive limit, the three ad-count and click-rate tags go through the
        // day-counting report. Every other tag, or any tag when the limit is 0 or unset, goes
        // straight to the collect report.
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if(riskIndicator != null && riskIndicator.getLimit() > 0){
            if("广告展示次数过多".equals(risk)){
                reportRiskAdd(params, isExit, risk, message, riskIndicator.getLimit());
                return;
            }else if("点击率过高".equals(risk) || "广告点击次数过多".equals(risk)){
                reportRiskAdd(params, isExit, risk, message, riskIndicator.getLimit());
                return;
            }
        }
        reportRiskCollect(params, isExit, risk, message);
    }

    /**
     * Skipped while a check is in flight and in debug mode. The request goes out 3 seconds later
     * from the main thread with the device key and exit setting.
     */
    @Override
    public void reset() {
        if (checking) {
            return;
        }
        // 仅线上环境检测
        if (AdSdkManager.getInstance().isDebugMode()) {
            return;
        }
        checking = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
                if (riskIndicator == null) {
                    checking = false;
                    return;
                }
                Context context = AdSdkManager.getInstance().getContext();
                String androidId = StringUtils2.getAndroidId(context);
                if (androidId == null) {
                    androidId = "";
                }
                String mac = StringUtils2.getMacAddress(context);
                if (mac == null) {
                    mac = "";
                }
                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) {
                    oaid = "";
                }
                String finger = Build.FINGERPRINT;
                if (finger == null) {
                    finger = "";
                }
                String key = buildRiskKey(androidId, mac, oaid, finger);
                final JSONObject params = new JSONObject();
                try {
                    params.put("device_key", key);
                    params.put("exitNow", riskIndicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A hasRisk reply persists true and shows the API-risk screen without the days
                // check. Any other reply persists false where a model exists and continues to
                // checkRiskDays, and a network error also continues there after clearing checking.
                ApiClient.getInstance().postCheck(null, "RiskDeviceCheck", params, new Listeners.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        checking = false;
                        if (response != null) {
                            JSONObject model = response.optJSONObject("model");
                            if (model != null) {
                                boolean hasRisk = model.optBoolean("hasRisk");
                                if (hasRisk) {
                                    MMKV.defaultMMKV().encode("is_risk_device", true);
                                    RiskWarningActivity.showApiRisk(AdSdkManager.getInstance().getContext());
                                    return;
                                } else {
                                    MMKV.defaultMMKV().encode("is_risk_device", false);
                                }
                            }
                        }
                        // Reached for a null response, a missing model, or hasRisk false.
                        checkRiskDays(params);
                    }
                }, new Listeners.ErrorListener() {
                    @Override
                    public void onError(NetworkError error) {
                        checking = false;
                        checkRiskDays(params);
                        insertTrack("设备检测接口请求失败[1]:" + error.getMessage(), null, null);
                    }
                });
            }
        }, 3000);
    }

    /**
     * Needs an indicator with a non-zero limit. The day count is stored, but screens and the today
     * flag follow only when the server's updateTime is today and exit-now is enabled.
     */
    private void checkRiskDays(final JSONObject params) {
        final AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null) {
            return;
        }
        if (riskIndicator.getLimit() == 0) {
            return;
        }
        ApiClient.getInstance().postCheck(null, "RiskDeviceDaysCheck", params, new Listeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    JSONObject model = response.optJSONObject("model");
                    if (model != null) {
                        riskTimes = model.optInt("days");
                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);
                        boolean isToday = DateUtils.isToday(model.optLong("updateTime"));
                        boolean isExit = riskIndicator.isShowExitNow();
                        if (isToday && isExit) {
                            String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                            MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + date, true);
                            // At or over the limit, notifyResult runs with exit set and the
                            // ad-show tag, which with a positive limit routes through
                            // reportRiskAdd unless a collect already succeeded; the API-risk
                            // screen is then shown as well.
                            if (riskTimes >= riskIndicator.getLimit()) {
                                // Uses the value just persisted, so days 4 and limit 3 give
                                // "riskTimes:4 limit:3".
                                String content = String.format(Locale.getDefault(), "riskTimes:%d limit:%d", MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES"), riskIndicator.getLimit());
                                notifyResult(true, "广告展示次数过多", content);
                                RiskWarningActivity.showApiRisk(AdSdkManager.getInstance().getContext());
                            } else {
                                RiskWarningActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                }
            }
        }, new Listeners.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                insertTrack("设备检测接口请求失败[2]:" + error.getMessage(), null, null);
            }
        });
    }

    /**
     * Tracks the event with isBlock false, then asks the server to add a risk day. The reply
     * stores the count and today's flag. For example, with a limit of 3, two days show the
     * daily-limit screen when exiting, and three days escalate to reportRiskCollect.
     */
    private void reportRiskAdd(final JSONObject params, final boolean isExit, final String risk, final String message, final int limit) {
        putRiskBase(params, isExit, false);
        // params is sent unchanged because putRiskBase only adds its fields to a copy.
        ApiClient.getInstance().postReport(null, "RiskDeviceDaysAdd", params, new Listeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    JSONObject model = response.optJSONObject("model");
                    if (model != null) {
                        riskTimes = model.optInt("days");
                        MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);
                        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                        MMKV.defaultMMKV().encode("AD_RISK_TODAY:" + date, true);
                        if (riskTimes >= limit) {
                            reportRiskCollect(params, isExit, risk, message);
                        } else if (isExit) {
                            RiskWarningActivity.showDailyLimit(AdSdkManager.getInstance().getContext());
                        }
                    }
                }
            }
        }, new Listeners.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                insertTrack("上报接口请求失败[4]:" + error.getMessage(), risk, message);
            }
        });
    }

    /**
     * Tracks the event with isBlock false replaced by true, then posts the collect report. A
     * status of 0 persists the reported flag, which makes every later notifyResult skip reporting,
     * and shows the tag's screen when exiting.
     */
    private void reportRiskCollect(JSONObject params, boolean isExit, String risk, String message) {
        putRiskBase(params, isExit, true);
        ApiClient.getInstance().postReport(null, "RiskDeviceCollect", params, new Listeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getInt throws when status is missing, which routes to the [2] track entry
                    // instead of [1].
                    int status = response.getInt("status");
                    if (status == 0) {
                        MMKV.defaultMMKV().encode("had_report_risk_device2", true);
                        if (isExit) {
                            dispatchAdAction(AdSdkManager.getInstance().getContext(), risk);
                        }
                    } else {
                        insertTrack("上报接口请求失败[1]:" + response, risk, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    insertTrack("上报接口请求失败[2]:" + e.getMessage(), risk, message);
                }
            }
        }, new Listeners.ErrorListener() {
            @Override
            public void onError(NetworkError error) {
                insertTrack("上报接口请求失败[3]:" + error.getMessage(), risk, message);
            }
        });
    }

    /**
     * Returns the flag stored by the last reset check, false before any check; with autoExit, the
     * local-risk screen follows 2 seconds later.
     */
    @Override
    public boolean checkEnabled(boolean autoExit) {
        boolean isRisk = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (isRisk && autoExit) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return isRisk;
    }

    /**
     * Fire-and-forget with no listeners. A null tag or desc removes that key from the JSON,
     * because put with a null value drops the mapping.
     */
    private void insertTrack(String message, String tag, String desc) {
        JSONObject insert = new JSONObject();
        try {
            insert.put("message", message);
            insert.put("reason", tag);
            insert.put("desc", desc);
        } catch (Exception ignored) {
        }
        ApiClient.getInstance().postTrack("InsertTrackDB", insert, null, null);
    }

    /**
     * The first stored key wins forever. Otherwise an OAID that is non-empty and not the value
     * compared below is hashed. Failing that, androidId, fingerprint and mac are concatenated in
     * that order, so "a1", "f" and "" hash "a1f".
     */
    private String buildRiskKey(String androidId, String mac, String oaid, String finger) {
        String key = MMKV.defaultMMKV().decodeString("risk_device_key");
        if (!TextUtils.isEmpty(key)) {
            return key;
        }
        if (!TextUtils.isEmpty(oaid) && !"00000000-0000-0000-0000-000000000000".equals(oaid)) {
            key = RequestSigner.md5(oaid);
            MMKV.defaultMMKV().encode("risk_device_key", key);
            return key;
        }
        String normal = androidId + finger + mac;
        key = RequestSigner.md5(normal);
        MMKV.defaultMMKV().encode("risk_device_key", key);
        return key;
    }

    /**
     * Maps the four known tags to their screens; an empty or unknown tag shows nothing.
     */
    private void dispatchAdAction(Context context, String risk) {
        if (TextUtils.isEmpty(risk)) {
            return;
        }
        switch (risk) {
            case "广告点击次数过多":
                RiskWarningActivity.showAdClickOverlimit(context);
                break;
            case "广告展示次数过多":
                RiskWarningActivity.showAdShowOverlimit(context);
                break;
            case "点击率过高":
                RiskWarningActivity.showClickRateHigh(context);
                break;
            case "高频出现高ecpm值":
                RiskWarningActivity.showHighEcpmRisk(context);
                break;
        }
    }

    /**
     * Adds the exit and block flags plus an error code to a copy of from and sends it to the
     * analytics tracker. The code is a random UUID made on first use and reused afterwards from
     * MMKV.
     */
    private void putRiskBase(JSONObject from, boolean isExit, boolean isBlock) {
        JSONObject target = copyJson(from);
        try {
            target.put("showExitNow", isExit);
            target.put("isBlock", isBlock);
            String risk = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
            if(TextUtils.isEmpty(risk)){
                risk = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("RISK_ERR_CODE", risk);
            }
            target.put("err_code", risk);
        } catch (Exception ignored) {
        }
        SensorsTracker.track("risk_event", target);
    }

    /**
     * Shallow copy of top-level keys only; nested objects are shared with the source, and a null
     * source yields an empty object.
     */
    private JSONObject copyJson(JSONObject source) {
        JSONObject jsonObject = new JSONObject();
        if(source != null){
            for (Iterator<String> iter = source.keys(); iter.hasNext();) {
                String key = iter.next();
                try {
                    jsonObject.put(key, source.get(key));
                } catch (Exception e) {
                }
            }
        }
        return jsonObject;
    }

    /**
     * Returns the handler of the instance passed in; verify's anonymous listener uses it to post
     * the delayed device check.
     */
    private Handler getHandler(RiskDeviceManager riskDeviceManager) {
        return riskDeviceManager.handler;
    }
}
