/*
 * Asks for camera access before a recognition feature starts, then opens the page that matches the
 * IDENTIFY_TYPE extra. initData reads the type and closes at once when it is missing; otherwise
 * tapping the operation text requests the CAMERA group through PermissionUtils. A grant routes
 * through proceedAfterGrant and finishes. A permanent denial can send the user to system settings
 * with request code 30001, and onActivityResult checks the permission again on return before
 * routing and finishing.
 */
package plib.core.identify.ui.identify.activity_dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ui.identify.activity.baidu_identify.GeneralIdentifyActivity;
import plib.core.identify.ui.identify.activity.temperature.TemperatureMeasureActivity;

import app.identify.IdentifyManager;
import app.identify.PermissionSettingsNavigator;


import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionTipActivityDialog extends BaseActivity {
    /**
     * -1 means no type was supplied; initData finishes on it, so the views and listeners are never
     * set up.
     */
    private int identifyType = -1;
    private ImageView closeIcon;
    private TextView operationView;
    /**
     * Holds Android's rationale flag, sampled just before the request; onDenied reads it to choose
     * between opening settings and closing.
     */
    private boolean neverRequestPermission = false;

    private void initViews() {
        closeIcon = findViewById(R.id.iv_close);
        operationView = findViewById(R.id.tv_operation);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> {
            onCloseClicked();
        });
        QfqFunctionUtil.setClickEvent(operationView,  () -> {
            requestCameraPermission();
        });
    }

    /**
     * 申请相机权限
     */
    private void requestCameraPermission() {
        // This must run before request(). Android's rationale check is true only after an earlier
        // plain denial, so the value reflects the state before this prompt.
        neverRequestPermission = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        String tag = "isNeverRequestPermission--->" + neverRequestPermission;
        PermissionUtils.permissionGroup("CAMERA").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                proceedAfterGrant();
                finish();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                // Example: flag false and CAMERA in the forever list opens settings for result
                // 30001. Flag true, or only an ordinary denial, just closes the dialog.
                if (permissionsDeniedForever.size() > 0 && !neverRequestPermission) {
                    PermissionSettingsNavigator.getInstance().openSettingsForResult(PermissionTipActivityDialog.this, 30001);
                } else {
                    finish();
                }
            }
        }).request();
    }

    private void onCloseClicked() {
        finish();
    }

    /**
     * Type 1 starts QR scanning from the manager's stored activity, 7 ranging, 8 body part
     * selection, 11 and 13 open activities in this module, and 12 counting. Any other value, such
     * as 2, goes to launchIdentify with the type.
     */
    private void proceedAfterGrant() {
        if (identifyType == 1) {
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(),identifyType);
        } else if(identifyType == 7){
            //卷尺测量
            IdentifyManager.getInstance().launchRanging(this);
        }else if (identifyType == 8) {
            IdentifyManager.getInstance().openBodyPartSelect(this);
        } else if (identifyType == 11) {
            Intent tempIntent = new Intent(PermissionTipActivityDialog.this, TemperatureMeasureActivity.class);
            startActivity(tempIntent);
        }else if (identifyType == 12) {
            IdentifyManager.getInstance().openCount(this);
        } else if (identifyType == 13) {
            Intent intent = new Intent(PermissionTipActivityDialog.this, GeneralIdentifyActivity.class);
            startActivity(intent);
        } else {
            IdentifyManager.getInstance().launchIdentify(this,identifyType);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // return from the permission settings page
        if(requestCode == 30001){
            if(PermissionUtils.isGranted("CAMERA")){
                proceedAfterGrant();
            }
            finish();
        }
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType == -1) {
            finish();
            return;
        }
        initViews();
        setListeners();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_permission_tip;
    }
}
