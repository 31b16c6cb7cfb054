/*
 * Shows a dialog-style screen with a close icon and an okay text button, and either one dismisses
 * it. Both click handlers first send a "scan_result_function" statistics event with the same
 * category parameter, then call finish(). The two events differ only in the
 * "animation_result_desc" value, so the statistics can tell which button closed the screen.
 */
package plib.core.identify.ui.transform_face.activity_dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;

import androidx.annotation.NonNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BusyActivityDialog extends BaseActivity {

    /** 关闭按钮 */
    private ImageView closeButton;

    /** 确定按钮 */
    private TextView  okayButton;

    /**
     * Views are bound before listeners are attached, because setupListeners hands the closeButton
     * and okayButton fields to setClickEvent and they must already be looked up from the layout.
     */
    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // 初始化视图
        bindViews();

        // 初始化事件监听
        setupListeners();
    }

    /** @return 当前 Activity 对应的布局资源 ID */
    @Override public int getLayoutId() { return R.layout.pub_identify_4_activity_dialog_busy; }

    @Override public int getStatusBarColor() { return 0; }

    /** 绑定子 View */
    private void bindViews() {
        closeButton = findViewById(R.id.iv_close);
        okayButton  = findViewById(R.id.tv_okay);
    }

    /** 设置点击事件 */
    private void setupListeners() {
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        // 确定按钮
        QfqFunctionUtil.setClickEvent(okayButton, this::onOkayClick);
    }

    /** 关闭按钮点击处理 */
    private void onCloseClick() {
        // The event is built and sent before finish() closes the screen; the value "winClose2"
        // marks it as a close-icon dismissal.
        QfqStatistics.create("scan_result_function")
                     .params("use_function_category", "动漫化")
                     .params("animation_result_desc", "winClose2")
                     .send();
        finish();
    }

    /** 确定按钮点击处理 */
    private void onOkayClick() {
        // Same event and category as the close handler; only "btnOkay" differs, which marks the
        // okay button as the cause of the dismissal.
        QfqStatistics.create("scan_result_function")
                     .params("use_function_category", "动漫化")
                     .params("animation_result_desc", "btnOkay")
                     .send();
        finish();
    }
}
