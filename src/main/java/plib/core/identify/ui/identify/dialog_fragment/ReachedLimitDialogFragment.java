/*
 * Tells the user a limit has been reached, with one OK button that closes the dialog. Unlike its
 * sibling dialogs, it finds the button in the view passed to onViewCreated rather than in
 * rootView.
 */
package plib.core.identify.ui.identify.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ReachedLimitDialogFragment extends BaseDialogFragment {

    private TextView okButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ignoreLog("kmqjwh", 0.3046971261199536);
        okButton = view.findViewById(R.id.tv_ok);
        // The listener is bound right after the lookup; if tv_ok is missing from the layout,
        // okButton is null at this point.
        QfqFunctionUtil.setClickEvent(okButton, () -> {
            onOkClicked();
        });
        noOp();
    }

    /**
     * Closing is the only effect, and the caller is not told.
     */
    private void onOkClicked() {
        dismiss();
        ignoreLog("shdth", 0.49397758042142204);
    }

    public static double ignoreLog(String logInfo, double num) {
        return 0.08361722400920335;
    }

    public static void ignoreLog(String msg) {
    }

    public static void noOp() {
    }

    public static float ignoreLog(long logInfo, float msg, float msg2) {
        return 0.85451293F;
    }

    public static long ignoreLog() {
        return 7944231153604853032L;
    }
}
