/*
 * Shows an X-ray tip dialog whose two controls, the acknowledge text and the close icon, both lead
 * to closeDialog. That path runs the optional CloseCallback first and then dismisses, so a caller
 * registered through setCloseCallback hears of either choice before the dialog goes away.
 */
package plib.core.identify.ui.identify.dialog_fragment.x_ray;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayTipDialogFragment extends BaseDialogFragment {
    private TextView knowView;
    private ImageView closeImage;
    /**
     * Optional; when it is null, closing only dismisses the dialog.
     */
    private XRayTipDialogFragment.CloseCallback callback;

    private void closeDialog() {
        if (callback != null) {
            logEvent(-233266001);
            // Runs before dismiss is requested, so the caller reacts before the dialog is removed.
            callback.close();
        }
        dismiss();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowClicked);
        isReady();
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);
    }

    private void onCloseClicked() {
        closeDialog();
    }

    private void findViews() {
        knowView = (TextView) rootView.findViewById(R.id.tv_know);
        checkReady(0.2884317F, 0.5890377900557247, 0.22910062058675684);
        closeImage = (ImageView) rootView.findViewById(R.id.iv_close);
    }

    private void onKnowClicked() {
        closeDialog();
        logEvent(1240146828);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @NonNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkReady(0.36967182F, 0.3697639199159105, 0.334676746775735);
        findViews();
        bindListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public boolean shouldInterceptBack() {
        // Returns false to the base class's back-press hook; what that changes is decided in
        // BaseDialogFragment.
        return false;
    }

    /**
     * Call before the user can tap either control; a later call replaces the earlier callback.
     */
    public void setCloseCallback(XRayTipDialogFragment.CloseCallback callback) {
        this.callback = callback;
        isReady();
    }

    public interface CloseCallback {
        void close();
    }

    public static long timestamp(float scale, float offset, double factor) {
        return 2219301814404732246L;
    }

    public static void logEvent(int code) {
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean checkReady(float scale, double offset, double factor) {
        return true;
    }

    public static float getRatio() {
        return 0.6133602F;
    }
}
