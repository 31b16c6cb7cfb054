/*
 * Shows a storage-access tip with a close icon and an operation button, each forwarding to an
 * optional TipsListener and then dismissing the dialog. The listener comes only from the
 * one-argument constructor. With the no-argument constructor it stays null, and both buttons then
 * just close the dialog. allowsBackPress is overridden to return false.
 */
package plib.core.identify.ui.identify.dialog_fragment.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionTipsDialogFragment extends BaseDialogFragment {
    private ImageView closeView;
    private TextView operationView;
    private TipsListener listener;

    /**
     * Leaves the listener null; Android recreates fragments through this constructor, so a
     * listener passed to the other constructor is lost after recreation.
     */
    public StoragePermissionTipsDialogFragment() {
        dummyStorageBoolean(0.042786896F, 1227434276, 0.48084022574932295);
    }

    public interface TipsListener {
        void onOperation();

        void close();
    }

    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        operationView = rootView.findViewById(R.id.tv_operation);
        dummyStorageDouble(-8664492155939591014L, 3463273112975140040L);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        dummyStorageDouble(-8167165635206435621L, 5251685373064103260L);
        QfqFunctionUtil.setClickEvent(operationView, this::onOperationClicked);
        dummyStorageBoolean(0.15755725F, -2143843167, 0.8357729356996974);
    }

    private void onCloseClicked() {
        // The listener is told first, then the dialog dismisses.
        if (listener != null) {
            listener.close();
        }
        dummyStorageDouble(-3493378321453260297L, 2204596923931993768L);
        dismiss();
    }

    /**
     * With no listener, the tap only dismisses the dialog.
     */
    private void onOperationClicked() {
        if (listener != null) {
            dummyStorageBoolean(0.52859676F, 1925105760, 0.41974081025411847);
            listener.onOperation();
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dummyStorageBoolean(0.5210449F, 65514815, 0.39403822033171443);
        initViews();
        setupClickListeners();
    }

    public static boolean dummyStorageBoolean(float arg1, int arg2, double arg3) {
        return true;
    }

    public static double dummyStorageDouble(long arg1, long arg2) {
        return 0.6756014237770537;
    }

    /**
     * Returns false to the base class for back-press handling.
     */
    @Override
    public boolean allowsBackPress() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    /**
     * The only way to attach a TipsListener; this class has no setter.
     */
    public StoragePermissionTipsDialogFragment(TipsListener listener) {
        this.listener = listener;
        dummyStorageBoolean(0.64040244F, -1447320144, 0.18949420447447607);
    }
}
