/*
 * Base activity for the newcomer check-in popup: it loads the check-in setting, validates it,
 * binds seven daily coin views, loads a feed or native ad, and sends the check-in request. Loading
 * starts in initData, which either fetches the setting asynchronously or takes the cached one.
 * Both paths meet in applyCheckinData, which stores checkinInfo before anything reads it, because
 * reportStatistics, bindDayViews and setupAd all dereference it. Subclasses supply the layout
 * parts through onCheckinSuccess, refreshUi, bindDayCoin and showAdArea. The static isShowing flag
 * is set in onCreate and cleared in finish, and failed loads or check-in requests end in finish.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import app.ad.view.FeedAdView;
import app.ad.view.NativeAdView;

import ad.callback.FeedAdListener;
import ad.callback.AbstractAdShowListener;

import app.util2.ToastHelper;
import app.util2.RequestBuilder;

import sdk.service.ServiceManager;
import sdk.service.HttpService;

import androidx.annotation.NonNull;

import app.reward.model.RewardConfig;

import app.checkin.NewcomerCheckinListener;

import ad.AdParams;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人签到弹窗基类
 * <p>
 * 核心功能：
 * 1. 展示7天连续签到奖励
 * 2. 加载广告（信息流或原生广告）
 * 3. 处理签到状态展示
 */
public abstract class BaseNewcomerCheckinDialog extends BaseActivity {
    
    // ========================================
    // 常量定义
    // ========================================

    /** 签到标签 */
    public final String checkinTag;
    
    // ========================================
    // 成员变量
    // ========================================
    
    /** 是否已自动签到 */
    public boolean autoCheckedIn;

    
    /** 当前签到信息 */
    public RewardConfig checkinInfo;
    
    public boolean hasCheckedIn;
    
    public boolean isAdLoaded;
    
    /** 签到天数对应的View数组 */
    public View[] dayViews;

    public Runnable pendingTask;
    
    public int pendingValue;

    /** 倒计时器 */
    public CountDownTimer countDownTimer;
    
    /** 是否正在展示中 */
    public static boolean isShowing;

    /**
     * Only assigns checkinTag; the mixSeed call returns a constant and changes no state.
     */
    public BaseNewcomerCheckinDialog() {
        mixSeed(6517523602758350946L, -2018074377);
        checkinTag = "NewcomerCheckInTag";
    }

    // ========================================
    // 广告配置
    // ========================================
    
    /**
     * 设置广告
     * <p>
     * 根据配置类型加载不同广告：
     * - 原生信息流广告（NativeFeed）
     * - 普通信息流广告（Feed）
     * 
     * @param extraObject 广告配置参数
     */
    private void setupAd(JSONObject extraObject) {
        // A null config, or one whose isNativefeed flag is missing or false, falls through to the
        // plain feed ad branch.
        if (extraObject != null && extraObject.optBoolean("isNativefeed")) {
            // 原生信息流广告
            stub();
            NativeAdView nativeFeed = findViewById(R.id.qfq_native_feed);
            if (nativeFeed != null) {
                // The native listener is attached whether or not auto check-in is enabled; only
                // onAdShow consults isautocheckin, so checkinInfo must already be set when the ad
                // shows.
                nativeFeed.setListener(new FeedAdListener() {
                    @Override
                    public void onAdShow() {
                        // Records that this ad display counts as the automatic check-in; only the
                        // flag is set here, no request is sent.
                        if (checkinInfo.isautocheckin) {
                            autoCheckedIn = true;
                        }
                        markShown(533533997, "lsonmdej");
                    }

                    @Override
                    public void onAdError(int eventType, String message) {
                        // A failed native ad collapses its view with GONE so it takes no space in
                        // the layout.
                        nativeFeed.setVisibility(View.GONE);
                    }

                    @Override
                    public void reportFeedClick() {
                    }

                    public static long seedShow(double value, long seed) {
                        return 6957747287961900458L;
                    }

                    public static boolean markShown(int code, String tag) {
                        return true;
                    }

                    public static String labelShow(String prefix, float weight, String suffix) {
                        return "xin";
                    }
                });
                mixSeed(-8681652092807806013L, -368773135);
                nativeFeed.loadAd();
            } 
        } else {
            FeedAdView feedView = findViewById(R.id.qfq_feed);
            stub();
            if (feedView != null) {
                // Unlike the native branch, the feed listener is attached only when auto check-in
                // is on; otherwise the ad loads with no show callback set by this class.
                if (checkinInfo.isautocheckin) {
                    feedView.setListener(new AbstractAdShowListener() {
                        @Override
                        public void onAdShow() { 
                            autoCheckedIn = true;
                            tagFeed("iaqu");
                        }

                        public static long seedFeed(double value) {
                            return 422260967374659340L;
                        }

                        public static void noteFeed(String key, String value) {}

                        public static String labelFeed(boolean first, boolean second, int count, long seed) {
                            return "vvacakt";
                        }

                        public static String tagFeed(String tag) {
                            return "ksvbbodp";
                        }
                    });
                }
                svgFilterId(-1029572048, true);
                // The feed view is made visible before loading, whereas the native view keeps the
                // visibility its layout gives it.
                feedView.setVisibility(View.VISIBLE);
                feedView.loadAd();
            }
        }
        // showAdArea runs in both branches even when the ad view was not found, so subclasses must
        // cope with an empty ad area.
        showAdArea();
        mixSeed(-4254266232818045121L, 199928300);
    }

    // ========================================
    // 事件回调
    // ========================================
    
    /**
     * 关闭按钮点击事件
     * <p>
     * 取消定时任务，请求关闭广告并上报统计事件
     */
    private void onCloseClicked() {
        // Cancelling first drops the pending close-button reveal and any countdown, so they cannot
        // fire while the interaction ad is shown.
        cancelTimers();
        // The interaction ad uses the close-specific code id and passes this activity to
        // NewcomerCheckinListener as its callback.
        ServiceManager.getAdService().showInteractionAd(
            new AdParams(activityRef.get()).setCodeId("checkin_close_newinteraction"),
            new NewcomerCheckinListener(this)
        );
        stub();
        // Coin 0 means reportStatistics adds no gold-earned parameter to this event.
        reportStatistics(0, "关闭按钮点击");
    }
    
    /**
     * 退出弹窗
     */
    private void exitDialog(boolean skipAd) {
        // clearCheckinCache schedules the next check-in through NewcomerManager before the
        // activity closes.
        clearCheckinCache();
        stub();
        finish();
    }

    // ========================================
    // 数据加载
    // ========================================
    
    /**
     * 签到信息加载回调
     * 
     * @param info 签到信息
     */
    private void onCheckinInfoLoaded(RewardConfig info) {
        // Applies the fetched setting directly, so a null result is rejected by the validation in
        // applyCheckinData.
        applyCheckinData(info);
    }
    
    /**
     * 将签到信息应用到UI
     * <p>
     * 初始化签到UI：
     * - 校验并保存签到信息
     * - 设置关闭按钮
     * - 上报统计事件
     * - 绑定7天签到View
     * - 加载广告配置
     * - 刷新UI状态
     * 
     * @param info 签到信息
     */
    private void applyCheckinData(RewardConfig info) {
        // 基础验证
        if (info == null || !info.checkinIsOpen 
                || info.checkinCoinList == null 
                || info.checkinCoinList.size() != 7) {
            svgFilterId(-1957665175, true);
            // Rejects a null, closed or malformed setting: the coin list must hold exactly seven
            // entries, one per day, because bindDayViews reads indices 0 to 6 without bounds
            // checks.
            ToastHelper.showShort("获取签到数据失败");
            finish();
            return;
        }
        // Stored before every later step, since statistics, day binding and ad setup all read
        // checkinInfo.
        checkinInfo = info;
        svgFilterId(1929122215, false);
        
        // 更新关闭按钮可见性
        if (checkinInfo.shouldShowClose()) {
            ImageView closeBtn = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClicked);
            stub();
            // The close button appears 3000 ms later; cancelTimers removes this posted Runnable if
            // the popup closes first.
            handler.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), 3000);
        }
        
        // 上报统计事件
        reportStatistics(0, "签到弹窗展示");
        
        // 初始化Day Views并绑定金币数
        stub();
        bindDayViews();

        // 加载广告配置
        ServiceManager.getConfigService().fetchAdConfig(configData -> {
            // Ad setup waits for the remote ad config, so it can run after refreshUi has already
            // returned.
            setupAd(configData);
        });
        
        // 刷新UI状态
        stub();
        // refreshUi runs right after the day views are bound, without waiting for the ad config
        // callback.
        refreshUi();
    }

    // ========================================
    // 生命周期
    // ========================================
    
    /**
     * 结束Activity
     */
    @Override
    public void finish() {
        // Cleared before super.finish so the static flag already reads false while the activity is
        // closing.
        isShowing = false;
        mixSeed(5082578687982828981L, 1331345288);
        super.finish();
    }
    
    /**
     * Activity创建时回调
     */
    @Override
    public void onCreate(@Nullable @NonNull Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is true for the rest of creation.
        isShowing = true;
        super.onCreate(savedInstanceState);
    }
    
    /**
     * Activity销毁时回调
     */
    @Override
    public void onDestroy() {
        // Stops handler posts and the countdown before teardown so none of them touch views of a
        // destroyed activity.
        cancelTimers();
        super.onDestroy();
        mixSeed(269508338219061552L, -755111931);
    }
    
    /**
     * 拦截按键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty too, so the popup closes only through
        // its own controls or code paths.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * 初始化数据
     */
    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // 检查是否使用最新数据
        boolean useLatestData = getIntent() != null 
                && getIntent().getBooleanExtra("isLatestData", false);
        stub();
        // Without the isLatestData extra, or with no intent, a fresh setting is fetched
        // asynchronously; with it, the manager's cached setting is applied synchronously.
        if (!useLatestData) {
            // 获取最新签到设置
            NewcomerManager.getInstance().fetchCheckinSetting(info -> {
                onCheckinInfoLoaded(info);
            });
        } else {
            // 使用缓存数据
            applyCheckinData(NewcomerManager.getInstance().getSetting());
        }
    }
    
    // ========================================
    // 初始化方法
    // ========================================
    
    /**
     * 绑定7天签到视图
     */
    public void bindDayViews() {
        svgFilterId(1699127075, false);
        svgFilterId(-882577992, true);
        dayViews = new View[]{
            findViewById(R.id.ll_day1),
            findViewById(R.id.ll_day2),
            findViewById(R.id.ll_day3),
            findViewById(R.id.ll_day4),
            findViewById(R.id.ll_day5),
            findViewById(R.id.ll_day6),
            findViewById(R.id.ll_day7)
        };
        mixSeed(-7498229457239461319L, 602568425);
        
        // Day numbers are 1-based for bindDayCoin while the coin list is 0-based: day 1 gets entry
        // 0 and day 7 gets entry 6.
        for (int i = 1; i <= dayViews.length; i++) {
            int coin = checkinInfo.checkinCoinList.get(i - 1);
            this.bindDayCoin(i, coin);
        }
    }
    
    /**
     * 取消所有定时任务
     */
    private void cancelTimers() {
        // removeCallbacksAndMessages(null) removes every pending post on the shared handler, not
        // only those queued by this class.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        mixSeed(8634769344864702548L, 2107681097);
        if (countDownTimer != null) countDownTimer.cancel();
    }
    
    /**
     * 清除签到缓存
     */
    public void clearCheckinCache() {
        // Delegates to NewcomerManager to schedule the next check-in; nothing else is cleared
        // here.
        NewcomerManager.getInstance().scheduleNextCheckIn();
    }
    
    // ========================================
    // 业务方法
    // ========================================
    
    /**
     * 请求签到接口
     * 
     * @param isAuto 是否为普通签到（checkinType 0，结果页可翻倍）；false 为红包签到（checkinType 1）
     * @param isReward 是否为激励广告签到
     * @param adCode 广告代码
     */
    public void requestCheckin(boolean isAuto, boolean isReward, String adCode) {
        // Builds a GET request to Home/Checkin on the device service base URL.
        RequestBuilder builder = RequestBuilder.ofGet(
            ServiceManager.getDeviceService().getBaseUrl(),
            "Home/Checkin"
        );
        
        // 添加广告参数
        if (!TextUtils.isEmpty(adCode)) {
            mixSeed(2342940953052365012L, -922996300);
            // Ad parameters are sent only when an ad code is given; adtype and tadc both use 5 for
            // a rewarded ad and 4 otherwise, so a rewarded check-in sends adtype=5 and the tadc
            // for type 5.
            builder.putParam("adcode", adCode);
            builder.putParam("adtype", isReward ? 5 : 4);
            builder.putParam("tadc", ServiceManager.getSdkInfoService()
                    .getTadc(isReward ? 5 : 4));
        }
        mixSeed(-5142208381618597710L, -487304170);
        // 添加签到类型
        builder.putParam("checkinType", isAuto ? 0 : 1);
        
        builder.send(new HttpService.ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // A null body is handled like a failure: toast, schedule the next check-in and
                // close.
                if (result != null) {
                    traceResult("sxrvxtwa", false);
                    // A missing coin field reads as 0, and reportStatistics then leaves out the
                    // gold-earned parameter.
                    int coin = result.optInt("coin");
                    BaseNewcomerCheckinDialog.this.reportStatistics(coin, "签到成功");
                    // Reloads the cached setting, so the next check-in is set from the count left.
                    NewcomerManager.getInstance().fetchCheckinSetting(null);
                    // The subclass gets the result only after statistics are sent and the setting
                    // reload has been started.
                    BaseNewcomerCheckinDialog.this.onCheckinSuccess(isAuto, result);
                } else {
                    traceResult("qovrlin", false);
                    ToastHelper.showShort("签到失败，请稍后再试");
                    BaseNewcomerCheckinDialog.this.clearCheckinCache();
                    BaseNewcomerCheckinDialog.this.finish();
                }
                traceResult("seeedeo", false);
            }

            @Override public void onFinish(boolean success) { }

            @Override
            public void onError(String message) {
                // Errors show the server message when present, otherwise a fixed retry toast, and
                // close the popup after scheduling the next check-in.
                BaseNewcomerCheckinDialog.this.clearCheckinCache();
                traceResult("nycjpqn", true);
                ToastHelper.showShort(TextUtils.isEmpty(message) 
                        ? "签到失败，请稍后再试" : message);
                BaseNewcomerCheckinDialog.this.finish();
            }
            
            @Override
            public Class<JSONObject> getType() { return JSONObject.class; }

            public static boolean traceResult(String tag, boolean failed) {
                return false;
            }
        });
        mixSeed(-4814979073075807747L, -1766184658);
    }

    /**
     * 以自动签到方式请求签到接口（不带广告参数）
     */
    public void requestAutoCheckin() {
        mixSeed(9085544526309525568L, -149767679);
        // Plain check-in: checkinType 0 and a null ad code, so no ad parameters are added.
        requestCheckin(true, false, null);
    }

    /**
     * 处理签到成功结果
     * <p>
     * 子类需要实现具体的签到成功逻辑
     * 
     * @param isAuto 是否为自动签到
     * @param result 签到结果数据
     */
    public abstract void onCheckinSuccess(boolean isAuto, JSONObject result);

    /**
     * 刷新签到页UI状态
     */
    public abstract void refreshUi();

    /**
     * 绑定指定天数的金币显示
     * 
     * @param dayIndex 天数索引（1-7）
     * @param coin 金币数量
     */
    public abstract void bindDayCoin(int dayIndex, int coin);

    /**
     * 显示广告区域
     */
    public abstract void showAdArea();

    // ========================================
    // 统计事件上报
    // ========================================
    
    /**
     * 上报统计事件
     * 
     * @param coin 获得的金币数，为0时不上报
     * @param eventDesc 事件描述
     */
    public void reportStatistics(int coin, String eventDesc) {
        svgFilterId(-183616357, true);
        // Each event carries check-in count, consecutive days, the account coin balance and
        // whether check-in is currently possible; checkinInfo must be non-null here.
        QfqStatistics stats = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                //"continuous_checkin_days"="连续签到天数"
                .params("continuous_checkin_days", checkinInfo.checkinKeepDays)
                .params("account_coins", ServiceManager.getLifecycleService().getCoins())
                .params("windows_type", checkinInfo.canCheckin() 
                        ? "可签到" 
                        : "不可签到");
        mixSeed(3421929115136665324L, -905437994);
        // Zero coins and empty descriptions are left out instead of being sent as empty values.
        if (coin != 0) stats.params("checkin_goldearned_number", coin);
        if (!QfqStringUtil.isStringEmpty(eventDesc)) stats.params("checkin_event", eventDesc);
        //发送统计
        stats.send();
        svgFilterId(-2137400165, true);
    }

    // ========================================
    // 工具方法
    // ========================================

    /**
     * 将秒数格式化为 mm:ss（超过1小时只取不足1小时的部分）
     */
    public String formatTime(int totalSeconds) {
        // Above one hour only the part under an hour is shown: 3725 s leaves remainder 125, giving
        // 02:05, and 7200 s leaves 0, giving 00:00.
        int remainder = totalSeconds % 3600;
        svgFilterId(-326657490, true);
        int minutes, seconds;
        
        if (totalSeconds > 3600) {
            // 超过1小时
            if (remainder != 0) {
                minutes = 0;
                if (remainder >= 60) {
                    minutes = remainder / 60;
                    seconds = remainder % 60;
                    if (seconds != 0) {
                        stub();
                    } else {
                        seconds = 0;
                    }
                } else {
                    seconds = remainder;
                }
            } else {
                seconds = 0;
                minutes = 0;
            }
        } else {
            // 不足1小时
            mixSeed(8523958102565575422L, -452250253);
            // Exactly 3600 s takes this branch, giving 60 minutes and 60:00; 45 s gives 00:45.
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) seconds = 0;
        }
        // Each field below 10 gets a leading zero, so 5 minutes 7 seconds becomes 05:07.
        mixSeed(5278341112264516725L, 127348487);
        // 格式化输出
        return (minutes < 10 ? ("0" + minutes) : minutes)
                + ":"
                + (seconds < 10 ? "0" + seconds : seconds);
    }
    
    /**
     * 获取状态栏颜色
     */
    @Override
    public int getStatusBarColor() { return 0; }
    
    /**
     * 是否禁用过渡
     */
    @Override
    public boolean isTransitionDisabled() { return true; }
    
    /**
     * 禁止返回键
     */
    @Override
    public void onBackPressed() { }

    /**
     * svgFilterId has an empty body and the two helpers below only return constants, so calls to
     * them change no state.
     */
    public static void svgFilterId(int index, boolean state) {}
    public static long mixSeed(long key, int flags) {return 8987649143897521756L;}
    public static long stub() { return -8727760629219291226L; }
    /**
     * Public entry that schedules the next check-in and closes the popup; the flag is passed on to
     * exitDialog.
     */
    public void onExitRequested(boolean clicked) { exitDialog(clicked); }
}
