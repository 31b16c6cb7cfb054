/*
 * Shows a check-in reward as a dialog-styled screen and, when a multiplier is on offer, lets the
 * user double it by watching an ad. initData reads the newcomer setting and the intent extras that
 * start() writes, formats the reward, and decides the ad mode. A click on the action button either
 * runs the ad flow and then requestDoubleReward, or reschedules the next check-in and closes.
 * requestDoubleReward calls the server with the multiple code and opens
 * NewcomerCheckinResultDialog when coins come back; otherwise it shows a toast and reschedules.
 * Every response path ends by finishing this screen.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import app.ad.view.FeedAdView;

import callback.AdCallback;

import app.util2.ToastHelper;
import app.util2.RequestBuilder;

import sdk.service.ServiceManager;
import sdk.service.HttpService;

import app.reward.model.RewardConfig;
import ad.AdParams;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerCheckinResultDoubleDialog extends BaseActivity {
    private RewardConfig checkinData;

    /**
     * The extra keys must match the ones initData reads; the code string is later sent unchanged
     * as the "code" parameter of the doubling request.
     */
    public static void start(Activity activity, int coin, int count, String code) {
        activity.startActivity(new Intent(activity, NewcomerCheckinResultDoubleDialog.class)
                .putExtra("rewardCount", coin)
                .putExtra("multiple", count)
                .putExtra("multipleCode", code));
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 获取配置
        checkinData = NewcomerManager.getInstance().getSetting();
        // The screen closes before any view is filled when there is no setting;
        // sendCheckinStatistics dereferences checkinData, so it depends on this early return.
        if (checkinData == null) {
            finish();
            return;
        }

        // 请求广告模式：信息流/全屏/插屏
        final boolean isFeed = checkinData.noVideo4Checkin();
        final boolean isFullScreen = checkinData.showFullScreen4Checkin();
        final String adPlacement = isFullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        // 接受数据
        final int coin = getIntent().getIntExtra("rewardCount", 0);
        final int multiple = getIntent().getIntExtra("multiple", 0);
        final String code = getIntent().getStringExtra("multipleCode");

        // 奖励信息
        setTextViewText(R.id.tv_title, "获得奖励");
        String coinNum;
        String unit;
        // The threshold is strict: 25000 becomes "2.5" with the 元 unit, while 10000 stays "10000"
        // with the 金币 unit.
        if (coin > 10000) {
            coinNum = String.format(Locale.getDefault(), "%.1f", coin / 10000.0F);
            unit = "元";
        } else {
            coinNum = String.format(Locale.getDefault(), "%d", coin);
            unit = "金币";
        }
        setTextViewText(R.id.tv_money, coinNum);
        setTextViewText(R.id.tv_unit, unit);
        final int coinDollar = ServiceManager.getLifecycleService().getAccountCoins();
        // Shows the account's current coin total next to the coin rate, formatted to two decimals.
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元", coinDollar, ServiceManager.getLifecycleService().getCoinRate()));

        if (multiple > 0) {
            // 显示翻倍按钮，加载广告模式
            TextView mTvMultiple = findViewById(R.id.tv_multiple);
            // The label shows multiple + 1, so a multiple of 1 reads "x2倍".
            mTvMultiple.setText(String.format("x%d倍", multiple + 1));
            mTvMultiple.setVisibility(View.VISIBLE);

            // 广告
            if (!isFeed) {
                if (isFullScreen) {
                    ServiceManager.getActivityService().showFullscreenAd(activityRef.get(), adPlacement);
                } else {
                    ServiceManager.getActivityService().showInlineAd(activityRef.get(), adPlacement);
                }
            }
        }

        // 点击按钮逻辑
        ImageView mBtnAction = findViewById(R.id.btn_action);
        mBtnAction.setImageResource(multiple > 0 ?
                R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei :
                R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The button image set above and this handler both branch on multiple, so the image always
        // matches the action.
        QfqFunctionUtil.setClickEvent(mBtnAction, () -> {
            if (multiple > 0) {
                // 如果当前签到任务还可翻倍，则请求广告
                if (isFeed) {
                    ServiceManager.getActivityService().showFeedAd(activityRef.get(), "checkin_result_feed");
                    // In feed mode the reward request goes out straight after the feed ad is asked
                    // for, without waiting for any ad result.
                    requestDoubleReward(code);
                } else {
                    // The doubling request is sent only when the video callback reports ok;
                    // otherwise a toast appears and the screen stays open so the user can retry.
                    ServiceManager.getAdService().showVideoAd(new AdParams(activityRef.get()).setFullScreen(isFullScreen).setCodeId(adPlacement), new AdCallback.Callback() {
                        @Override
                        public void onResponse(boolean ok, String requestId) {
                            if (ok) {
                                // 有广告数据, 请求翻倍奖励
                                requestDoubleReward(code);
                            } else {
                                ToastHelper.showShort("无效视频, 请稍后再试");
                            }
                        }

                        @Override
                        public void onVideoBarMessage(String message) {
                            ServiceManager.getActivityService().showFeedAd(activityRef.get(), "checkin_result_feed");
                        }
                    });
                }
                // The click is recorded with the original coin count whatever the ad outcome turns
                // out to be.
                sendCheckinStatistics(coin, "普通签到-翻倍奖励点击");
            } else {
                // 不显示翻倍按钮，点击后继续赚钱
                sendCheckinStatistics(0, "普通签到-继续赚钱");
                // Without a multiplier, the next check-in is scheduled before closing, the same as
                // the close button does.
                resetCheckin();
                finish();
            }
        });

        // 信息流
        ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCodeAndLoad("checkin_multiple_feed");

        // 关闭按钮
        ImageView mIvClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(mIvClose, () -> closeDialog());
        // The close button only becomes visible after a 1000 ms delay, so for that first second
        // the visible action button is the only way out.
        handler.postDelayed(() -> {
            mIvClose.setVisibility(View.VISIBLE);
        }, 1000L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here and leaving onBackPressed empty means back never closes the
        // screen.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    /**
     * Sends a GET request to Charge/MultipleDo with the code from the intent. The callback turns
     * the response into either a result screen or a toast plus rescheduling.
     */
    private void requestDoubleReward(String code) {
        RequestBuilder.ofGet(ServiceManager.getDeviceService().getBaseUrl(), "Charge/MultipleDo")
                .putParam("code", code)
                .send(new HttpService.ResponseCallback<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response counts as zero coins, so it takes the failure branch.
                        final int rewardCoin = null != response ? response.optInt("coin") : 0;
                        if (rewardCoin > 0) {
                            String finalCoinNum;
                            String finalUnit;
                            // Uses the same strict 10000 threshold and formatting as initData.
                            if (rewardCoin > 10000) {
                                finalCoinNum = String.format(Locale.getDefault(), "%.1f", rewardCoin / 10000.0F);
                                finalUnit = "元";
                            } else {
                                finalCoinNum = String.format(Locale.getDefault(), "%d", rewardCoin);
                                finalUnit = "金币";
                            }
                            // This success path opens the result screen without calling
                            // resetCheckin.
                            NewcomerCheckinResultDialog.startResultActivity(activityRef.get(), finalCoinNum, finalUnit);
                        } else {
                            ToastHelper.showShort("奖励失败, 请稍后再试");
                            resetCheckin();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastHelper.showShort(message);
                        resetCheckin();
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // The screen finishes when onFinish is called, whether the request
                        // succeeded or not.
                        finish();
                    }

                    @Override
                    public Class<JSONObject> getType() {
                        return JSONObject.class;
                    }
                });
    }

    private void closeDialog() {
        resetCheckin();
        finish();
    }

    /**
     * Called from close, from the "continue" click and from a failed doubling request.
     */
    private void resetCheckin() {
        NewcomerManager.getInstance().scheduleNextCheckIn();
    }

    private void sendCheckinStatistics(int rewardCoin, String event) {
        // checkinData must be non-null here; initData guarantees this by finishing early when the
        // setting is missing.
        QfqStatistics builder = QfqStatistics.create("checkinWindows") // 事件名
                .params("checkin_times", checkinData.checkinTimes) // 累计签到次数
                .params("continuous_checkin_days", checkinData.checkinKeepDays) // 连续签到天数
                .params("account_coins", ServiceManager.getLifecycleService().getAccountCoins()) // 当前金币数
                .params("windows_type", checkinData.canCheckin() ? "可签到" : "不可签到"); // 弹窗类型
        // A zero reward leaves out the earned-coins field, which is what the "continue" path
        // relies on when it passes 0.
        if (rewardCoin != 0) {
            builder.params("checkin_goldearned_number", rewardCoin); // 奖励金币数
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            builder.params("checkin_event", event); // 弹窗点击事件
        }
        builder.send();
    }

}
