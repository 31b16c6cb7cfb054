/*
 * Shows a newcomer reward popup built from the shared RewardConfig and reports the user's choice
 * to the caller as an activity result. onCreate reads the config and finishes at once if there is
 * none. Otherwise it records whether this is the first display, loads a feed ad and formats the
 * reward amount. It then waits for a tap or starts a per-second countdown that claims by itself.
 * Claiming and closing both finish with RESULT_OK, and only the extras tell them apart. The back
 * key is swallowed, so an open popup ends through claim, close or the countdown.
 */
package app.client.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.ad.loader.manager.AdManager;
import app.client.core.R;
import app.reward.model.RewardConfig;

import app.feed.AppStateHolder;

import ad.callback.AbstractAdShowListener;

import app.util3.StatusBarUtils;
import app.util3.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {


    private RewardConfig rewardConfig;
    private ViewGroup adContainer;
    private static final String KEY_FIRST_SHOW_DIALOG = "is_first_show_newcomer_reward_dialog";
    /**
     * True only while the stored preference still holds its default; every statistics event sends
     * it as first_time.
     */
    private boolean firstTime;
    private TextView actionTv;
    /**
     * Runs the countdown ticks on the thread that built the activity; onDestroy drops its pending
     * callbacks.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        rewardConfig = (RewardConfig) AppStateHolder.getInstance().getRewardConfig().getValue();
        // With no config there is nothing to show, and the zero transition closes the screen
        // without animation.
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // Defaults to true and is written as false right away, so every later display reports
        // first_time as false.
        firstTime = QfqPreferencesUtil.getBoolean(this, KEY_FIRST_SHOW_DIALOG, true);
        if (firstTime) {
            QfqPreferencesUtil.putBoolean(this, KEY_FIRST_SHOW_DIALOG, false);
        }
        sendStatistics(rewardConfig.getFirstReward(), "\u65b0\u4eba\u793c\u5f39\u7a97\u5c55\u793a");
        adContainer = findViewById(R.id.ad_container);
        // The white background is set only once an ad actually shows, so an empty container keeps
        // no styling.
        AdManager.loadFeed(this, adContainer, "np_feed", new AbstractAdShowListener() {
            @Override
            public void onAdShow() {
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });


        TextView tvContent = findViewById(R.id.tv_content);
        int money = rewardConfig.getFirstReward();
        SpannableStringBuilder moneyStr = new SpannableStringBuilder();
        float moneyNum = money;
        String unit = "\u5143";
        // Amounts above 10000 are divided by 10000 and shown with one decimal and the first unit,
        // so 25000 becomes 2.5. Amounts up to and including 10000 show as a whole number with the
        // second unit. Both units are drawn at half size.
        if (money > 10000) {
            moneyNum = money / 10000f;
            String moneyFormatStr = String.format(Locale.ENGLISH, "%.1f", moneyNum);
            moneyStr.append(moneyFormatStr).append("\u5143", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            unit = "\u91d1\u5e01";
            String moneyFormatStr = String.format(Locale.getDefault(), "%d", (int) moneyNum);
            moneyStr.append(moneyFormatStr).append("\u91d1\u5e01", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(moneyStr);


        actionTv = findViewById(R.id.tv_action);
        // The lambda needs effectively final copies; these exact values become the result extras
        // on a claim.
        float finalMoneyNum = moneyNum;
        String finalUnit = unit;
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onClaimClick(finalMoneyNum, finalUnit));

        // Pulse the claim button
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.ll_action).startAnimation(scaleAnimation);

        if (rewardConfig.isAutoGetVideo()) {
            startCountdown(moneyNum, unit, rewardConfig.getCountdown());
        }


        // Only one ad type is preloaded, chosen by isShowFullScreenVideo: a full-screen ad when it
        // is set, otherwise a rewarded video. Each is loaded only when its slot is not already
        // cached.
        if ((rewardConfig != null && rewardConfig.isShowFullScreenVideo()) && !AdCacheUtil.isFullscreenReady(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreenDefault(this, "np_fullscreen");
        }

        if (!(rewardConfig != null && rewardConfig.isShowFullScreenVideo()) && !AdCacheUtil.isVideoReady(this, "np_reward")) {
            AdCacheUtil.loadVideo(this, "np_reward");
        }

        findViewById(R.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            rejectReward();
        });
    }
    private void onClaimClick(float moneyNum, String unit) {
        claimReward(false, moneyNum, unit);
    }

    /**
     * Also returns RESULT_OK, so the caller must check the reject extra to tell a refusal from a
     * claim.
     */
    private void rejectReward() {
        Intent intent = new Intent();
        intent.putExtra("reject", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void countdownClaim(float moneyNum, String unit, int countDown) {
        int nextCount = countDown - 1;
        startCountdown(moneyNum, unit, nextCount);
    }

    /**
     * Reaching zero is the only exit; it relabels the button and claims with autoClick set.
     */
    private void startCountdown(float moneyNum, String unit, int remain) {
        if (remain == 0) {
            actionTv.setText("\u9886 \u53d6 \u5956 \u52b1");
            claimReward(true, moneyNum, unit);
        } else {
            actionTv.setText(String.format(Locale.getDefault(), "\u9886 \u53d6 \u5956 \u52b1(%ds)", remain));
            // Posts the next tick one second later, and countdownClaim lowers the count by one. A
            // countdown of 3 shows 3, 2 and 1, then claims on the tick that reaches 0.
            handler.postDelayed(() -> countdownClaim(moneyNum, unit, remain), 1000);
        }
    }

    /**
     * autoClick only picks the event label sent to statistics. The result carries the displayed
     * amount, already divided for large rewards, together with its unit.
     */
    private void claimReward(boolean autoClick, float moneyNum, String unit) {
        String npEvent;
        if (autoClick) {
            npEvent = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8);
        } else {
            npEvent = "\u65b0\u4eba\u793c\u6309\u94ae\u70b9\u51fb";
        }
        sendStatistics(rewardConfig.getFirstReward(), npEvent);
        Intent intent = new Intent();
        intent.putExtra("count", moneyNum);
        intent.putExtra("unit", unit);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void sendStatistics(int gold, String source) {
        QfqStatistics.create("npWindows")
                .params("gold_number", gold)
                .params("first_time", firstTime)
                .params("np_event", source)
                .send();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, keeps the popup open
        // on back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {

        // Clears any pending tick so the countdown cannot call claimReward after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

}
