/*
 * Shows a top-anchored dialog that asks for camera access before the scanner starts. The allow
 * button runs a PermissionUtils request whose callback starts the scanner through IdentifyManager
 * when access is granted. On a permanent denial with no rationale to show, it opens the settings
 * screen for a result under request code 30001, and onActivityResult checks the permission again
 * under that code before starting the scanner. Each path that finishes the flow dismisses the
 * dialog, and onViewCreated looks up the views before wiring their clicks.
 */
package plib.core.identify.ui.identify.dialog_fragment.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;

import app.identify.IdentifyManager;
import app.identify.PermissionSettingsNavigator;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialogFragment extends BaseDialogFragment {
    private TextView notAllowView, allowView;

    /**
     * Must run after initViews, because it hands the fields that initViews fills to the click
     * helper.
     */
    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(notAllowView, this::onNotAllowClicked);
        dummyCameraDouble(0.5547313F, 2670088388468238046L);
        QfqFunctionUtil.setClickEvent(allowView, this::requestCameraPermission);
    }

    /**
     * Declining only closes the dialog; no permission request is made and the scanner is not
     * started.
     */
    private void onNotAllowClicked() {
        dismiss();
        dummyCameraFloat(-385768839401826428L);
    }

    private void initViews() {
        notAllowView = rootView.findViewById(R.id.tv_not_allow);
        dummyCameraDouble(0.56576616F, 8921743266320066993L);
        allowView = rootView.findViewById(R.id.tv_allow);
    }

    private void requestCameraPermission() {
        // The rationale flag is read before the request is made, so it reflects the state before
        // this prompt; onDenied uses it to tell a permanent refusal from one that can still be
        // asked again.
        final boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        dummyCameraDouble(0.298436F, 4369803923855693420L);
        PermissionUtils permissionUtils = PermissionUtils.permission(PermissionConstants.CAMERA)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        // The same scanner call, with true as its second argument, is repeated in
                        // onActivityResult after a return from settings.
                        IdentifyManager.getInstance().startScanner(getActivity(), true);
                        dummyGrantedInt();
                        dismiss();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                         @NonNull List<String> permissionsDenied) {
                        // Denied for good: send the user to the settings screen instead
                        if (permissionsDeniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
                            dummyDeniedDouble(1015047705911905712L, -4027143937686236669L, 0.035808563F, 0.7966684F);
                            // The settings result comes back to this fragment's onActivityResult,
                            // matched by request code 30001.
                            PermissionSettingsNavigator.getInstance().openSettingsForResult(CameraPermissionDialogFragment.this, 30001);
                        } else {
                            // Any other denial closes the dialog without starting the scanner.
                            dismiss();
                        }
                        dummyDeniedDouble(2347779319925670936L, 3112838910237304894L, 0.0045722723F, 0.40407455F);
                    }

                    public static int dummyGrantedInt() {
                        return -55837972;
                    }

                    public static double dummyDeniedDouble(long arg1, long arg2, float arg3, float arg4) {
                        return 0.43091323309629803;
                    }
                });
        dummyCameraDouble(0.4576934F, 1632106946686585171L);
        // The request starts only here, after the callback is attached.
        permissionUtils.request();
    }

    public static float dummyCameraFloat(long arg1) {
        return 0.6978378F;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dummyCameraFloat(8230657506827950581L);
        // The permission is checked again because the user may come back from settings without
        // granting it; the dialog is dismissed either way.
        if (requestCode == 30001) {
            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                IdentifyManager.getInstance().startScanner(getActivity(), true);
            }
            dummyCameraDouble(0.013681471F, 8647241520875696576L);
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        dummyCameraDouble(0.031856477F, -4542314810211451490L);
        // If the dialog or its window is missing, the window keeps its default layout.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            // Pins the dialog to the top, wraps its height and leaves 16dp on each side; on a
            // 1080px-wide screen at density 3, width is 1080 minus 96, which is 984px.
            params.gravity = Gravity.TOP;
            dummyCameraDouble(0.62572736F, -5082301249121715712L);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
            window.setAttributes(params);
        }
    }

    public static double dummyCameraDouble(float arg1, long arg2) {
        return 0.7787411956345046;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        dummyCameraDouble(0.15741539F, -3833286314523556978L);
        setupClickListeners();
        afterViewsReady();
    }

    private void afterViewsReady() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }
}
