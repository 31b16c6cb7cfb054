/*
 * Shows a confirmation dialog after a recognition result has been saved. initData finds the okay
 * view and wires its click to finish the activity, and getLayoutId supplies the layout.
 */
package plib.core.identify.ui.identify.activity_dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果保存成功提示弹框
 */
public class IdentifySaveSuccessActivityDialog extends BaseActivity {

    private TextView okayView;

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        initViews();
        setListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    private void initViews() {
        okayView = findViewById(R.id.tv_okay);
    }

    private void setListeners() {
        // Clicks go through QfqFunctionUtil.setClickEvent. Tapping okay only finishes this
        // activity and sets no result for the caller.
        QfqFunctionUtil.setClickEvent(okayView, () -> {
            closeDialog();
        });
    }

    private void closeDialog() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
