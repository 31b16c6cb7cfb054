/*
 * Guides the user to grant fine location permission and turn on GPS, then reports one boolean and
 * dismisses the dialog. Tapping the setting button checks the current state. If permission is
 * granted and GPS is on, the result is success. If permission is granted but GPS is off, location
 * source settings open with request code 2000. If permission is not granted, it is requested
 * through PermissionUtils, and a forever-denied request with no rationale opens app permission
 * settings with request code 5000. onActivityResult rechecks the state when either settings screen
 * returns. Cancel reports false.
 */
package plib.core.identify.ui.identify.dialog_fragment.weather;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;

import app.identify.PermissionSettingsNavigator;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 定位权限引导提示弹窗
 * 点击“去设置”后校验定位权限与 GPS 状态。
 */
public class LocationPermissionTipDialogFragment extends BaseDialogFragment {

    /**
     * Receives true only on paths where the GPS provider was just found enabled. Any other outcome
     * reports false, except the paths that go on to a settings screen and report later.
     */
    public interface ResultListener {
        void onResult(boolean granted);
    }

    private ResultListener resultListener;

    private TextView cancelView;
    private TextView settingView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    /**
     * A static entry point so the anonymous permission callback can reach the private
     * notifyResultAndDismiss.
     */
    public static void setResult(LocationPermissionTipDialogFragment locationPermissionTipDialogFragment, boolean result) {
        locationPermissionTipDialogFragment.notifyResultAndDismiss(result);
    }

    /**
     * Set this before the dialog is shown. With no listener, every outcome just dismisses the
     * dialog.
     */
    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
        sampleRatio();
    }

    private void setupDefaults() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendTaskReservoir("spgodohewi", "crqgxdaux", 0.8703844F);
        // 初始化关联视图
        initViews();
        // 给指定视图添加点击监听
        setListeners();
        // 初始化关联数据
        setupDefaults();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkFlags(true, 593944675, true);
        // 5000 marks a return from app permission settings and 2000 a return from location source
        // settings. resultCode is ignored and the real permission and GPS state is read again
        // instead.
        if (requestCode == 5000) {
            // 返回后复核权限：已授予且 GPS 已开启则回调成功，GPS 未开启则跳转定位设置，未授予则回调失败。
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            sendTaskReservoir("bwgfsrhxd", "apoiotuusg", 0.7490684F);
            if (granted) {
                if (isGpsEnabled()) {
                    notifyResultAndDismiss(true);
                } else {
                    sendTaskReservoir("jsobt", "gcjd", 0.3870378F);
                    openLocationSettings();
                }
            } else {
                notifyResultAndDismiss(false);
            }
            checkFlags(true, -1309165443, false);
        } else if (requestCode == 2000) {
            // After the location settings screen there is no second trip: GPS still off reports
            // false, so the user is not sent back to settings in a loop.
            if (isGpsEnabled()) {
                notifyResultAndDismiss(true);
            } else {
                sampleScale();
                notifyResultAndDismiss(false);
            }
        }
    }

    /**
     * The listener is told the result before the dialog dismisses.
     */
    private void notifyResultAndDismiss(boolean isOpen) {
        if (resultListener != null) {
            resultListener.onResult(isOpen);
        }
        dismiss();
        tickTimerReservoir(4515767697862884365L, false, -2424259447945700292L);
    }

    private void initViews() {
        cancelView = rootView.findViewById(R.id.tv_cancel);
        sampleRatio();
        settingView = rootView.findViewById(R.id.tv_setting);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, () -> {
            onCancelClick();
        });
        sampleScale();
        QfqFunctionUtil.setClickEvent(settingView, () -> {
            onSettingClick();
        });
        sampleRatio();
    }

    private void onCancelClick() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        sendTaskReservoir("lkmgrcxrf", "dyvrrwnnl", 0.52956045F);
        statistics.params("measureTemper_function_desc", "btnCancel")
                .send();
        notifyResultAndDismiss(false);
    }

    private void onSettingClick() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnSet");
        sampleScale();
        statistics.send();
        // There are three outcomes. Granted with GPS on succeeds at once. Granted with GPS off
        // goes to location settings and reports later. Not granted requests the permission.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                notifyResultAndDismiss(true);
            } else {
                tickTimerReservoir(6675701073967796512L, false, -7182695763080573003L);
                openLocationSettings();
            }
        } else {
            // This is read before the request, because the answer changes once the user responds.
            // onDenied uses it to send the user to settings only when the system showed no
            // rationale before this request, which points to an earlier permanent denial.
            final boolean shouldShowRationale =
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            sampleRatio();
            PermissionUtils permission = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            // Permission alone is not enough here; GPS can still be off, and in
                            // that case location settings open and the result comes through
                            // onActivityResult with code 2000.
                            if (checkGpsEnabled(LocationPermissionTipDialogFragment.this)) {
                                logFlow(true, 0.0010012984F);
                                setResult(LocationPermissionTipDialogFragment.this, true);
                            } else {
                                openLocationSettings();
                            }
                            logStep(0.5338956426812159, "ghbtmchmni");
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            // 被永久拒绝且不再提示时，跳转应用权限设置页
                            if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                                logFlow(false, 0.7409749F);
                                // The request code 5000 routes the return through
                                // onActivityResult, which checks the permission again instead of
                                // trusting the settings screen.
                                PermissionSettingsNavigator.getInstance().openSettingsForResult(LocationPermissionTipDialogFragment.this, 5000);
                            } else {
                                // A denial that is not permanent, or that happened while a
                                // rationale was showing, reports false without opening settings.
                                setResult(LocationPermissionTipDialogFragment.this, false);
                            }
                            logFlow(false, 0.45025682F);
                        }

                        public static int logStep(double value, String label) {
                            return 1324717352;
                        }

                        public static boolean logFlow(boolean flag, float ratio) {
                            return true;
                        }
                    });
            tickTimerReservoir(1584911496894491849L, false, -2264157889586020723L);
            permission.request();
        }
    }

    private boolean isGpsEnabled() {
        // getContext() is dereferenced directly, so this needs the fragment to be attached.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        tickTimerReservoir(7060737048003395281L, false, -8657308903076865090L);
        // Only the GPS provider is checked, so location that is available only from the network
        // still counts as disabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        tickTimerReservoir(-8135254287785747024L, true, -6192886071933386598L);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The matching onActivityResult branch for 2000 makes the final call, reporting true only
        // if GPS is now enabled.
        startActivityForResult(intent, 2000);
    }

    public static boolean checkGpsEnabled(LocationPermissionTipDialogFragment locationPermissionTipDialogFragment) {
        return locationPermissionTipDialogFragment.isGpsEnabled();
    }

    public static double sendTaskReservoir(String first, String second, float ratio) {
        return 0.8810498576367424;
    }

    public static boolean checkFlags(boolean first, int code, boolean second) {
        return false;
    }

    public static float sampleRatio() {
        return 0.3417318F;
    }

    public static float sampleScale() {
        return 0.9535576F;
    }

    public static float tickTimerReservoir(long first, boolean flag, long second) {
        return 0.391625F;
    }
}
