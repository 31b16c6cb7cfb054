/*
 * Runs the V1 newcomer check-in dialog as an activity. It binds the seven day cards and the two
 * check-in buttons from checkinInfo, and swaps a broadcast line on a random timer. When auto
 * check-in is on, it runs a five-second countdown. A tap or the countdown's end goes through
 * completeNormalCheckin or finishRedPacketCheckin; the red-packet path may play a video ad first,
 * and a successful check-in ends in onCheckinSuccess, whose result dialog can ask for a doubled
 * reward. Both countdowns share handler, pendingTask and pendingValue, while paused and
 * hasCheckedIn hold back a countdown that ends while paused until onResume.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import callback.AdCallback;

import app.util2.RequestBuilder;
import app.util2.ScreenUtils2;
import app.util2.ToastHelper;

import ad.AdParams;
import model.RewardBuilder;

import sdk.service.AdService;
import sdk.service.HttpService;
import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Gets checkinInfo, handler, the day views and the check-in requests from
 * BaseNewcomerCheckinDialog, and adds the V1 layout, bindings and ad flows.
 */
public class NewcomerCheckinDialogV1 extends BaseNewcomerCheckinDialog {

    /**
     * 红包按钮
     */
    private ImageButton redPacketButton;
    /**
     * 普通签到按钮
     */
    private Button normalButton;
    /**
     * 定时更新红包提示文字
     */
    private Runnable refreshRunnable;
    /**
     * Holds the last delay picked for the broadcast refresh, from 2 to 5 seconds.
     */
    private int refreshIntervalSeconds; //刷新时间间隔

    /**
     * 打开签到弹窗
     */
    public static void start(Activity activity, boolean isLatestData) {
        // The static isShowing flag stops a second copy from opening while one is already shown.
        if (BaseNewcomerCheckinDialog.isShowing) {
            return;
        }
        Intent intent = new Intent(activity, NewcomerCheckinDialogV1.class);
        // Passes isLatestData on to the launched dialog as an intent extra.
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void showAdArea() {
    }

    @Override
    public void refreshUi() {
        // The buttons must be looked up here, before refreshCheckinViews, because both update
        // methods use these fields.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        //刷新红包播报文字
        refreshRedPacketText();
        //刷新签到按钮
        refreshCheckinViews();
    }

    private void refreshCheckinViews() {
        // Red-packet first, then normal; only one of them can start an auto countdown, since the
        // red-packet countdown needs isDisplayRPBtn and the normal one needs it to be false.
        updateRedPacketButton();
        updateNormalButton();
    }

    /**
     * 刷新签到的按钮
     */
    private void updateNormalButton() {
        // Hidden when check-in is off, or when the red-packet button is shown but no check-in is
        // left, so that button alone offers the "more" action.
        if (!checkinInfo.ischeckin || (checkinInfo.isDisplayRPBtn && !checkinInfo.canCheckin())) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        // With a red-packet button present, the normal button turns into a plain secondary button
        // and never starts a countdown.
        if (checkinInfo.isDisplayRPBtn) {
            normalButton.setBackground(null);
            int rewardAmount = checkinInfo.checkinFromGeneral;
            if (rewardAmount > 0) {
                // Example: checkinFromGeneral 200 gives "普通签到(200金币)"; zero or less drops the
                // amount.
                String normalBtnText = String.format("普通签到(%d金币)", rewardAmount);
                normalButton.setText(normalBtnText);
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            if (!checkinInfo.canCheckin()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (checkinInfo.isautocheckin) {//开启自动签到倒计时
                    // Counts 5,4,3,2,1 at one-second steps and completes at the sixth run, about
                    // five seconds after this post.
                    pendingValue = 5;
                    pendingTask = () -> tickNormalCountdown();
                    handler.post(pendingTask);
                }
            }
            normalButton.setText(null);
        }
        LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // A smaller gap of 2 dp sits under the red-packet button, and a larger 18 dp gap applies
        // when this is the only button.
        lParams.topMargin = ScreenUtils2.dp2px(this, checkinInfo.isDisplayRPBtn ? 2 : 18);
        normalButton.setLayoutParams(lParams);
        normalButton.setVisibility(View.VISIBLE);
        // Each refresh sets the click handler again on the same button.
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckinClick);
    }

    /**
     * Pulses the view from 100% to 110% scale around its center and 100% to 90% alpha, each leg
     * 500 ms and reversing forever, so one pulse cycle takes one second.
     */
    private void animScaleIn(View view) {
        if (view == null) return;
        AnimationSet animationSet;
        // 缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        // 透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // 组合动画
        animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // 清除之前的动画并设置新的动画
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * 更新签到红包文字
     */
    private void refreshRedPacketText() {
        String nik = "";
        Random random = new Random();
        for (int i = 0; i < 6; i++) {
            // Each pass adds one lowercase letter 'a' to 'z', giving a six-letter name.
            nik += (char) (Math.random() * 26 + 97);
        }
        // nextInt(899) + 100 always gives three digits, 100 to 998, which the span index below
        // depends on.
        int inviteCode = random.nextInt(999 - 100) + 100;
        double delt = random.nextInt(100);
        int type = 7;
        // delt is a whole number from 0 to 99, so the buckets hold 16, 8, 9, 9, 20, 9 and 10
        // values, and the remaining 19 (81 to 99) keep type 7.
        if (delt <= 15) {
            type = 0; //等级1
        } else if (delt <= 23.75) {
            type = 1; //2
        } else if (delt <= 32.5) {
            type = 2; //3
        } else if (delt <= 41.25) {
            type = 3; //4
        } else if (delt <= 61.25) {
            type = 4; //5
        } else if (delt <= 70) {
            type = 5; //6
        } else if (delt <= 80) {
            type = 6; //7
        }

        String rmb; //RMB
        switch (type) {
            case 0:
                rmb = "6";
                break;
            case 1:
                rmb = "5.25";
                break;
            case 2:
                rmb = "4.12";
                break;
            case 3:
                rmb = "3.88";
                break;
            case 4:
                rmb = "2.16";
                break;
            case 5:
                rmb = "2.24";
                break;
            case 6:
                rmb = "1.88";
                break;
            default:
                rmb = "1";
                break;
        }
        String boastString = "趣友" + nik + inviteCode + " 获得" + rmb + "元红包";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(boastString);
        // "趣友" (2) + six letters (6) + three digits (3) + " 获得" (3) puts the amount at index 14,
        // so the span colors exactly the amount, e.g. 14 to 18 for "5.25".
        int startIndex = 14;
        int endIndex = startIndex + rmb.length();
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.broastTv, stringBuilder);
        // 定时刷新红包文字（随机2-5秒）
        refreshIntervalSeconds = random.nextInt(4) + 2; // 随机2-5秒
        // 移除之前的刷新任务
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        // The runnable calls this method again, so the text keeps refreshing on a new random delay
        // until the callback is removed from handler.
        refreshRunnable = () -> refreshRedPacketText();
        handler.postDelayed(refreshRunnable, refreshIntervalSeconds * 1000);
    }

    private void updateRedPacketButton() {
        //红包未开启，隐藏
        if (!checkinInfo.isDisplayRPBtn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }

        // Only a pending check-in gets the red button, the pulse and the optional countdown;
        // otherwise the button shows the "more" image and its tap just finishes the dialog.
        if (checkinInfo.canCheckin()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (checkinInfo.isautocheckin) {//开启自动签到倒计时
                pendingValue = 5;
                pendingTask = () -> tickRedPacketCountdown();
                handler.post(pendingTask);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void tickNormalCountdown() {
        // autoCheckedIn also cuts the countdown short and completes at the next tick.
        if (pendingValue <= 0 || autoCheckedIn) {
            completeNormalCheckin(true);
        } else {
            // Reposting pendingTask keeps the same runnable, so one removeCallbacks(pendingTask)
            // stops the whole chain.
            pendingValue--;
            handler.postDelayed(pendingTask, 1000);
        }
    }

    private void tickRedPacketCountdown() {
        if (pendingValue <= 0 || autoCheckedIn) {
            finishRedPacketCheckin(true);
        } else {
            pendingValue--;
            handler.postDelayed(pendingTask, 1000);
        }
    }

    private void onRedPacketClick() {
        finishRedPacketCheckin(false);
    }

    private void onNormalCheckinClick() {
        completeNormalCheckin(false);
    }

    /**
     * 点击普通按钮后的执行逻辑分开
     *
     * @param timeout 是否为倒计时结束自动触发
     */
    private void completeNormalCheckin(boolean timeout) {
        // While paused, a countdown that runs out only marks hasCheckedIn so onResume can replay
        // it; a tap while paused is dropped, and the tick chain stops because nothing is reposted.
        if (paused) {
            if (timeout) {
                hasCheckedIn = true;
            }
            return;
        }
        // Resetting the flag first keeps onResume from running the check-in a second time.
        hasCheckedIn = false;
        if (pendingTask != null) {
            // Cancels a countdown still in flight, so a tap and the timer cannot both check in.
            handler.removeCallbacks(pendingTask);
        }
        if (checkinInfo.canCheckin()) {
            // Loads the result-dialog feed ad ahead of time, under the same key that
            // onCheckinSuccess passes to the reward dialog.
            ServiceManager.getActivityService().preloadFeedAd(activityRef.get(), "checkin_result_feed");
            String eventStatus = timeout ? "普通签到超时点击" : "普通签到点击";
            reportStatistics(0, eventStatus);
            // With no check-in left, the tap only closes the dialog.
            requestAutoCheckin();
        } else {
            finish();
        }
    }


    /**
     * 点击红包按钮后的执行逻辑
     *
     * @param timeout 是否为倒计时结束自动触发
     */
    private void finishRedPacketCheckin(boolean timeout) {
        // Same pause rule as completeNormalCheckin: only a countdown end is kept for onResume.
        if (paused) {
            if (timeout) {
                hasCheckedIn = true;
            }
            return;
        }
        hasCheckedIn = false;
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        if (checkinInfo.canCheckin()) {
            String eventStatus = "红包签到点击";
            reportStatistics(0, eventStatus);
            // The red-packet check-in goes through the throttle helper, not straight to
            // performRedPacketCheckin.
            throttleRedPacketCheckin();
        } else {
            String eventStatus = "赚取更多金币点击";
            reportStatistics(0, eventStatus);
            finish();
        }
    }

    @Override
    public void finish() {
        // The check-in cache is cleared on every exit path, since each one ends here.
        clearCheckinCache();
        super.finish();
    }

    @Override
    public void bindDayViews() {
        super.bindDayViews();
        TextView checkInTV = findViewById(R.id.tv_check_in_info);
        long countdownSeconds = checkinInfo.checkinCountdown;
        // A check-in is available right now, so no countdown or "come tomorrow" line is needed.
        if (countdownSeconds <= 0 && checkinInfo.checkinRemain > 0) {
            checkInTV.setVisibility(View.GONE);
        } else {
            checkInTV.setVisibility(View.VISIBLE);
            if (checkinInfo.checkinRemain <= 0) {
                checkInTV.setText("明日再来吧");
            } else {
                // Cancels the earlier timer so that rebinding does not leave two timers writing to
                // the same text.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms keeps integer seconds on track; with 60 seconds the timer runs
                // 60300 ms and the first tick shows 60 rather than 59.
                countDownTimer = new CountDownTimer(countdownSeconds * 1000 + 300, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // The cast applies to millisUntilFinished before the division, which gives
                        // whole seconds.
                        checkInTV.setText("距离下次签到：" + formatTime(((int) millisUntilFinished / 1000)));
                    }

                    public void onFinish() {
                        // Zeroing the countdown lets refreshCheckinViews treat the check-in as
                        // available again.
                        checkinInfo.checkinCountdown = 0;
                        refreshCheckinViews();
                    }
                };
                countDownTimer.start();
            }
        }
    }

    @Override
    public void bindDayCoin(int index, int coin) {
        // index runs from 1 to 7, so the view array is read at index - 1.
        View item = dayViews[index - 1];
        TextView dayTitle = item.findViewById(R.id.tv_day_title);
        ImageView dayBg = item.findViewById(R.id.iv_day_bg);
        boolean isBigCard = index == 7; // 第7天为大卡片
        // 设置金币数
        if (index != 3 && index != 7) {
            TextView dayCoin = item.findViewById(R.id.tv_day_coin);
            dayCoin.setText(String.valueOf(coin));
        }
        // Example: keepDays 3 with one remaining gives day 3 green, days 1 and 2 claimed, and days
        // 4 to 7 future; with nothing remaining, day 3 also shows as claimed.
        if (index == checkinInfo.checkinKeepDays && checkinInfo.checkinRemain > 0) {// 当前可签到的一天
            // 背景换亮色
            int titleBg = isBigCard ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big :
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green;
            dayTitle.setBackgroundResource(titleBg);
            // 修改提示文字为"可领X次"
            String text = "可领" + checkinInfo.checkinRemain + "次";
            dayTitle.setText(text);
            // 添加领取动画
            LottieAnimationView animationView = item.findViewById(R.id.lv_day);
            // Only starts the Lottie loop if it is not already running, so rebinding does not
            // restart it.
            if (!animationView.isAnimating()) {
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                animationView.setRepeatCount(LottieDrawable.INFINITE); // 设置无限循环
            }
            // 设置背景图片为彩色
            int bgImg = isBigCard ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                    index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red :
                            R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
            dayBg.setImageResource(bgImg);
        } else {
            if (index > checkinInfo.checkinKeepDays) {// 未来日期
                dayTitle.setText(String.format("第%d天", index));
                // 背景换亮色
                int titleBg = isBigCard ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange;
                dayTitle.setBackgroundResource(titleBg);
                // 设置背景图片为彩色
                int bgImg = index == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                        index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red :
                                R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
                dayBg.setImageResource(bgImg);

            } else {// 已过日期
                dayTitle.setText("已领取"); // 改为"已领取"
                // 设置深色背景
                int titleBg = isBigCard ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray;
                dayTitle.setBackgroundResource(titleBg);
                // 设置背景图片为灰色
                int bgImg = index == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray :
                        index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray :
                                R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark;
                dayBg.setImageResource(bgImg);
            }
        }
    }

    @Override
    public void onCheckinSuccess(boolean showAwardOptions, JSONObject data) {
        // Hides the dialog content but keeps the activity alive under the result dialog, whose
        // callbacks still call back into it.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = data.optInt("coin");
        if (showAwardOptions) {
            JSONObject multipleData = data.optJSONObject("mutiple");
            // A missing "mutiple" object gives an empty key and a multiple of 0 instead of
            // failing.
            String key = multipleData != null ? multipleData.optString("key") : "";
            int callbackValue = multipleData != null ? multipleData.optInt("mutiple") : 0;
            // This branch offers the "double" action, which handleRewardChoice turns into a
            // doubled-reward request; the other branch only offers confirm or close, and both end
            // in finish.
            NewcomerCheckinRewardResultDialogV1.show(activityRef.get(), new RewardBuilder()
                    .setTitle("获得奖励")
                    .setCoin(coin)
                    .setFeedKey("checkin_result_feed")
                    .setDoubleButtonText("奖励翻倍")
                    .setLoadingText("奖励到账中")
                    .setConfirmText("收下奖励")
                    .setType(1)
                    .setMultiple(callbackValue)
                    .setDoubleAction("double")
                    .setShowDouble(true)
                    .setShowClose(true), getActivityName(), button -> handleRewardChoice(key, coin, button));
        } else {
            NewcomerCheckinRewardResultDialogV1.show(activityRef.get(), new RewardBuilder()
                    .setTitle("获得奖励")
                    .setCoin(coin)
                    .setFeedKey("checkin_multiple_feed")
                    .setLoadingText("奖励到账中")
                    .setConfirmText("收下奖励")
                    .setType(1)
                    .setShowClose(true), getActivityName(), button -> closeDialog(button));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A paused dialog skips the replay; it runs only on a resume where paused is false.
        if (paused) {
            return;
        }
        // Replays a countdown that ended while paused, picking the path from whichever button
        // layout is active.
        if (hasCheckedIn) {
            String tag = "checkin onresue isDisplayRPBtn:" + checkinInfo.isDisplayRPBtn;
            if (checkinInfo.isDisplayRPBtn) {
                finishRedPacketCheckin(true);
            } else {
                completeNormalCheckin(true);
            }
        }
    }

    private void closeDialog(String text) {
        finish();
    }

    /**
     * 处理奖励领取按钮的点击
     */
    private void handleRewardChoice(String key, int coin, String text) {
        // Only the "double" action keeps the activity open for the doubled-reward request; any
        // other button finishes it.
        if ("double".equals(text)) {
            requestDoubleReward(key);
            reportStatistics(coin, "普通签到-翻倍奖励点击");
        } else {
            this.finish();
        }
    }

    private void throttleRedPacketCheckin() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> performRedPacketCheckin(), 2000);
    }

    /**
     * 请求签到奖励翻倍
     */
    private void requestDoubleReward(String key) {
        // Without a required video, the doubled reward is requested at once; otherwise it waits
        // for a full video reward.
        if (checkinInfo.noVideo4Checkin()) {
            ServiceManager.getActivityService().preloadFeedAd(activityRef.get(), "checkin_multiple_feed");
            this.requestMultipleReward(key, "checkin_multiple_feed");
        } else {
            boolean isFullScreen = checkinInfo.showFullScreen4Checkin();
            // The ad code id follows the same full-screen choice as the video parameters.
            String key1 = isFullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            // 播放视频
            ServiceManager.getAdService().showVideoAd(new AdParams(activityRef.get())
                            .setFullScreen(isFullScreen)
                            .setCodeId(key1),
                    new AdCallback.Callback() {
                        @Override
                        public void onResponse(boolean isReward, String msg) {
                            if (isReward) {//观看完广告
                                NewcomerCheckinDialogV1.this.requestMultipleReward(key, "checkin_multiple_feed");
                            } else {
                                ToastHelper.showShort("无效视频, 请稍后再试");
                                // If the video gives no reward, the dialog closes with no doubled
                                // reward.
                                NewcomerCheckinDialogV1.this.finish();
                            }
                        }

                        @Override
                        public void onVideoBarMessage(String msg) {
                            // The video message preloads the feed ad that the doubled result
                            // dialog will show.
                            ServiceManager.getActivityService().preloadFeedAd(activityRef.get(), "checkin_multiple_feed");
                        }
                    });

        }
    }

    /**
     * 请求签到奖励翻倍
     */
    private void requestMultipleReward(String key, String source) {
        // GET to Charge/MultipleDo on the device service base URL, with the result-dialog key as
        // "code".
        RequestBuilder ofGet = RequestBuilder.ofGet(ServiceManager.getDeviceService().getBaseUrl(), "Charge/MultipleDo");
        ofGet.putParam("code", key)
                .send(new HttpService.ResponseCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        int mulObtain = json != null ? json.optInt("coin") : 0;
                        if (mulObtain > 0) {
                            // Amounts over 10000 are shown in 元 with one decimal, e.g. 25000
                            // becomes "2.5" 元; 800 stays "800" 金币.
                            String mulCoin = mulObtain > 10000 ? String.format(Locale.getDefault(), "%.1f", mulObtain / 10000.0f) :
                                    String.format(Locale.getDefault(), "%d", mulObtain);
                            String tips = mulObtain > 10000 ? "元" : "金币";
                            NewcomerCheckinRewardResultDialogV1.show(activityRef.get(), new RewardBuilder()
                                    .setTitle("获得奖励")
                                    .setCoinText(mulCoin)
                                    .setUnit(tips)
                                    .setFeedKey(source)
                                    .setLoadingText("奖励到账中")
                                    .setConfirmText("收下奖励")
                                    .setType(1)
                                    .setShowClose(true), getActivityName(), button -> finishDialog(button));
                        } else {
                            // A null body or a coin value of zero or less counts as failure and
                            // closes the dialog.
                            ToastHelper.showShort("奖励失败, 请稍后再试");
                            NewcomerCheckinDialogV1.this.finish();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastHelper.showShort(errorMsg);
                        NewcomerCheckinDialogV1.this.finish();
                    }

                    @Override
                    public Class<JSONObject> getType() {
                        return JSONObject.class;
                    }
                });
    }

    private void finishDialog(String text) {
        finish();
    }

    private void performRedPacketCheckin() {
        // Without a required video, the check-in is sent at once with no video message.
        if (checkinInfo.noVideo4Checkin()) {
            ServiceManager.getActivityService().preloadFeedAd(activityRef.get(), "checkin_multiple_feed");
            requestCheckin(false, false, null);
        } else {
            boolean isFullScreen = checkinInfo.showFullScreen4Checkin();
            String key = isFullScreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            // Preloads the ad type that matches the chosen code id, two seconds before
            // requestRewardVideo shows it.
            if (isFullScreen) {
                ServiceManager.getActivityService().preloadFullScreenAd(activityRef.get(), key);
            } else {
                ServiceManager.getActivityService().preloadRewardAd(activityRef.get(), key);
            }
            // 延迟2秒后播放视频
            handler.postDelayed(() -> requestRewardVideo(isFullScreen, key), 2000);
            String reward = "";
            // Days 3 and 7 (the cash cards) use fixed texts. Other days read the coin list at
            // keepDays - 1, so keepDays must be at least 1 and within the list.
            switch (checkinInfo.checkinKeepDays) {
                case 3:
                    reward = "最高5元";
                    break;
                case 7:
                    reward = "最高15元";
                    break;
                default:
                    int integerExtra = checkinInfo.checkinCoinList.get(checkinInfo.checkinKeepDays - 1);
                    if (integerExtra > 0) {
                        reward = String.format("最高%d金币", integerExtra);
                    } else {
                        reward = "最高1元";
                    }
                    break;
            }
            // The temporary activity opens at once with the reward text, while the delayed task
            // above plays the video.
            Intent intent = new Intent(activityRef.get(), VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", reward);
            startActivity(intent);
        }
    }

    /**
     * 请求观看视频后的红包的签到
     */
    private void requestRewardVideo(boolean useFullScreen, String key) {
        AdService adService = ServiceManager.getAdService();
        AdParams adParams = new AdParams(activityRef.get()).setFullScreen(useFullScreen);
        // The ad's own loading indicator is turned off for this video.
        adService.showVideoAd(adParams.setCodeId(key).setShowLoading(false), new AdCallback.Callback() {
            @Override
            public void onResponse(boolean isRealReward, String msg) {
                // Only a real reward sends the check-in, with the ad's message passed on; any
                // other result closes the dialog without checking in.
                if (isRealReward) {
                    NewcomerCheckinDialogV1.this.requestCheckin(false, false, msg);
                } else {
                    NewcomerCheckinDialogV1.this.finish();
                }
            }

            @Override
            public void onVideoBarMessage(String msg) {
                ServiceManager.getActivityService().preloadFeedAd(activityRef.get(), "checkin_multiple_feed");
            }
        });
    }

}
