/*
 * Runs the app's main screen on top of HomeActivity. Once the main page is ready, a serial startup
 * queue runs one task at a time: splash config, SDK init after the permission result, the subclass
 * startup task, and later after-splash ads. A task stays at the head of the queue while it runs
 * and is removed only when something calls scheduleNextTask, so every queued task must end that
 * way or the queue stops. The queue is held while the activity is paused and restarts in onResume.
 * The class also handles push intents, sends back presses to the current web page, holds service
 * starts while the app is in the background, and opens pages from page codes.
 */
package plib.core.common_main.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import com.game.sdk.feature.risk.RiskWarningActivity;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.R;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewFragment;

import app.sdk.core.splash.SplashManager;
import app.core.splash.PrivacyActivity;
import app.splash.SplashActivity;
import app.ad.HomeActivity;
import app.ad.view.ModulePager;
import brinelix.mstqcrm8.yrflxvn5.settings.PermissionActivity;
import app.sdk.core.login.AppGlobals;
import app.reward.model.UserProfile;
import app.reward.model.TitleDescModel;
import app.reward.model.ApiResponse;
import app.reward.model.AccountInfo;

import app.feed.AppStateHolder;

import lifecycle.AdRequest;

import app.permission.StateListener;

import app.util3.ActivityLayoutHelper;

import app.ui.AdClickListener;
import app.ui.ActivityToggleListener;
import app.ui.VideoBarListener;
import app.ui.AdClickListenerFromMain;
import app.ui.VideoBarListenerFromMain;

import app.ad2.AdSdkFacade;

import sdk.service.ServiceManager;

import androidx.annotation.NonNull;

import web.config.WebPageConfig;

import codec.ParamCodec;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses provide the main content, the tabs, the bottom tabs and an optional startup task; the
 * rest of the startup sequence is fixed here.
 */
abstract public class BaseMainActivity extends HomeActivity {
    /**
     * Set in initContent before any task or ad call reads it, so get() is this activity for as
     * long as it is alive.
     */
    public WeakReference<Activity> activityRef;
    private ActivityLayoutHelper splashHelper;
    /**
     * Static, so the one-time SDK step in initSdkOnce runs at most once per process, even when the
     * activity is created again.
     */
    private static boolean initDone2;
    public boolean isPaused;
    /**
     * Stays false until onStateChanged, so no queued task can run before the main page is shown.
     */
    public boolean isActivityReady;
    /**
     * Queue state: 0 means idle, 1 means a run has been posted or the head task is running and
     * waiting for scheduleNextTask.
     */
    private int dispatchState;
    /**
     * Slot where postTaskAtIndex inserts, just after earlier priority tasks. It counts up on each
     * insert and down each time the head is removed, so it keeps pointing at the same place in the
     * list.
     */
    private int queueInsertIndex;

    /**
     * Service starts held back while the app was in the background, replayed in order by
     * flushBackgroundTasks.
     */
    private List<Runnable> backgroundTasks = new ArrayList<>();
    private LifecycleObserver lifecycleObserver;
    public boolean isForeground;
    /**
     * False when this instance was opened on top of an existing task; onDestroy then skips the
     * process-wide cleanup.
     */
    private boolean isRootTask = true;

    /**
     * Main-looper handler used for every queue delay and deferred start; onDestroy clears it so no
     * delayed step runs after destruction.
     */
    public Handler taskHandler;

    @Override
    public Resources getResources() {
        // When a subclass opts in and the system font scale is not 1, resources come from a
        // default configuration, so the system font size has no effect; a new configuration
        // context is built on each such call.
        if (shouldOverrideFontScale() && super.getResources().getConfiguration().fontScale != 1) {
            Configuration cfg = new Configuration();
            cfg.setToDefaults(); // Set the default config to override.
            return createConfigurationContext(cfg).getResources();
        }
        return super.getResources();
    }

    /**
     * Off by default; override to return true to fix the font scale at 1.
     */
    public boolean shouldOverrideFontScale() {
        return false;
    }

    @Override
    public boolean isMemberFeatureOn() {
        return true;
    }

    /**
     * Serial task queue; index 0 is the task that is running or next to run.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    private final AdRequest activityCallbacks = new AdRequest() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            super.onActivityCreated(activity, bundle);
            // Registered in onStateChanged, so only activities created after the main page is
            // shown reach handleActivityCreated.
            handleActivityCreated(activity);
        }
    };

    @Override
    public void onCreate(@Nullable @NonNull Bundle savedInstanceState) {
        // An instance that is not the task root is usually opened from a notification, so the push
        // extras are read here, before super.onCreate.
        if (!isTaskRoot()) {
            isRootTask = false;
            handlePushIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The handler must exist before anything can post to the queue, since tryDispatchTasks and
        // scheduleNextTask post to it directly.
        taskHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initContent(savedInstanceState);
        splashHelper = ActivityLayoutHelper.attach(activityRef.get());
        boolean agreedPrivacy = PrivacyActivity.hasAgreedPrivacy(getApplicationContext());
        // The launch-page statistic is reported only after the user has accepted the privacy
        // terms.
        if (agreedPrivacy) {
            reportInitState("启动页展示");
        }
        setPollingEnabled(false);
        AppGlobals.getInstance().addCallback(new ActivityToggleListener(this, agreedPrivacy));
    }

    public boolean isActivityPaused() {
        return isPaused;
    }

    @Override
    public void showContent() {
        super.showContent();
        reportInitState("启动页有效展示");
        loadSplashAdConfig();
    }

    @Override
    public void onStateChanged(int state) {
        // Set before super and initAfterStart, so tasks posted during startup can begin
        // dispatching right away unless the activity is paused.
        isActivityReady = true;
        super.onStateChanged(state);
        reportInitState("进入主页面展示");
        initAfterStart();
        PermissionActivity.setPermissionItems(buildPermissionItems());
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        AppStateHolder.getInstance().observe(this, this::onUserInfoLoaded);
        // Handles the launch intent for a root instance; for a non-root instance this runs a
        // second time after onCreate.
        handlePushIntent(getIntent());
    }

    public void initAfterStart() {
        scheduleSplashConfig();
        requestPermissions();
        setupTabs();
        Runnable task = getStartupTask();
        // Marks where the startup task goes. Example: if the splash-config task was just queued,
        // size is 1, the startup task is appended at index 1, and later postTaskAtIndex calls
        // insert after it.
        queueInsertIndex = pendingTasks.size();
        if (null != task) {
            postTask(task);
        }
        initMainContent();
    }

    public boolean isActivityFinished() {
        return isFinishing() || isDestroyed();
    }

    abstract public void initMainContent();

    public void requestPermissions() {
        // The SDK is set up only when the inherited shouldInitSdk is false and both the SDK switch
        // and the intercept config are on; its callback is onPermissionResult.
        if (!shouldInitSdk() && isFeatureEnabled() && ServiceManager.getInstance().getSdkConfig().isInterceptEnabled()) {
            AdSdkFacade.getInstance().init(getApplicationContext(), "YOUR_APP_KEY", this::onPermissionResult);
        }
    }

    public void addLifecycleCallback(AdRequest callbacks) {
        activityCallbacks.addCallback(callbacks);
    }

    public synchronized void postTaskNext(Runnable task) {
        // While a task is dispatching, the head is the running task, so the new task goes to index
        // 1 to run right after it. When idle it goes to index 0. Example: idle with [B] gives [X,
        // B].
        pendingTasks.add(dispatchState == 0 ? 0 : 1, task);
        if (queueInsertIndex < 0) {
            queueInsertIndex = 0;
        }
        queueInsertIndex++;
        tryDispatchTasks();
    }

    public synchronized void postTaskAtIndex(Runnable task) {
        /*
         * handle the task execute in order
         */
        if (dispatchState != 0 && queueInsertIndex <= 0) {
            pendingTasks.add(1, task);
        } else {
            pendingTasks.add(queueInsertIndex < 0 ? 0 : queueInsertIndex > pendingTasks.size() ? pendingTasks.size() : queueInsertIndex, task);
        }
        if (queueInsertIndex < 0) {
            queueInsertIndex = 0;
        }
        queueInsertIndex++;
        tryDispatchTasks();
    }

    /**
     * Appends to the tail and starts dispatching if the queue is idle.
     */
    public void postTask(Runnable r) {
        pendingTasks.add(r);
        tryDispatchTasks();
    }

    /**
     * Queues without dispatching, so the task waits until something else calls tryDispatchTasks.
     */
    public void addPendingTask(Runnable r) {
        pendingTasks.add(r);
    }

    public boolean isFeatureEnabled() {
        return ServiceManager.getSdkInfoService().isEnabled();
    }

    private void runNextTask() {
        // The head is run but not removed; it stays in place until dispatchPendingTask drops it.
        if (canRunNextTask()) {
            pendingTasks.get(0).run();
        }
    }

    public void tryDispatchTasks() {
        if (pendingTasks.size() > 0) {
            // Starts at most one run at a time, and only while the page is ready and not paused;
            // the 200 ms delay lets the current frame finish before the task runs.
            if (dispatchState == 0 && isActivityReady && !isActivityPaused()) {
                dispatchState = 1;
                taskHandler.postDelayed(this::runNextTask, 200);
            }
        } else {
            // An empty queue always returns to idle, so the next post can start a run.
            dispatchState = 0;
        }
    }

    private boolean canRunNextTask() {
        if (!isActivityPaused() && isActivityReady) {
            if (pendingTasks.size() > 0) {
                return true;
            }
        }
        // Going back to idle when paused, not ready or empty leaves the head in the list, so
        // onResume can start it again.
        dispatchState = 0;
        return false;
    }

    private void dispatchPendingTask() {
        // Runs only while dispatching, so an extra scheduleNextTask after the queue went idle does
        // not remove a task that has not run.
        if (dispatchState == 1) {
            queueInsertIndex--;
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
            }
            dispatchState = 0;
            tryDispatchTasks();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the current web page first; true stops the default handling that
        // would close the activity.
        if (KeyEvent.KEYCODE_BACK == keyCode && handleBackPressed()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // Restarts a queue that was held while paused, running the head that was left in place.
        tryDispatchTasks();
    }

    @Override
    public void onDestroy() {
        // Process-wide observers and deferred service starts belong to the root instance only.
        if (isRootTask) {
            BottomTabManager.getInstance().removeObserver();
            if (null != lifecycleObserver) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            backgroundTasks.clear();
            onCleanup();
        }
        if (null != splashHelper) {
            splashHelper.release();
        }
        // Dropping queued tasks and every pending handler message ensures no delayed runNextTask
        // or dispatchPendingTask touches a destroyed activity.
        if (!pendingTasks.isEmpty()) {
            pendingTasks.clear();
        }
        if (null != taskHandler) {
            taskHandler.removeCallbacksAndMessages(null);
        }
        AppStateHolder.getInstance().getStateLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        // Reset so the flag starts out true again.
        isRootTask = true;
        super.onDestroy();
    }

    public void onCleanup() {

    }

    /*
     * handle push run
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    /**
     * Push extras are read only when the push app id meta-data is set and the startup provider
     * registers the push initializer.
     */
    private void handlePushIntent(Intent intent) {
        if (null == intent) {
            return;
        }
        String metaData = QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID");
        if (TextUtils.isEmpty(metaData)) {
            return;
        }
        boolean enabled = false;
        try {
            ComponentName cn = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            PackageManager pm = getPackageManager();
            Bundle providerMetaData = pm.getProviderInfo(cn, PackageManager.GET_META_DATA).metaData;
            if (null != providerMetaData) {
                // The push initializer counts as registered only if its class name is a meta-data
                // key on the androidx startup InitializationProvider; if the lookup fails,
                // handling stops.
                enabled = providerMetaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!enabled) {
            return;
        }
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            // The payload is Base64-encoded JSON. For example
            // {"actionType":"switchTab","actionValue":"x"} stores x in BottomTabManager, which
            // reaches handleTabPayload through the observer set in handleLaunchState.
            payload = new String(Base64.decode(payload, Base64.DEFAULT));
            try {
                JSONObject jsonObject = new JSONObject(payload);
                String actionType = jsonObject.optString("actionType");
                if ("switchTab".equals(actionType)) {
                    BottomTabManager.getInstance().putValue(jsonObject.optString("actionValue"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String taskId = null;
        String messageId = null;
        try {
            String actionId = intent.getStringExtra("gtaction");
            if (!TextUtils.isEmpty(actionId)) {
                // The push library is reached only through reflection; if it is absent, the
                // resulting exception is swallowed below and the feedback step is skipped.
                Class pushManagerClz = Class.forName("com.igexin.sdk.PushManager");
                Object pushManagerIns = pushManagerClz.getDeclaredMethod("getInstance").invoke(null);
                taskId = intent.getStringExtra("gttask");
                messageId = intent.getStringExtra("gtmessageid");
                // With no message id, one is made from an MD5 of task id, client id and a dashless
                // random UUID. A null task id joins as the text null, and BigInteger hex drops
                // leading zeros, so the id can be shorter than 32 characters.
                if (TextUtils.isEmpty(messageId)) {
                    String cid = (String) pushManagerClz.getMethod("getClientid", Context.class).invoke(pushManagerIns, getApplicationContext());
                    String uuid = UUID.randomUUID().toString().replaceAll("-", "");
                    String temp = taskId + cid + uuid;
                    MessageDigest md = MessageDigest.getInstance("MD5");
                    byte[] bytes = md.digest(temp.getBytes(StandardCharsets.UTF_8));
                    BigInteger bigInteger = new BigInteger(1, bytes);
                    messageId = bigInteger.toString(16);
                } else {
                    QfqStatistics.create("getuiEvent")
                            .params("getui_event", "点击")
                            .params("messageid", messageId)
                            .send();
                }
                if (null != actionId) {
                    // The action extra must be numeric; if parseInt fails, the exception is
                    // swallowed and no feedback is sent.
                    pushManagerClz.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class)
                            .invoke(pushManagerIns, getApplicationContext(), taskId, messageId, Integer.parseInt(actionId));
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void onPermissionResult(int state) {
        // Only state 1 queues the SDK step, and only before it has run in this process.
        if (state == 1 && !initDone2) {
            postTask(() -> {
                initSdkOnce();
            });
        }
    }

    private void initSdkOnce() {
        if (!initDone2) {
            initDone2 = true;
            RiskWarningActivity.showAliShieldRisk(activityRef.get());
        }
        // Always advances the queue, even when the one-time step was already done, so the queued
        // task never blocks it.
        scheduleNextTask();
    }

    public void scheduleSplashConfig() {
        if (isFeatureEnabled()) {
            postTask(() -> loadSplashConfig());
        }
    }

    private void loadSplashConfig() {
        // The queued splash-config task finishes through handleSplashAd, which either shows an ad
        // or advances the queue.
        ServiceManager.getConfigService().registerListener(this::handleSplashAd);
    }

    public List<TitleDescModel> buildPermissionItems() {
        // Four permission titles (file storage, phone, location, calendar) with empty
        // descriptions, passed to PermissionActivity in onStateChanged.
        List<TitleDescModel> list = new ArrayList<>();
        list.add(new TitleDescModel("管理文件存储授权", ""));
        list.add(new TitleDescModel("手机电话权限", ""));
        list.add(new TitleDescModel("地理位置权限", ""));
        list.add(new TitleDescModel("日历权限", ""));
        return list;
    }

    private void handleSplashAd(JSONObject json) {
        // The ad listeners get this activity, so the queue head waits for their outcome; with no
        // after-splash ad the queue moves on at once.
        if (null != json && json.optBoolean("afterSplashad")) {
            if ("interaction".equals(json.optString("afterSplashadType"))) {
                ServiceManager.getAdService().showInteractionAd(
                        new ad.AdParams(activityRef.get())
                                .setCodeId("splash_interaction")
                                .setCloseable(false),
                        new AdClickListener(this));
            } else {
                ServiceManager.getAdService().showFullscreenAd(
                        new ad.AdParams(activityRef.get())
                                .setCodeId("splash_fullscreen")
                                .setCloseable(false),
                        new VideoBarListener(this));
            }
        } else {
            scheduleNextTask();
        }
    }

    public boolean handleBackPressed() {
        // Back goes first to the web view's history, then to the fragment's own handler; false
        // lets the default back behaviour run.
        ModulePager pager = pageView;
        IQfqModule module;
        if (null != pager) {
            module = pager.getModuleAt(pager.getCurPageIndex());
        } else {
            module = null;
        }
        if (null != module && null != module.getFragment() && module.getFragment() instanceof BaseWebViewFragment) {
            BaseWebViewFragment fragment = (BaseWebViewFragment) module.getFragment();
            WebView webView = fragment.getWebView();
            if (null != webView && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (fragment.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    public void scheduleNextTask() {
        // Removes the finished head 100 ms later and starts the next task; every queued task needs
        // one such call.
        taskHandler.postDelayed(this::dispatchPendingTask, 100);
    }

    public void handleActivityCreated(Activity activity) {
        if (!isSplashEnabled() || null == activity) {
            return;
        }
        String code = "";
        if (null != activity.getIntent()) {
            code = activity.getIntent().getStringExtra("code");
        }
        // Only a SplashActivity opened with the code splash2 or splash2_backup sets up the second
        // after-splash ad.
        if (("splash2".equals(code) || "splash2_backup".equals(code)) && activity instanceof SplashActivity) {
            ServiceManager.getConfigService().registerListener(this::handleSplash2Ad);
        }
    }

    public boolean isSplashEnabled() {
        return ServiceManager.getSdkInfoService().isEnabled();
    }

    public void registerForegroundObserver() {
        // Replacing any earlier observer keeps a single one registered; pending service starts are
        // discarded along with it.
        if (null != lifecycleObserver) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        backgroundTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                isForeground = true;
                flushBackgroundTasks();
                BaseMainActivity.this.onAppForeground();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                isForeground = false;
                BaseMainActivity.this.onAppBackground();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void flushBackgroundTasks() {
        // Posts each task in FIFO order and stops as soon as the app leaves the foreground or the
        // activity is finishing.
        while (isForeground && !isActivityFinished() && backgroundTasks.size() > 0) {
            Runnable task = backgroundTasks.get(0);
            backgroundTasks.remove(0);
            taskHandler.post(task);
        }
    }

    public void startServiceSafe(Intent intent, boolean foreground) {
        // Foreground services start directly only on API 26 to 30. From API 31 on, a foreground
        // request follows the normal path. Example: API 33 while the app is in the background
        // queues the start until the next ON_START.
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            startForegroundService(intent);
        } else {
            if (isForeground) {
                startService(intent);
            } else {
                backgroundTasks.add(() -> startServiceNow(intent));
            }
        }
    }

    public void onAppForeground() {

    }

    public void onAppBackground() {

    }

    private void startServiceNow(Intent intent) {
        startService(intent);
    }

    private void onUserInfoLoaded(ApiResponse response) {
        // A null response gives null for both profile and model; onUserInfo is still called, and
        // wallet data is reported only when a profile exists.
        UserProfile profile = null == response ? null : response.ext;

        if (null != profile) {
            ServiceManager.getLifecycleService().reportUser(new account.WalletInfo(
                    profile.getSystime(), profile.getTs(), profile.getToken(), profile.getLtype(),
                    profile.getUid(), profile.getSc(), profile.getCoin(), profile.getToday(), profile.getCash()
            ));
        }
        onUserInfo(profile, null == response ? null : (AccountInfo) response.model);
    }

    public void onUserInfo(UserProfile ext, AccountInfo model) {

    }

    public abstract Runnable getStartupTask();

    public abstract void setupTabs();

    private void showSplashAd(JSONObject json) {
        // Registered from showContent and not part of the queue, so it never calls
        // scheduleNextTask.
        if (null != json && json.optBoolean("afterSplashad")) {
            if ("interaction".equals(json.optString("afterSplashadType"))) {
                ServiceManager.getActivityService().showInteractionAd(activityRef.get(), "splash_interaction");
            } else {
                ServiceManager.getActivityService().showFullscreenAd(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    public void loadSplashAdConfig() {
        if (isFeatureEnabled()) {
            ServiceManager.getConfigService().registerListener(this::showSplashAd);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    public abstract void setupBottomTabs();

    /**
     * Only the second flag gates this path: it registers the foreground observer, sets up the
     * bottom tabs and starts listening for tab values from push payloads.
     */
    private void handleLaunchState(boolean firstStart, boolean fromSplash) {
        if (fromSplash) {
            if (firstStart) {
                reportInitState("启动页展示");
            }
            registerForegroundObserver();
            setupBottomTabs();
            BottomTabManager.getInstance().observer(this::handleTabPayload);
        }
    }

    public void onLaunchStateChanged(boolean isFirstActive, boolean isMainActive) {
        handleLaunchState(isFirstActive, isMainActive);
    }

    public void reportInitState(String initState) {
        QfqStatistics.create("app_init_w").params("init_state_w", initState).send();
    }

    private void handleTabPayload(String value) {
        if (!TextUtils.isEmpty(value)) {
            openFeaturePage(value);
        }
    }

    @Override
    public boolean openFeaturePage(String schemaOrPageCode) {
        // The page code is first offered to the parent; the local fallback runs only when the
        // parent does not handle it and the code is not empty.
        boolean featureEnabled = super.openFeaturePage(schemaOrPageCode);
        if (!featureEnabled && !TextUtils.isEmpty(schemaOrPageCode)) {
            if ("qfq_web_draw_packet".equals(schemaOrPageCode)) {
                ServiceManager.getDeviceService().openWebPage(activityRef.get(),
                        new WebPageConfig()
                                .setUrl(ServiceManager.getDeviceService().getPagesHost() + "game/lucky")
                                .setStatusBarColor("#f76a1a")
                                .setHasRefresh(false));
                return true;
            }
            // Any other code goes to ParamCodec, and its result is returned.
            return ParamCodec.getInstance().dispatch(schemaOrPageCode);
        }
        return featureEnabled;
    }

    public void onSplashResult(boolean success, String message) {
        onSplashSkipped(success, message);
    }

    private void onSplashSkipped(boolean success, String message) {
        // Splash results advance the queue whether the splash succeeded or not.
        scheduleNextTask();
    }

    private void handleSplash2Ad(JSONObject json) {
        if (null != json && json.optBoolean("afterSplash2ad")) {
            // Shows the ad right away and leaves a listener with SplashManager; when that listener
            // reports a state, it queues a second ad through the ad service.
            final boolean interactionAd = "interaction".equals(json.optString("afterSplashadType"));
            SplashManager.getInstance().addCallback(new Splash2AdListener(interactionAd));
            if (interactionAd) {
                ServiceManager.getActivityService().showInteractionAd(activityRef.get(), "splash2_interaction");
            } else {
                ServiceManager.getActivityService().showFullscreenAd(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    /**
     * The after-splash2 ad step of handleSplash2Ad. It is named so the ad listeners in app.ui can
     * report to it: onAdVisibilityChanged and onVideoBarResult both advance the queue.
     */
    public class Splash2AdListener implements StateListener {
        private final boolean interactionAd;

        public Splash2AdListener(boolean interactionAd) {
            this.interactionAd = interactionAd;
        }

        @Override
        public void onStateChanged(int state) {
            if (interactionAd) {
                // The ad is queued, not shown at once, so it waits its turn behind other startup
                // tasks.
                postTask(this::showInteraction);
            } else {
                postTask(this::showFullscreen);
            }
        }

        private void showFullscreen() {
            ServiceManager.getAdService().showFullscreenAd(
                    new ad.AdParams(activityRef.get())
                            .setCodeId("splash2_fullscreen")
                            .setCloseable(false),
                    new VideoBarListenerFromMain(this));
        }

        private void showInteraction() {
            ServiceManager.getAdService().showInteractionAd(
                    new ad.AdParams(activityRef.get())
                            .setCodeId("splash2_interaction")
                            .setCloseable(false),
                    new AdClickListenerFromMain(this));
        }

        @Override
        public void onCallback(String action, String size, String msg) {

        }

        public void onAdVisibilityChanged(boolean success) {
            // The queue advances whether or not the ad succeeded.
            proceed(success);
        }

        public void onVideoBarResult(boolean success, String message) {
            proceedWithMessage(success, message);
        }

        private void proceed(boolean success) {
            scheduleNextTask();
        }

        private void proceedWithMessage(boolean success, String message) {
            scheduleNextTask();
        }
    }

    public void onSplashFinished(boolean success) {
        // A finished splash advances the queue whether or not it succeeded, like onSplashResult.
        finishSplash(success);
    }

    private void finishSplash(boolean success) {
        scheduleNextTask();
    }
}
