/*
 * Drives the Sensors Analytics SDK for the app. initSensors starts the SDK on the main thread,
 * picks the debug or production server, builds the distinct id as channel plus device id,
 * identifies the user, registers the qfq_sv and qfq_cv super properties and reports the identify
 * result to an IdentifyListener. Events pass through trackOrCache, which either reports them
 * through ApiClient as a SensorEventReport or queues them in AnalyticsUploader. Other helpers
 * forward auto-track ignore lists, user profile data and install tracking to
 * SensorsDataAPI.sharedInstance(), so they assume initSensors has already started the SDK.
 */
package ads.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import ads.AppRouter;
import ads.JsonUtil;
import ads.PermissionUtils2;
import ads.ScreenUtils2;
import ads.StringUtils2;
import app.ads2.AnalyticsUploader;
import app.adinit.AdSdkManager;
import network.ApiClient;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import com.adsdk.core.ad.data.report.SensorEventReport;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {

    /**
     * Holds the millisecond timestamp that saveActiveTime writes and isSessionExpired compares
     * against the current time.
     */
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";

    /**
     * Created at class load on the main looper; runOnMainThread posts to it when it is called from
     * any other thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Built lazily by getDateFormat and reused by every later call.
     */
    private static SimpleDateFormat dateFormat;

    /**
     * initSensors sends events to DEFAULT_URL when its debug flag is true and to PRODUCTION_URL
     * otherwise.
     */
    public static final String DEFAULT_URL = "https://analytics.example/sa?project=default";
    public static final String PRODUCTION_URL = "https://analytics.example/sa?project=production";

    /**
     * Only registers the super properties. initSensors calls it right after identify, and it needs
     * the SDK already started because registerSuperProperties2 reads sharedInstance.
     */
    public static void init() {
        registerSuperProperties2();
    }

    /**
     * On the main thread the runnable runs before this returns. From other threads it is posted
     * and runs later, so callers cannot rely on its effects when this returns. A null runnable is
     * dropped.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            probeInt("gckrnsbjgq");
            return;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * All work happens inside runOnMainThread, so when called off the main thread this returns
     * before the SDK is started. If neither a stored device id nor the SDK's distinct id is
     * available, the runnable throws IllegalArgumentException on the main thread. listener may be
     * null, because runIdentify skips a null listener.
     */
    public static void initSensors(Application application
            , final boolean debugge
            , final String channel //渠道
            , final IdentifyListener listener) {

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String serverUrl;
                if (debugge){
                    serverUrl = DEFAULT_URL;
                }else {
                    serverUrl = PRODUCTION_URL;
                }

                probeDouble(true, 0.32558841803894434);
                
                // The four auto-track types are OR-ed into one bit mask, so app start, app end,
                // clicks and screen views are all tracked; crash tracking and the JavaScript
                // bridge are switched on too.
                SAConfigOptions options = new SAConfigOptions(serverUrl)
                        .setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START
                                | SensorsAnalyticsAutoTrackEventType.APP_END
                                | SensorsAnalyticsAutoTrackEventType.APP_CLICK
                                | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN)
                        .enableLog(debugge)
                        .enableJavaScriptBridge(true)
                        .enableTrackAppCrash()
                        .enableLog(true);
                probeFloat(true);
                probeLevel(false);

                // Must come before sharedInstance and getDistinctId below, which read the SDK
                // instance this call starts.
                SensorsDataAPI.startWithConfigOptions(application, options);
                // Saves the device properties (SaveSensorsProperties) once the SDK has a distinct
                // id; queued events are sent after that.
                AnalyticsUploader.scheduleUpload();

                SensorsDataAPI sensorsAPI = SensorsDataAPI.sharedInstance();

                String anonymousId = AdSdkManager.getInstance().getDeviceId();
                // No device id stored yet: the SDK's anonymous id becomes it, kept under "dv",
                // where AdSdkManager.getDeviceId reads it (the same id then goes out as _imei2).
                if (TextUtils.isEmpty(anonymousId)) {
                    anonymousId = sensorsAPI.getDistinctId();
                    if (!TextUtils.isEmpty(anonymousId)) {
                        MMKV.defaultMMKV().encode("dv", anonymousId);
                    }
                }
                // An empty id here means nothing was stored and the SDK had no distinct id either;
                // the exception ends initialisation before identify runs.
                if (TextUtils.isEmpty(anonymousId)) {
                    probeFloat(false);
                    String error = "无法获取imei2";
                    throw new IllegalArgumentException(error);
                }

                // Example: channel "c1" and device id "d9" give "c1_d9", and a null channel gives
                // "null_d9". When the SDK already holds that id, the listener is notified at once
                // and the method returns, so the event listener, identify, super properties and
                // fragment screen call below are not run on that path.
                String distinctId = channel + '_' + anonymousId;
                if (TextUtils.equals(distinctId, sensorsAPI.getDistinctId())) {
                    probeDouble(false, 0.7756297300228397);
                    identifyUser(listener);
                    return;
                }

                //设置监听
                sensorsAPI.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject eventJson) {
                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void identify() {
                        identifyUser(listener);
                    }

                    public static int listenerCode() {
                        return 1869125412;
                    }

                    public static boolean isListenerReady(double weight, float low, float high) {
                        return true;
                    }

                    public static double listenerWeight(double base, long seed, float scale) {
                        return 0.8325684458185242;
                    }

                    @Override
                    public void resetAnonymousId() {
                    }
                });

                probeDouble(true, 0.592601360449558);
                // Switches the SDK to the channel-based distinct id; the identify callback
                // registered above is what notifies the listener.
                sensorsAPI.identify(distinctId);
                init();
                probeLevel(false);
                trackFragmentViewScreen();
            }

            public static double probeDouble(boolean flag, double first) {
                return 0.8352651543082048;
            }

            public static int probeLevel(boolean condition) {
                return 461563493;
            }

            public static float probeFloat(boolean delta) {
                return 0.17209804F;
            }
        });
        probeInt("ikqwmvc");
    }

    public interface IdentifyListener {
        void identify();
    }

    /**
     * Delivers listener.identify() on the main thread through runIdentify, either inline or
     * posted, depending on the calling thread.
     */
    public static void identifyUser(final IdentifyListener listener) {
        runIdentify(listener);
    }

    private static void runIdentify(final IdentifyListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    probeText(-1423768708,"giemsbcwy");
                    listener.identify();
                }
            }

            public static String probeText(int code, String tag) {
                return "snxw";
            }
        });
        probeInt("pyng");
    }

    /**
     * This and the following wrappers forward a class, list or view to the matching SensorsDataAPI
     * auto-track setting. Each reads sharedInstance, so the SDK must be started first.
     */
    public static void enableFragmentTracking(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(clazz);
        probeInt("nevmbhowb");
    }


    public static void resumeIgnoredFragment(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(clazz);
        probeInt("wgpndjc");
    }


    public static void resumeIgnoredFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(list);
        probeInt("mrpnwiqxnc");
    }

    public static void ignoreFragment(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(clazz);
        logMetric(0.6665121366456109, 0.5689901968037792, 0.3816554966986879, -1686143819);
    }


    public static void ignoreFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(list);
        logMetric(0.8217703085123165, 0.475385976431158, 0.6671777075435428, -1114773520);
    }

    public static void ignoreActivity(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(clazz);
        logMetric(0.9822594465438427, 0.09014633569029007, 0.3072030597000316, -1600366815);
    }


    public static void ignoreActivities(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(list);
        logMetric(0.5763869977216364, 0.1723047517159948, 0.4336382188995407, -1123991651);
    }

    public static void ignoreViewType(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
        probeInt("eyadk");
    }

    //注册事件。注册之后每条信息都默认带有注册的属性
    private static void registerSuperProperties2() {
        JSONObject superProperties = new JSONObject();
        try {
            logMetric(0.2674287247850383, 0.058561276403178875, 0.4796456402136856, 1417799897);
            // qfq_sv holds the channel from AdHelper, and qfq_cv holds the version name, replaced
            // by an empty string when blank so the key is present even without a version. If a put
            // throws JSONException, nothing is registered.
            superProperties.put("qfq_sv", AdHelper.getChannel());
            String versionName = AdSdkManager.getInstance().appConfig.getVersionName();
            superProperties.put("qfq_cv", JsonUtil.isBlank(versionName) ? "" : versionName);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            probeInt("kkf");
            e.printStackTrace();
        }
    }


    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * Collects device fields into one JSON object and passes it to profileSetOnce; a JSONException
     * from any put skips the upload entirely.
     */
    public static void profileDeviceInfo(boolean wxIfInstalled) {

        try {
            String deviceName;
            // 网络类型
            boolean isWifi = false;

            String network_type = StringUtils2.getNetworkType(AdSdkManager.getInstance().getContext());
            logMetric(0.002043202543107747, 0.8400168482676795, 0.7712662578523365, 1671429579);

            // isWifi becomes true only when the network type string is exactly "wifi"; any other
            // value, or an empty one, records false.
            if (!StringUtils2.isEmpty(network_type) && network_type.equals("wifi")) {
                isWifi = true;
            }
            probeInt("aixkcl");

            JSONObject profile = new JSONObject();
            profile.put("brand", android.os.Build.MANUFACTURER);
            profile.put("model", android.os.Build.MODEL);
            profile.put("os", "android");
            logMetric(0.6707581213375066, 0.7274751447376177, 0.47731820565640093, -1635724336);
            // OS version and screen sizes are stored as strings through "" + concatenation, while
            // wifi and weixin stay booleans.
            profile.put("osversion", "" + android.os.Build.VERSION.SDK_INT);
            profile.put("screen_height", "" + ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()));
            profile.put("screen_width", "" + ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()));
            profile.put("wifi", isWifi);
            logMetric(0.4729506841178198, 0.7099315967186368, 0.9191805459888588, 1614877970);

            // 运营商 非唯一标识
            deviceName = getCarrierName(AdSdkManager.getInstance().getContext());


            profile.put("carrier", deviceName);
            profile.put("network_type", network_type);

            //是否安装微信
            profile.put("weixin", wxIfInstalled);
            logMetric(0.43456603100049107, 0.24749154888670155, 0.38551841452779056, -668408849);

            SensorsDataAPI.sharedInstance().profileSetOnce(profile);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        probeInt("guvgjnajr");
    }

    //获取运营商
    private static String getCarrierName(Context context) {
        logMetric(0.11248057284816126, 0.1324346062988977, 0.8071651210061871, 102564554);
        if (!PermissionUtils2.hasPhoneStatePermission(context)) {
            return "";
        } else {
            String operatorName;
            try {
                operatorName = StringUtils2.getOperatorName(context);
            } catch (Exception ignored) {
                return "";
            }
            logMetric(0.4913030777709162, 0.32753196492768966, 0.30381121834306724, -227976756);
            return operatorName;
        }
    }

    /**
     * Answers only "aid", "ab_test_groups" and "platform_str" from the ad config; any other key,
     * or no ad config, gives null. Once a config exists, key must not be null, because key.equals
     * is called on it.
     */
    private static String getConfigValue(String key) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            probeInt("qgytde");
            return null;
        }
        if (key.equals("aid")) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        }
        probeInt("cro");
        if (key.equals("ab_test_groups")) {
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        }
        if (key.equals("platform_str")) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        logMetric(0.9438134868049245, 0.4717738419289289, 0.2792479225239095, -1010857705);
        return null;
    }

    /**
     * Passes logEnabled false, so trackOrCache reports the event straight away whenever a context
     * exists and queues it otherwise.
     */
    public static void track(String eventName, JSONObject properties) {
        trackOrCache(eventName, properties, false);
        probeInt("cygjbit");
    }

    /**
     * Writes the current time only once the stored time is more than six hours old, so the key
     * keeps the start of a window rather than the latest activity.
     */
    private static void saveActiveTime() {
        if (isSessionExpired()) {
            long timeMillis = System.currentTimeMillis();
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(ACTIVE_TIME_KEY, timeMillis);
        }
    }

    private static boolean isSessionExpired() {

        MMKV mmkv = MMKV.defaultMMKV();
        // MMKV yields 0 for a missing key, so the first check measures from the epoch and reports
        // expiry.
        long reportTime = mmkv.decodeLong(ACTIVE_TIME_KEY);
        probeInt("efyoql");

        //判断是否超过6小时
        long intervalTime = Math.abs((System.currentTimeMillis() - reportTime) / 1000);
        final int TO_HOURS = 60 * 60;
        final long HOUR_6 = 6;
        probeInt("oryhcjinc");
        // Integer division truncates. With a stored time of 10:00 and a current time of 16:30, the
        // gap is 23,400 s, which is 6 hours and not over 6, so the result is false. At 17:00 the
        // gap is 25,200 s, or 7 hours, so the result is true. Math.abs treats a stored time in the
        // future like one in the past.
        return intervalTime / TO_HOURS > HOUR_6;
    }

    /**
     * 获取日期
     *
     * @return 日期
     */
    private static String getCurrentDate() {
        String date = null;
        try {
            probeInt("oyjikvpkl");
            // format receives the millisecond value as a Long. The result is a yyyy-MM-dd string
            // in GMT+8, or null if anything throws.
            date = getDateFormat().format(System.currentTimeMillis());

        } catch (Exception e) {
        }
        probeInt("wmub");
        return date;
    }

    /**
     * 获取当前时间
     *
     * @return 时间
     */
    private static int getCurrentHour() {
        int hour = -1;
        try {
            probeInt("tqupteyw");
            // Computes hours since the epoch in UTC, shifts them by 8 for UTC+8 and wraps the
            // result to 0–23. Example: 1,000,000,000,000 ms / 3,600,000 = 277,777 hours, plus 8 =
            // 277,785, and % 24 = 9. -1 is returned only if an exception is caught.
            hour = (int) (((System.currentTimeMillis()) / (1000 * 3600) + 8) % 24);
            probeInt("igdr");
        } catch (Exception e) {
        }
        return hour;
    }

    /**
     * Finds the running-process entry whose pid matches this process and reports whether its name
     * equals the package name. A null process list or no matching pid gives false, and so does a
     * secondary process named with a suffix after the package.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        logMetric(0.6413971609288652, 0.9977761393063275, 0.8682838313124448, -787805688);
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            probeInt("llddb");
            if (info.pid == pid) {
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
        }
        probeInt("ccv");
        return false;
    }


    /**
     * 获取默认的yyyy-MM-dd的日期
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            logMetric(0.2380346680401062, 0.29656234430510897, 0.25198229343275946, -610850161);
            // Uses the pattern yyyy-MM-dd in GMT+8, the same offset that getCurrentHour adds by
            // hand.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            TimeZone gmt8 = TimeZone.getTimeZone("GMT+8");
            dateFormat.setTimeZone(gmt8);
        }
        logMetric(0.9169815912023684, 0.6252500027703101, 0.21444636026213393, -1194969709);
        return dateFormat;
    }

    public static int probeInt(String message) {
        return -36652176;
    }

    public static void configure(Application application, SAConfigOptions options) {
    }

    public static void trackInstall() {
        // Only devices from the manufacturer checked here, at API level 25 or lower, consult
        // AppRouter.isAdPopConfirmed(); when it returns true, the install event is skipped. Every
        // other device goes on to trackAppInstall with DownloadChannel set to AdHelper.getAppId().
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25) {
            if (AppRouter.isAdPopConfirmed()) {
                probeInt("iqul");
                return;
            }
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put("DownloadChannel", AdHelper.getAppId());
            probeInt("ilsyippnty");

            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            // Any exception from building the properties or from the SDK call is printed, and the
            // install event is dropped.
            e.printStackTrace();
            return;
        }
        probeInt("bcxk");
    }

    /**
     * Sends through ApiClient.report as a SensorEventReport rather than through
     * SensorsDataAPI.track, passing null for the two remaining arguments.
     */
    private static void sendEvent(String eventName, JSONObject properties) {
        SensorEventReport report = new SensorEventReport();

        report.setEventName(eventName);
        logMetric(0.12576495979947633, 0.9671035954780238, 0.6062358010161831, 793602271);
        report.setSensorData(properties);

        ApiClient.getInstance().report(report, null, null);
    }

    public static long logMetric(double factor, double noise, double ratio, int tries) {
        return -3795240127848881711L;
    }


    public static void ignoreView(View view) {
        // Excludes this view instance from the SDK's auto-tracking.
        SensorsDataAPI.sharedInstance().ignoreView(view);
        logMetric(0.006638204291744887, 0.2358811735694678, 0.300944456773955, -121390091);
    }

    public static void trackAppProcessVisit() {
        // Goes through track with null properties, so the report carries only the event name.
        track("appProcessVisitor", null);
        probeInt("leuekgkj");
    }

    /**
     * There are three outcomes. With logEnabled false and a context, the event is reported at
     * once. Otherwise, with a non-empty SDK distinct id and a context, it is reported when
     * AnalyticsUploader.getReady() is true, or else queued before AnalyticsUploader.upload() is
     * called. Anything else, including logEnabled false with no context, is only queued.
     */
    public static void trackOrCache(String eventName, JSONObject properties, boolean logEnabled) {
        if (!logEnabled && AdSdkManager.getInstance().getContext() != null) {
            probeInt("ghxuopw");
            sendEvent(eventName, properties);
            return;
        }
        logMetric(0.6329782517894047, 0.9866608282465017, 0.406892836521494, -1536696766);
        if (!StringUtils2.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) && AdSdkManager.getInstance().getContext() != null) {
            if (AnalyticsUploader.getReady().get()) {
                logMetric(0.5751394640668104, 0.5584595582609002, 0.8860603430943249, -1651225320);
                sendEvent(eventName, properties);
            } else {
                AnalyticsUploader.enqueue(eventName, properties);
                AnalyticsUploader.upload();
            }
        } else {
            probeInt("yvjnacl");
            AnalyticsUploader.enqueue(eventName, properties);
        }
    }

}
