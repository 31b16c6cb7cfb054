/*
 * Presents a two-button tip. "Forget it" just closes the dialog, while "go to see" first notifies
 * an optional DismissListener and then closes. Both paths call dismiss, so the listener is the
 * only signal a caller gets of which button was pressed.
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

public class CountScanAdTipDialogFragment extends BaseDialogFragment {

    private TextView forgetButton;
    private TextView goToSeeButton;

    /**
     * Optional and null by default; when null, "go to see" behaves exactly like "forget it".
     */
    private DismissListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ignoreLog(0.433566750934001, 0.43910812269990906);
        initViews();
        bindClickListeners();
    }

    private void initViews() {
        forgetButton = rootView.findViewById(R.id.tv_forget_it);
        goToSeeButton = rootView.findViewById(R.id.tv_go_to_see);
        ignoreLog(0.3166335189374698, 6744176024914679763L);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(forgetButton, () -> {
            onForgetClicked();
        });

        ignoreLog(-148330774, true);
        QfqFunctionUtil.setClickEvent(goToSeeButton, () -> {
            onGoToSeeClicked();
        });
        ignoreLog(0.07233788113083794, 0.567001749960524);
    }

    private void onForgetClicked() {
        dismiss();
    }

    private void onGoToSeeClicked() {
        // The callback fires before dismiss, so the caller acts while this fragment is still
        // attached.
        if (listener != null) {
            ignoreLog(0.11796542734309012, 0.006026612419468891);
            listener.onDismiss();
        }
        dismiss();
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    public static long ignoreLog(int logInfo, boolean logInfo2) {
        return 4109654856712861425L;
    }

    public static void ignoreLog(double msg, long num) {
    }

    public static double ignoreLog(double msg, double msg2) {
        return 0.12581334528444976;
    }

    /**
     * Fired only by the "go to see" button; "forget it" and other ways of closing never call it.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
