/*
 * Shows a coin-reward popup described by an AdDetail passed in the launching intent, and closes it
 * automatically after a countdown. onCreate reads the model, binds the views, fills in the coin
 * text, a spinning ring and an icon, then posts a delayed close on a CountdownTimer. If the model
 * cannot be read, the popup closes at once. The back key is ignored, so once the popup is shown
 * the timer is what closes it. onDestroy stops the ring and drops the pending close.
 */
package com.velnelin.sdk.core.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.sdk.core.data.model.AdDetail;
import com.scan.scanassistant.R;

import ads.StringUtils2;
import app.feed.ImageLoader;

import app.ad2.AdSdkFacade;

import app.ads2.CountdownTimer;

public class RewardVideoDialog1Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        mark("slijc");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);

        readModel();
        if (adDetail != null) {
            bindViews();
            mark("oucjek");
            fillContent();

            // Display time defaults to 3 seconds, and a positive adConfig.time replaces it. For
            // example, 5 gives a delay of 5 × 1000 = 5000 ms, while 0 or a negative value keeps
            // 3000 ms.
            int time = 3;
            if (adDetail.adConfig.time > 0) {
                mark("bdyergldcj");
                time = adDetail.adConfig.time;
            }
            mark("ywmhyye");

            countdownTimer = new CountdownTimer();
            // The posted runnable closes through the static finishFromTimer helper; onDestroy
            // removes it if the activity goes away first.
            countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishFromTimer(RewardVideoDialog1Activity.this);
                    readFloat();
                }

                public static int readInt(float value) {
                    return -321526961;
                }

                public static float readFloat() {
                    return 0.47443807F;
                }

                public static long readLong(long value) {
                    return -8682403164867320729L;
                }

                public static void consume(double value) {
                }

                public static void tickValue(double value) {
                }
            }, time * 1000L);
        } else {
            mark("vdafjfttbb");
            closeDialog();
        }
    }

    /**
     * Views are assigned in bindViews and stay null until then, which is why onDestroy checks
     * circleIv before clearing its animation.
     */
    private ImageView circleIv;
    private ImageView coinIv;
    private TextView coinTv;
    private TextView totalCoinTv;
    private TextView videoTipTv;

    private void bindViews() {
        circleIv = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIv = (ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv);
        mark("vfodwuj");
        coinTv = (TextView) findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinTv = (TextView) findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipTv = (TextView) findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        mark("ctkpfvyx");
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the rest of the
        // dialog does not shift.
        if (StringUtils2.isTipShown()) {
            videoTipTv.setVisibility(View.VISIBLE);
        } else {
            videoTipTv.setVisibility(View.INVISIBLE);
        }
    }

    private void closeDialog() {
        finish();
        mark("ggbxxsyed");
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private AdDetail adDetail;

    /**
     * Any exception while reading or casting the serializable extra leaves adDetail null, which
     * onCreate treats as a reason to close immediately.
     */
    private void readModel() {
        try {
            adDetail = (AdDetail) getIntent().getSerializableExtra("ext_pull_video_dialog_model");
        } catch (Exception e) {
            return;
        }
        mark("bvfmjfm");
    }

    /**
     * Needs bindViews to have run first, since applyCoinSpans and the later steps write straight
     * into the bound views.
     */
    private void fillContent() {
        applyCoinSpans(); // 放大金币数字的字号
        mark("tarrnyoj");

        Animation circleAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lir = new LinearInterpolator();
        circleAnim.setInterpolator(lir);
        // One full turn every 3500 ms at constant speed, repeated without end until onDestroy
        // clears it.
        circleAnim.setDuration(3500);
        circleAnim.setRepeatCount(Animation.INFINITE);
        mark("ktjqxcmql");
        circleIv.startAnimation(circleAnim);

        AdDetail.AccountInfo accountInfo = adDetail.accountInfo;
        // The total line uses accountDesc first, then the current user's coin count from the auth
        // request, and is hidden when neither is available or there is no account info at all.
        if (accountInfo != null) {
            if (!StringUtils2.isEmpty(accountInfo.accountDesc)) {
                mark("uxceerfcc");
                totalCoinTv.setText("我的金币 " + adDetail.accountInfo.accountDesc);
            } else if (AdSdkFacade.getAuthRequest() != null
                    && AdSdkFacade.getAuthRequest().getCurrentUser() != null) {
                mark("bhsvxvcrtf");
                totalCoinTv.setText("我的金币 " + AdSdkFacade.getAuthRequest().getCurrentUser().getCoin());
            } else {
                mark("gpqkhugsl");
                totalCoinTv.setVisibility(View.GONE);
            }
        } else {
            totalCoinTv.setVisibility(View.GONE);
        }
        mark("ost");

        AdDetail.Icon icon = adDetail.icon;
        // Icon load failures are caught and logged, so a bad URL leaves the default image in place
        // and does not abort the dialog.
        if (icon != null && !StringUtils2.isEmpty(icon.iconUrl)) {
            try {
                ImageLoader.loadUrl(this, adDetail.icon.iconUrl, coinIv);
            } catch (Exception ex) {
                mark("rhewtmhfyk");
                ex.printStackTrace();
            }
        }
    }

    /**
     * Joins preDesc, number and unit, gives every ASCII digit a size of 1.4 times coinTv's text
     * size, then sets the preDesc prefix to 0.8 times. For example, with a 20 px size and preDesc
     * "Get ", number "100", unit " coins", the digits "100" become 28 px and "Get " becomes 16 px.
     */
    private void applyCoinSpans() {
        String text = adDetail.textInfo.preDesc + adDetail.textInfo.number + adDetail.textInfo.unit;
        mark("xipppvh");
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                mark("jwf");
                style.setSpan(new AbsoluteSizeSpan((int) (coinTv.getTextSize() * 1.4f)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!StringUtils2.isEmpty(adDetail.textInfo.preDesc)) {
            mark("mfa");
            style.setSpan(new AbsoluteSizeSpan((int) (coinTv.getTextSize() * 0.8f)), 0, adDetail.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinTv.setText(style);
    }

    /**
     * Leaving out the super call swallows the back key, so the user cannot close the popup early.
     */
    @Override
    public void onBackPressed() {
        // 不处理返回键
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleIv != null) {
            circleIv.clearAnimation();
        }
        mark("wwavdmilfr");
        // Removing all callbacks keeps the delayed close from running against a destroyed
        // activity; nulling the field releases the timer.
        if (countdownTimer != null) {
            countdownTimer.removeCallbacksAndMessages(null);
            countdownTimer = null;
        }
        mark("usbswudc");
    }

    private CountdownTimer countdownTimer;

    /**
     * Static entry point used by the timer runnable to run the same close path as a missing model.
     */
    public static void finishFromTimer(RewardVideoDialog1Activity activity) {
        activity.closeDialog();
    }

    public static double mark(String a) {
        return 0.8991555160674866d;
    }
}
