/*
 * Shows a measurement-error dialog whose single button dismisses it. onViewCreated binds
 * knowButton before setupClicks attaches the handler to it, so the order of those two calls
 * matters.
 */
package plib.core.identify.ui.identify.dialog_fragment.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorDialogFragment extends BaseDialogFragment {
    private TextView knowButton;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupClicks();
    }

    private void bindViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void setupClicks() {
        // Routes the tap through QfqFunctionUtil.setClickEvent to onKnowClicked, which only
        // dismisses.
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
    }

    private void onKnowClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }
}
