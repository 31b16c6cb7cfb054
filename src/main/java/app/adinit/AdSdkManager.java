/*
 * Starts an ad layer and reports the outcome to waiting callers. init keeps the host config, opens
 * MMKV and a tracker database, and queues a listener. It then gets an OAID and starts analytics,
 * and only after both does it post a device report to fetch a remote config. A successful reply is
 * cached in memory, in MMKV and in ConfigStore. routeAdFlow then either answers at once or starts
 * the ad SDKs that the config names, and every queued SimpleAdCallback is answered once, on the
 * main thread, through notifyListeners. After the first successful fetch, a scheduled task
 * refetches the config, and a one-time notice request can open AnnouncementActivity.
 */
package app.adinit;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import app.sdk.core.util.lifecycle.ActivityTracker;
import com.example.sdk.core.activity.AnnouncementActivity;
import dalrirel.vsmf6.xdmucxvqj9.heg1.webview.LoadingViewFactory;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.UserInfoResponse;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.MatchResponse;
import com.adsdk.core.ad.data.report.DeviceIdReport;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import api.ApiClient;

import callback.AdEventCallback;

import prisalor.PrisaLorTracker;

import ads.core.BooleanCallback;
import ads.core.SensorsTracker;

import ads.OaidProvider;
import ads.DelayedTaskScheduler;
import ads.AdDispatcher;
import ads.CounterStore;
import ads.StringUtils2;
import ads.ConfigStore;
import ads.JsonUtil;

import app.ad2.SimpleAdCallback;

import app.ads2.GuideManager;

import ads2.Callback;

public class AdSdkManager {
    /**
     * Set to false when requestInit finds no cached model, and set to true once analytics setup
     * finishes or a model is already cached; exposed through getConfigReadyState.
     */
    private static final AtomicBoolean configReady = new AtomicBoolean(false);
    /**
     * Set to true by either reply path of checkMatch; the 2-second fallback reads it so that a
     * reply that has already come in keeps the fallback silent.
     */
    private static final AtomicBoolean matchChecked = new AtomicBoolean(false);

    /**
     * Holds the value of MMKV key "ev", loaded lazily by getCachedEventId.
     */
    private String adPopConfirm;
    private String deviceId;
    private String deviceInfo;
    /**
     * Latest model from a successful config reply; null until then, which is how requestInit
     * decides to run the whole fetch chain again.
     */
    private AdConfig.AdConfigModel adConfig;
    /**
     * Host-supplied settings; the SDK setup reads its debug flag, app key, package name, channel
     * and keywords.
     */
    public app.ad2.AdConfig appConfig;
    private Application application;
    private UserInfoResponse userInfo;
    /**
     * Raw text of the last successful config reply.
     */
    private String configJson;

    /**
     * Held until onAdTriggered runs it once; setPendingCallback skips storing it when the MMKV
     * click flag is already set.
     */
    private Callback pendingCallback;
    /**
     * Callers waiting for the init result; each is removed once answered, so a registration hears
     * at most one outcome.
     */
    private final List<SimpleAdCallback> pendingListeners = new ArrayList<>();
    private boolean firstLaunch = true;

    private static volatile AdSdkManager instance;

    public AdSdkManager() {
    }

    /**
     * Double-checked locking: volatile on instance makes the unlocked first read see a fully built
     * object, and the inner check stops two threads from both creating one.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * MMKV.initialize must run before any defaultMMKV call in the config callbacks, and
     * application and appConfig must be set before identifyDevice reads them.
     */
    public void init(Application app, app.ad2.AdConfig config, SimpleAdCallback callback) {
        this.application = app;
        this.appConfig = config;
        this.oaidHelper = new OaidProvider();

        MMKV.initialize(app);
        PrisaLorTracker.getInstance().openDatabase(application);

        addListener(callback);
        identifyDevice();
    }

    /**
     * With no cached model this repeats the whole OAID, analytics and config chain. Otherwise it
     * routes again with the cached model, which can start the SDKs again and answers the queued
     * callbacks.
     */
    public void requestInit(SimpleAdCallback callback) {
        if (callback != null && !pendingListeners.contains(callback)) {
            pendingListeners.add(callback);
        }

        if (getInstance().getAdConfig() == null) {
            configReady.set(false);
            identifyDevice();
        } else {
            configReady.set(true);
            routeAdFlow();
        }
    }

    /**
     * On API level 25 or lower where isOldSystem holds and the model's turn is 0, listeners get
     * success with no SDK init. For example, API 24 with turn 0 succeeds at once, while API 24
     * with turn 1, or API 26, goes on to loadConfigAndInit.
     */
    private void routeAdFlow() {
        if (StringUtils2.getSdkInt() <= 25 && StringUtils2.isOldSystem()) {
            if (getInstance().getAdConfig() != null && getInstance().getAdConfig().getTurn() == 0) {
                notifyListeners(true, null);
                return;
            }
        }

        loadConfigAndInit();
    }

    /**
     * Two nested callbacks: the OAID request finishes, then analytics setup finishes, and only
     * then is the config posted, with the OAID read back through getOaid.
     */
    private void identifyDevice() {
        oaidHelper.requestOaid(application, deviceOAID -> {
            SensorsTracker.initSensors(application, appConfig.isDebug(), appConfig.getAppKey(), () -> {
                configReady.set(true);
                requestConfigWithOaid(getOaid());
            });
        });
    }

    /**
     * A reply counts as success only when it parses to an AdConfig with a non-null model and
     * status 0. Success caches it, routes, registers the loading view factory, tracks install and
     * starts both timers. Any other reply, or a network error, reports SDK_INIT_ERROR and fails
     * the listeners. Both reply paths end in showForceCloseNotice.
     */
    public void requestConfigWithOaid(String oaid) {
        DeviceIdReport deviceIdReport = new DeviceIdReport();
        if (!StringUtils2.isEmpty(oaid)) {
            deviceIdReport.setOaid(oaid);
        }

        ActivityTracker.getInstance().init(application);

        ApiClient.getInstance().postConfig(deviceIdReport, response -> {
            AdConfig adConfig = new Gson().fromJson(response.toString(), AdConfig.class);

            // A reply with status 1 fails here even when it carries a model.
            if (adConfig != null && adConfig.getModel() != null && adConfig.getStatus() == 0) {
                setConfigJson(response.toString());
                setAdConfig(adConfig.getModel());

                ConfigStore.writeInt(application, "qfq_turn", adConfig.getModel().getTurn());
                ConfigStore.writeInt(application, "qfq_ad_turn", adConfig.getModel().getAdTurn());
                saveDecision(adConfig.getModel().getAdPopConfirm());
                // The whole reply text is persisted, not only the parsed model.
                MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());

                CounterStore.saveConfig(adConfig.getModel());
                routeAdFlow();

                AdEventCallback.register(new LoadingViewFactory());
                SensorsTracker.trackInstall();

                // Guarded inside by a null check, so repeated successes create only one scheduler.
                startPollingTimer();
                GuideManager.getInstance().startGuideTimer(getApplicationOf(this));
            } else {
                // A JSON failure while building the report skips only the report; the listeners
                // below are still told.
                try {
                    JSONObject errorData = new JSONObject();
                    errorData.put("message", "\u670d\u52a1\u5668\u8fd4\u56de\u51fa\u9519");
                    errorData.put("response", response);
                    ApiClient.getInstance().reportEvent("SDK_INIT_ERROR", errorData, null, null);
                } catch (Exception e) {
                }
                notifyListeners(false, "QfqAdConfig\u5bf9\u8c61\u5b9e\u4f8b\u6709\u9519\uff0c\u670d\u52a1\u5668\u8fd4\u56de\u51fa\u9519");
            }
            // Runs for both the success and the bad-reply branch, and also after network errors
            // below.
            showForceCloseNotice();
        }, error -> {
            try {
                JSONObject errorData = new JSONObject();
                String errorMessage = error.getMessage();
                // A status code is added only when the error carries a network response.
                if (error.networkResponse != null) {
                    errorData.put("statusCode", error.networkResponse.statusCode);
                }
                errorData.put("message", "\u63a5\u53e3\u8c03\u7528\u5931\u8d25\uff1a" + errorMessage);
                ApiClient.getInstance().reportEvent("SDK_INIT_ERROR", errorData, null, null);
            } catch (Exception e) {
            }
            notifyListeners(false, error.getMessage());
            showForceCloseNotice();
        });
    }

    /**
     * Periodic refresh: it updates the same caches as the first fetch, but does not route, notify,
     * save the pop decision or start timers. Errors are ignored, so the SDKs are never started
     * again from here.
     */
    private void fetchAdConfig() {
        // The first timer tick is skipped
        if (firstLaunch) {
            firstLaunch = false;
            return;
        }

        DeviceIdReport deviceIdReport = new DeviceIdReport();
        if (!StringUtils2.isEmpty(getOaid())) {
            deviceIdReport.setOaid(getOaid());
        }

        ApiClient.getInstance().postConfig(deviceIdReport, response -> {
            AdConfig adConfig = new Gson().fromJson(response.toString(), AdConfig.class);
            if (adConfig != null && adConfig.getModel() != null && adConfig.getStatus() == 0) {
                setConfigJson(response.toString());
                setAdConfig(adConfig.getModel());

                ConfigStore.writeInt(application, "qfq_turn", adConfig.getModel().getTurn());
                ConfigStore.writeInt(application, "qfq_ad_turn", adConfig.getModel().getAdTurn());
                MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());

                CounterStore.saveConfig(adConfig.getModel());
            }
        }, error -> {
        });
    }

    private DelayedTaskScheduler scheduler;

    /**
     * The scheduler posts to the main looper, so each refresh and its reply handling start on the
     * main thread.
     */
    private void startPollingTimer() {
        if (scheduler == null) {
            scheduler = new DelayedTaskScheduler(new Handler(Looper.getMainLooper()));
            Runnable task = () -> fetchAdConfig();
            scheduler.postDelayed(task, 1800000L, true); // 30 minutes
        }
    }

    /**
     * A null model fails the listeners, and a null or empty platform list succeeds with no SDK
     * init. Otherwise the first "backup" entry starts ATSDK; break means later entries are
     * ignored. Then either the mediation path or the direct csj, gdt and ks path runs.
     */
    private void loadConfigAndInit() {
        AdConfig.AdConfigModel model = getAdConfig();
        if (model == null) {
            notifyListeners(false, "\u65e0\u6cd5\u83b7\u53d6\u914d\u7f6e");
            return;
        }

        List<AdConfig.PlatformBean> platforms = model.getPlatform();
        if (platforms != null && !platforms.isEmpty()) {
            for (AdConfig.PlatformBean platform : platforms) {
                if ("backup".equals(platform.getChannel())) {
                    initAtSdk(model, platform.getId(), platform.getAppKey());
                    break;
                }
            }

            // These ids come from AdDispatcher lookups, not from the platform list walked above.
            String csjunId = AdDispatcher.getPlatformId("csj_un");
            if (!TextUtils.isEmpty(csjunId)) {
                // Success is reported when the mediation settings load; the callback unregisters
                // itself so that a later load does not notify again.
                GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                    @Override
                    public void configLoad() {
                        notifyListeners(true, null);
                        GMMediationAdSdk.unregisterConfigCallback(this);
                    }
                });

                MediationSdkInitializer.initialize(application.getApplicationContext(), appConfig.getPackageName(), csjunId, true);
            } else {
                // Only the csj init reports an outcome, whether it succeeds or fails; gdt and ks
                // start without telling the listeners.
                initCsjSdkOnMain();
                initGdtSdk();
                initKsSdk();
            }
        } else {
            notifyListeners(true, null);
        }
    }

    /**
     * The slot and device parameters receive the platform id and app key from the call site and
     * pass to ATSDK.init in that order. Dimension entries with empty values are dropped: {a:"1",
     * b:""} becomes {a:"1"}, and an all-empty map skips initCustomMap.
     */
    private void initAtSdk(AdConfig.AdConfigModel model, String slot, String device) {
        try {
            Map<String, String> tmpCustomMap = model.getDimension();
            if (tmpCustomMap != null && !tmpCustomMap.isEmpty()) {
                Map<String, String> customMap = new HashMap<>();
                for (Map.Entry<String, String> entry : tmpCustomMap.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customMap.size() > 0) {
                    ATSDK.initCustomMap(customMap);
                }
            }
        } catch (Exception e) {
        }

        ATSDK.integrationChecking(application);
        ATSDK.init(application, slot, device);
    }

    private void initCsjSdk() {
        String appId = AdDispatcher.getPlatformId("csj");
        if (!StringUtils2.isEmpty(appId)) {
            TTAdConfig tTAdConfig = new TTAdConfig.Builder()
                    .appId(appId)
                    .useTextureView(true)
                    .appName(appConfig.getPackageName())
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(appConfig.isDebug())
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(true)
                    .build();
            // Every override returns false, telling the SDK it may not use Wi-Fi state, phone
            // state, location or Android ID.
            tTAdConfig.setCustomController(new TTCustomController() {
                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }
            });

            TTAdSdk.init(application, tTAdConfig, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    notifyListeners(true, null);
                }

                @Override
                public void fail(int code, String msg) {
                    notifyListeners(false, msg);
                }
            });
        } else {
            // No direct csj app: the other channels' inits report nothing, so the start is told
            // here that init is done.
            notifyListeners(true, null);
        }
    }

    /**
     * Runs initCsjSdk directly when already on the main looper; from any other thread it posts it
     * there.
     */
    private void initCsjSdkOnMain() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            initCsjSdk();
        } else {
            new Handler(Looper.getMainLooper()).post(this::initCsjSdk);
        }
    }

    private void initGdtSdk() {
        String appId = AdDispatcher.getPlatformId("gdt");
        // A blank id skips init silently.
        if (!JsonUtil.isBlank(appId)) {
            GDTAdSdk.init(application.getApplicationContext(), appId);
        }
    }

    private void initKsSdk() {
        final String appId = AdDispatcher.getPlatformId("ks");
        if (!JsonUtil.isBlank(appId)) {
            KsAdSDK.init(application.getApplicationContext(),
                    new SdkConfig.Builder().appId(appId).showNotification(true).build());
        }
    }

    /**
     * Shared by notifyListeners and the checkMatch fallback, so both deliver on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The lock covers only the post; the list is drained later on the main thread. Callbacks added
     * before the post runs are answered by it, and an empty list makes it a no-op.
     */
    private synchronized void notifyListeners(boolean success, String message) {
        mainHandler.post(() -> {
            if (pendingListeners.size() > 0) {
                Iterator<SimpleAdCallback> iterator = pendingListeners.iterator();
                while (iterator.hasNext()) {
                    SimpleAdCallback callback = iterator.next();
                    if (success) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(message);
                    }
                    // Removing each callback after it is answered keeps a later notification from
                    // reaching it a second time.
                    iterator.remove();
                }
            }
        });
    }

    /**
     * Null is ignored, and a callback already queued (by equals) is not added twice.
     */
    private synchronized void addListener(SimpleAdCallback callback) {
        if (callback == null) return;
        if (!pendingListeners.contains(callback)) {
            pendingListeners.add(callback);
        }
    }

    /**
     * Maps the config's pop value to a stored flag: 0 or less stores 1, more than 0 stores 0. For
     * example, -1 gives 1 and 2 gives 0.
     */
    private void saveDecision(int decision) {
        int saveMode = 0;
        if (decision <= 0) {
            saveMode = 1;
        }
        MMKV.defaultMMKV().encode("dd", saveMode);
    }

    private void showForceCloseNotice() {
        // Requested only once per instance
        if (noticeRequesting) {
            return;
        }
        noticeRequesting = true;
        // The reply needs a "model" object with an int "forceClose" and a string "noticeUrl"; a
        // missing key throws, which is swallowed, and no activity opens.
        ApiClient.getInstance().fetchConfig(response1 -> {
            if (response1 == null) {
                return;
            }
            try {
                JSONObject model = response1.getJSONObject("model");
                int forceClose = model.getInt("forceClose");
                String noticeUrl = model.getString("noticeUrl");

                Intent intent = new Intent(application, AnnouncementActivity.class);
                // NEW_TASK is needed because the activity is started from the Application context,
                // not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("url", noticeUrl);
                // Any nonzero forceClose becomes true.
                intent.putExtra("forceClose", forceClose != 0);
                application.startActivity(intent);
            } catch (Throwable throwable) {
            }
        });
    }

    public String getSdkVersion() {
        return "3.9.0.2";
    }

    public static AtomicBoolean getConfigReadyState() {
        return configReady;
    }

    public static AtomicBoolean getMatchChecked() {
        return matchChecked;
    }

    public Context getContext() {
        return application;
    }

    public UserInfoResponse getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoResponse userInfo) {
        this.userInfo = userInfo;
    }

    public AdConfig.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public AdConfig.AdConfigModel setAdConfig(AdConfig.AdConfigModel adConfig) {
        this.adConfig = adConfig;
        return adConfig;
    }

    /**
     * Returns null when no host config is set or its channel is empty.
     */
    public String getDefaultChannel() {
        if (appConfig != null && !StringUtils2.isEmpty(appConfig.getChannel())) {
            return appConfig.getChannel();
        }
        return null;
    }

    /**
     * Returns the host app key, the same value as getPrimaryAppKey.
     */
    public String getAppName() {
        if (appConfig != null && !StringUtils2.isEmpty(appConfig.getAppKey())) {
            return appConfig.getAppKey();
        }
        return null;
    }

    public void setAppConfig(app.ad2.AdConfig config) {
        this.appConfig = config;
    }

    public String getPackageNameFromConfig() {
        if (appConfig != null && !StringUtils2.isEmpty(appConfig.getPackageName())) {
            return appConfig.getPackageName();
        }
        return null;
    }

    public String getPrimaryAppKey() {
        if (appConfig != null && !StringUtils2.isEmpty(appConfig.getAppKey())) {
            return appConfig.getAppKey();
        }
        return null;
    }

    /**
     * A positive model app id is returned as text, so 1024 gives "1024"; 0, a negative value or no
     * model falls back to the host app key.
     */
    public String getModelAppId() {
        if (adConfig != null && adConfig.getAppId() > 0) {
            return "" + adConfig.getAppId();
        } else {
            return getAppName();
        }
    }

    /**
     * A non-empty remote channel wins over the host channel.
     */
    public String getChannel() {
        if (adConfig != null && !StringUtils2.isEmpty(adConfig.getChannel())) {
            return adConfig.getChannel();
        } else {
            return getDefaultChannel();
        }
    }

    public String getOaid() {
        if (oaidHelper != null) {
            return oaidHelper.getOaid();
        }
        return null;
    }

    private OaidProvider oaidHelper;

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Defaults to true while no host config is set.
     */
    public boolean isDebugMode() {
        if (appConfig != null) {
            return appConfig.isDebug();
        }
        return true;
    }

    /**
     * Does nothing when passed false. Otherwise it refetches and on success caches and routes,
     * which can start the SDKs again and answer queued listeners. It skips the install tracking,
     * timers and notice, and ignores errors.
     */
    public void requestConfigIfNeeded(boolean needReport) {
        if (!needReport) {
            return;
        }

        DeviceIdReport deviceIdReport = new DeviceIdReport();
        if (!StringUtils2.isEmpty(getOaid())) {
            deviceIdReport.setOaid(getOaid());
        }

        ApiClient.getInstance().postConfig(deviceIdReport, response -> {
            AdConfig adConfig = new Gson().fromJson(response.toString(), AdConfig.class);
            if (adConfig != null && adConfig.getModel() != null && adConfig.getStatus() == 0) {
                setConfigJson(response.toString());
                setAdConfig(adConfig.getModel());
                ConfigStore.writeInt(application, "qfq_turn", adConfig.getModel().getTurn());
                ConfigStore.writeInt(application, "qfq_ad_turn", adConfig.getModel().getAdTurn());
                MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                CounterStore.saveConfig(adConfig.getModel());
                routeAdFlow();
            }
        }, error -> {
        });
    }

    public String getCachedEventId() {
        // While the cached value is empty, each call reads MMKV again.
        if (StringUtils2.isEmpty(adPopConfirm)) {
            adPopConfirm = MMKV.defaultMMKV().decodeString("ev");
        }
        return adPopConfirm;
    }

    public String getToken2() {
        if (userInfo != null && userInfo.getExt() != null && !StringUtils2.isEmpty(userInfo.getExt().getToken())) {
            return userInfo.getExt().getToken();
        }
        return null;
    }

    public String getUserId() {
        // Returns the user model's id only when it is non-empty.
        if (userInfo != null && !StringUtils2.isEmpty(userInfo.getModel().getId())) {
            return userInfo.getModel().getId();
        }
        return null;
    }

    public String getConfigJson() {
        return configJson;
    }

    public String setConfigJson(String json) {
        this.configJson = json;
        return json;
    }

    /**
     * Filled lazily under a lock on this. It stays empty while application is unset, and on an
     * exception the current value, possibly null, is returned.
     */
    public String getDeviceInfo() {
        if (StringUtils2.isEmpty(deviceInfo)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        deviceInfo = StringUtils2.readDeviceInfo(application);
                    }
                }
            } catch (Exception e) {
                return deviceInfo;
            }
        }
        return deviceInfo;
    }

    private boolean noticeRequesting = false;

    /**
     * When the click flag is already set, the callback runs at once and is not kept; otherwise it
     * replaces any earlier pending one.
     */
    public void setPendingCallback(Callback callback) {
        if (MMKV.defaultMMKV().decodeBool("has_ks_ad_clicked")) {
            if (callback != null) callback.callback();
        } else {
            this.pendingCallback = callback;
        }
    }

    private static Application getApplicationOf(AdSdkManager self) {
        return self.application;
    }

    /**
     * Fires only when platform is "ks", the click flag is unset, the model's platform_str is
     * "ocean" and the dimension adPlatformPosition is exactly "0". For example, a value of "1"
     * does nothing and leaves the callback pending.
     */
    public void onAdTriggered(String platform, int type) {
        if (adConfig == null || pendingCallback == null) return;

        if ("ks".equals(platform)) {
            if (MMKV.defaultMMKV().decodeBool("has_ks_ad_clicked")) return;

            if ("ocean".equals(adConfig.getPlatform_str())) {
                Map<String, String> dm = adConfig.getDimension();
                if (dm != null && dm.containsKey("adPlatformPosition") && "0".equals(dm.get("adPlatformPosition"))) {
                    JSONObject kprop = new JSONObject();
                    try {
                        kprop.put("trigger_platform", platform);
                        kprop.put("trigger_type", type);
                    } catch (Exception e) {
                    }
                    SensorsTracker.track("triggerCS", kprop);

                    // The persisted flag blocks later triggers and makes later setPendingCallback
                    // calls run at once.
                    MMKV.defaultMMKV().encode("has_ks_ad_clicked", true);
                    pendingCallback.callback();
                    // Cleared so that the callback runs only once.
                    pendingCallback = null;
                }
            }
        }
    }

    public String getDeviceId() {
        // While empty, it reads MMKV key "dv" again on each call.
        if (StringUtils2.isEmpty(deviceId)) {
            deviceId = MMKV.defaultMMKV().decodeString("dv");
        }
        return deviceId;
    }

    /**
     * The server check runs only when the keywords list contains the default channel. With
     * keywords ["a","b"], channel "b" checks and channel "c" answers true at once; an empty or
     * null list also answers true. appConfig must be set before this is called.
     */
    public void checkMatchAndProceed(BooleanCallback callback) {
        if (appConfig.getKeywords() != null && appConfig.getKeywords().size() > 0) {
            if (appConfig.getKeywords().contains(getDefaultChannel())) {
                checkMatch(callback);
            } else {
                callback.onResult(true);
            }
        } else {
            callback.onResult(true);
        }
    }

    /**
     * The callback gets exactly one result: the parsed isMatch flag, or true when the reply has no
     * model, the request fails or the timeout fires first.
     */
    private void checkMatch(final BooleanCallback callback) {
        // Whichever comes first, the reply or the 2 s fallback, answers; the other is dropped.
        final AtomicBoolean answered = new AtomicBoolean(false);
        ApiClient.getInstance()
                .postRequest("CheckIsMatch", response -> {
                    // Set even when the fallback has already answered, so later readers see that a
                    // reply came in.
                    matchChecked.set(true);
                    if (!answered.compareAndSet(false, true)) {
                        return;
                    }
                    MatchResponse matchResponse = new Gson()
                            .fromJson(response.toString(), MatchResponse.class);
                    if (matchResponse != null && matchResponse.getModel() != null) {
                        boolean isMatch = matchResponse.getModel().isMatch();
                        callback.onResult(isMatch);
                    } else {
                        callback.onResult(true);
                    }
                }, error -> {
                    matchChecked.set(true);
                    if (answered.compareAndSet(false, true)) {
                        callback.onResult(true);
                    }
                });

        // Fall back to a match when no answer arrives within 2 seconds
        mainHandler.postDelayed(() -> {
            // The compareAndSet makes sure only one of the three paths answers.
            if (!matchChecked.get() && answered.compareAndSet(false, true)) {
                callback.onResult(true);
            }
        }, 2000);
    }
}
