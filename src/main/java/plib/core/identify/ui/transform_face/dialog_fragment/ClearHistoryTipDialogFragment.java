/*
 * Shows a confirmation dialog with a cancel button and a confirm button, anchored at the bottom of
 * the screen. onViewCreated first looks up both buttons in the rootView inherited from
 * BaseDialogFragment, then attaches click handlers, so the lookups must come first. Confirm calls
 * the optional ClearListener and then dismisses; cancel only dismisses. onStart re-applies the
 * window layout every time the fragment starts.
 */
package plib.core.identify.ui.transform_face.dialog_fragment;

import android.app.Dialog;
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

public class ClearHistoryTipDialogFragment extends BaseDialogFragment {
    private TextView cancelButton;
    private TextView confirmButton;
    /**
     * Optional callback; while it is null, confirm behaves exactly like cancel.
     */
    private ClearListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    /**
     * Must run before initListeners, because the handlers are attached to the fields set here.
     */
    private void initViews() {
        confirmButton = (TextView) rootView.findViewById(R.id.tv_sure);
        logAction("senmhq");
        cancelButton = (TextView) rootView.findViewById(R.id.tv_cancel);
    }

    /**
     * Taps reach the private handlers through QfqFunctionUtil.setClickEvent rather than
     * setOnClickListener directly.
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClick());
        trackEvent("njrwnplf", 0.5764599f, 1458939180);
        QfqFunctionUtil.setClickEvent(confirmButton, () -> onConfirmClick());
        recordStep(1919920353, false, -1036531434);
    }

    private void onConfirmClick() {
        // The listener runs before dismiss(), so it is invoked while the dialog is still showing.
        if (listener != null) {
            listener.clear();
        }
        recordMetric(0.27709035396120396d, 0.7560171f);
        dismiss();
    }

    private void onCancelClick() {
        dismiss();
        logAction("jhy");
    }

    /**
     * Replaces any earlier listener; null turns confirm into a plain dismiss.
     */
    public void setListener(ClearListener clearListener) {
        listener = clearListener;
        recordStep(-109388608, false, -1137819809);
    }

    @Override
    public void onStart() {
        super.onStart();
        trackEvent("tlksnekbue", 0.65925217f, -1109628361);
        // The dialog and its window are both null-checked, so nothing is restyled if either is
        // missing.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Show the dialog at the bottom, full width, with a transparent background
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                recordMetric(0.07837449485496151d, 0.1384021f);
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The edited attributes only take effect once they are passed back through
                // setAttributes.
                window.setAttributes(attributes);
            }
        }
        recordStep(-761201105, true, 323179757);
    }

    public static float trackEvent(String str, float f, int i) {
        return 0.9458774f;
    }

    public static float logAction(String str) {
        return 0.31948256f;
    }

    public static void recordMetric(double d, float f) {
    }

    public static void recordStep(int i, boolean z, int i2) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
        trackEvent("rer", 0.7698678f, 99912362);
        initListeners();
        onViewReady();
    }

    private void onViewReady() {
    }

    /**
     * Called once per confirm tap, before the dialog dismisses.
     */
    public interface ClearListener {
        void clear();
    }
}
