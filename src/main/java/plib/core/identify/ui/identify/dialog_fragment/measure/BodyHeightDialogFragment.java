/*
 * Asks for a body height and hands it to a HeightListener. The field is prefilled from the integer
 * in default MMKV under BODY_HEIGHT_KEY, in initState and again on show if the view already
 * exists. Confirming sends a statistics event, reads the typed text or else the hint, and on a
 * positive integer calls the listener and dismisses.
 */
package plib.core.identify.ui.identify.dialog_fragment.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;

import app.identify.IdentifyManager;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyHeightDialogFragment extends BaseDialogFragment {
    private EditText heightInput;
    private TextView confirmButton;

    private HeightListener listener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        initState();
        setupConfirmClick();
    }

    private void bindViews() {
        heightInput = rootView.findViewById(R.id.et_height);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    private void setupConfirmClick() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::confirmHeight);
    }

    private void confirmHeight() {

        // The event goes out before the input is checked, so it is sent even when the height is
        // then rejected; it is skipped when the name is empty.
        String name = IdentifyManager.getInstance().getFunctionName(getContext(), 7);
        if (!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", name).params("measure_desc", "determine").send();
        }

        String height = heightInput.getText().toString().trim();
        if (StringUtils.isEmpty(height)) {
            // An empty field takes the hint as its value; for example, a hint of "170" confirms
            // 170.
            height = heightInput.getHint().toString().trim();
        }

        // Text such as "abc" throws NumberFormatException, which is only logged, so the dialog
        // stays open without a message. An exception from the listener is swallowed the same way,
        // and dismiss is skipped.
        try {
            int heightValue = Integer.parseInt(height);
            // Zero or a negative value, e.g. "0", shows the error toast and keeps the dialog open.
            if (heightValue <= 0) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            }
            if (listener != null) {
                listener.setHeight(heightValue);
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);

        // On a first show the view is not created yet, heightInput is null and initState prefills
        // instead; this branch covers showing an instance whose view exists.
        int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        if (height > 0 && heightInput != null) {
            heightInput.setText(height + "");
        }
    }

    public interface HeightListener {
        void setHeight(int height);
    }

    public void setHeightListener(HeightListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height;
    }

    /**
     * @return 是否有保存的身高
     */
    @Override
    public boolean isDismissOnOutside() {
        int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        return height > 0;
    }

    private void initState() {
        // Prefills the height saved under BODY_HEIGHT_KEY once the view exists.
        int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        if (height > 0 && heightInput != null) {
            heightInput.setText(height + "");
        }
    }
}
