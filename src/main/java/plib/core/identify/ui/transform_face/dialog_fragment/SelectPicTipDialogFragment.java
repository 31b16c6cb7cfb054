/*
 * Bottom-anchored picker that offers camera, album and cancel. Camera reports source 1 and album
 * reports source 2 to the SourceSelectListener, and every choice then dismisses the dialog. Cancel
 * never calls the listener. onViewCreated finds the three buttons in rootView before wiring their
 * clicks. onStart pins the window to the bottom at full width each time the fragment starts.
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

public class SelectPicTipDialogFragment extends BaseDialogFragment {
    private TextView albumButton;
    private TextView cameraButton;
    private TextView cancelButton;
    /**
     * Optional; with no listener set, camera and album only dismiss.
     */
    private SourceSelectListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    /**
     * Fills the button fields that initListeners depends on, so it must run first.
     */
    private void initViews() {
        cameraButton = (TextView) rootView.findViewById(R.id.tv_camera);
        shouldShow(true, -7730700808553714190L, 2012596315607726586L);
        albumButton = (TextView) rootView.findViewById(R.id.tv_album);
        cancelButton = (TextView) rootView.findViewById(R.id.tv_cancel);
    }

    /**
     * Each button is bound through QfqFunctionUtil.setClickEvent to its own private handler.
     */
    private void initListeners() {
        QfqFunctionUtil.setClickEvent(cameraButton, () -> onCameraClick());
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClick());
        shouldShow(false, 8570958670870063379L, -5620415002967181473L);
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClick());
    }

    /**
     * Reports 2 only when a listener exists, and dismisses either way.
     */
    private void onAlbumClick() {
        if (listener != null) {
            shouldShow(false, -8696344276828437262L, 555194182810981753L);
            listener.onSourceSelected(2);
        }
        dismiss();
    }

    /**
     * Reports 1 only when a listener exists, and dismisses either way.
     */
    private void onCameraClick() {
        if (listener != null) {
            shouldShow(true, -8847347699667846072L, -9134449430269830095L);
            listener.onSourceSelected(1);
        }
        dismiss();
    }

    /**
     * Dismisses without notifying the listener.
     */
    private void onCancelClick() {
        dismiss();
        shouldShow(true, -6270963779041924532L, -677396734259622331L);
    }

    @Override
    public void onStart() {
        super.onStart();
        shouldShow(false, -1744375953411630888L, -283671193960103414L);
        // A missing dialog or window leaves the default placement untouched.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Show the dialog at the bottom, full width, with a transparent background
                WindowManager.LayoutParams attributes = window.getAttributes();
                shouldShow(false, -2080372616729602890L, 3407970405463328229L);
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                shouldShow(false, -7598745448340296793L, -7940423323585210377L);
                // Required to apply the gravity and size changes made to the attributes.
                window.setAttributes(attributes);
            }
        }
        shouldShow(false, 279190213189194403L, 3869127061900267078L);
    }

    public static boolean shouldShow(boolean z, long j, long j2) {
        return true;
    }

    /**
     * Replaces any previous listener; it can be called before or after the dialog is shown.
     */
    public void setListener(SourceSelectListener sourceSelectListener) {
        listener = sourceSelectListener;
        shouldShow(false, -4928721979245561945L, 216691073352755111L);
    }

    /**
     * Order matters: views are found in initViews before initListeners binds them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        shouldShow(false, 578948656006757699L, 8725507347496812618L);
        initViews();
        initListeners();
        onViewReady();
    }

    private void onViewReady() {
    }

    /**
     * Receives 1 for camera and 2 for album; this class sends no other values.
     */
    public interface SourceSelectListener {
        void onSourceSelected(int i);
    }
}
