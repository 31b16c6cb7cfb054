/*
 * Hosts the app's main screen. It shows a splash ad first and keeps the content root hidden until
 * the splash callback; then it builds a ModulePager for the tabbed pages, and once onStateChanged
 * runs it sends the one-time home report and wires up tab selection. While resumed, a one-minute
 * popup poll runs, and its foreground time is kept across pauses in resumeTime and elapsedMs. The
 * popup's result comes back through onActivityResult and starts the newcomer reward chain of
 * video, claim request and result screen. Subclasses tune behaviour through the boolean hooks, and
 * optionally a server list of uninstalled apps is polled.
 */
package app.ad;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.ui.CheckinActivity;
import app.client.core.ui.VideoRewardActivity;
import app.config.RemoteConfig;
import app.ad.loader.manager.AdManager;
import app.sdk.core.login.AppGlobals;
import app.reward.model.ApiResponse;
import app.reward.model.RewardConfig;
import app.ad.home.model.task.InstallApp;
import app.ad.home.model.task.TaskListModel;
import app.network.HttpRequest;
import brinelix.mstqcrm8.yrflxvn5.reward.RewardResultActivity;
import app.sdk.core.splash.SplashManager;
import app.splash.SplashActivity;
import app.ad.view.ModulePager;

import app.feed.AppStateHolder;
import app.feed.HostConfig;

import app.splash2.SplashConfigCache;

import admodel.AdRequest;

import ads.core.AdHelper;
import ads.core.PopWindowApi;
import ads.core.Services;

import ad.callback.AdDialogInfo;
import ad.callback.AdRequestConfig;
import ad.callback.TextAdResponseCallback;

import app.core.CallbackDelegate;

import ads.ReceiverUtil;

import app.permission.StateListener;

import app.util3.AdCacheUtil;
import app.util3.ApkInstaller;
import app.util3.AppUtils3;
import app.util3.PageRouter;
import app.util3.ScreenStateHelper;
import app.util3.ToastUtil;

import app.ad2.AdSdkFacade;

import app.auth.AuthProviderHolder;

import web.config.WebPageConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 主页框架 Activity：开屏、页面容器、定时弹窗轮询、未安装应用轮询与新人奖励。
 */
public abstract class HomeActivity extends FragmentActivity implements StateListener {

    /**
     * Passed to showPopup in onPollTick and matched in onActivityResult to recognise the popup's
     * result.
     */
    public static final int REQUEST_CODE = 70;
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * 上次轮询开始计时的时间戳，为 0 时下次轮询立即执行
     */
    public long resumeTime;
    /**
     * First child of the content view when that child is a ViewGroup, otherwise the content view
     * itself; it stays invisible until showContent, and onResume reads that visibility.
     */
    private ViewGroup rootView;

    /**
     * Created anew by each showContent and null before it, which is why selectPageByName,
     * openFeaturePage and getCurrentPage check it.
     */
    public ModulePager pageView;

    /**
     * Lets onResume skip restarting the splash on the first resume, because initContent has
     * already started it.
     */
    public boolean firstResume = true;
    /**
     * Starts true, so no flag is added until the ScreenStateHelper callback set up in
     * onStateChanged reports false.
     */
    private boolean windowFlagPending = true;   // 为 false 时给窗口加上 FLAG_SECURE
    /**
     * Read by onResume before rescheduling the popup poll; setPollingEnabled changes it.
     */
    private boolean pollingEnabled = true;
    /**
     * Set in onStateChanged; until then reportHomeShown does nothing.
     */
    private boolean pageReady;
    /**
     * Set by reportHomeShown, so the home event is sent once; onResume polls, refreshes the
     * session and syncs only after it is set.
     */
    public boolean initDone;
    /**
     * Time of the last back press that showed the hint, used for the one-second double-press
     * window.
     */
    private long lastBackPressTime;
    /**
     * Tab 点击计数，达到配置的间隔时触发 onPageTimeout
     */
    private int tabClickCount;
    /**
     * 主线程 Handler，用于轮询调度
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 待处理的未安装应用列表
     */
    private List<InstallApp> pendingApps;
    /**
     * 安装轮询任务
     */
    private Runnable pollTask;
    /**
     * 定时弹窗轮询任务
     */
    private Runnable loadRunnable;
    /**
     * 本轮轮询已在前台累计的时长（毫秒）
     */
    private long elapsedMs;

    /**
     * Inflated by initContent; its first child, if a ViewGroup, becomes rootView.
     */
    public abstract int getLayoutId();

    /**
     * 展示主内容时是否通知 AppStateHolder（子类可覆写，默认是）
     */
    public boolean isPollingSupported() {
        return true;
    }

    /**
     * 是否需要上报会员标记（子类可覆写，默认不上报）
     */
    public boolean isMemberFeatureOn() {
        return false;
    }

    /**
     * 是否需要请求三日未安装列表（子类可覆写，默认不请求）
     */
    public boolean isPageSwitchNeeded() {
        return false;
    }

    /**
     * 是否需要刷新登录会话（子类可覆写，默认刷新）
     */
    public boolean shouldRefreshSession() {
        return true;
    }

    /**
     * 是否需要同步用户数据（子类可覆写，默认不同步）
     */
    public boolean shouldSyncData() {
        return false;
    }

    /**
     * 是否需要初始化第三方 SDK（子类可覆写，默认不初始化）
     */
    public boolean shouldInitSdk() {
        return false;
    }

    /**
     * 是否处理窗口安全标志（子类可覆写，默认处理）
     */
    public boolean shouldSetWindowFlag() {
        return true;
    }

    /**
     * Tab 点击次数达到配置间隔时回调
     */
    public void onPageTimeout() {
    }

    /**
     * 外部登录态变更时回调
     */
    public void setLoginState(boolean connected) {
        // Only true acts. pageView is used without a null check, so showContent must have run
        // before a connected call.
        if (connected) {
            AppStateHolder.getInstance().onLogin(this);
            pageView.setupModules(this);
            reportHomeShown();
        }
    }

    /**
     * 设置轮询开关
     */
    public void setPollingEnabled(boolean enabled) {
        // Enabling goes through schedulePoll, which first removes any pending tick; disabling only
        // removes the tick and keeps elapsedMs.
        pollingEnabled = enabled;
        if (pollingEnabled) schedulePoll();
        else cancelPoll();
    }

    /**
     * 启用轮询（等同于 setPollingEnabled(true)）
     */
    public void enablePolling() {
        setPollingEnabled(true);
    }

    /**
     * 根据路由地址在页面列表中切换到对应页面
     *
     * @return true 表示成功定位到目标页
     */
    public boolean selectPageByName(String route, String extra) {
        // An absent or empty pager leaves the selection unchanged and returns false.
        if (pageView == null || pageView.getPageSize() == 0) return false;
        // -1 means no page has this route.
        int k = pageView.indexOfUrl(route);
        if (k == -1) return false;
        pageView.setCurPage(k);
        return true;
    }

    /**
     * 打开固定的 WebView 功能页（猜成语、刮刮卡、转盘）。
     * 遍历现有 tab 按名称匹配，找到则选中；否则通过本地构造 PageConfig 跳转 WebView。
     */
    public boolean openFeaturePage(String featureKey) {
        if (pageView != null) {
            // A tab that is already current fails the check: if the key matches tab 2 while tab 2
            // is shown, the web page below is opened instead.
            int k = pageView.getTmpPosByName(featureKey);
            if (k >= 0 && k < pageView.getPageSize() && k != pageView.getCurPageIndex()) {
                pageView.setCurPage(k);
                return true;
            }
        }
        // Only the three known keys get a URL; any other key leaves it empty, so the method
        // returns false.
        WebPageConfig pageConfig = new WebPageConfig();
        if ("qfq_web_idiom".equals(featureKey)) {
            pageConfig.setTitle("猜成语")
                    .setUrl(HostConfig.getWebHost() + "game/idiom")
                    .setThemeColor("#4e01d3")
                    .setShowTitleBar(false);
        } else if ("qfq_web_scrapcard".equals(featureKey)) {
            pageConfig.setTitle("刮刮卡")
                    .setUrl(HostConfig.getWebHost() + "game/scratchcard")
                    .setThemeColor("#f76a1a")
                    .setShowTitleBar(false);
        } else if ("qfq_web_lucky_turntable".equals(featureKey)) {
            // The turntable page sets no title.
            pageConfig.setUrl(HostConfig.getWebHost() + "game/turntable")
                    .setThemeColor("#ffffff")
                    .setShowTitleBar(false);
        }
        if (!TextUtils.isEmpty(pageConfig.getUrl())) {
            PageRouter.openWebRoute(this, pageConfig);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 不是任务栈根 Activity 则直接 finish
        if (!isTaskRoot()) {
            // Returning here skips initContent, so finishReceiver stays null and onDestroy has
            // nothing to unregister.
            finish();
            return;
        }
        initContent(savedInstanceState);
    }

    /**
     * 初始化内容区
     */
    public void initContent(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        // The layout's own root is preferred, so visibility and the pager apply to it rather than
        // to the framework container.
        if (decorView.getChildCount() > 0) {
            View view = decorView.getChildAt(0);
            if (view instanceof ViewGroup) {
                rootView = (ViewGroup) view;
            }
        }
        if (rootView == null) {
            rootView = decorView;
        }
        // The splash starts before the root is hidden; its callback later makes the root visible
        // through showContent.
        initAds();
        rootView.setVisibility(View.INVISIBLE);
        // Paired with unregisterExitReceiver in onDestroy.
        registerExitReceiver();
    }

    /**
     * 加载并展示开屏广告
     */
    public void initAds() {
        // Registering first routes the splash result into onCallback.
        SplashManager.getInstance().addCallback(this);
        SplashManager.startSplashDefault(this);
    }

    /**
     * 开屏回调：上报会员标记后展示主内容
     */
    @Override
    public void onCallback(String mark, String mark2, String mark3) {
        // Tells the next onStateChanged that content is already shown, so it does not call
        // showContent a second time.
        refreshNeeded = true;
        // With the anchor "splash" the member flag is reported here; with "npVideo" it is reported
        // from the reward video callback instead.
        if ("splash".equals(SplashConfigCache.getUserLabelAnchor())) {
            setMemberFlag(mark2, mark3);
        }
        showContent();
    }

    /**
     * 展示主内容，并按需通知后续动作
     */
    public void showContent() {
        // Each call builds a fresh pager, replacing any earlier one.
        setupPageView();
        rootView.setVisibility(View.VISIBLE);
        // Posted, so the window background is cleared in a later main-thread pass after the root
        // has become visible.
        rootView.post(this::clearWindowBackground);
        if (isPollingSupported()) {
            AppStateHolder.getInstance().onHomeShown(this);
        }
        AuthProviderHolder.getProvider().checkPermission(this, false);
    }

    /**
     * 设置页面容器：移除旧的 ModulePager，再铺满根视图添加新的
     */
    private void setupPageView() {
        pageView = new ModulePager(this);

        int childCount = rootView.getChildCount();
        if (childCount > 0) {
            // Pagers left by an earlier showContent are removed before the new one is added.
            for (int index = 0; index < childCount; index++) {
                View childView = rootView.getChildAt(index);
                if (childView instanceof ModulePager) {
                    rootView.removeViewAt(index);
                } // if
            } // for
        } // if
        ViewGroup.LayoutParams childParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        pageView.setLayoutParams(childParams);
        rootView.addView(pageView);
        // A new CallbackDelegate wrapping this activity is registered on every call.
        AppGlobals.getInstance().addCallback(new CallbackDelegate(this));
    }

    /**
     * True from onCallback until the next onStateChanged, which resets it.
     */
    private boolean refreshNeeded;

    @Override
    public void onStateChanged(int changed) {
        // Without a preceding splash callback the content has not been shown, so it is shown here.
        if (!refreshNeeded) {
            showContent();
        }
        refreshNeeded = false;
        // Must be set before reportHomeShown below, or that call returns early.
        pageReady = true;
        if (pageView != null) {
            // The home event is sent only when the pager holds at least one page.
            if (pageView.getPageSize() > 0) reportHomeShown();
            pageView.setOnTabSelectedListener(this::selectPage);
            // Subclasses learn the initial selection here, because the tab listener reports only
            // later switches.
            onModuleChanged(pageView.getCurPageIndex());
        }
        if (isPageSwitchNeeded()) fetchNoInstallList();
        // The share code is bound 200 ms later, off the current callback.
        mainHandler.postDelayed(this::initAppService, 200);

        if (shouldInitSdk()) {
            AdSdkFacade.getInstance().init(getApplicationContext(),
                    "YOUR_SDK_APP_KEY");
        }
        // 监听窗口安全标志状态
        if (shouldSetWindowFlag()) {
            // The reported value is kept; false makes onWindowAttributesChanged add FLAG_SECURE to
            // later attribute changes.
            ScreenStateHelper.requestScreenState(getWindow().getAttributes(),
                    f -> setWindowFlagPending(f));
        }
    }

    /**
     * Written only by the ScreenStateHelper callback.
     */
    private void setWindowFlagPending(boolean pending) {
        windowFlagPending = pending;
    }

    /**
     * 页面容器与 Tab 已就绪时回调（子类可覆写），参数为当前选中的位置
     */
    public void onModuleChanged(int position) {
    }

    /**
     * 选中指定索引的页面
     */
    private void selectPage(int index) {
        // All tab selections from the pager reach onPageChanged through here.
        onPageChanged(index);
    }

    public void reportHomeShown() {
        // Example: a call before onStateChanged does nothing; the first call after it sets
        // initDone and sends the event; any later call returns here.
        if (!pageReady || initDone) {
            return;
        }
        initDone = true;
        // Stores false under "app_first_show" once the home has been shown.
        QfqPreferencesUtil.putBoolean(getApplicationContext(),
                "app_first_show", Boolean.FALSE);
        QfqStatistics.create("app_init_w")
                .params("init_state_w", "进入主页展示")
                .send();
    }

    /**
     * 页面切换：隐藏键盘 + 累计 Tab 切换次数
     */
    public void onPageChanged(int pageIndex) {
        // The keyboard is hidden on every switch; counting happens only while the popup service
        // reports turns available.
        KeyboardUtils.hideSoftInput(this);
        if (Services.getPopWindow().isTurnAvailable()) {
            // The config is requested again on every counted switch, and the count is kept in the
            // callback.
            SplashConfigCache.requestConfig(this::onTabClicked);
        }
    }

    private void onTabClicked(RemoteConfig cfg) {
        if (cfg != null) {
            int n = cfg.getTabClickInterval();
            // With an interval of 3, the third counted switch calls onPageTimeout and resets the
            // count; an interval of 0 or less never increments it, because of the short-circuit.
            if (n > 0 && ++tabClickCount >= n) {
                tabClickCount = 0;
                onPageTimeout();
            }
        }
    }

    private void showRewardVideo(float amount, String unit) {
        RewardConfig config = AppStateHolder.getInstance().getRewardConfig().getValue();
        // A missing config still plays the video, on the reward slot; only a config with
        // isNoVideo4NewCommer skips it and claims directly below.
        if (config == null || !config.isNoVideo4NewCommer()) {
            boolean bUseFullScreen = config != null && config.isShowFullScreenVideo();
            // The full-screen flag picks the "np_fullscreen" or "np_reward" slot.
            AdManager.loadVideoByType(this, new AdRequestConfig()
                            .setAppId(bUseFullScreen ? "np_fullscreen" : "np_reward")
                            .setTemplateByFlag(bUseFullScreen)
                            .setVisible(false),
                    new TextAdResponseCallback() {
                        // Text from onTextResponse, later sent as the second part of the member
                        // flag.
                        private String savedText;

                        @Override
                        public void onResponse(boolean bSuccess, String flag) {
                            // Only a successful video leads to a claim; a failure just marks the
                            // newcomer flow done.
                            if (bSuccess) {
                                claimNewcomerReward(amount, unit);
                            } else {
                                AppStateHolder.getInstance().newcomerRewardDone.setValue(true);
                            }
                            if ("npVideo".equals(SplashConfigCache.getUserLabelAnchor())) {
                                setMemberFlag(flag, savedText);
                            }
                        }

                        @Override
                        public void onTextResponse(String flag) {
                            // Preloads the "np_award_feed" ad that the reward dialog in
                            // claimNewcomerReward uses as its ad code.
                            savedText = flag;
                            AdCacheUtil.loadFeed(HomeActivity.this, "np_award_feed");
                        }
                    });
            // Stops the direct claim below, because the video callback claims instead.
            return;
        }
        claimNewcomerReward(amount, unit);
    }

    /**
     * Activity 恢复时：按需重新拉开屏、恢复轮询、刷新会话与同步数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // On a later resume with the root still hidden and no SplashActivity active, the splash is
        // started again, since content was never shown.
        if (!firstResume && rootView != null &&
                rootView.getVisibility() != View.VISIBLE && !SplashActivity.sActive) {
            initAds();
        }
        firstResume = false;
        // A running window restarts its foreground span here; elapsedMs keeps the earlier spans.
        if (resumeTime != 0) {
            // A value of 0 means the next tick runs at once, so it is left at 0.
            resumeTime = System.currentTimeMillis();
        }
        // Polling, session refresh and data sync wait until the home report has been sent.
        if (initDone) {
            if (pollingEnabled) {
                schedulePoll();
            }
            if (shouldRefreshSession()) {
                AppStateHolder.getInstance().refreshSession();
            }

            if (shouldSyncData()) {
                AppStateHolder.getInstance().syncData();
            }
        }
    }

    /**
     * Activity 暂停时：取消轮询
     */
    @Override
    public void onPause() {
        super.onPause();
        // The pending tick is removed and this foreground span is added to elapsedMs, so
        // schedulePoll can resume the countdown.
        cancelPoll();
        elapsedMs += System.currentTimeMillis() - resumeTime;
    }

    /**
     * Activity 销毁时：注销广播、清除轮询
     */
    @Override
    public void onDestroy() {
        unregisterExitReceiver();
        // Pending install-poll runs are dropped; delayed fetchNoInstallList posts are not removed
        // here, but they return early on their isDestroyed check.
        if (pollTask != null && mainHandler != null) {
            mainHandler.removeCallbacks(pollTask);
        }
        super.onDestroy();
    }

    /**
     * 轮询弹窗的返回结果：展示获得的奖励并稍后处理新人奖励
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from the popup is handled.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // A declined reward ends the newcomer flow without a video or claim.
            if (data.getBooleanExtra("reject", false)) {
                AppStateHolder.getInstance().newcomerRewardDone.setValue(true);
                return;
            }
            // A missing count defaults to 0.
            float amount = data.getFloatExtra("count", 0f);
            String unit = data.getStringExtra("unit");
            // The reward video starts 2 s later, after the VideoRewardActivity below has opened.
            mainHandler.postDelayed(() -> showRewardVideo(amount, unit), 2000L);
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Example: amount 1.5 and unit "coin" give "+1.5coin"; a null unit is written as
            // "null".
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", amount, unit));
            startActivity(intent);
            CheckinActivity.openCheckinFeed(this);
        }
    }

    /**
     * 一秒内连按两次返回键则退到后台
     */
    @Override
    public void onBackPressed() {
        // The first press, or a press more than 1000 ms after the last hint, shows the hint again;
        // a second press within 1000 ms moves the task to the background without finishing it.
        if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
            ToastUtil.showShort(this, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }


    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // FLAG_SECURE is added to the incoming params only when the hook allows it and the
        // screen-state callback has reported false.
        if (shouldSetWindowFlag() && !windowFlagPending) {
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE)
                    == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    /**
     * 上报会员标记
     */
    public void setMemberFlag(String parm1, String parm2) {
        // Nothing is sent when the first value is empty or the member feature is off.
        if (!TextUtils.isEmpty(parm1) && isMemberFeatureOn()) {
            HttpRequest.newPostOf(HostConfig.getApiHost(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s",
                            TextUtils.isEmpty(parm1) ? "" : parm1,
                            TextUtils.isEmpty(parm2) ? "" : parm2))
                    .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    /**
     * 获取当前选中的页面
     */
    public IQfqModule getCurrentPage() {
        if (pageView != null) {
            // Null is returned when no pager exists yet.
            return pageView.getModuleAt(pageView.getCurPageIndex());
        }
        return null;
    }

    /**
     * 清除窗口背景
     */
    private void clearWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            // Makes the window background transparent.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    // ──────────────── 未安装应用轮询相关 ────────────────

    /**
     * 请求三日无安装列表
     */
    public void fetchNoInstallList() {
        // Skipped once the activity is finishing or gone, which also ends the delayed refetch
        // chain.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        Services.getPopWindow().postAction(null, "GetThreeDayNoInstallList",
                null, new PopWindowApi.ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject json) {
                        try {
                            String jsonStr = json != null ? json.toString() : null;
                            ApiResponse<TaskListModel> response = QfqStringUtil
                                    .fromJson(jsonStr,
                                            new TypeToken<ApiResponse<TaskListModel>>() {
                                            }.getType());
                            // Status 0 is the only accepted result; anything else stops without
                            // rescheduling.
                            if (response == null || response.status != 0 || response.model == null) {
                                return;
                            }
                            List<InstallApp> list = response.model.list;
                            int awakenSeconds = response.model.awakenSeconds;
                            // A missing interval defaults to 180 s, so the waits become 180000 ms.
                            if (awakenSeconds == 0) {
                                awakenSeconds = 180;
                            }
                            int milliSeconds = awakenSeconds * 1000;
                            if (list != null && !list.isEmpty()) {
                                // Walking backwards lets installed apps be removed without
                                // skipping the next entry.
                                for (int index = list.size() - 1; index >= 0; index--) {
                                    if (ApkInstaller.isPackageInstalled(
                                            getApplicationContext(), list.get(index).Package)) {
                                        list.remove(index);
                                    }
                                }
                                if (list.size() > 0) {
                                    if (pendingApps == null) {
                                        pendingApps = new ArrayList<>();
                                    }
                                    // The pending list is replaced rather than merged with earlier
                                    // responses.
                                    pendingApps.clear();
                                    pendingApps.addAll(list);
                                    // pollTask is created once and keeps the interval of the
                                    // response that created it.
                                    if (pollTask == null) {
                                        pollTask = () -> checkAndInstall(milliSeconds);
                                    }
                                    mainHandler.postDelayed(pollTask, milliSeconds);
                                }
                            }
                            // With nothing pending, the list is fetched again after the interval.
                            if (pendingApps == null || pendingApps.isEmpty()) {
                                mainHandler.postDelayed(
                                        () -> fetchNoInstallList(), milliSeconds);
                            }
                        } catch (Exception e) {
                            // 忽略
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                    }

                    /**
                     * 检查当前待安装列表；如果存在未安装的 App，交给 AdHelper 处理
                     */
                    private void checkAndInstall(int intervalMillis) {
                        // A finishing activity stops the install poll.
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        boolean scheduled = false;
                        if (AppUtils3.isAppForeground(getApplicationContext())) {
                            try {
                                Iterator<InstallApp> iterator = pendingApps.iterator();
                                // Each entry examined is removed. Example: for [A installed, B
                                // not, C], A is dropped, B is handed to AdHelper and dropped, and
                                // C stays for the next run.
                                while (iterator.hasNext() && !scheduled) {
                                    InstallApp app = iterator.next();
                                    if (!ApkInstaller.isPackageInstalled(getApplicationContext(), app.Package)) {
                                        AdRequest req = new AdRequest();
                                        req.appName = app.Name;
                                        req.downloadUrl = app.File_Address;
                                        req.packageName = app.Package;
                                        AdHelper.showRewardVideoAd(HomeActivity.this, req,
                                                spin -> retryFetch(spin));
                                        scheduled = true;
                                    }
                                    iterator.remove();
                                }
                                // A run that handed nothing over and emptied the list fetches a
                                // new list; otherwise the poll runs again after the interval.
                                if (!scheduled && pendingApps.isEmpty()) {
                                    mainHandler.postDelayed(
                                            () -> fetchNoInstallList(), intervalMillis);
                                } else {
                                    mainHandler.postDelayed(pollTask, intervalMillis);
                                }
                            } catch (Exception e) {
                                // 忽略
                            }
                        } else {
                            // While the app is in the background, the run is deferred one interval
                            // without touching the list.
                            mainHandler.postDelayed(pollTask, intervalMillis);
                        }
                    }

                    /**
                     * AdHelper 回调：返回 -1 时立即重新执行安装轮询
                     */
                    private void retryFetch(int spin) {
                        // -1 drops any pending run and reruns the poll at once; other values wait
                        // for the scheduled run.
                        if (spin == -1) {
                            mainHandler.removeCallbacks(pollTask);
                            mainHandler.post(pollTask);
                        }
                    }
                });
    }

    /**
     * 安排下一次轮询（取消之前的任务）
     */
    private void schedulePoll() {
        // Removing first keeps at most one tick pending.
        cancelPoll();
        if (loadRunnable == null) {
            loadRunnable = this::onPollTick;
        }
        // Example: with 20000 ms of foreground time already counted, the next tick waits 40000 ms;
        // with resumeTime 0 it runs at once.
        long delay = resumeTime != 0 ? Math.max(0, 60000L - elapsedMs) : 0;
        mainHandler.postDelayed(loadRunnable, delay);
    }

    /**
     * 取消已挂起的轮询任务
     */
    private void cancelPoll() {
        // Only the popup tick is removed; the install poll has its own task.
        if (loadRunnable != null) {
            mainHandler.removeCallbacks(loadRunnable);
        }
    }

    /**
     * 轮询触发：弹出弹窗 + 重新安排下一次轮询
     */
    private void onPollTick() {
        // The popup result returns through onActivityResult with REQUEST_CODE.
        AppStateHolder.getInstance().showPopup(this, REQUEST_CODE);
        // Resetting both starts a fresh one-minute window, so the next tick waits the full 60000
        // ms.
        elapsedMs = 0;
        resumeTime = System.currentTimeMillis();
        schedulePoll();
    }

    // ──────────────── 新人奖励相关 ────────────────

    public void claimNewcomerReward(float amount, String unit) {
        HttpRequest.newPost()
                .setBaseUrl(HostConfig.getApiHost())
                .setPath("Home/DoFirst")
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        int coin;
                        try {
                            // A missing or non-integer "coin" is counted as 0 in the event.
                            coin = response.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            coin = 0;
                        }
                        QfqStatistics.create("npWindows").params("gold_number", coin)
                                .params("first_time", QfqPreferencesUtil.getBoolean(HomeActivity.this,
                                        "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();

                        // The dialog shows the amount with one decimal and the ad preloaded in
                        // showRewardVideo.
                        AdDialogInfo info = new AdDialogInfo()
                                .setTitle("新人奖励")
                                .setAdCode("np_award_feed")
                                .setCloseButtonTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", amount))
                                .setRewardUnit(unit)
                                .setNoCache(true);
                        RewardResultActivity.startWithCallback(HomeActivity.this,
                                info, "newcomer_rewarad_success", f -> {
                                    // Closing the result screen marks the newcomer flow done.
                                    AppStateHolder.getInstance().newcomerRewardDone.setValue(true);
                                });
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onError(String errorCode) {
                        super.onError(errorCode);
                        // A failed claim also marks the newcomer flow done, so the flow does not
                        // stay open.
                        AppStateHolder.getInstance().newcomerRewardDone.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean aBoolean) {
                        super.onFinish(aBoolean);
                        // After every claim, success or not, the next schedulePoll has no delay,
                        // so the popup comes at the next resume.
                        resumeTime = 0;
                    }
                });
    }

    // ──────────────── 广播：退出 ────────────────

    /**
     * 注册"退出应用"广播接收器
     */
    private void registerExitReceiver() {
        // Only the "EXIT_APP" action reaches the receiver.
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        finishReceiver = new FinishBroadcast(this);
        ReceiverUtil.registerReceiver(this, finishReceiver, filter, false);
    }

    /**
     * 主动退出广播接收器：收到 EXIT_APP 时关闭当前 Activity
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        /**
         * Action name matched both by the filter and in onReceive.
         */
        public static final String EXIT_ACTION = "EXIT_APP";
        /**
         * A weak reference, so the registered receiver does not keep the activity reachable.
         */
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && EXIT_ACTION.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    // Zero animations close the activity with no transition.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    /**
     * 注销退出广播接收器
     */
    private void unregisterExitReceiver() {
        // Null when onCreate returned before initContent.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    /**
     * Set by registerExitReceiver.
     */
    private FinishBroadcast finishReceiver;

    /**
     * 绑定登录 SDK 的分享码
     */
    private void initAppService() {
        // Runs 200 ms after onStateChanged, with the application context.
        AppGlobals.getInstance().bindShareCode(getApplicationContext());

    }

}
