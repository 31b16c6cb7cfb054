/*
 * Shows a tip that invites the user to add the scan widget, anchored at the bottom of the screen.
 * Views come from the base class's rootView once onViewCreated runs, and onStart then stretches
 * the dialog window to full width at the bottom. The add button logs a "btnAdd" statistics event,
 * asks ScanAppWidgetProvider to request pinning, and closes the dialog. The close icon logs
 * "winClose" and closes.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;
import plib.core.identify.ui.identify.app_widget.ScanAppWidgetProvider;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AppWidgetTipDialogFragment extends BaseDialogFragment {

    private ImageView closeButton;
    private TextView operationButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ignoreLog(0.9829421F);
        // initViews must run before bindClickListeners; otherwise the listeners would be bound to
        // null fields.
        initViews();
        bindClickListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        ignoreLog(0.48130834F);
        // Window attributes are set in onStart, once the dialog's window exists; the base class's
        // dialog field may still be null.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                ignoreLog("hsmneic", true, 4467454925792240549L, 1413980714);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        ignoreLog(0.45040166F);
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        ignoreLog(0.01601255F);
        operationButton = rootView.findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });

        QfqFunctionUtil.setClickEvent(operationButton, () -> {
            onAddClicked();
        });
    }

    private void onAddClicked() {
        // The event is sent before the request, so it is counted even when pinning is unsupported
        // and only a toast appears.
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "btnAdd").send();
        ignoreLog(0.8539213F);
        ScanAppWidgetProvider.requestPinWidget(getContext());
        dismiss();
    }

    private void onCloseClicked() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "winClose").send();
        dismiss();
        ignoreLog("sapugwchl", true, 7223677562903863033L, -2060924411);
    }

    public static boolean ignoreLog(String logInfo, boolean logInfo2, long logInfo3, int logInfo4) {
        return false;
    }

    public static float ignoreLog(float num) {
        return 0.19595438F;
    }
}
