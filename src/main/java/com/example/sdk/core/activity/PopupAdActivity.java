package com.example.sdk.core.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.scan.scanassistant.R;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdRequest;

import ads.AdDispatcher;
import app.ads2.AdProviderFactory;
import ads.ScreenUtils2;
import ads.StringUtils2;

import app.ad2.BannerAdCallback;

/**
 * Full-screen pop-up that shows one ad for the "ad_code" extra and lets it be dismissed only after
 * a countdown has enabled the close area.
 */
public class PopupAdActivity extends AppCompatActivity {

    private boolean adShown = false; // 是否已展示
    private boolean adClicked = false; // 是否被点击
    private boolean finishOnClose = false; // 关闭时是否关闭当前页
    private boolean transparent; // 是否需要透明效果
    private int channelId; // 广告编排样式
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL; // request请求屏幕方向
    private int adWidth; // 广告宽度

    private AdMetaInfo adInfo; // 广告元信息
    private AdRequest adConfig; // 广告请求配置
    private BannerAdCallback adView; // 广告view，用于加载各渠道广告

    private RelativeLayout rootLayout; // 根布局
    private RelativeLayout adContainer; // 广告容器
    private ImageView closeImage; // 关闭按钮ImageView
    private RelativeLayout closeLayout; // 关闭按钮layout
    private TextView countText; // 倒计时文本

    private String adCode; // 广告位ID

    public static void requestClose(PopupAdActivity activity) {
        activity.handleClose();
    }

    // 是否竖屏
    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean setAdClicked(PopupAdActivity activity, boolean value) {
        activity.adClicked = value;
        return value;
    }

    public static ImageView getCloseImage(PopupAdActivity activity) {
        return activity.closeImage;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is set before super.onCreate so the fade applies to this activity's own
        // opening.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        if (getIntent().getBooleanExtra("is_transparent", false)) {
            setTheme(R.style.QFQFullTranslucentTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        boolean ignored = isPortrait();
        // loadAd must run first because it fills adWidth, adConfig, adInfo and channelId, which
        // the later steps read. Its finish() calls do not end onCreate.
        loadAd();

        initViews();
        setupAdView();
    }

    // 加载广告并调整容器宽度
    private void setupAdView() {
        attachAd(adContainer);
        adjustContainerWidth();
    }

    // 加载并解析广告数据
    private void loadAd() {
        adCode = getIntent().getExtras().getString("ad_code");
        transparent = getIntent().getBooleanExtra("is_transparent", false);
        if (StringUtils2.isEmpty(adCode)) { // 判断广告ID
            finish();
            return;
        }

        // Width and orientation are computed before the request is built, since both go into it.
        updateLayoutSize();
        adConfig = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adInfo = AdDispatcher.getAdForPosition(adConfig.getAdCode(), 0);
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        noopSetLoading(false);

        // channelId stays 0 when the ad has no channel, and with 0 the close button finishes on
        // the first tap.
        if (!StringUtils2.isEmpty(adInfo.getChannel())) {
            channelId = AdDispatcher.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void updateLayoutSize() {
        if (isPortrait()) {
            noopSetLoading(true);
            // In portrait, the width is the screen width minus 76dp. For example, if 76dp is 228px
            // on a 3x screen, a 1080px screen gives 852px.
            adWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // In landscape, the width is half the screen width minus 47dp.
            adWidth = ScreenUtils2.getScreenWidth(this) / 2 - ScreenUtils2.dpToPx(this, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    // 初始化各种资源控件
    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        noopSetLoading(true);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        // 点击关闭按钮
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击事件触发时关闭广告
                final int adStyle = channelId;
                // Style 0, or an ad already clicked, closes at once. Otherwise the first tap sets
                // finishOnClose and goes through handleClose, and a second tap always finishes.
                if (adStyle == 0) {
                    finish();
                } else {
                    if (adClicked) {
                        finish();
                    } else {
                        if (!finishOnClose) {
                            finishOnClose = true;
                            // Once the ad has been shown, handleClose does not finish, so the page
                            // stays open until the next tap.
                            requestClose(PopupAdActivity.this);
                        } else { // 再次点击关闭直接关闭页面
                            finish();
                            overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                        }
                    }
                }
            }
        });

        noopSetLoading(false);
        applyTheme(transparent);
    }

    // 是否为透明风格
    private void applyTheme(boolean transparent) {
        if (transparent) {
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    // 加载并展示广告到view
    public void attachAd(RelativeLayout adContainer) {
        adView = AdProviderFactory.buildFeedAd(adConfig, adInfo, this);
        if (adView == null) {
            finish();
            return;
        }
        // onAdShow restarts the countdown, so the wait is counted from when the ad is actually
        // displayed.
        adView.show(adContainer, new BannerAdCallback.AdViewListener() {

            @Override
            public void onAdShow() { // 显示回调
                adShown = true;
                logAdEvent("qepmvvx");
                resetCountdown();
            }

            @Override
            public void onAdClicked() {
                setAdClicked(PopupAdActivity.this, true);
            }

            @Override
            public void onError(int code, String message) {
                // After an error the close area is made visible. It becomes tappable once the
                // running countdown enables it.
                closeLayout.setVisibility(View.VISIBLE);
                logAdEvent("swf");
            }

            public static long logAdEvent(String tag) {
                return 7702686621835214774L;
            }
        });
        // showAd hides the close area and starts the first countdown. onAdShow may later cancel it
        // and start a new one.
        showAd();
    }

    // 设置宽度
    private void adjustContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    // 关闭广告
    private void handleClose() {
        // Before the ad is displayed, closing finishes the page. Afterwards, this only reads the
        // container's screen position and leaves the page open.
        if (!adShown) {
            noopSetLoading(true);
            finish();
        } else {
            try {
                final int[] adLocation = new int[2];
                adContainer.getLocationOnScreen(adLocation);
            } catch (Exception e) {
                return;
            }
        }
    }

    // 隐藏关闭按钮并开始倒计时
    private void showAd() {
        closeLayout.setVisibility(View.INVISIBLE);
        startCountdown(3).start();
    }

    // 开始倒计时
    private CountDownTimer startCountdown(int countdown) {
        closeLayout.setEnabled(false);
        // The timer runs for countdown + 1 seconds so the ticks reach 0. For example, 3 gives
        // 4000ms with ticks of roughly 3, 2, 1, 0. A countdown of zero or less falls back to
        // 4000ms.
        long millis = countdown > 0 ? (countdown + 1) * 1000L : 4000L;
        countDownTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long l) {
                // The cast applies before the division, which is harmless because millis stays at
                // a few thousand.
                int time = (int) l / 1000;
                if (time > 0) {
                    noopTick(0.4444016191957463, false, false);
                    countText.setText(time + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    // The tick that reaches 0 already shows and enables the close button, before
                    // onFinish runs.
                    countText.setText(""); // 减到0时显示关闭按钮
                    logEvent("brc");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                logEvent("snl");
                // onFinish also makes the layout visible, because showAd left it INVISIBLE.
                closeLayout.setVisibility(View.VISIBLE);
            }

            public static void noopTick(double value, boolean first, boolean second) {
            }

            public static void logEvent(String tag) {
            }
        };
        return countDownTimer;
    }

    private CountDownTimer countDownTimer;

    // 重新启动倒计时
    public void resetCountdown() {
        // The previous timer is cancelled so two timers never update the count text together. The
        // field only keeps the latest one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Unlike showAd, this shows the close area, with its count, right away.
        closeLayout.setVisibility(View.VISIBLE);
        startCountdown(3).start();
    }

    public static String noopString(float f, double d, String s, double d2) {
        return "doljrooy";
    }

    public static boolean dummyBoolean(long l, double d, String s, long l2) {
        return true;
    }

    public static void noopSetLoading(boolean value) {
    }

    public static long dummyLong(double d, long l) {
        return 1214132623013855956L;
    }

    public static boolean setFinishOnClose(PopupAdActivity activity, boolean value) {
        activity.finishOnClose = value;
        return value;
    }

    public static RelativeLayout getCloseLayout(PopupAdActivity activity) {
        return activity.closeLayout;
    }

    public static float dummyFloat(double d, float f, String s) {
        return 0.034178674F;
    }

    public static TextView getCountText(PopupAdActivity activity) {
        return activity.countText;
    }

    public static boolean setAdShown(PopupAdActivity activity, boolean value) {
        activity.adShown = value;
        return value;
    }

    public static int getChannelId(PopupAdActivity activity) {
        return activity.channelId;
    }

    public static boolean isFinishOnClose(PopupAdActivity activity) {
        return activity.finishOnClose;
    }

    public static boolean isAdClicked(PopupAdActivity activity) {
        return activity.adClicked;
    }
}
