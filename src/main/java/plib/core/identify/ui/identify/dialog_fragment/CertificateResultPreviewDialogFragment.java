/*
 * Shows a sample image of a certificate, chosen by a preview type stored before the dialog is
 * shown: 101 picks the bank-card picture and 100 the ID-card picture. The scan button only
 * dismisses the dialog.
 */
package plib.core.identify.ui.identify.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultPreviewDialogFragment extends BaseDialogFragment {

    private ImageView contentView;
    private TextView scanButton;
    private int previewType; // 100-身份证，101-银行卡

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ignoreLog();
        initViews();
        bindEvents();
        // Runs after initViews because it writes into contentView.
        loadPreviewImage();
    }

    /**
     * previewType must be stored before show(), because loadPreviewImage reads it later in
     * onViewCreated. A plain show() leaves it at 0, which matches no branch and keeps the layout's
     * default image.
     */
    public void showPreview(FragmentManager fragmentManager, String tag, int previewType) {
        this.previewType = previewType;
        super.show(fragmentManager, tag);
        ignoreLog(0.5890950049145897);
    }

    private void initViews() {
        contentView = rootView.findViewById(R.id.iv_content);
        scanButton = rootView.findViewById(R.id.tv_scan);
        ignoreLog();
    }

    private void loadPreviewImage() {
        // Any value other than 100 or 101 leaves the image untouched.
        if (previewType == 101) {
            ignoreLog(0.4297149970647811);
            contentView.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (previewType == 100) {
            contentView.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
        ignoreLog(0.7091180016810307);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(scanButton, () -> {
            dismissPreview();
        });
        ignoreLog(0.8530133939078235);
    }

    private void dismissPreview() {
        dismiss();
    }

    public static String ignoreLog() {
        return "qau";
    }

    public static double ignoreLog(double msg) {
        return 0.6662564757845286;
    }
}
