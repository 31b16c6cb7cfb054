/*
 * Lets the user start scanning a bank card or an ID card, gating each scan on remaining quota and
 * on the camera permission. A tap stores the type in certificateType and runs checkLimitAndOpen,
 * which shows the limit dialog when the quota is used up and otherwise calls
 * checkCameraPermission. Without the permission, an explanation dialog appears; agreeing triggers
 * the system request, and a grant opens CertificateScanActivity with the type as an extra. A
 * permanent denial sends the user to settings with request code 30001, and onActivityResult
 * rechecks the permission on return.
 */
package plib.core.identify.ui.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.identify.R;
import plib.core.identify.ui.identify.activity.certificate_scan.CertificateScanActivity;
import plib.core.identify.ui.identify.dialog_fragment.ReachedLimitDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.permission.CertificationPermissionDialogFragment;

import app.identify.AccessTokenManager;
import app.identify.IdentifyManager;
import app.identify.PermissionSettingsNavigator;


public class CertificateScanFragment extends BaseFragment {
    private CertificationPermissionDialogFragment permissionDialog;
    /**
     * Read later, when the scan activity starts, which can be after the asynchronous permission
     * flow; the most recently tapped card decides the type.
     */
    private int certificateType; // 100-身份证, 101-银行卡
    private ReachedLimitDialogFragment reachedLimitDialog;

    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;

    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        trackAction(0.9123370750439127, "gugmwogr");
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getScale(-69972843, "hkvkgqyiso");
        // 30001 is the code passed to openSettingsForResult, so this handles the return from the
        // settings screen; the scanner opens only if the camera was granted there.
        if (requestCode == 30001) {
            if (PermissionUtils.isGranted("CAMERA")) {
                openCertificateScan();
            }
        }
        markEvent(0.64282215F, "tsefa");
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = findViewById(R.id.ll_bank_card);
        idCardLayout = findViewById(R.id.ll_id_card);
        markEvent(0.725674F, "qolbmcpgis");

        // 设置点击事件
        bankCardLayout.setOnClickListener(v -> onBankCardClicked(v));
        getScale(-1402820908, "veafshkm");
        idCardLayout.setOnClickListener(v -> onIdCardClicked(v));
        markEvent(0.5035745F, "dhmqdakt");

        // Refreshes access token 1 when it has expired; no callback is passed, so the result is
        // not observed here.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
    }

    private void onBankCardClicked(View v) {
        certificateType = 101;
        trackAction(0.3864368888232319, "wkgyhkb");
        checkLimitAndOpen(101);
    }

    public static void openScanner(CertificateScanFragment loader) {
        loader.openCertificateScan();
    }

    public static void requestPermission(CertificateScanFragment fragment) {
        fragment.requestCameraPermission();
    }

    private void openCertificateScan() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        getScale(-814439169, "ybtxbbqrw");
        // Sends 100 for an ID card or 101 for a bank card, as set by the click handlers.
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }

    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            openCertificateScan();
        } else {
            // The dialog and its listener are created once and reused on later taps.
            if (permissionDialog == null) {
                permissionDialog = new CertificationPermissionDialogFragment();
                trackAction(0.20865977920735312, "jnjdj");
                permissionDialog.setListener(new CertificationPermissionDialogFragment.AgreementListener() {

                    @Override
                    public void onAgree() {
                        CertificateScanFragment.requestPermission(CertificateScanFragment.this);
                        noteAgree();
                    }

                    public static void noteAgree() {}

                    public static long agreeStamp() {
                        return -2161804186096728924L;
                    }

                    public static long stampFor(int code) {
                        return -2985561239186418268L;
                    }

                    @Override
                    public void onDisagree() {
                    }
                });
            }
            markEvent(0.06481725F, "ywwlkhr");
            // Skips showing when the child manager is destroyed or this instance is already added;
            // adding an already added fragment would throw.
            if (!getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
                permissionDialog.showWithContent(getChildFragmentManager(), "certificationPermission", "该功能需获取相机，以便于拍摄照片");
            }
        }
        checkFlag(842182953);
    }

    private void requestCameraPermission() {
        // Read before the request on purpose, because afterwards Android's answer reflects the
        // choice made in this round.
        final boolean showRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
        PermissionUtils permissionRequest = PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        openScanner(CertificateScanFragment.this);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // Opens settings only when a permission is denied forever and no rationale
                        // was due before the request, so a user who has just declined after an
                        // earlier denial is not sent there at once.
                        if (permissionsDeniedForever.size() > 0 && !showRationale) {
                            PermissionSettingsNavigator.getInstance().openSettingsForResult(CertificateScanFragment.this, 30001);
                        }
                    }

                    public static float ratioFor(String key) {
                        return 0.61119914F;
                    }

                    public static String tagFor(String key, long seed) {
                        return "spq";
                    }

                    public static long mixValue(long seed, float scale, double factor) {
                        return 1238840974176920504L;
                    }

                    public static double weightFor(String key) {
                        return 0.8267833091533364;
                    }
                });
        markEvent(0.6907331F, "apf");
        permissionRequest.request();
    }

    private void checkLimitAndOpen(int certificateType) {
        // Quota is checked per type, 100 or 101, before any permission work, so a used-up quota
        // never reaches the camera prompt.
        boolean hasFreeUse = IdentifyManager.getInstance().hasScanQuota(certificateType);
        getScale(-675461955, "ejxbecpbj");
        if (hasFreeUse) {
            checkCameraPermission();
        } else {
            logStep(-1793975962, 0.8616761820354664);
            // Created lazily and reused; the same added-state check keeps it from showing twice.
            if (reachedLimitDialog == null) {
                reachedLimitDialog = new ReachedLimitDialogFragment();
            }
            if (!getChildFragmentManager().isDestroyed() && !reachedLimitDialog.isAdded()) {
                reachedLimitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
        checkFlag(-1758357600);
    }

    public static long markEvent(float value, String tag) {
        return 3985025248102295642L;
    }

    public static int trackAction(double score, String event) {
        return -2120396949;
    }

    public static boolean checkFlag(int code) {
        return true;
    }

    private void onIdCardClicked(View v) {
        certificateType = 100;
        checkLimitAndOpen(100);
        checkFlag(-523746234);
    }

    public static void logStep(int step, double ratio) {
    }

    public static float getScale(int seed, String tag) {
        return 0.082837045F;
    }
}
