/*
 * Handles the app's main tab screen beyond its base class: it routes launches from a home-screen
 * widget, shows the newcomer guide at startup, and manages a red dot on the chat tab. A widget
 * intent is stored on MainApplication in onCreate and handled there or later in onModuleChanged,
 * depending on the application's ready flag. The guide's finish callback calls scheduleNextTask,
 * which shows the dot. Hiding the dot, through an event-bus message or a tap on the chat tab,
 * starts a one-shot 20-second timer that shows it again. The dot tab index, the scheduled flag and
 * the timer objects are shared state between these paths.
 */
package app.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.common_main.ui.main.BaseMainActivity;
import plib.core.identify.ui.identify.activity.IdentifyCameraActivity;
import plib.core.identify.ui.identify.activity.measure.MeasureActivity;
import plib.core.newcomer.manager.NewcomerManager;

import app.main.MainApplication;
import app.ad.view.TabLayout2;
import app.sdk.core.login.AppGlobals;
import app.feed.HostConfig;
import app.ad.BaseApplication2;

import app.eventbus.Subscribe;
import app.eventbus.EventBusHelper;

import codec.ParamCodec;

import app.identify.IdentifyManager;

import androidx.annotation.NonNull;

import app.reward.model.RewardConfig;

import app.util8.FileUtil;

import event.EventMessage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

/**
 * TabActivity
 */
public class MainTabActivity extends BaseMainActivity {
    private static final String simpleName = MainTabActivity.class.getSimpleName();

    /**
     * Created on the first hide in applyPollingState and reused after that; cancelled and purged
     * in onDestroy.
     */
    private Timer refreshTimer;
    private TimerTask refreshTask;
    /**
     * -1 means the chat tab has not been found yet; updateRedDot looks it up by URL and keeps the
     * first index it finds.
     */
    private int dotTabIndex = -1; // 消息底标的Table位置
    /**
     * True while a re-show task is pending, so repeated hides do not stack several timer tasks.
     */
    private boolean refreshScheduled = false; // 是否已安排刷新

    @Override
    public void setupTabs() {

    }

    @Override
    public void initMainContent() {

    }

    @Override
    public void setupBottomTabs() {
        // Starts the newcomer flow and gives this activity to IdentifyManager, which tab selection
        // later drives through its states.
        NewcomerManager.getInstance().startFlowFromLaunch(this);

        IdentifyManager.getInstance().setActivity(this);
    }

    /**
     * The widget intent is stored before super.onCreate; if modules have already been marked ready
     * it is handled at once, otherwise onModuleChanged handles it.
     */
    @Override
    public void onCreate(@Nullable  @NonNull Bundle savedInstanceState) {

        // 得到启动intent
        if (getIntent() != null && getIntent().getBundleExtra("widgetBundle") != null
                && BaseApplication2.instance instanceof MainApplication) {
            ((MainApplication) BaseApplication2.instance).setLaunchIntent(getIntent());
            // 如果已经准备好，直接处理，否则在onModuleChanged时处理
            if (((MainApplication) BaseApplication2.instance).ready) {
                handleWidgetIntent();
            }
        }

        super.onCreate(savedInstanceState);

        // The guard keeps a recreated or repeated call from registering the same subscriber twice.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A failure in release is caught so the unregister and timer cleanup below still run.
        try{
            NewcomerManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }

        if (refreshTimer != null) {
            // cancel stops future runs and purge drops cancelled tasks from the timer's queue.
            refreshTimer.cancel();
            refreshTimer.purge();
        }
        if (refreshTask != null) {
            refreshTask.cancel(); // 取消定时任务
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(EventMessage message) {
        if (message != null) {
            // Messages with no action are ignored before the action is compared.
            if(StringUtils.isEmpty(message.action)) {
                return;
            }

            if (message.action.equals("REFRESH_RED_DOT")) {
                if (message.eventObject instanceof Boolean) {
                    boolean visible = (boolean)message.eventObject;
                    // Dot events do nothing until updateRedDot has found the chat tab; a
                    // non-Boolean payload is also ignored.
                    if (dotTabIndex != -1) {
                        applyPollingState(visible);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onModuleChanged(int position) {
        super.onModuleChanged(position);

        // Marking the application ready here lets a later onCreate handle a widget intent
        // directly.
        if (BaseApplication2.instance instanceof MainApplication) {
            ((MainApplication)BaseApplication2.instance).ready = true;
        }

        // The launch intent is cleared after handling, so later calls to onModuleChanged do not
        // repeat the jump.
        handleWidgetIntent();

        if (pageView != null) {
            // Both positions are looked up once and captured by the listener; -1 means that tab is
            // not present, and both checks skip it.
            final int identifyTab = pageView.getTmpPosByName("QFQ_IDENTIFY");
            final int aiTab = pageView.getTmpPosByName("QFQ_AI");

            pageView.setOnTabSelectedListener(new TabLayout2.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {
                    onPageChanged(position);
                    if (identifyTab != -1 && identifyTab == position) {
                        // 选中识别tab，立即进入加载状态
                        IdentifyManager.getInstance().loadingState.setValue(true);
                    } else if (aiTab != -1 && aiTab == position) {
                        // 选中AI Tab
                        IdentifyManager.getInstance().resultState.setValue(true);
                    }
                    // 统计底部Item点击
                    IQfqModule module = pageView.getModuleAt(position);
                    if (module != null && module.getConfig() != null) {
                        // The statistic value joins the module's name and title with a plus sign,
                        // for example "name+title".
                        String tabName = module.getConfig().getName() + "+" + module.getConfig().getTitle();

                        QfqStatistics.create("navigationBar_function")
                                .params("navigationBar_function_desc",tabName).send();
                    }
                    // 隐藏进入聊天tab的消息底标
                     if (position != -1 && dotTabIndex != -1  && position == dotTabIndex) {
                        applyPollingState(false);
                    }
                }
            });
        }
    }

    @Override
    public void scheduleNextTask() {
        super.scheduleNextTask();

        // Runs after the newcomer guide finishes, so the dot first appears once the guide is done.
        updateRedDot(true);
    }

    @Override
    public Runnable getStartupTask() {
        return () -> showNewcomerGuide();
    }

    private void showNewcomerGuide() {
        NewcomerManager.getInstance().checkAndShow(this, request -> onNewcomerGuideFinished(request));
    }

    private void onNewcomerGuideFinished(RewardConfig request) {
        // 弹窗结束
        ParamCodec.getInstance().setGuideShown(true);
        scheduleNextTask();
    }

    private void updateRedDot(boolean show) {
        if (pageView != null && pageView.getBottomTabView() != null) {
            // The test or production chat URL is picked by the environment flag, passed through
            // HostConfig.rebase, and matched against the tab URLs.
            if (dotTabIndex == -1) { // 没有缓存则查询并设置
                final String url =  HostConfig.rebase(AppGlobals.getInstance().getAppConfig().isTestEnvironment() ? "http://test.app-web.example/luckygroup/chat/list2" : "https://app-web.example/luckygroup/chat/list2");
                dotTabIndex = pageView.indexOfUrl(url);
            }
            if (dotTabIndex != -1) {
                // true maps to VISIBLE and false maps to GONE; nothing changes if the tab was not
                // found.
                pageView.getBottomTabView().setDotState(dotTabIndex, show ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 控制底标显示
     * @param enable
     */
    private void applyPollingState(boolean enable) {
        updateRedDot(enable);

        // A hide schedules a re-show unless one is already pending.
        if (!enable) {
            // 已安排任务，无需再次设置
            if (refreshScheduled) {
                return;
            }
            refreshScheduled = true;
            if (refreshTimer == null) {
                refreshTimer = new Timer();
            }
            // A new task is built for each hide because a TimerTask cannot be scheduled twice; the
            // timer itself is reused.
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    // The timer runs on its own thread, so the flag and the view change move to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshScheduled = false;
                            updateRedDot(true);
                            try {
                                refreshTask.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // 20 * 1000 ms gives one run after 20000 ms, with no repeat.
            refreshTimer.schedule(refreshTask, 20 * 1000); // 20秒后执行一次
        } else {
            // 清除任务
            if (refreshTask != null) {
                // A show cancels any pending re-show and clears the flag, so the next hide can
                // schedule again.
                refreshTask.cancel(); // 取消刷新定时任务
            }
            refreshScheduled = false;
        }
    }

    private void handleWidgetIntent() {
        // 检查是否从Widget启动
        if(BaseApplication2.instance instanceof MainApplication && (((MainApplication)BaseApplication2.instance).getLaunchIntent()) != null) {
            Intent intent = ((MainApplication)BaseApplication2.instance).getLaunchIntent();
            if(intent != null){
                Bundle bundle = intent.getBundleExtra("widgetBundle");
                if (bundle != null) {
                    // 检查Bundle中是否有特定数据
                    int jumpType = bundle.getInt("jumpType", -1);
                    boolean isFromWidget = bundle.getBoolean("isFromWidget", false);
                    int identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                    // A widget tap with neither jumpType nor IDENTIFY_TYPE only records a
                    // home-entry statistic.
                    if (isFromWidget && jumpType == -1 && identifyType == -1) {
                        QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", "进入首页").send();
                    }
                    // jumpType 1 opens the measure screen and 2 opens the camera with a picture
                    // output path; other values open nothing.
                    if (jumpType == 1) {
                        Intent measureIntent = new Intent(this, MeasureActivity.class);
                        measureIntent.putExtra("widgetBundle", bundle);
                        startActivity(measureIntent);
                    } else if (jumpType == 2) {
                        Intent photoIntent = new Intent(this, IdentifyCameraActivity.class);
                        photoIntent.putExtra("widgetBundle", bundle);
                        photoIntent.putExtra("outputFilePath", FileUtil.getPicFile(this).getAbsolutePath());
                        startActivity(photoIntent);
                    }
                }
            }

            ((MainApplication)BaseApplication2.instance).setLaunchIntent(null);
        }
    }
}
