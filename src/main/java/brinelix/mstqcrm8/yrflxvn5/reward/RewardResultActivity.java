/*
 * Shows a reward-result dialog built from a JSON payload passed in as a string extra: a title,
 * either a "+amount unit" line or a description, a positive button, a close icon and a feed ad. If
 * the payload has topButtonInfo, the button finishes at once with that button's data. Otherwise a
 * per-second countdown runs on the button and only then lets it close with closeData. The back key
 * is swallowed, so only the icon or the button can dismiss the dialog. When the activity was
 * launched with a source key, finishing reports the chosen data to AdManager under that key, which
 * startWithCallback registered beforehand.
 */
package brinelix.mstqcrm8.yrflxvn5.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import com.scan.scanassistant.R;
import app.ad.view.FeedAdView;
import app.base.BaseActivity2;

import ad.callback.AdDialogInfo;
import ad.callback.TextResultCallback;

import ad.AdManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励结算结果
 */
public class RewardResultActivity extends BaseActivity2 {

    /**
     * Puts only the payload under the same key as EXTRA_DATA and no source, so finishWithResult
     * reports nothing for dialogs opened this way.
     */
    public static void start(Activity activity, AdDialogInfo info) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        activity.startActivity(intent);
    }

    /**
     * The callback is registered under from before launch; the same from travels in EXTRA_FROM and
     * is read back in finishWithResult to report the close.
     */
    public static void startWithCallback(Activity activity, AdDialogInfo info, String from, TextResultCallback callback) {
        AdManager.registerCallback(from, callback);
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(EXTRA_DATA, info.toString());
        intent.putExtra(EXTRA_FROM, from);
        activity.startActivity(intent);
    }

    public static final String EXTRA_DATA = "ext_popwindow_model";
    private static final String EXTRA_FROM = "ext_popwindow_from";
    /**
     * Parsed payload; it stays null when parsing fails, which makes initView finish without
     * binding anything.
     */
    private JSONObject model;

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK, together with the empty onBackPressed below, keeps the dialog
        // from being dismissed by the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        try {
            model = new JSONObject(getIntent().getStringExtra(EXTRA_DATA));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (model == null) {
            finish();
            return;
        }

        bindContent();
    }

    private void bindContent() {
        TextView tvPositive = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View closeIcon = findViewById(R.id.iv_close);
        setTextView(R.id.tv_title, model.optString("title", "恭喜获得"));

        // topCloseButton wins over closeButton; if neither exists, delay keeps its default of 3,
        // closeShow stays false and the close texts stay null.
        JSONObject closeButton = model.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = model.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            delay = closeButton.optInt("time", 3);
            closeShow = closeButton.optInt("visible") == 1;
            close = closeButton.optString("text");
            close2 = closeButton.optString("text2");
            closeData = closeButton.optString("data");
        }

        closeIcon.setVisibility(closeShow ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeIcon, () -> {
            finishWithResult("");
        });

        boolean hasReward = model.optInt("hasReward") == 1;
        // Spaces are stripped and a "+" is added only when missing, e.g. "1 000" becomes "+1000"
        // followed by the unit.
        String rewardCount = model.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = model.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            builder.append(rewardCount);
            // Only the unit is drawn at 20dp.
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, builder);
        } else {
            setTextView(R.id.tv_reward, model.optString("desc", ""));
        }
        // With top-button info, a multipleCount of 2 renders "X2倍", and the close icon appears
        // after delay seconds if it started hidden.
        JSONObject buttonInfo = model.optJSONObject("topButtonInfo");
        if (buttonInfo != null) {
            int multi = buttonInfo.optInt("multipleCount");
            boolean isVideo = buttonInfo.optInt("isVideo") == 1;
            findViewById(R.id.iv_video).setVisibility(isVideo ? View.VISIBLE : View.GONE);
            tvPositive.setText(buttonInfo.optString("text", "奖励翻倍"));
            setTextView(R.id.tv_multi, String.format("X%d倍", multi)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            if (!closeShow && delay > 0) {
                btnPositive.postDelayed(() -> closeIcon.setVisibility(View.VISIBLE), delay * 1000L);
            }

            QfqFunctionUtil.setClickEvent(btnPositive, () -> {
                onTopButtonClicked(buttonInfo);
            });
        } else {
            // The countdown has no click handler until it ends; with delay 3 it shows "text (3s)",
            // "(2s)", "(1s)" on a dark background, then shows the icon and text2 and makes the
            // button finish with closeData. It decrements the shared delay field each tick.
            tvPositive.post(new Runnable() {
                @Override
                public void run() {
                    if (delay > 0) {
                        tvPositive.setText(String.format("%s (%ds)", close, delay));
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        delay--;
                        btnPositive.postDelayed(this, 1000);
                    } else {
                        closeIcon.setVisibility(View.VISIBLE);
                        tvPositive.setText(close2);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> {
                            finishWithResult(closeData);
                        });
                    }
                }
            });
        }

        FeedAdView adView = findViewById(R.id.view_feed);
        // A missing noCache reads as 0, so caching is enabled unless the payload sets noCache to a
        // non-zero value.
        adView.setAdCodeAndCache(model.optString("adCode"), model.optInt("noCache", 0) == 0);
    }

    private String close, close2, closeData;
    private boolean closeShow;
    private int delay = 3;

    private void onTopButtonClicked(JSONObject buttonInfo) {
        finishWithResult(buttonInfo.optString("data"));
    }

    private void finishWithResult(String data) {
        // from is null or empty for start() launches, and then nothing is reported.
        String from = getIntent() != null ? getIntent().getStringExtra(EXTRA_FROM) : "";
        if (!TextUtils.isEmpty(from)) {
            AdManager.reportClose(from, data);
        }
        finish();
    }

}
