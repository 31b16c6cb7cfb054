/*
 * Shows a dialog-style save-confirmation screen whose only control, the okay button, closes it;
 * unlike the busy dialog it sends no statistics.
 */
package plib.core.identify.ui.transform_face.activity_dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessActivityDialog extends BaseActivity {

    /**
     * 知道了按钮
     */
    private TextView okayButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // The button is looked up from the save-success layout given by getLayoutId, then its
        // click is routed to onOkayClick.
        okayButton = findViewById(R.id.tv_okay);
        QfqFunctionUtil.setClickEvent(okayButton, this::onOkayClick);
    }

    private void onOkayClick() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
