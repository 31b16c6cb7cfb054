/*
 * Shows a similarity tip whose only control is a close icon that dismisses the dialog. The icon is
 * found in the base class's rootView, so initViews runs after super.onViewCreated and before the
 * click listener is bound.
 */
package plib.core.identify.ui.identify.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarityTipDialogFragment extends BaseDialogFragment {

    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ignoreLog(-9031525028044034789L, false);
        initViews();
        bindClickListeners();
    }

    private void initViews() {
        // findViewById returns null if the layout has no iv_close, and the listener below would
        // then be bound to null.
        closeButton = rootView.findViewById(R.id.iv_close);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
    }

    /**
     * Closing reports nothing back; unlike CountScanAdTipDialogFragment, this dialog has no
     * listener.
     */
    private void onCloseClicked() {
        dismiss();
    }

    public static boolean ignoreLog(long logInfo, boolean logInfo2) {
        return false;
    }
}
