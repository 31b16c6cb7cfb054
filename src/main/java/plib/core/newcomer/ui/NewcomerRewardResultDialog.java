/*
 * Result screen opened by NewcomerRewardDialog after a successful claim; it builds on a base
 * dialog that counts down remainingSeconds and reveals a close action. This class adds the close
 * click, its own layout and texts, and hides the countdown label once the base shows the close
 * button.
 */
package plib.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包领取结果页，倒计时结束后可点击收下红包关闭。
 */
public class NewcomerRewardResultDialog extends BaseNewcomerRewardResultDialog {

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> onCloseClick());
    }

    private void onCloseClick() {
        // Taps are ignored while remainingSeconds is 0 or more, so the dialog closes only after
        // the base countdown has gone negative.
        if (remainingSeconds >= 0) return;
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getCountdownText() {
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public void showCloseButton() {
        super.showCloseButton();
        // Once the close action is shown, the countdown label is hidden so only the finish text
        // remains.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getFinishText() {
        return "收下红包";
    }
}
