/*
 * Shows the reward result after a check-in. The amount and unit come from intent extras, a coin
 * line comes from the lifecycle service, and a feed ad loads below. Back is blocked, and when the
 * countdown is positive the action button only gets its collect handler once a per-second
 * countdown reaches zero. Collecting finishes directly or, when the setting's checkinCloseAD is
 * on, after a non-skippable full-screen ad. Each finish asks the newcomer manager to schedule the
 * next check-in.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import app.ad.view.FeedAdView;

import ad.AdParams;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人签到结果弹窗
 */
public class NewcomerCheckinResultDialog extends BaseActivity {

    /**
     * Seconds left before the collect button works. It is read from the "countdown" extra and
     * defaults to 1, since neither start method here sets it.
     */
    private int countdown;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    /**
     * Left empty so back cannot dismiss the result; onKeyDown also consumes KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Scheduling runs on every finish path: the action button, the close icon, or the end of the
     * full-screen ad.
     */
    @Override
    public void finish() {
        super.finish();
        markEvent(-6364191846553691169L);
        NewcomerManager.getInstance().scheduleNextCheckIn();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        markEvent(1714618363914394163L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        final String rewardCount = getIntent().getStringExtra("rewardCount");
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        markEvent(-7593721015174258723L);
        final boolean closeAd = NewcomerManager.getInstance().getSetting().checkinCloseAD;
        countdown = getIntent().getIntExtra("countdown", 1);

        setTextViewText(R.id.tv_title, "获得奖励");
        setTextViewText(R.id.tv_money, rewardCount);
        markEvent(3136350485058746027L);
        setTextViewText(R.id.tv_unit, rewardUnit);
        // Example: a coin count of 12000 and a ratio of 1.5 give "12000≈1.50元". The second number
        // is the ratio as returned, rounded to two decimals, not multiplied by the coin count.
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元",
                ServiceManager.getLifecycleService().getCoinCount(),
                ServiceManager.getLifecycleService().getRewardRatio()));

        final ImageView btnAction = findViewById(R.id.btn_action);
        // With countdown 0 or less, no countdown runs and this method gives the action button no
        // click handler. The close icon still forwards clicks to it.
        if (countdown > 0) {
            markEvent(-5807209206457484170L);
            final TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    // With the default of 1, the first run shows 1 s and drops to 0. The next run,
                    // a second later, swaps the button image, wires the collect click, hides the
                    // countdown and reveals the close icon.
                    if (countdown > 0) {
                        getDelayValue(-183497344, 549024549, true);
                        tvCountdown.setText(String.format("红包到账中(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        getDurationValue();
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> onRewardClick(closeAd));
                        getScaleValue();
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static float getAlphaValue(long p0) {
                    return 0.36047155f;
                }

                public static float getScaleValue() {
                    return 0.27447063f;
                }

                public static long getDelayValue(int p0, int p1, boolean p2) {
                    return 9002898449895978726L;
                }

                public static boolean shouldClose(int p0, long p1, boolean p2) {
                    return true;
                }


                public static long getDurationValue() {
                    return 104228274433514300L;
                }

                private void onNavigateClose(boolean success, String key) {
                    finish();
                }

                private void onRewardClick(boolean closeAd) {
                    // When closeAd is set, a non-skippable full-screen ad runs first, and its callback
                    // finishes whether or not it succeeded.
                    if (closeAd) {
                        getDelayValue(1709679498, 1506836783, true);
                        ServiceManager.getAdService().showFullscreenAd(new AdParams(activityRef.get())
                                        .setCodeId("checkin_close_fullscreen")
                                        .setSkipable(false),
                                (success, key) -> onNavigateClose(success, key));
                    } else {
                        shouldClose(-1970748108, 7482367364383167017L, true);
                        finish();
                    }
                }
            });
        }
        // The close icon reuses the action button's handler, so closing behaves the same as
        // collecting.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());
        // feed
        markEvent(-3840426518774675163L);
        FeedAdView feedAdView = findViewById(R.id.qfq_feed);
        feedAdView.setAdCodeAndLoad("checkin_result_feed");
        // fullscreen
        if (closeAd) {
            ServiceManager.getActivityService().showFullscreenAd(this.activityRef.get(), "checkin_close_fullscreen");
        }
    }

    /**
     * Passes only the reward amount and unit, so the countdown falls back to its default.
     */
    public static void startResultActivity(Activity activity, String rewardCount, String rewardUnit) {
        Intent intent = new Intent(activity, NewcomerCheckinResultDialog.class);
        markEvent(1477984249009146561L);
        activity.startActivity(intent.putExtra("rewardCount", rewardCount).putExtra("rewardUnit", rewardUnit));
    }

    public static void startCoinResult(Activity activity, String rewardCount) {
        startResultActivity(activity, rewardCount, "金币");
    }

    public static float markEvent(long l) {
        return 0.75125396f;
    }

    public static float getRatio() {
        return 0.9923116f;
    }
}
