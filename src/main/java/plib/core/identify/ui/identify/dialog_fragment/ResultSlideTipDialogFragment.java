/*
 * Shows a full-screen tip that the user leaves only through the "know" button. onStart stretches
 * the dialog window to fill the parent in both directions and makes its background transparent.
 * isTouchOutsideEnabled returns false, so the base class is not told to close the dialog on
 * outside taps.
 */
package plib.core.identify.ui.identify.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ResultSlideTipDialogFragment extends BaseDialogFragment {

    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ignoreLog(0.3186047425208973, 1198430526);
        // initViews must come before bindClickListeners, which reads knowButton.
        initViews();
        bindClickListeners();
    }

    private void initViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            onKnowClicked();
        });
    }

    private void onKnowClicked() {
        dismiss();
        ignoreLog(0.30381966F, 7345473904321488666L);
    }

    @Override
    public void onStart() {
        super.onStart();
        ignoreLog(0.7591585376320553, -1969200650);
        // The base class's dialog field is checked because the window can only be adjusted once a
        // dialog with a window exists.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                ignoreLog();
                params.gravity = Gravity.CENTER;
                // With both sizes set to MATCH_PARENT the window covers the screen. The
                // transparent background keeps the screen beneath visible wherever the layout
                // draws nothing.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ignoreLog(0.34189808F, 6512161699192667762L);
                window.setAttributes(params);
            }
        }
        ignoreLog(0.95865726F, -7469784423345931925L);
    }

    public static double ignoreLog() {
        return 0.4882969318357042;
    }

    public static boolean ignoreLog(float logInfo, long logInfo2) {
        return true;
    }

    public static long ignoreLog(double msg, int num) {
        return 8050413888892388968L;
    }

    /**
     * Returns false so this tip stays open until the button is tapped.
     */
    @Override
    public boolean isTouchOutsideEnabled() {
        return false;
    }
}
