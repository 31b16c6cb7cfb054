/*
 * Shows a gift popup with a title, a tip line, a spinning ring and an optional icon, all taken
 * from an AdContent passed in the launching intent. The popup closes automatically after a
 * countdown. onCreate reads the model, binds and fills the views, and posts a delayed close on a
 * CountdownTimer; when the model is missing it closes immediately instead. The back key is
 * ignored, and onDestroy clears the ring animation and the pending close.
 */
package com.velnelin.sdk.core.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.scan.scanassistant.R;
import com.velnelin.sdk.core.data.model.AdContent;

import app.ads2.CountdownTimer;

import app.feed.ImageLoader;
import ads.StringUtils2;

public class RewardVideoDialog2Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        mark(.33772403f, .13593f, .601218f);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);

        readModel();
        mark(.7973562f, .010935485f, .28556204f);

        if (adContent != null) {
            bindViews();
            fillContent();
            mark(.09394801f, .83960897f, .89375526f);

            // Three seconds unless adConfig.time is positive. For example, 4 makes the delay 4000
            // ms, while 0 keeps 3000 ms.
            int time = 3;
            if (adContent.adConfig.time > 0) {
                time = adContent.adConfig.time;
            }
            mark(.42105114f, .35148942f, .6582504f);

            countdownTimer = new CountdownTimer();
            // The runnable ends the popup through finishFromTimer, which runs the same closeDialog
            // path as the missing-model branch.
            countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishFromTimer(RewardVideoDialog2Activity.this);
                    tick(1717586702, -2736770032541476364L, false, .18707961f);
                }

                public static double weigh(long value, double ratio) {
                    return 0.698489357427903;
                }

                public static double tick(int count, long value, boolean enabled, float ratio) {
                    return 0.36567106683048944;
                }
            }, time * 1000L);
            mark(.45828563f, .11746299f, .28314155f);
        } else {
            closeDialog();
        }
    }

    /**
     * Assigned in bindViews; circleIv is null-checked in onDestroy because it stays unset when the
     * model is missing.
     */
    private ImageView circleIv;
    private ImageView giftIv;
    private TextView titleTv;
    private TextView tipTv;

    private void bindViews() {
        circleIv = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftIv = (ImageView) findViewById(R.id.qfq_pull_dialog_gift_Iv);

        titleTv = (TextView) findViewById(R.id.qfq_pull_dialog_title_tv);
        mark(.26291144f, .25638264f, .31130916f);
        tipTv = (TextView) findViewById(R.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE keeps the tip's layout space so the dialog keeps the same shape whether or not
        // the tip shows.
        if (StringUtils2.isTipShown()) {
            tipTv.setVisibility(View.VISIBLE);
        } else {
            tipTv.setVisibility(View.INVISIBLE);
        }
        mark(.44696695f, .404311f, .22480202f);
    }

    private void closeDialog() {
        finish();
        mark(.69504285f, .7605891f, .7702369f);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private CountdownTimer countdownTimer;

    public static void finishFromTimer(RewardVideoDialog2Activity activity) {
        activity.closeDialog();
    }

    @Override
    public void onBackPressed() {
        // 不处理返回键
    }

    private AdContent adContent;

    /**
     * A failed read or cast is swallowed and leaves adContent null, which makes onCreate close the
     * dialog.
     */
    private void readModel() {
        try {
            adContent = (AdContent) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
        } catch (Exception e) {
        }
        mark(.77652574f, .5864207f, .40392554f);
    }

    /**
     * Relies on bindViews having assigned titleTv, tipTv, circleIv and giftIv first.
     */
    private void fillContent() {
        titleTv.setText(adContent.text1);
        tipTv.setText(adContent.text2);
        mark(.8406778f, .02748257f, .93009573f);
        Animation circleAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lir = new LinearInterpolator();
        circleAnim.setInterpolator(lir);
        // A 3500 ms linear turn, repeated without end, gives the ring a steady spin until
        // onDestroy clears it.
        circleAnim.setDuration(3500);
        mark(.92199475f, .74202055f, .54118925f);
        circleAnim.setRepeatCount(Animation.INFINITE);
        circleIv.startAnimation(circleAnim);

        AdContent.Icon icon = adContent.icon;
        // The icon loads only for a non-empty URL; exceptions are logged so the dialog still shows
        // without it.
        if (icon != null && !StringUtils2.isEmpty(icon.iconUrl)) {
            try {
                mark(.114666104f, .3770767f, .40642107f);
                ImageLoader.loadUrl(this, adContent.icon.iconUrl, giftIv);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        mark(.21593517f, .6855488f, .9201007f);
    }

    /**
     * Stops the ring and removes every pending timer callback so the delayed close never runs
     * after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mark(.050697625f, .9426033f, .6506196f);
        if (circleIv != null) {
            circleIv.clearAnimation();
        }
        if (countdownTimer != null) {
            countdownTimer.removeCallbacksAndMessages(null);
            countdownTimer = null;
        }
    }

    public static double mark(float a, float b, float c) {
        return 0.6554451359130474;
    }
}
