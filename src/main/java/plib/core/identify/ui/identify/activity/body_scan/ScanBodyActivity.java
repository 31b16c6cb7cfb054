/*
 * Shows a live camera preview with a looping scan line for the body part passed in the "bodyPart"
 * extra, and leads the user from a short scan to the result screen. On first open it shows the
 * X-ray tip dialog once; when that dialog closes, the hand-help dialog follows, once per body
 * part. Tapping start shows a loading dialog and waits 3 seconds. It then opens
 * BodyScanResultActivity, either directly or after a reward ad when the SDK info service is
 * enabled. One shared ConstraintSet holds both the status-bar offset and the scan line's moving
 * vertical bias, and the lifecycle methods switch the flash, the camera and the animation off and
 * on.
 */
package plib.core.identify.ui.identify.activity.body_scan;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ocr.ui.camera.CameraView;
import plib.core.identify.ui.identify.dialog_fragment.loading.CommonLoadingDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.x_ray.XRayHandHelpTipDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.x_ray.XRayTipDialogFragment;

import callback.AdCallback;

import app.identify.IdentifyManager;

import sdk.service.ServiceManager;

import androidx.annotation.NonNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanBodyActivity extends BaseActivity {

    private ImageView backButton;
    private TextView startScanText;
    private ConstraintSet constraintSet;
    private CameraView cameraView;
    private ConstraintLayout parentLayout;
    private LinearLayout flashLayout;
    /**
     * Tracks the flash as shown in the UI; onPause resets it to false, so the flash always reads
     * as off after returning.
     */
    private boolean flashOn = false;
    private TextView flashStatusText;
    private ImageView flashIcon;
    private LinearLayout helpLayout;
    /**
     * Read from the intent and may be null. It is used as a per-part MMKV key, as the input to
     * getBodyPartName, and as the extra passed on to the result screen.
     */
    private String bodyPart;
    /**
     * Created lazily on the first resume, reused on later resumes, and released in onDestroy.
     */
    private ValueAnimator scanLineAnimator;

    private XRayTipDialogFragment xRayTipFragment;
    private XRayHandHelpTipDialogFragment handHelpFragment;
    private CommonLoadingDialogFragment loadingFragment;
    private TextView watchAdTipText;
    private ImageView tipIcon;
    private TextView tipText;
    private RelativeLayout topLayout;
    /**
     * Cached so that the tip icon and the tip text share one Runnable instance.
     */
    private Runnable tipClickTask;

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // Views must be bound first, because the listener setup and the layout setup both
        // dereference these fields.
        bindViews();
        bindClickListeners();
        setupLayout();
        IdentifyManager.getInstance().showFunctionAd(8, this);
    }

    // ---- findViewById 抽出 ----

    private void bindViews() {
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);
        helpLayout = findViewById(R.id.ll_help);
        startScanText = findViewById(R.id.tv_start_scan);
        scanView = findViewById(R.id.iv_scan_view);
        flashStatusText = findViewById(R.id.tv_flash_status);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash_icon);
        watchAdTipText = findViewById(R.id.tv_watch_ad_tip);
    }

    // ---- 事件绑定 ----

    private Runnable buildTipClickTask() {
        if (tipClickTask == null) {
            tipClickTask = new Runnable() {
                @Override
                public void run() {
                    // Statistics are only sent when the body part resolves to a non-empty name;
                    // the tip dialog opens either way.
                    String bodyPartName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(bodyPartName)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", bodyPartName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showXRayTip();
                }
            };
        }
        return tipClickTask;
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(tipIcon, buildTipClickTask());
        QfqFunctionUtil.setClickEvent(tipText, buildTipClickTask());
        QfqFunctionUtil.setClickEvent(helpLayout, () -> onHelpClicked());
        QfqFunctionUtil.setClickEvent(startScanText, () -> onStartScanClicked());
        flashLayout.setOnClickListener(v -> onFlashClicked(v));
    }

    // ---- 事件回调 ----

    private void onBackClicked() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    private void onHelpClicked() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHandHelp();
    }

    private void onStartScanClicked() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        // The loading dialog is built once and reused. The isAdded check stops a second tap from
        // showing it twice.
        if (loadingFragment == null) {
            loadingFragment = new CommonLoadingDialogFragment(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingFragment.isAdded()) {
            loadingFragment.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        // handler is inherited from BaseActivity
        if (handler == null) {
            // Created on the main looper so that the delayed task can touch dialogs and start
            // activities.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 3000 ms: with no SDK info service, or one that is disabled, go straight to
                // the result; otherwise show the reward ad first.
                if (ServiceManager.getSdkInfoService() == null || !ServiceManager.getSdkInfoService().isEnabled()) {
                    navigateToResult();
                } else {
                    requestRewardAd();
                }
            }
        }, 3000);
    }

    private void onFlashClicked(View v) {
        flashOn = !flashOn;
        setFlashState(flashOn);
    }

    // ---- 布局 & 动画 ----

    private void setupLayout() {
        // Cloned from the parent layout and kept as a field, so the scan-line animation can later
        // change bias on the same set. The top bar is pushed down by the status bar height.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);

        // The watch-ad hint is visible only when shouldShowAd(8) is true and the SDK info service
        // exists and is enabled. Otherwise it is removed from the layout with GONE.
        if (IdentifyManager.getInstance().shouldShowAd(8) && ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isEnabled()) {
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);

        // "isFirstShow" is a single global flag that defaults to true. On the first open it is
        // cleared and the X-ray tip is shown, and hand help is then reached through the tip's
        // close callback. On later opens, hand help is checked directly.
        boolean isFirst = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirst) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }
        if (!isFirst) {
            showHandHelpIfNeeded();
        }
    }

    private void startScanLineAnimation() {
        if (scanLineAnimator == null) {
            // The bias runs linearly from 0.3 to 0.6 over 2400 ms and then jumps back; for
            // example, at 1200 ms the bias is 0.45.
            scanLineAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanLineAnimator.setInterpolator(new LinearInterpolator());
        scanLineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanLineAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanLineAnimator.setDuration(2400);
        // Each call attaches an update listener and starts the animator, and the method runs on
        // every onResume.
        scanLineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float bias = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // Each frame writes the new vertical bias for the scan view into the shared
                    // ConstraintSet and reapplies the whole set to the parent.
                    constraintSet.setVerticalBias(scanView.getId(), bias);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanLineAnimator.start();
    }

    private void pauseScanLineAnimation() {
        // The animator is paused only if it exists and is running, so a pause before the first
        // resume does nothing.
        if (scanLineAnimator != null && scanLineAnimator.isRunning()) {
            scanLineAnimator.pause();
        }
    }

    // ---- Dialog 管理 ----

    private void showHandHelpIfNeeded() {
        // The flag is keyed by the bodyPart string, for example "LEFT_HAND", and defaults to true.
        // It is cleared before the dialog is shown, so automatic hand help appears once per body
        // part. A null or empty bodyPart skips it.
        if (!StringUtils.isEmpty(bodyPart) && MMKV.defaultMMKV().decodeBool(bodyPart, true)) {
            MMKV.defaultMMKV().encode(bodyPart, false);
            showHandHelp();
        }
    }

    /**
     * Unlike showHandHelpIfNeeded, this ignores the per-part flag. The help button can always
     * reopen the dialog unless it is already added or the fragment manager is destroyed.
     */
    private void showHandHelp() {
        if (handHelpFragment == null) {
            handHelpFragment = new XRayHandHelpTipDialogFragment();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (handHelpFragment.isAdded()) {
            return;
        }
        reportGuidePopup(bodyPart);
        handHelpFragment.showForHand(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
    }

    private void showXRayTip() {
        if (xRayTipFragment == null) {
            xRayTipFragment = new XRayTipDialogFragment();
        }
        // The callback is set before the guards, so closing any showing of the tip moves on to the
        // hand-help check.
        xRayTipFragment.setCloseCallback(new XRayTipDialogFragment.CloseCallback() {
            @Override
            public void close() {
                showHandHelpIfNeeded();
            }
        });
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (xRayTipFragment.isAdded()) {
            return;
        }
        xRayTipFragment.show(getSupportFragmentManager(), "xRayTip");
    }

    private void reportGuidePopup(String bodyPart) {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    // ---- 抽出的方法 ----

    private void navigateToResult() {
        // The loading dialog is dismissed before navigating. This activity is not finished, so
        // pressing back on the result screen returns here.
        if (loadingFragment != null) {
            loadingFragment.dismiss();
        }
        Intent intent = new Intent(this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    private void setFlashState(boolean flashOn) {
        // The icon matches the new state, while the label is set from the string resource of the
        // opposite state.
        if (flashOn) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            if (cameraView.getCameraControl() != null) {
                // Flash mode 1 means on and 0 means off. The call is skipped when the camera view
                // or its camera control is null.
                cameraView.getCameraControl().setFlashMode(flashOn ? 1 : 0);
            }
        }
    }

    private void requestRewardAd() {
        // The result screen opens whether or not the ad was shown, and errMsg is ignored.
        IdentifyManager.getInstance().startIdentify(8, this, new AdCallback.Callback() {
            @Override
            public void onResponse(boolean isAdShow, String errMsg) {
                navigateToResult();
            }
        });
    }

    // ---- 生命周期 ----

    @Override
    public void onPause() {
        super.onPause();
        // The flash is forced off on every pause, and then the camera preview and the scan line
        // are paused.
        flashOn = false;
        setFlashState(flashOn);
        cameraView.onPause();
        pauseScanLineAnimation();
    }

    @Override
    public void onResume() {
        // The camera resumes before super.onResume, and the scan-line animation is started again
        // on every resume.
        cameraView.onResume();
        super.onResume();
        startScanLineAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator is cancelled, its listeners are removed, and the field is nulled, so a
        // later start would build a fresh one.
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
            scanLineAnimator.removeAllListeners();
            scanLineAnimator = null;
        }
    }

    /**
     * Bound in bindViews and animated through its vertical bias in the shared ConstraintSet.
     */
    private ImageView scanView;
}
