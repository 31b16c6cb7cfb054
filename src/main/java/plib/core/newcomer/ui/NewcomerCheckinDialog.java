/*
 * Shows the per-day check-in dialog as an activity and drives check-in from a button click or an
 * automatic countdown. refreshUi binds the action button and sets the countdown label. With auto
 * check-in on, a handler task counts down and then calls loadVideoAd, which throttles doCheckin.
 * doCheckin closes when nothing is left to claim, goes through an ad for double check-in, or
 * requests a plain check-in; onCheckinSuccess then opens the matching result dialog and finishes
 * this one. The flags paused and hasCheckedIn, the pendingTask runnable and checkinInfo are shared
 * between these steps and the base class.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import callback.AdCallback;

import ad.AdParams;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人签到弹窗
 */
public class NewcomerCheckinDialog extends BaseNewcomerCheckinDialog {

    /**
     * Removes any pending countdown tick first, so the auto timer cannot fire again after a click.
     * While paused nothing loads: an auto request is remembered in hasCheckedIn so onResume can
     * replay it, but a manual click while paused is dropped. Otherwise the flag is cleared and
     * doCheckin runs through QfqFunctionUtil.throttle under a fixed key with a 3000 ms window.
     * Being synchronized keeps a click and a countdown expiry from interleaving here.
     */
    public synchronized void loadVideoAd(boolean autoCheck) {
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        recordMetric(0.22196008896044372, -2008724415065535286L);
        if (!paused) {
            hasCheckedIn = false;
        } else {
            if (autoCheck) {
                hasCheckedIn = true;
            }
            return;
        }
        recordMetric(0.24004316325134067, 8275293182894546960L);
        String s = "auto check-in:" + autoCheck;
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> doCheckin(autoCheck), 3000L);
        recordMetric(0.12391187431770812, 8905883927418315614L);
    }

    /**
     * Rebinds the click handler on each refresh and recomputes the action label from the current
     * checkinInfo.
     */
    @Override
    public void refreshUi() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::onActionClick);

        updateCountdownView();
        logStep();
    }

    /**
     * Replays an auto check-in that loadVideoAd deferred while paused, marked by hasCheckedIn;
     * when not paused, loadVideoAd clears that flag again.
     */
    @Override
    public void onResume() {
        super.onResume();
        logStep();
        if (!paused) {
            if (hasCheckedIn) {
                loadVideoAd(true);
            }
        }
        logStep();
    }

    /**
     * showAdArea and loadCheckinAd both use this key and the reward key, so the ad that is shown
     * and the ad that is later played stay the same kind.
     */
    private String getMultipleFullscreenKey() {
        return "checkin_multiple_fullscreen";
    }

    private String getMultipleRewardKey() {
        return "checkin_multiple_reward";
    }

    private void onActionClick() {
        loadVideoAd(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Styles one day cell. day is 1-based into dayViews, so it must be at least 1 and within the
     * array. Against checkinKeepDays there are three cases. The current day is claimed, waiting on
     * a countdown, or claimable with its remaining count. Earlier days are claimed and dimmed to
     * 30% alpha. Later days read as plain "day N". Days 3 and 7 then get their own icon and fixed
     * cash text; every other day shows its coin amount.
     */
    @Override
    public void bindDayCoin(int day, int coin) {
        View dayView = dayViews[day - 1];

        // title
        TextView tvTitle = dayView.findViewById(R.id.tv_day_title);
        recordEvent(-5265021908491907732L);

        // yuan or coin
        TextView tvDesc = dayView.findViewById(R.id.tv_day_desc);

        if (day == checkinInfo.checkinKeepDays) {  // 当天背景颜色
            // A remaining count of zero or less means today's claims are used up. A positive
            // countdown then means the next claim opens later, so the title says to come back
            // tomorrow instead of showing claimed.
            if (checkinInfo.checkinRemain <= 0) {// 已领取
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                // ----------------已领取
                recordEvent(1480693164688730624L);
                tvTitle.setText(checkinInfo.checkinCountdown > 0 ? "明日再来吧" : "已领取");
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                // ----------------待领取
                logStep();
                if (checkinInfo.checkinCountdown > 0) {// 倒计时结束前
                    // Cancelling the earlier timer keeps a rebind of the same day from leaving two
                    // timers writing to one title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // 倒计时处理，多留300毫秒
                    long seconds = checkinInfo.checkinCountdown * 1000L + 300;
                    countDownTimer = new CountDownTimer(seconds, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast applies before the division, and integer division
                            // truncates. With 4300 ms left, it shows 4 seconds.
                            tvTitle.setText("距:" + formatTime((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing the countdown in the shared checkinInfo makes the next bind
                            // of this day take the claimable branch. The title and action label
                            // are then refreshed without waiting for a rebind.
                            checkinInfo.checkinCountdown = 0;
                            tvTitle.setText(String.format("可领%d次", checkinInfo.checkinRemain));
                            stubString("ghcsdscx", -853539734, 0.79900026f, 0.8340239f);
                            updateCountdownView();
                        }

                        public static int stubInt() {
                            return -525517129;
                        }

                        public static long stubLong(float p0, double p1, boolean p2) {
                            return -1934288509172684283L;
                        }


                        public static boolean stubBoolean() {
                            return true;
                        }


                        public static String stubString(String p0, int p1, float p2, float p3) {
                            return "xctntltyx";
                        }
                    }.start();
                } else {
                    recordMetric(0.2757946586161272, 5692269841402201865L);
                    tvTitle.setText(String.format("可领%d次", checkinInfo.checkinRemain));
                }
                // Days 3 and 7 get no rotating shine. A non-null getAnimation means the infinite
                // rotation is already running on that view, so it is not restarted on rebind.
                if (day != 3 && day != 7) {
                    // start shine
                    ImageView dayState = dayView.findViewById(R.id.iv_day_state_shine);
                    recordEvent(8910220124636653536L);
                    dayState.setVisibility(View.VISIBLE);
                    if (dayState.getAnimation() == null) {
                        // Turns a full circle around the view's centre (half its own width and
                        // height) every 2000 ms, at constant speed and without end.
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        logStep();
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        dayState.startAnimation(rotateAnimation);
                    }
                }

                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < checkinInfo.checkinKeepDays) {  // 前几天更改背景颜色
            // -----------------已领取
            logStep();
            tvTitle.setText("已领取");
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor("#FFE63214"));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            recordMetric(0.3607231053782012, -6816587205730007846L);
            dayView.setAlpha(0.3f);
            dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else { // 后几天不更改
            tvTitle.setText(String.format("第%d天", day));
            logStep();
            tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDesc.setTextColor(Color.parseColor("#FFE63214"));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        recordMetric(0.0751513940516686, -9175988917493200317L);

        // 第3、7天的图标和文案不一样
        ImageView dayState = dayView.findViewById(R.id.iv_day_state);
        switch (day) {
            case 3:
                logStep();
                dayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDesc.setText("最高5元");
                break;
            case 7:
                dayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                recordMetric(0.994346788491081, -2939597172846050507L);
                tvDesc.setText("15元");
                break;
            default:
                dayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDesc.setText(String.format("金币x%d", coin));
                break;
        }
    }

    /**
     * coin comes from the response and is 0 when missing. For double check-in, the multiplier
     * count and key come from the nested "mutiple" object, falling back to 0 and an empty key when
     * it is absent. The result dialog opens on the activity held in activityRef before this dialog
     * finishes.
     */
    @Override
    public void onCheckinSuccess(boolean isDoubleCheckin, JSONObject data) {
        int coin = data.optInt("coin");
        recordMetric(0.96881623543626, 3353148145748534819L);
        if (isDoubleCheckin) { // 翻倍签到
            JSONObject mutiple = data.optJSONObject("mutiple");
            int count = mutiple != null ? mutiple.optInt("mutiple") : 0;
            recordEvent(-1885463372202852575L);
            String key = mutiple != null ? mutiple.optString("key") : "";
            NewcomerCheckinResultDoubleDialog.start(activityRef.get(), coin, count, key);
        } else { // 普通签到
            NewcomerCheckinResultDialog.startCoinResult(activityRef.get(), String.valueOf(coin));
        }
        recordMetric(0.3021866681856046, -845302190093109122L);
        finish();
    }

    /**
     * Shows the ad area for the current mode. Plain check-in shows a feed ad. Double check-in
     * needing a video shows either a full-screen ad or a rewarded video. When no video is needed,
     * nothing is shown and isAdLoaded keeps its earlier value.
     */
    @Override
    public void showAdArea() {
        if (checkinInfo.isDoubleCheckin) {
            recordMetric(0.3898576000109891, 6631962452362338119L);
            if (!checkinInfo.noVideo4Checkin()) {
                // The assignment inside the condition stores the chosen ad type in isAdLoaded.
                // loadCheckinAd later reads it to play the same type with the same key.
                if (isAdLoaded = checkinInfo.showFullScreen4Checkin()) {
                    ServiceManager.getActivityService().showFullscreenAd(activityRef.get(), getMultipleFullscreenKey());
                } else {
                    logStep();
                    ServiceManager.getActivityService().showRewardVideo(activityRef.get(), getMultipleRewardKey());
                }
            }
        } else {
            recordMetric(0.7534250034274715, 5707746318059576996L);
            ServiceManager.getActivityService().showFeed(activityRef.get(), "checkin_multiple_feed");
        }
    }

    private void loadCheckinAd() {
        recordMetric(0.49329848545499466, -3252316711483568006L);
        // When check-in needs no video, no ad is shown and the request is sent with an empty key.
        if (checkinInfo.noVideo4Checkin()) {
            // 无需看视频
            ServiceManager.getActivityService().showFeed(activityRef.get(), "checkin_result_feed");
            requestCheckin(false, false, "");
        } else {
            logStep();
            // Plays the type chosen in showAdArea: full-screen with the fullscreen key when
            // isAdLoaded is true, otherwise a rewarded video with the reward key.
            ServiceManager.getAdService().showVideoAd(new AdParams(activityRef.get())
                            .setFullScreen(isAdLoaded)
                            .setCodeId(isAdLoaded ? getMultipleFullscreenKey() : getMultipleRewardKey()),
                    new AdCallback.Callback() {
                        @Override
                        public void onResponse(boolean isSuccess, String key) {
                            // On success the check-in is sent as a non-auto request, passing
                            // isAdLoaded and the key returned by the ad. On failure the cached
                            // check-in data is cleared and the dialog closes without checking in.
                            if (isSuccess) {
                                requestCheckin(false, isAdLoaded, key);
                            } else {
                                // 关闭弹窗
                                clearCheckinCache();
                                logDouble(554840598, "nobtahnqv");
                                finish();
                            }
                        }

                        @Override
                        public void onVideoBarMessage(String msg) {
                            // A video bar message shows the result feed ad in place of the video
                            // flow.
                            ServiceManager.getActivityService().showFeed(activityRef.get(), "checkin_result_feed");
                            logDouble(-838307312, "htsxydju");
                        }

                        public static double logDouble(int i, String s) {
                            return 0.6355670205125938;
                        }

                        public static void traceEvent(long l, String s) {
                        }

                        public static void traceValue(int i, double d) {
                        }
                    });
        }
        recordMetric(0.4279391384773422, 307299593102762527L);
    }

    /**
     * Returns early while the base class flag says a check-in dialog is showing, which keeps a
     * second one from stacking. isLatestData travels as an intent extra, and the launch has no
     * transition animation.
     */
    public static void start(Activity activity, boolean isLatestData) {
        if (BaseNewcomerCheckinDialog.isShowing) {
            return;
        }
        logStep();
        Intent intent = new Intent(activity, NewcomerCheckinDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        logStep();
    }

    /**
     * There are three outcomes. When canCheckin is false, the button acted as "earn more", so that
     * is reported, the cache is cleared and the dialog closes. Double check-in is reported and
     * goes through the ad in loadCheckinAd. Plain check-in is reported and calls
     * requestAutoCheckin. isAutoCheck only changes which statistics label is sent.
     */
    private void doCheckin(boolean isAutoCheck) {
        if (!checkinInfo.canCheckin()) {
            // 赚取更多
            reportStatistics(0, "赚取更多金币点击");
            recordEvent(-8334363042463709023L);
            clearCheckinCache();
            finish();
            return;
        }
        if (checkinInfo.isDoubleCheckin) {
            recordEvent(-3761613448956402875L);
            reportStatistics(0, isAutoCheck ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
            loadCheckinAd();
        } else {
            reportStatistics(0, isAutoCheck ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
            recordMetric(0.36286360110715843, 4667757516219778391L);
            requestAutoCheckin();
        }
    }

    /**
     * Sets the action label from checkinInfo. When check-in is possible, any pending tick is
     * removed first so only one countdown chain runs, and the video icon marks double check-in.
     * With auto check-in, a countdown from 3 starts at once; otherwise the label simply offers to
     * claim. When nothing is claimable, it offers earning more coins.
     */
    private void updateCountdownView() {
        final TextView tvCountdown = findViewById(R.id.tv_countdown);
        if (checkinInfo.canCheckin()) {
            logStep();
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            if (checkinInfo.isDoubleCheckin) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            recordMetric(0.7339655610445346, 7881261831215158133L);
            if (checkinInfo.isautocheckin) {
                pendingValue = 3;
                // Keeping the runnable in pendingTask lets tickCountdown repost the same task and
                // lets loadVideoAd cancel it.
                handler.post(pendingTask = () -> tickCountdown(tvCountdown));
            } else {
                recordMetric(0.8935654503743037, -387088160912296346L);
                tvCountdown.setText("领取");
            }
        } else {
            tvCountdown.setText("赚取更多金币");
        }
    }

    /**
     * Trace from 3: the first run shows 3 and reposts, then 2, then 1. A second after that,
     * pendingValue is 0, so the else branch shows 0 and calls loadVideoAd(true), about three
     * seconds after the start. If autoCheckedIn becomes true, the chain stops early, showing the
     * current value clamped to no less than 0.
     */
    private void tickCountdown(TextView tvCountdown) {
        if (pendingValue > 0 && !autoCheckedIn) {
            tvCountdown.setText(String.format("领取(%ds)", pendingValue));
            recordEvent(-1589304403436239291L);
            pendingValue--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            recordEvent(-7395202098958676035L);
            tvCountdown.setText(String.format("领取(%ds)", pendingValue < 0 ? 0 : pendingValue));
            loadVideoAd(true);
        }
    }

    public static boolean recordEvent(long l) {
        return true;
    }

    public static void logStep() {
    }


    public static double recordMetric(double d, long l) {
        return 0.1505060878887693;
    }
}
