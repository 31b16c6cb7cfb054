/*
 * Shows the newcomer reward amount and starts the claim either when a tap lands on the countdown
 * area or, in auto mode, when a one-second countdown reaches zero or a feed ad in the dialog
 * reports it was shown. Every claim goes through scheduleVideoReward, then playRewardVideo, which
 * either claims at once (no-video config) or opens VideoRewardTempActivity and requests a video ad
 * two seconds later. claimReward calls Home/DoFirst and opens NewcomerRewardResultDialog on
 * success, while failures and the close button schedule a reminder through dismissNewcomer. The
 * inherited handler carries the countdown, the close-button reveal and the delayed video request,
 * so removeCallbacksAndMessages(null) cancels all of them together.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import app.ad.view.FeedAdView;
import app.ad.view.NativeAdView;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import sdk.service.HttpService;
import sdk.service.ServiceManager;

import callback.AdCallback;
import ad.callback.AbstractAdShowListener;
import ad.callback.FeedAdListener;

import ad.AdParams;

import app.reward.model.RewardConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人红包弹窗。
 *
 * 展示新人奖励金额，倒计时结束或点击领取后，通过视频或信息流广告领取奖励，成功后跳转结果页。
 */
public class NewcomerRewardDialog extends BaseActivity {

    /**
     * Assigned only when isNpCloseBtn is set, so it stays null otherwise; playRewardVideo checks
     * for that.
     */
    private ImageView closeImage;
    private LinearLayout countdownLayout;
    private RewardConfig data;
    /**
     * True only while the stored flag has never been cleared; sent as first_time with every event
     * this dialog reports.
     */
    private boolean firstShow;
    //自动领取红包串联商业化组件逻辑变量
    private boolean videoTriggered = false;
    /**
     * Decremented once per tick by the countdown runnable and read by onRewardClick to choose the
     * event label.
     */
    private int countdownSeconds;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without settings nothing else is set up: a toast is shown and the dialog closes.
        data = NewcomerManager.getInstance().getSetting();
        if (data == null) {
            ToastHelper.showShort("数据初始化中");
            finish();
            return;
        }
        int amount = data.firstReward;
        // Read with default true and then cleared, so only the first dialog ever shown reports
        // first_time as true.
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        reportEvent(amount, "新人礼弹窗展示");
        String money;
        String unit;
        float value;
        // Amounts above 10000 are shown as yuan with one decimal, e.g. 15000 becomes "1.5" 元,
        // while exactly 10000 stays "10000" 金币; value carries the same number to the later
        // screens.
        if (amount > 10000) {
            value = amount / 10000f;
            money = String.format(Locale.getDefault(), "%.1f", amount / 10000f);
            unit = "元";
        } else {
            value = amount;
            money = String.format(Locale.getDefault(), "%d", amount);
            unit = "金币";
        }
        setTextViewText(R.id.tv_money, money);
        setTextViewText(R.id.tv_unit, unit);
        countdownLayout = findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClick(amount, value, unit));
        // The video icon is hidden when the config claims without a video.
        findViewById(R.id.iv_countdown_video).setVisibility(data.isNoVideo4NewCommer() ? View.GONE : View.VISIBLE);
        if (data.isAutoGetVideo) {
            countdownSeconds = data.getCountdown();
            // Runs at once and then every 1000 ms; with a countdown of 3 it shows 3, 2, 1, then at
            // 0 (or as soon as videoTriggered is set) it shows the final text and starts the claim
            // without reposting itself.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds <= 0 || videoTriggered) {
                        // A negative count is shown as 0.
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
                        scheduleVideoReward(value, unit);
                    } else {
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    }
                }
            });
        } else {
            setTextViewText(R.id.tv_countdown, "领取奖励");
        }
        if (data.isNpCloseBtn) {
            closeImage = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeImage, () -> onCloseClicked());
            // The reveal is a handler task, so a claim started within these two seconds cancels it
            // and the close button never appears.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }
        // The dialog's feed ads are loaded only once the config service delivers its config to
        // this listener.
        ServiceManager.getConfigService().addListener(res -> loadFeedAd(res));
    }

    private void onRewardClick(int reward, float value, String unit) {
        // In auto mode with the countdown already at or below zero, the label is decoded from the
        // Base64 string; otherwise the plain tap label is reported.
        reportEvent(reward, data.isAutoGetVideo && countdownSeconds <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");
        scheduleVideoReward(value, unit);
    }

    private void showCloseButton() {
        closeImage.setVisibility(View.VISIBLE);
    }

    private void onCloseClicked() {
        // Stops the countdown and any pending reveal before the interaction ad, whose result goes
        // to skipReward.
        handler.removeCallbacksAndMessages(null);
        AdParams params = new AdParams(activityRef.get()).setCodeId("np_close_newinteraction");
        ServiceManager.getAdService().showInteractionAd(params, success -> skipReward(success));
    }

    private void scheduleVideoReward(float value, String unit) {
        // Clears every pending handler task, so the countdown cannot start a second claim after a
        // tap; the start itself goes through throttle under a fixed key with an 800 ms window.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> playRewardVideo(value, unit), 800);
    }

    private void playRewardVideo(float value, String unit) {
        // The claim button and close button are disabled or hidden so no second claim or skip can
        // start during the video.
        countdownLayout.setClickable(false);
        if (closeImage != null) {
            closeImage.setVisibility(View.INVISIBLE);
        }
        // With no video configured, the claim is made at once as a success.
        if (data.isNoVideo4NewCommer()) {
            claimReward(true, value, unit);
        } else {
            // 先展示中转页，2秒后再请求视频广告
            handler.postDelayed(() -> requestVideoReward(value, unit), 2000);
            Intent intent = new Intent(this, VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Text for the transit page, e.g. value 1.5 and unit 元 give "+1.5元", and 500 coins
            // give "+500.0金币"; its two-second animation matches the delay of the video request
            // above.
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", value, unit));
            startActivity(intent);
        }
    }

    private void requestVideoReward(float value, String unit) {
        boolean isFullScreen = data.isShowFullScreenVideo();
        // The slot code follows the full-screen setting, and cache-first loading is turned off for
        // this request.
        AdParams params = new AdParams(activityRef.get()).setCodeId(isFullScreen ? "np_fullscreen" : "np_reward").setFullScreen(isFullScreen).setCacheFirst(false);
        AdCallback.Callback callback = new AdCallback.Callback() {
            @Override
            public void onResponse(boolean success, String posId) {
                // Any response, whether successful or not, goes to claimReward; the report is sent
                // afterwards.
                claimReward(success, value, unit);
                ServiceManager.getReportService().report("npVideo", posId, null);
            }

            @Override
            public void onVideoBarMessage(String posId) {
                // The video is showing: the award feed slot is loaded for the result page.
                ServiceManager.getActivityService().showFeedAd(activityRef.get(), "np_award_feed");
            }
        };
        // The reward or full-screen video, as the params say (as the check-in dialogs play theirs).
        ServiceManager.getAdService().showVideoAd(params, callback);
    }

    private void claimReward(boolean success, float value, String unit) {
        // The check-in feed ad is loaded whatever the outcome of the claim.
        ServiceManager.getConfigService().addListener(res -> loadCheckinAd(res));
        if (success) {
            // Only a successful video claims on the server; the dialog is closed from onFinish
            // rather than from onSuccess.
            RequestBuilder.ofGet(ServiceManager.getDeviceService().getBaseUrl(), "Home/DoFirst").send(new HttpService.ResponseCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject res) {
                    Intent intent;
                    if (NewcomerManager.getInstance().isCheckinV1()) {
                        intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                    } else {
                        intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                    }
                    // The coin extra always has one decimal, e.g. 500 becomes "500.0".
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", value)).putExtra("unit", unit);
                    startActivity(intent);
                    // first_time is the MMKV flag read in initData, as the dialog's other events
                    // report it.
                    QfqStatistics.create("npWindows")
                            .params("gold_number", res.optInt("coin"))
                            .params("first_time", firstShow)
                            .params("np_event", "新人礼完成")
                            .send();
                }

                @Override
                public void onError(String errorMessage) {
                    // A failed request schedules the reward reminder through dismissNewcomer.
                    dismissNewcomer(false);
                }

                @Override
                public void onFinish(boolean isCache) {
                    finish();
                }

                @Override
                public Class<JSONObject> getType() {
                    return JSONObject.class;
                }
            });
        } else {
            // A failed or skipped video schedules the reminder and closes the dialog without a
            // server call.
            dismissNewcomer(false);
            finish();
        }
    }

    /**
     * 根据配置加载签到页的原生或普通信息流广告。
     */
    private void loadCheckinAd(JSONObject data) {
        // A null config is treated as non-native, so the normal check-in feed slot is used.
        if (data != null && data.optBoolean("isNativefeed")) {
            ServiceManager.getActivityService().showNativeFeedAd(activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getActivityService().showFeedAd(activityRef.get(), "checkin_newfeed");
        }
    }

    /**
     * 根据配置加载弹窗内的原生或普通信息流广告，再按奖励方式加载对应广告位。
     */
    private void loadFeedAd(JSONObject feedConfig) {
        // A null config falls back to the normal feed view; either view sets videoTriggered on
        // show only in auto mode, which ends the countdown early.
        if (feedConfig != null && feedConfig.optBoolean("isNativefeed")) {
            NativeAdView nativeFeed = findViewById(R.id.qfq_native_feed);
            if (nativeFeed != null) {
                nativeFeed.setListener(new FeedAdListener() {
                    @Override
                    public void onAdShow() {
                        if (data.isAutoGetVideo) {
                            //自动领取红包串联商业化组件逻辑
                            videoTriggered = true;
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        // A native feed that fails to load is hidden so it leaves no empty space.
                        nativeFeed.setVisibility(View.GONE);
                    }

                    @Override
                    public void reportFeedClick() {
                    }
                });
                nativeFeed.loadAd();
            }
        } else {
            FeedAdView feed = findViewById(R.id.qfq_feed);
            if (feed != null) {
                if (data.isAutoGetVideo) {
                    feed.setListener(new AbstractAdShowListener() {
                        @Override
                        public void onAdShow() {
                            //自动领取红包串联商业化组件逻辑
                            videoTriggered = true;
                        }
                    });
                }
                feed.setVisibility(View.VISIBLE);
                feed.loadAd();
            }
        }
        // After the in-dialog feed, the slot matching the reward method is loaded: the award feed
        // for no-video, otherwise the full-screen or reward video slot that requestVideoReward
        // will use.
        if (data.isNoVideo4NewCommer()) {
            ServiceManager.getActivityService().showFeedAd(activityRef.get(), "np_award_feed");
        } else if (data.isShowFullScreenVideo()) {
            ServiceManager.getActivityService().showFullscreenAd(activityRef.get(), "np_fullscreen");
        } else {
            ServiceManager.getActivityService().showRewardAd(activityRef.get(), "np_reward");
        }
    }

    private void dismissNewcomer(boolean success) {
        // Every caller here passes false, so the reminder alarm is scheduled each time before the
        // manager is handed this activity.
        if (!success) {
            NewcomerManager.getInstance().scheduleRewardAlarm();
        }
        NewcomerManager.getInstance().onActivityResumed(activityRef.get());
    }

    private void reportEvent(int reward, String event) {
        QfqStatistics.create("npWindows")
                .params("gold_number", reward)
                .params("first_time", firstShow)
                .params("np_event", event)
                .send();
    }

    @Override
    public void onBackPressed() {
        //禁掉返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here as well as in onBackPressed, so the dialog cannot be left with the
        // back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // The layout follows the check-in version reported by NewcomerManager.
        return NewcomerManager.getInstance().isCheckinV1() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    /**
     * 关闭广告回调后结束新人礼流程并关闭弹窗。
     */
    public void skipReward(boolean success) {
        // The result of the interaction ad does not change the path: the reminder is scheduled and
        // the dialog closes.
        dismissNewcomer(false);
        finish();
    }
}
