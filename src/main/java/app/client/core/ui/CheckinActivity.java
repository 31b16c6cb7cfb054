/*
 * Shows a seven-day check-in dialog whose content comes from the check-in data observed on
 * AppStateHolder. Each new value goes through handleCheckinInfo into setupCheckinView, which
 * redraws the day cards, buttons and countdown, and may schedule an automatic red-packet check-in.
 * A normal check-in posts Home/Checkin with checkinType 0 and can double the reward through a
 * rewarded video and Charge/MultipleDo. A red-packet check-in plays the "checkin_RP_reward" video
 * and posts checkinType 1 with the returned key. One Handler drives the scrolling broadcast, the
 * auto check-in and the delayed video fetch; onDestroy and the close button clear all of them.
 */
package app.client.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import ads.sdk.ui.widget.feed.layout.container.AdContainerView;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.scan.scanassistant.R;
import app.ad.loader.manager.AdManager;
import app.reward.model.RewardConfig;
import app.network.HttpRequest;
import brinelix.mstqcrm8.yrflxvn5.reward.RewardResultActivity;
import app.feed.AppStateHolder;
import app.feed.HostConfig;
import ads.core.AdHelper;
import ads.core.PopWindowApi;
import ads.core.Services;
import ad.callback.AdDialogInfo;
import ad.callback.AdRequestConfig;
import ad.callback.VideoShowCallback;
import app.util3.AdCacheUtil;
import app.util3.DensityUtil;
import app.util3.StatusBarUtils;
import app.util3.TimeFormatter;
import app.util3.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Can be launched with the boolean extra "isLatestData". The static isShowing flag lets
 * startCheckinActivity refuse a second launch while an instance is alive.
 */
public class CheckinActivity extends AppCompatActivity {
    private AdContainerView adContainer;
    private Button normalButton;
    private LinearLayout parentLayout;
    /**
     * Latest check-in data applied by handleCheckinInfo; null until the first accepted value, and
     * every canCheckInNow check depends on it.
     */
    private RewardConfig checkinInfo;
    private LottieAnimationView[] dayAnimViews;

    private TextView checkinInfoView;
    private ImageButton redPacketButton;
    private Runnable redPacketTask;
    /**
     * Created while the activity is built on the main thread, so every posted task runs on the UI
     * thread; onDestroy clears all its pending posts at once.
     */
    private Handler handler = new Handler();
    /**
     * Seconds until the next broadcast line, redrawn as 2 to 5 by each showRandomRedPacket call.
     */
    private int redPacketDelay = 0;
    private TextView broadcastText;
    private ImageButton closeButton;
    /**
     * Kept so that a repeated setupCheckinView, or either check-in click, can remove the pending 5
     * s auto check-in before it fires.
     */
    private Runnable autoCheckinTask;
    /**
     * Copied from isDisplayRPBtn; decides whether the red-packet button or the normal button is
     * the main action.
     */
    private boolean showRedPacketBtn;
    /**
     * Used as the Context for ad loads and for starting the result screens from async callbacks.
     */
    private WeakReference<Activity> activityRef;
    private ImageView[] dayBgViews;
    /**
     * False means the first value delivered by the observer is dropped, so only a value that
     * arrives later is shown.
     */
    private boolean isLatestData = false;
    private TextView[] dayStateViews;
    /**
     * Only one timer is live at a time: updateCountdownText cancels the previous one before it
     * starts another.
     */
    private CountDownTimer countdownTimer;


    /**
     * Set in onCreate and cleared in onDestroy.
     */
    private static boolean isShowing;

    /**
     * Makes a view pulse: it scales to 110% around its centre while its alpha drops to 0.9 over
     * 500 ms, then reverses, repeating without end. AnimationSet(true) makes both parts share one
     * interpolator. A null target builds the set but starts nothing.
     */
    public static void animScaleIn(View target) {
        // 创建缩放动画，让按钮宽高放大到原来的 110%
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 1.1f, // x 轴上的起始和结束缩放比例
                1.0f, 1.1f, // y 轴上的起始和结束缩放比例
                Animation.RELATIVE_TO_SELF, 0.5f, // x 轴上的缩放中心点（相对自身）
                Animation.RELATIVE_TO_SELF, 0.5f // y 轴上的缩放中心点（相对自身）
        );
        // 设置动画的持续时间
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        scaleAnimation.setRepeatCount(AlphaAnimation.INFINITE);

        // 创建 AlphaAnimation
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(AlphaAnimation.REVERSE); // 设置为反转模式
        alphaAnimation.setRepeatCount(AlphaAnimation.INFINITE);

        alphaAnimation.setFillAfter(true);
        // 创建 AnimationSet 合并动画
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        // 应用动画集合到按钮
        if (target != null) {
            target.startAnimation(animationSet);
        }
    }

    /**
     * Fills the coin labels from the list only when it has exactly seven entries, using index day
     * - 1. Days 3 and 7 are not set here, so they keep the text from the layout; any other list
     * size leaves every label unchanged.
     */
    private void showDayCoins() {

        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setTextViewText(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setTextViewText(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setTextViewText(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setTextViewText(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setTextViewText(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Picks one of three button states. When the data says check-in is disabled, the button is
     * hidden. When the red-packet button is the main action, this one becomes a plain text link
     * with a 2 dp margin, or is hidden when check-in isn't possible. Otherwise it is the main
     * image button with an 18 dp margin, pulsing only when check-in is possible. In that last case
     * the click only closes the dialog.
     */
    private void updateNormalButton() {
        if (!checkinInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        if (showRedPacketBtn) {
            if (!canCheckInNow()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                // For example, a general reward of 50 gives the label "普通签到(50金币)"; zero or less
                // shows no amount.
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到" + "(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams12 = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams12.topMargin = DensityUtil.dpToPx(this, 2.0F);
                normalButton.setLayoutParams(layoutParams12);
            }
        } else {
            if (!canCheckInNow()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams1.topMargin = DensityUtil.dpToPx(this, 18.0F);
            normalButton.setLayoutParams(layoutParams1);
            normalButton.setVisibility(View.VISIBLE);
            // The label is cleared because the drawable carries the button's text in this state.
            normalButton.setText(null);

        }
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckinClicked);
    }

    /**
     * Redraws the whole dialog from checkinInfo. It is called on each accepted data value and
     * again when the countdown ends, so every call reloads the feed ad, reports the show event
     * again and restarts the auto check-in timer. The day cards are drawn before the buttons and
     * countdown, and all of those read canCheckInNow.
     */
    private void setupCheckinView() {
        if (checkinInfo == null) return;

        AdManager.loadFeed(activityRef.get(), adContainer, "checkin_feed", null);

        // The close button is shown only when checkinCloseAble is exactly 1.
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);

        closeButton.setOnClickListener(this::onCloseClicked);
        updateCheckinDays(checkinInfo.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountdownText();
        updateNormalButton();
        // The earlier task is removed before posting, so repeated setups leave only one pending
        // auto check-in, 5 s after the latest setup.
        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinTask != null) {
                handler.removeCallbacks(autoCheckinTask);
            }
            autoCheckinTask = () -> onAutoCheckin();
            handler.postDelayed(autoCheckinTask, 5000);
        }
        reportEvent(0, "签到弹窗展示");
        // Preloads the feed placement used later by the reward result screens.
        AdCacheUtil.loadFeed(activityRef.get(),feedPlacement);
    }

    /**
     * Observer callback for the shared check-in data. A null value is ignored and leaves the
     * current view unchanged. When the server marks check-in as closed, the dialog finishes at
     * once.
     */
    private void handleCheckinInfo(RewardConfig rewardConfig) {
        // The first value after a launch without fresh data is skipped and the flag flips, so the
        // second delivery is the first one drawn.
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (rewardConfig != null) {
            checkinInfo = rewardConfig;
            if (!checkinInfo.isCheckinIsOpen()) {
                this.finish();
                return;
            }

            showRedPacketBtn = checkinInfo.isDisplayRPBtn();
            setupCheckinView();
        }
    }


    /**
     * Red-packet check-in request with checkinType 1. A non-empty code comes from the finished
     * rewarded video and is sent with adtype 4 and its resolved tadc. Every outcome finishes the
     * activity: error toast, null-result toast, or a reward screen first.
     */
    private void requestCheckinWithCode(String code) {
        String codeLog = "codeId:" + code;
        HttpRequest callback = HttpRequest.newPostOf(HostConfig.getBaseUrl(), "Home/Checkin");
        HttpRequest index = callback.addParam("checkinType", 1);
        if (!TextUtils.isEmpty(code)) {

            index.addParam("adcode", code);
            index.addParam("adtype", 4);
            index.addParam("tadc", AdHelper.resolveCode(4));
        }
        index.execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String error) {
                ToastUtil.showShort(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                finish();
            }

            @Override
            public void onSuccess(JSONObject result) {

                if (result != null) {
                    int coin = result.optInt("coin");
                    reportEvent(coin, "签到成功");
                    RewardResultActivity.start(activityRef.get(),
                            new AdDialogInfo().setRewardCount(coin).setAdCode(feedPlacement)
                                    .setCoinDesc(String.format("%d≈%.2f元", AppStateHolder.getInstance().getCoins(), AppStateHolder.getInstance().getCash())).setNoCache(true)
                    );

                } else {
                    ToastUtil.showShort(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }

        });

    }

    /**
     * Plays the doubling video for the given placement. The feed ad is preloaded as soon as the
     * video shows, so the result screen can use it. Only a successful completion sends the
     * multiple key to Charge/MultipleDo; any other result closes the dialog.
     */
    private void playRewardVideo(final String code, String placement, String feedPlacement) {
        AdManager.loadRewardedVideo(activityRef.get(), new AdRequestConfig().setAppId(placement).setVisible(false), new VideoShowCallback() {
            @Override
            public void onVideoShow() {

                AdCacheUtil.loadFeed(activityRef.get(), feedPlacement);
            }

            @Override
            public void onResponse(boolean ok, String key) {

                if (ok) {
                    postMultipleDo(code, feedPlacement);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Red-packet video flow, started 2 s after openRedPacketResult. A successful video passes its
     * returned key as the adcode to requestCheckinWithCode; a failure closes the dialog.
     */
    private void fetchRedPacketReward() {
        AdManager.loadRewardedVideo(activityRef.get(), new AdRequestConfig().setAppId("checkin_RP_reward").setVisible(false), new VideoShowCallback() {

            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeed(activityRef.get(), feedPlacement);
            }

            @Override
            public void onResponse(boolean ok, String key) {

                if (ok) {
                    requestCheckinWithCode(key);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The status bar colour is set before super.onCreate and the content view.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        // Views must be bound first, because showRandomRedPacket writes into broadcastText at
        // once.
        bindViews();
        showRandomRedPacket();
        isShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            // startCheckinActivity passes true, so data already in the holder is shown from the
            // first delivery.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) {
            // When fresh data was not promised, the holder is updated with null and 0 before
            // observing.
            AppStateHolder.getInstance().updateCheckinInfo(null, 0);
        }
        // Observation is tied to this activity's lifecycle, so values stop arriving once it is
        // destroyed.
        AppStateHolder.getInstance().getCheckinData().observe(this, this::handleCheckinInfo);
    }

    @Override
    public void onDestroy() {
        // Clearing all callbacks stops the broadcast loop, any pending auto check-in and the
        // delayed reward fetch. The timer is cancelled so its onFinish cannot redraw a destroyed
        // activity.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countdownTimer != null) countdownTimer.cancel();
        isShowing = false;
    }

    /**
     * Starts the red-packet flow from the holder's current value rather than from checkinInfo, and
     * returns early when that value is null. It then opens VideoRewardActivity with a reward
     * label.
     */
    private void openRedPacketResult() {
        RewardConfig checkinData = AppStateHolder.getInstance().getCheckinData().getValue();
        if (checkinData == null) {
            return;
        }
        //提前初始化广告
        AdCacheUtil.loadVideo(activityRef.get(),
                "checkin_RP_reward");


        // The video is preloaded just above, and the reward request starts 2 s later while
        // VideoRewardActivity is shown. onDestroy and close cancel it through
        // removeCallbacksAndMessages.
        handler.postDelayed(this::fetchRedPacketReward, 2000);

        String text;
        // Day 3 and day 7 (the cash cards) get a fixed cash label. Any other day uses that day's
        // coin value at index keepDays - 1 when the list is long enough and that value is
        // positive. For example, keepDays 2 with list [10,20,30,…] gives "最高20金币". Otherwise it
        // falls back to "最高1元". Placing default between cases does not change matching.
        switch (checkinData.getCheckinKeepDays()) {
            case 3:
                text = "最高5元";

                break;
            default:
                text = "最高1元";
                int maxRewardInfo = 0;
                if (checkinData.getCheckinCoinList() != null && checkinData.getCheckinKeepDays() > 0 && checkinData.getCheckinCoinList().size() >= checkinData.getCheckinKeepDays()) {
                    maxRewardInfo = checkinData.getCheckinCoinList().get(checkinData.getCheckinKeepDays() - 1);
                }
                text = maxRewardInfo > 0 ? String.format("最高%d金币", maxRewardInfo) : text;
                break;
            case 7:
                text = "最高15元";

                break;
        }
        // The chosen label, such as "最高5元" on day 3, reaches VideoRewardActivity as the "data"
        // extra.
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", text);
        startActivity(intent);

    }


    /**
     * Each of the three day arrays is indexed by day - 1, for example index 6 for day 7, and
     * updateDayStates relies on that. The countdown line starts hidden until updateCountdownText
     * decides.
     */
    private void bindViews() {
        broadcastText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);

        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)

        };

        dayAnimViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7),
        };
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state),
        };

        checkinInfoView = findViewById(R.id.tv_check_in_info);
        checkinInfoView.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Claims the doubled reward with the key from the normal check-in. A result screen is shown
     * only when status is 0 and model.coin is positive. Every other case, including a network
     * error or a null response, just finishes.
     */
    private void postMultipleDo(String mutipleCode, String loadCode) {
        JSONObject content = new JSONObject();
        try {
            content.put("code", mutipleCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Services.getPopWindow().postRequest(HostConfig.getBaseUrl(), "Charge/MultipleDo", content, new PopWindowApi.ResponseCallback() {
            @Override
            public void onErrorResponse(String error) {
                finish();
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    finish();
                    return;
                }
                int status = response.optInt("status");

                JSONObject model = response.optJSONObject("model");

                int rewardCoin = model != null ? model.optInt("coin") : 0;
                if (status == 0 && model != null && rewardCoin > 0) {
                    try {
                        JSONObject ext = response.optJSONObject("ext");
                        // getInt throws when "coin" is missing from ext, and a null ext throws on
                        // access. Either way the catch swallows it and finally still finishes, so
                        // no result screen appears.
                        RewardResultActivity.start(activityRef.get(),
                                new AdDialogInfo().setTitle("获得奖励").setRewardCount(rewardCoin).setAdCode(loadCode).
                                        setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash"))).setNoCache(true)
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }
                    return;
                }
                finish();
            }
        });
    }

    /**
     * Only runs its countdown branch when check-in is blocked. When no claims remain today it
     * shows a fixed text and no timer. Otherwise it starts a one-second timer from
     * checkinCountdown seconds; for example, 90 gives 90 ticks.
     */
    private void updateCountdownText() {
        if (!canCheckInNow()) {
            checkinInfoView.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoView.setText("明日再来吧");
            } else {
                checkinInfoView.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                if (countdownTimer != null) countdownTimer.cancel();
                countdownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkinInfoView.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown lets canCheckInNow pass, if claims remain, so the
                        // rebuild shows the claimable state.
                        checkinInfo.setCheckinCountdown(0);
                        setupCheckinView();
                    }
                }.start(); // 启动倒计时
            }
        } else {
            checkinInfoView.setVisibility(View.GONE);
        }

    }

    /**
     * When the red-packet button is shown, it pulses with the red background if check-in is
     * possible and otherwise shows the "more" background. Its click listener is set either way.
     */
    private void updateRedPacketButton() {
        if (showRedPacketBtn) {
            if (!canCheckInNow()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);

                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }

        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(this::onRedPacketClicked);

    }

    /**
     * Sends one checkinWindows event with the check-in count, streak, coins and window state. The
     * window state depends only on the countdown being non-zero, not on the remaining claims. A
     * zero reward and an empty key are left out of the event.
     */
    private void reportEvent(int rewardCount, String key) {
        QfqStatistics create3 = QfqStatistics.create("checkinWindows").params("checkin_times", checkinInfo.getCheckinTimes()).params("continuous_checkin_days", checkinInfo.getCheckinKeepDays()).params("account_coins", AppStateHolder.getInstance().getCoins())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        if (rewardCount != 0) {
            create3.params("checkin_goldearned_number", rewardCount);
        }
        if (!QfqStringUtil.isStringEmpty(key)) {
            create3.params("checkin_event", key);
        }
        create3.send();
    }

    /**
     * Does nothing until data exists; the coin labels are filled before the day states.
     */
    private void updateCheckinDays(int keepDays) {
        if (checkinInfo == null) return;
        showDayCoins();
        updateDayStates(keepDays);
    }

    /**
     * Only the first min(keepDays, 7) cards change; later days keep the layout. For keepDays 3
     * with 2 claims left, days 1 and 2 turn grey with "已领取" and day 3 turns green with "可领2次" and
     * a looping animation. With 0 claims left, day 3 is grey as well. A count of zero or less
     * changes nothing.
     */
    private void updateDayStates(int checkInDaysCount) {
        boolean noneRemaining = checkinInfo.getCheckinRemain() == 0;
        int daysToProcess = checkInDaysCount > dayStateViews.length ? dayStateViews.length : checkInDaysCount;

        for (int i = 0; i < daysToProcess; i++) {

            int day = i + 1;
            boolean isSevenCheck = day == 7;
            boolean isCurrentDay = day == checkInDaysCount;
            TextView dayStateTextView = dayStateViews[i];
            if (isCurrentDay && !noneRemaining) {
                // 可签到状态
                dayStateTextView.setBackgroundResource(isSevenCheck ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                dayStateTextView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView lottieAnimationView = dayAnimViews[i];
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                // A repeat count of -1 is Lottie's infinite repeat, so the current day's animation
                // loops.
                lottieAnimationView.setRepeatCount(-1);
            } else {
                // 已签到状态
                dayBgViews[i].setBackgroundResource(day == 3 ? R.drawable.five_gray : isSevenCheck ? R.drawable.ten_gray : R.drawable.tian_dark);
                dayStateTextView.setBackgroundResource(isSevenCheck ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                dayStateTextView.setText("已领取");
            }
        }
    }

    /**
     * Runs openRedPacketResult through QfqFunctionUtil.throttle under the key "doCheckInPacket"
     * with 2000. The dialog content is hidden on every call, whether or not the throttled call
     * ran, so the video screen opens over an empty backdrop.
     */
    private void onRedPacketCheckin() {


        QfqFunctionUtil.throttle("doCheckInPacket", this::openRedPacketResult, 2000);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void onAutoCheckin() {
        // A zero countdown with claims remaining starts the red packet flow; otherwise only an
        // event is reported.
        if (canCheckInNow()) {
            reportEvent(0, "红包签到点击");
            onRedPacketCheckin();
        } else {
            reportEvent(0, "赚取更多金币点击");
        }
    }

    /**
     * Clicked by the main image button when it shows the "more" state, this only closes the
     * dialog. Otherwise the auto check-in is cancelled, a preference flag is set and the doubling
     * video is preloaded before the request is posted.
     */
    private void onNormalCheckinClicked() {
        if (!showRedPacketBtn && !canCheckInNow()) {
            finish();
            return;
        }

        if (autoCheckinTask != null) {
            handler.removeCallbacks(autoCheckinTask);
        }
        QfqPreferencesUtil.putBoolean(CheckinActivity.this, "normal_red_package", true);
        reportEvent(0, "普通签到点击");
        AdCacheUtil.loadVideo(activityRef.get(),
                rewardPlacement);
        HttpRequest.newPostOf(HostConfig.getBaseUrl(), "Home/Checkin").addParam("checkinType", 0).execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String error) {
                ToastUtil.showShort(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                finish();
            }

            @Override
            public void onFinish(boolean ok) {
                super.onFinish(ok);
            }

            @Override
            public void onSuccess(JSONObject result) {

                if (result != null) {
                    int coin = result.optInt("coin");

                    JSONObject mutiple_object = result.optJSONObject("mutiple");
                    int rate = mutiple_object != null ? mutiple_object.optInt("mutiple") : 0;
                    // The multiple key defaults to "" when the response has no multiple object,
                    // and that empty key is what playRewardVideo later sends.
                    String needRequest = mutiple_object != null ? mutiple_object.optString("key") : "";

                    reportEvent(coin, "签到成功");
                    // The result screen's "double" button reports back with state "double", which
                    // starts the doubling video. Any other state closes the dialog. The dialog
                    // stays open underneath, hidden, until then.
                    RewardResultActivity.startWithCallback(
                            activityRef.get(),
                            new AdDialogInfo().setTitle("获得奖励").setRewardCount(coin).setAdCode(feedPlacement).setCoinDesc(String.format("%d≈%.2f元", AppStateHolder.getInstance().getCoins(), AppStateHolder.getInstance().getCash()))
                                    .setTopButtonText("奖励翻倍").setMultipleCount(rate).setTopButtonData("double").setTopCloseButton(true).setNoCache(true),
                            getClassTag(),
                            state -> {
                                if ("double".equals(state)) {
                                    playRewardVideo(needRequest, rewardPlacement, feedPlacement);
                                    reportEvent(coin, "普通签到-翻倍奖励点击");
                                } else {
                                    CheckinActivity.this.finish(); // 关闭签到页面
                                }

                            }
                    );

                    // Written to the default MMKV store after a successful normal check-in.
                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                    if (parentLayout != null) {
                        parentLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ToastUtil.showShort(getApplicationContext(), "签到失败，请稍后再试");
                    finish();
                }
            }


        });
    }

    /**
     * Clears every pending handler task before reporting the close event and finishing.
     */
    private void onCloseClicked(View view) {

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportEvent(0, "关闭按钮点击");
        finish();
    }

    /**
     * Blocked check-in closes the dialog. Otherwise the pending auto check-in is cancelled so it
     * cannot start the red-packet flow a second time, and then the flow starts.
     */
    private void onRedPacketClicked(View view) {
        if (!canCheckInNow()) {
            finish();
            return;
        }
        if (autoCheckinTask != null) {
            handler.removeCallbacks(autoCheckinTask);
        }
        if (canCheckInNow()) {
            reportEvent(0, "红包签到点击");
            onRedPacketCheckin();
        } else {
            reportEvent(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Writes a randomly made broadcast line and reschedules itself every 2 to 5 s until the
     * handler is cleared. The name is six random lowercase letters, codes 97 to 122, and the
     * number runs from 100 to 998. The amount is chosen by a draw from 0 to 99: 0–15 gives "6"
     * (16%), 42–61 gives "2.16" (20%), and 81–99 gives "1" (19%).
     */
    private void showRandomRedPacket() {
        Random random = new Random();
        String randomStr = "";
        for (int i = 0; i < 6; i++) {

            randomStr += (char) (Math.random() * 26 + 97);
        }
        int randomMoney = random.nextInt(899) + 100;

        String moneyValue;
        int randomValue = random.nextInt(100);
        if (randomValue <= 15) {
            moneyValue = "6";
        } else if (randomValue <= 23.75) {
            moneyValue = "5.25";
        } else if (randomValue <= 32.5) {
            moneyValue = "4.12";
        } else if (randomValue <= 41.25) {
            moneyValue = "3.88";
        } else if (randomValue <= 61.25) {
            moneyValue = "2.16";
        } else if (randomValue <= 70) {
            moneyValue = "2.24";
        } else if (randomValue <= 80) {
            moneyValue = "1.88";
        } else {
            moneyValue = "1";
        }
        String profitStr = "趣友" + randomStr + randomMoney + " 获得" + moneyValue + "元红包";
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(profitStr);
        // The span starts at index 14 because the prefix is always 14 chars: two, six letters,
        // three digits, and the three chars of " 获得". It covers only the amount, for example 4
        // chars for "5.25".
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + moneyValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastText.setText(spannableBuilder);
        redPacketDelay = random.nextInt(4) + 2;
        if (redPacketTask != null) {
            handler.removeCallbacks(redPacketTask);
        }
        redPacketTask = () -> showRandomRedPacket();
        handler.postDelayed(redPacketTask, redPacketDelay * 1000);
    }

    // 设置指定 id 的 TextView 文本
    private TextView setTextViewText(@IdRes int viewId, CharSequence content) {
        TextView textView = findViewById(viewId);
        textView.setText(content);
        return textView;
    }

    /**
     * Lets another screen preload the same "checkin_feed" placement that setupCheckinView loads
     * into the container.
     */
    public static void openCheckinFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, "checkin_feed");
    }

    /**
     * Returns without starting anything while an instance exists. The extra is set so the first
     * observed value is drawn at once, and the result comes back under requestCode.
     */
    public static void startCheckinActivity(Activity activity, int requestCode) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The simple class name, "CheckinActivity", is passed as the tag to
     * RewardResultActivity.startWithCallback.
     */
    private String getClassTag() {
        return getClass().getSimpleName();
    }

    /**
     * Check-in is possible only when data exists, the countdown is exactly 0 and at least one
     * claim remains. For example, countdown 0 with remain 0 gives false.
     */
    public boolean canCheckInNow() {
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    /**
     * Feed placement handed to the result screens and preloaded around each video.
     */
    private final String feedPlacement = "checkin_multiple_feed";
    /**
     * Rewarded-video placement used for doubling a normal check-in.
     */
    private final String rewardPlacement = "checkin_multiple_reward";


}
