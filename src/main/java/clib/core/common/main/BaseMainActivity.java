/*
 * Hosts the app's main screen and runs a serial queue of startup tasks. Each task is added to
 * pendingTasks and started on the main looper 300 ms after dispatch. It stays at the head of the
 * list until it calls scheduleRun, which drops it 100 ms later and dispatches the next task. The
 * queue stays idle until onStateChanged sets ready, and it pauses while the activity is paused.
 * onStateChanged also queues the splash step, publishes the permission list and registers a
 * lifecycle watcher that can hook a listener to queue a fullscreen video, and incoming intents can
 * switch the bottom tab or report a push click.
 */
package clib.core.common.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import clib.core.common.R;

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

import app.ad2.AdSdkFacade;
import androidx.annotation.NonNull;
import app.ad.HomeActivity;
import app.ad.loader.manager.AdManager;
import app.sdk.core.login.AppGlobals;
import app.reward.model.TitleDescModel;
import brinelix.mstqcrm8.yrflxvn5.settings.PermissionActivity;
import app.sdk.core.splash.SplashActivity;
import app.sdk.core.splash.SplashManager;
import app.permission.StateListener;
import app.config7.PullUpAppConfigApi;
import lifecycle.AdRequest;
import activity.wrapper.ActivityAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;

public class BaseMainActivity extends HomeActivity {
    /**
     * Bound to the main looper in initContent; every queued-task delay is posted here, and
     * onDestroy clears it so no delayed step outlives the activity.
     */
    public Handler taskHandler;
    /**
     * Held weakly so ad and risk-warning calls do not keep the activity alive; get() can return
     * null once it is collected.
     */
    public WeakReference<Activity> activityRef;
    /**
     * FIFO of startup tasks; the head entry is the one running, and it is removed only by
     * runNextTask, never by runPendingTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 means no run is scheduled or active, and 1 means a run is posted or the head task has yet
     * to call scheduleRun; dispatchTasks posts a new run only from 0.
     */
    private int taskState;
    /**
     * Set in onStateChanged; until then dispatchTasks keeps the queue idle.
     */
    private boolean ready;
    /**
     * While true, hasPendingTask refuses to run the head task and resets taskState, so onResume
     * must dispatch again.
     */
    public boolean paused;
    /**
     * Registered in onStateChanged; sees every activity the application creates, looking for the
     * splash screen launched with a splash2 code.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new AdRequest() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            fixedDouble(0.0069770217F);
            String code = "";
            if (activity.getIntent() != null) {
                code = activity.getIntent().getStringExtra("code");
            }
            // Only a SplashActivity whose intent code is splash2 or splash2_backup triggers the
            // config fetch; a null intent leaves code empty and skips it.
            if (SplashActivity.class.getName().equals(activity.getLocalClassName())
                    && ("splash2".equals(code) || "splash2_backup".equals(code))) {
                PullUpAppConfigApi api = PullUpAppConfigApi.getInstance();
                // The config arrives through a callback; when afterSplash2ad is true the splash
                // manager gets authListener, whose state change queues the fullscreen video.
                api.fetchConfig(jsonObject -> {
                    if (jsonObject != null && (jsonObject.optBoolean("afterSplash2ad"))) {
                        fixedWeight(0.438677F, true, "oqer");
                        SplashManager.getInstance().addCallback(getListener(BaseMainActivity.this));
                    }
                });

            }
            fixedDouble(0.51415634F);
        }

        // These helpers return fixed values regardless of their arguments, and calling them
        // changes no state.
        public static long fixedLong(long l) {
            return -7740595470200982103L;
        }

        public static double fixedDouble(float f) {
            return 0.5546921477291408;
        }

        public static float fixedFloat(long l, String s, long l1, String s1) {
            return 0.39714545F;
        }

        public static float fixedRatio(double d, long l, long l1, int i) {
            return 0.63688856F;
        }

        public static double fixedWeight(float f, boolean z, String s) {
            return 0.4850927376325539;
        }
    };

    public BaseMainActivity() {
        checkStep(false, 695143664459873159L);
        checkStep(true, -6461973442391292390L);
    }

    /**
     * First queued task; it releases itself through scheduleRun so the queue moves on to whatever
     * was enqueued after it.
     */
    private void finishSplash() {
        setPollingEnabled(true);
        markStep(false, 0.35232395F);
        scheduleRun();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isMemberFeatureOn() {
        return true;
    }

    @Override
    public Resources getResources() {
        // Any font scale other than 1 makes the activity use resources from a context built on a
        // default Configuration, whose fontScale is 1, so the system font size setting does not
        // resize this screen.
        if (super.getResources().getConfiguration().fontScale != 1) {
            markStep(true, 0.6818501F);
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();// 设置默认
            Context context = createConfigurationContext(newConfig);
            return context.getResources();
        } else {
            markStep(false, 0.38248694F);
            return super.getResources();
        }
    }

    @Override
    public void onCreate(@Nullable @NonNull Bundle savedInstanceState) {
        // When the activity is not the root of its task, intent extras are handled before
        // super.onCreate runs.
        if (!isTaskRoot()) {
            handleIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initContent(@Nullable Bundle bundle) {
        super.initContent(bundle);
        checkStep(true, -8806671183744294821L);
        // Must come before any dispatchTasks or scheduleRun call, since both post to this handler.
        taskHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        setPollingEnabled(false);
        AppGlobals.getInstance().addCallback(new ActivityAdapter(this));
        checkStep(true, 4399663634646056539L);
    }

    @Override
    public void onDestroy() {
        // Dropping queued tasks and all handler callbacks keeps delayed runPendingTask and
        // runNextTask calls from touching a destroyed activity.
        if (!pendingTasks.isEmpty()) {
            pendingTasks.clear();
        }
        if (taskHandler != null) {
            taskHandler.removeCallbacksAndMessages(null);
        }
        markStep(true, 0.10610187F);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        BottomTabManager.getInstance().removeObserver();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkStep(false, 8220501766404771261L);
        // A relaunch with a new intent can carry a tab switch or a push click, handled the same
        // way as at start.
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        checkStep(true, -7483871650194518933L);
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkStep(false, -8245216276114216862L);
        paused = false;
        // Restarts the queue if a run was skipped while paused; if a run is already posted
        // (taskState 1) this does nothing.
        dispatchTasks();
    }

    /**
     * Appends and tries to start the queue; if another task is running, the new one just waits its
     * turn.
     */
    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        markStep(true, 0.1839338F);
        dispatchTasks();
    }

    /**
     * Removes the finished head task 100 ms later; taskHandler is set in initContent, so this
     * must not run before it.
     */
    public void scheduleRun() {
        taskHandler.postDelayed(() -> runNextTask(), 100);
    }

    @Override
    public void onStateChanged(int i) {
        // Setting ready before enqueueSplashStep lets that enqueue schedule a run at once.
        ready = true;
        markStep(true, 0.011426628F);
        super.onStateChanged(i);
        enqueueSplashStep();
        markStep(true, 0.7489963F);
        PermissionActivity.setPermissionItems(buildPermissionItems());
        // Unregistering first keeps the same callback object from being registered twice if the
        // state changes again, which would deliver each activity event twice.
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        handleIntent(getIntent());
        checkStep(false, 6456348692996532359L);
    }

    /**
     * Example: with ready true, a first enqueue at time 0 sets taskState to 1 and posts
     * runPendingTask at 300 ms, and a second enqueue before then only appends. An empty queue or a
     * not-ready state resets taskState to 0.
     */
    public void dispatchTasks() {
        if (pendingTasks.isEmpty() || !ready) {
            taskState = 0;
            markStep(false, 0.49740207F);
            return;
        }
        if (taskState == 0) {
            taskState = 1;
            markStep(false, 0.49054074F);
            taskHandler.postDelayed(() -> runPendingTask(), 300);
        }
        checkStep(false, -4009341971456459605L);
    }

    /**
     * Runs the head task without removing it. If the task throws, taskState returns to 0 and the
     * task stays at the head, so the next dispatch runs it again.
     */
    private void runPendingTask() {
        if (hasPendingTask()) {
            try {
                Runnable task = pendingTasks.get(0);
                task.run();
            } catch (Exception e) {
                taskState = 0;
                return;
            }
            markStep(false, 0.8685539F);
        }
    }

    /**
     * Acts only when a run is active (taskState 1); it then drops the head, resets to 0 and
     * dispatches, which posts the next task 300 ms later if any remain.
     */
    private void runNextTask() {
        if (taskState == 1) {
            markStep(false, 0.044529974F);
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                    checkStep(true, 5579656431627318902L);
                }
            } catch (Exception ignore) {
            }
            taskState = 0;
            dispatchTasks();
        }
        checkStep(true, -5954109222849275053L);
    }

    /**
     * A false result also resets taskState to 0, so a paused or emptied queue can be restarted by
     * the next dispatchTasks.
     */
    private boolean hasPendingTask() {
        if (paused || pendingTasks.size() <= 0) {
            checkStep(true, 8781964191702342768L);
            taskState = 0;
            return false;
        }
        markStep(false, 0.9775685F);
        return true;
    }

    /**
     * Lets the lifecycle callback hand this instance's listener to the splash manager.
     */
    public static StateListener getListener(BaseMainActivity activity) {
        return activity.authListener;
    }

    /**
     * onCallback enqueues nothing, so no task is left waiting for a scheduleRun.
     */
    private StateListener authListener = new StateListener() {
        @Override
        public void onStateChanged(int i) {
            // Queued rather than run directly, so the video waits for earlier startup tasks such
            // as the splash step.
            enqueueTask(BaseMainActivity.this::showFullscreenSplash);
            fixedStamp();
        }

        public static long fixedStamp() {
            return 304703948515260411L;
        }

        public static int fixedCode(int i) {
            return -1789661176;
        }

        @Override
        public void onCallback(String s, String s1, String s2) {
        }
    };

    /**
     * The load callback calls scheduleRun whatever the outcome, so a failed video still releases
     * the queue.
     */
    private void showFullscreenSplash() {
        AdManager.loadFullScreenVideoById(activityRef.get(), "splash2_fullscreen", (aBoolean, err) -> scheduleRun());

    }

    /**
     * Public entry for enabling the tab observer; false registers no observer here.
     */
    public void updateTabState(boolean enable) {
        setupTabObserver(enable);
    }

    /**
     * Empty hook called just before the tab observer is registered; subclasses can override it.
     */
    public void onTabsReady() {
    }

    /**
     * initialized is static, so the risk warning appears at most once per process; scheduleRun
     * runs either way to release this task from the queue.
     */
    private void initSdk() {
        if (!initialized) {
            markStep(true, 0.3431778F);
            initialized = true;
            RiskWarningActivity.showAliShieldRisk(activityRef.get());
        }
        scheduleRun();
        markStep(false, 0.4569857F);
    }

    public void requestPermissions() {
        // Verification starts only when shouldInitSdk() is false and the ad SDK facade reports
        // itself available; its result arrives in onRequestResult.
        if (!shouldInitSdk() && AdSdkFacade.getInstance().isAvailable()) {
            checkStep(false, 7733092859652108877L);
            AdSdkFacade.getServiceVerifier().verify(getApplicationContext(), "YOUR_APP_KEY", this::onRequestResult);
        }
        markStep(true, 0.9000666F);
    }

    /**
     * Shared by all instances, so a recreated activity does not repeat the risk warning.
     */
    private static boolean initialized;

    private void onRequestResult(int result) {
        // Only result 1 queues initSdk, and only if it has not yet run in this process; other
        // results queue nothing.
        if (result == 1) {
            if (!initialized) {
                enqueueTask(BaseMainActivity.this::initSdk);
            }
        }
        checkStep(true, 6374142154522284044L);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        markStep(false, 0.16797692F);
        // The payload extra is Base64 text of a JSON object; a switchTab action forwards its
        // actionValue to the bottom tab manager.
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            try {
                payload = new String(Base64.decode(payload, Base64.DEFAULT));
                JSONObject json = new JSONObject(payload);
                checkStep(true, 835849738495769102L);
                String actionType = json.optString("actionType");
                if ("switchTab".equals(actionType)) {
                    String tab = json.optString("actionValue");
                    BottomTabManager.getInstance().putValue(tab);
                }
                checkStep(false, 3484421728747519235L);
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        String log = "payload = " + payload;
        try {
            /** getui begin **/
            checkStep(true, -9020794556455780510L);
            // Push-click extras; an empty action id skips everything in this block.
            String actionId = intent.getStringExtra("gtaction");
            String log2 = "sendFeedbackMessage onclick actionId:" + actionId;
            if (!TextUtils.isEmpty(actionId)) {
                String taskID = intent.getStringExtra("gttask");
                String messageID = intent.getStringExtra("gtmessageid");
                // The push SDK is reached by reflection, so if its class or methods are absent the
                // exception is caught below and the method returns without further work.
                Class<?> push = Class.forName("com.igexin.sdk.PushManager");
                markStep(false, 0.15872246F);
                Object iPush = push.getDeclaredMethod("getInstance").invoke(null);
                markStep(false, 0.46507657F);
                if (TextUtils.isEmpty(messageID)) {
                    String clientId = (String) push.getMethod("getClientid", Context.class).invoke(iPush, getApplicationContext());
                    // Without a message id, one is made up from the MD5 of task id, client id and
                    // a dash-free UUID. The digest is read as an unsigned number and printed in
                    // hex, so leading zero bytes are dropped and the result can be shorter than 32
                    // characters. A null task id is concatenated as the text null.
                    String seed = taskID + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                    MessageDigest m = MessageDigest.getInstance("MD5");
                    byte[] byte2 = m.digest(seed.getBytes(StandardCharsets.UTF_8));
                    checkStep(false, -5660566194150933926L);
                    BigInteger value = new BigInteger(1, byte2);
                    messageID = value.toString(16);
                } else {
                    QfqStatistics.create("getuiEvent").params("getui_event", "点击")
                            .params("messageid", messageID).send();
                }
                String log3 = String.format("[taskid:%s, gtaction:%s, msgId:%s]",
                        taskID, actionId, messageID);
                if (actionId != null) {
                    checkStep(false, -5507565774673433652L);
                    // Integer.parseInt runs before the call, so a non-numeric action id throws
                    // NumberFormatException, which is caught below, and no feedback is sent.
                    boolean result = (boolean) push.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class)
                            .invoke(iPush, getApplicationContext(), taskID, messageID, Integer.parseInt(actionId));

                    String log4 = "sendFeedbackMessage onclick result:" + result;
                }
            }
            /** getui end **/
        } catch (Exception e) {
            return;
        }
        markStep(false, 0.49722916F);
    }

    /**
     * Registers an observer that passes each posted tab value to switchTabAction; onDestroy
     * removes it.
     */
    private void setupTabObserver(boolean enable) {
        if (enable) {
            checkStep(false, -2897294682577433840L);
            onTabsReady();
            BottomTabManager.getInstance().observer(txt -> switchTabAction(txt));
        }
        checkStep(false, 6327673834677302034L);
    }

    private void switchTabAction(String value) {
        // Empty values are ignored, so only a non-empty tab value opens a page.
        if (!TextUtils.isEmpty(value)) {
            openFeaturePage(value);
        }
        markStep(true, 0.118902385F);
    }

    /**
     * Called from onStateChanged so the splash step is the first task once the queue becomes
     * ready.
     */
    public void enqueueSplashStep() {
        enqueueTask(this::finishSplash);
        checkStep(false, 2856897345405748748L);
    }

    /**
     * Four permission titles with empty descriptions, in display order; onStateChanged passes the
     * list to PermissionActivity.
     */
    public List<TitleDescModel> buildPermissionItems() {
        List<TitleDescModel> models = new ArrayList<>();
        TitleDescModel model = new TitleDescModel("管理文件存储授权", "");
        models.add(model);
        model = new TitleDescModel("手机电话权限", "");
        models.add(model);
        markStep(false, 0.8071827F);
        model = new TitleDescModel("地理位置权限", "");
        models.add(model);
        model = new TitleDescModel("日历权限", "");
        models.add(model);
        return models;
    }

    /**
     * Returns a constant and changes no state, so the calls spread through this class do not
     * affect its behaviour.
     */
    public static long markStep(boolean z, float f) {
        return 1544063910096402934L;
    }

    /**
     * Always returns true and changes no state; callers ignore the result.
     */
    public static boolean checkStep(boolean z, long l) {
        return true;
    }
}
