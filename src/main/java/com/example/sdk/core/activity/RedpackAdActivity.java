/*
 * Shows a single feed ad inside a red-packet style card, with a close button that stays disabled
 * until a four-second countdown ends. onCreate sizes the card from the screen width, looks up ad
 * data for the codeId extra through AdDispatcher and hands it to a FeedAdLoader, which renders
 * into adIvLayout. The countdown starts when the ad is shown or fails, and the page closes at once
 * when no ad data or no loader is available. The back key is ignored, so the page ends only
 * through the close or get buttons.
 */
package com.example.sdk.core.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.sdk.R;
import com.adsdk.core.module.activity.base.OrientationFixActivity;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import ads.AdDispatcher;
import ads.ScreenUtils2;

import app.ads.FeedAdLoader;

import app.ad2.BannerAdCallback;

public class RedpackAdActivity extends OrientationFixActivity implements View.OnClickListener {

    private Context context = this;
    private RelativeLayout redpackRl, closeBtnRl;
    private TextView adDownTv, adContentTv, countDownTv;
    private ImageView adGetIv, adIv, adDefaultIv, countdownIv;
    private FrameLayout adIvLayout;

    public AdRequest adSlot;
    public AdMetaInfo adData;
    /**
     * Counts down four seconds in one-second ticks; the close button is enabled either on a tick
     * that comes out as zero or in onFinish, whichever comes first.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long l) {//l为millisUntilFinished剩余时间
            // The cast applies to l before the division, so 2980 ms left shows 2 and anything
            // under 1000 ms gives 0.
            int progress = (int) l / 1000;
            if (progress > 0) {
                countDownTv.setText(progress + "");
                countdownIv.setVisibility(View.GONE);
            } else {
                countDownTv.setText("");
                countdownIv.setVisibility(View.VISIBLE);
                closeBtnRl.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            countDownTv.setText("");
            countdownIv.setVisibility(View.VISIBLE);
            closeBtnRl.setEnabled(true);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        String codeId = getIntent().getStringExtra("codeId");
        loadAd(codeId);
        // showAd still runs after loadAd has called finish; with adData null createAdProvider
        // returns null, so showAd only calls finish again.
        showAd(adIvLayout);
    }

    private void playGetAnimation() {
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetIv.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    private void initViews() {
        redpackRl = findViewById(R.id.redpackRl);
        adDownTv = findViewById(R.id.adDownTv);
        adIv = findViewById(R.id.adIv);
        adIvLayout = findViewById(R.id.adIvLayout);
        adContentTv = findViewById(R.id.adContent);
        adGetIv = findViewById(R.id.adGet);
        adDefaultIv = findViewById(R.id.adDefaultIv);
        closeBtnRl = findViewById(R.id.closeBtnRl);
        countdownIv = findViewById(R.id.countdownIv);
        countDownTv = findViewById(R.id.countDownTv);
        adGetIv.setOnClickListener(this);
        closeBtnRl.setOnClickListener(this);
        // Stays disabled until the countdown timer enables it.
        closeBtnRl.setEnabled(false);

        ViewGroup.LayoutParams params = redpackRl.getLayoutParams();
        // Card width is a fixed fraction of the screen width and its height a fixed multiple of
        // that width: on a 1080 px screen this gives 878 by 1108 px.
        params.width = (int) (ScreenUtils2.getScreenWidth(this) * 0.8133333333333334);
        params.height = (int) (params.width * 1.2622950819672132);
        redpackRl.setLayoutParams(params);

        ViewGroup.LayoutParams adIvParams = adIv.getLayoutParams();
        adIvParams.width = (int) (ScreenUtils2.getScreenWidth(this) * 0.7173333333333334);
        // The image width follows the screen but its height follows the card width, so on the same
        // 1080 px screen it is 774 by 473 px.
        adIvParams.height = (int) (params.width * 0.5390334572490706);
        adIv.setLayoutParams(adIvParams);
        playGetAnimation();
    }

    private void loadAd(String codeId) {
        int screenWidth = ScreenUtils2.getScreenWidth(context);
        int dp = ScreenUtils2.dpToPx(context, 110.0F);
        // The accepted ad width is the screen minus 110 dp, e.g. 1080 px minus 330 px at density 3
        // gives 750 px.
        int adWidth = screenWidth - dp;

        adSlot = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(adWidth, 0)
                .build();

        // Only the ad data at index 0 for this code is used; when there is none the page closes.
        adData = AdDispatcher.getAdForPosition(adSlot.getAdCode(), 0);
        if (adData == null) {
            finish();
            return;
        }
    }

    private BannerAdCallback createAdProvider(AdRequest adSlot) {
        if (adData == null) return null;
        String channel = adData.getChannel();
        // Only the csj channel has a loader here; any other channel makes showAd close the page.
        if (!channel.equals("csj")) {
            return null;
        }
        return new FeedAdLoader(adSlot, adData, this);
    }

    private void showAd(ViewGroup viewGroup) {

        BannerAdCallback adProvider = createAdProvider(adSlot);
        if (adProvider == null) {
            finish();
            return;
        }
        adProvider.show(viewGroup, new BannerAdCallback.AdViewListener() {
            @Override
            public void onAdShow() {
                // The timer starts only once the ad has shown or failed, so the close button stays
                // disabled while the ad is loading.
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String message) {
                // An error starts the same countdown, so a failed ad still keeps the card up for
                // four seconds before it can be closed.
                countDownTimer.start();
            }
        });
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeBtnRl) {
            closeWithAnimation();
        } else if (view.getId() == R.id.adGet) {
            finishWithDelay();
        }
    }

    private void finishWithDelay() {
        try {
            adIvLayout.getMeasuredWidth();
            adIvLayout.getMeasuredHeight();
            int[] location = new int[2];
            adIvLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            // ignored: the page is closed below in any case
        } finally {
            // The page closes one second after the get button is tapped, whether or not the
            // measuring above threw.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after the activity is destroyed.
        countDownTimer.cancel();
    }

    private void closeWithAnimation() {
        finish();
        // Called after finish so the exit uses these alpha animations instead of the default
        // transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
}
