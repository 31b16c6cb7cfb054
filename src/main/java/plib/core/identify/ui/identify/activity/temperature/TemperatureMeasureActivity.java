/*
 * Runs a camera temperature-measure screen. On creation it binds views and click handlers, shows
 * or hides a location tip based on fine-location permission and GPS state, and may start function,
 * interstitial and reward-video ads. A tap on the measure text shows a loading dialog. One second
 * later the handler dismisses it and either loads a reward video (when the SDK info service is
 * ready and ad id 11 is enabled) or opens the result screen, which replaces this one. Every
 * visibility change and the scan line's vertical bias go through one ConstraintSet cloned from the
 * parent layout, so bindViews must run before anything that applies it.
 */
package plib.core.identify.ui.identify.activity.temperature;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ocr.ui.camera.CameraView;
import plib.core.identify.ui.identify.dialog_fragment.loading.CommonLoadingDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.weather.LocationPermissionTipDialogFragment;

import callback.AdCallback;
import callback.AdCallbackHelper;
import callback.CheckinEvents;

import app.identify.IdentifyManager;
import app.identify.PermissionSettingsNavigator;

import ad.AdParams;

import sdk.service.ServiceManager;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测温页面
 */
public class TemperatureMeasureActivity extends BaseActivity {

    private static final String TAG = "TemperatureMeasure";
    private CameraView cameraView;
    private ImageView closeButton;
    private TextView measureTempText;
    private ImageView scanView;
    private ConstraintLayout parentLayout;
    private TextView watchAdTip;
    /**
     * Shared copy of the parent layout's constraints. Tip visibility changes and each animation
     * frame edit it and then reapply it to parentLayout.
     */
    private ConstraintSet constraintSet;
    /**
     * Null until initLocation runs. isGpsEnabled and onLocationTipClicked treat null as nothing to
     * check.
     */
    private LocationManager locationManager;
    private CommonLoadingDialogFragment loadingDialog;
    /**
     * Created lazily on the first resume, paused on pause, and released in onDestroy.
     */
    private ValueAnimator scanAnimator;
    private LinearLayout locationTipLayout;
    private LocationPermissionTipDialogFragment locationTipDialog;
    private ImageView locationTipCloseButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000 is the request code used when opening the app's permission settings after a
        // permanent denial. On return, GPS is checked only if permission is now granted, and if
        // GPS is still off the system location settings open next.
        if (requestCode == 5000) {
            boolean isGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (isGranted) {
                if (isGpsEnabled()) {
                    hideLocationTip();
                } else {
                    openLocationSettings();
                }
            }
        } else if (requestCode == 2000) {
            if (isGpsEnabled()) {
                hideLocationTip();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.resume();
        }
        // start() restarts the sweep from its start value rather than continuing from where
        // onPause left it.
        startScanAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.pause();
        }
        pauseScanAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and dropping listeners stops the update listener from writing to the
        // ConstraintSet and layout after destruction.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: bindViews creates the ConstraintSet that initLocation and
        // updateTemperatureViews apply, so it must come first.
        bindViews();
        bindClickListeners();
        initLocation();
        IdentifyManager.getInstance().showFunctionAd(11, this);
        if (getIntent() != null) {
            // The extra defaults to false, so the interstitial appears only when the starting
            // intent sets loadInterAd to true.
            boolean isFromResultPage = getIntent().getBooleanExtra("loadInterAd", false);
            if (isFromResultPage) {
                showInterstitialAd();
            }
        }
    }

    private void initLocation() {
        // Besides location setup, this reports the interstitial tab click and asks the activity
        // service to show the reward ad before any location checks.
        reportTabClick();
        showRewardVideoAd();
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean netWorkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String gps = "gps--->" + gpsProvider;
        String netWork = "netWork--->" + netWorkProvider;

        // This call applies the watch-ad tip first. The branch below then stages the location tip
        // on the same set, and the applyTo at the end pushes it.
        updateTemperatureViews();
        // The tip is hidden only when permission is granted and GPS is on. For example, granted
        // with GPS off, or not granted at all, leaves it VISIBLE.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            } else {
                constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
            }
        } else {
            constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);

    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        closeButton = findViewById(R.id.iv_close);
        measureTempText = findViewById(R.id.tv_temprature_measure);
        scanView = findViewById(R.id.iv_scan_view);
        parentLayout = findViewById(R.id.cl_parent);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        locationTipLayout = findViewById(R.id.ll_location_tip);
        locationTipCloseButton = findViewById(R.id.iv_location_tip_close);
        // The clone captures the layout's current constraints. Later edits change this copy and
        // take effect only through applyTo.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    /**
     * 关闭页面埋点
     */
    private void closePage() {
        //按钮点击
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnClose")
                .send();
        finish();
    }

    /**
     * 点击测量按钮埋点
     */
    private void onMeasureClicked() {
        //按钮点击
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnmeasureTemper")
                .send();
        startMeasure();
    }

    /**
     * 点击定位提示布局
     */
    private void onLocationTipClicked() {
        // Taps do nothing until initLocation has set the manager. A missing permission, or a
        // granted permission with GPS off, both lead into requestLocationPermission; granted with
        // GPS on does nothing.
        if (locationManager != null) {
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestLocationPermission();
            } else {
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    requestLocationPermission();
                }
            }
        }
    }

    /**
     * 点击定位提示关闭按钮
     */
    private void onLocationTipCloseClicked() {
        hideLocationTip();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            closePage();
        });
        QfqFunctionUtil.setClickEvent(measureTempText, () -> {
            onMeasureClicked();
        });
        QfqFunctionUtil.setClickEvent(locationTipLayout, () -> {
            onLocationTipClicked();
        });
        QfqFunctionUtil.setClickEvent(locationTipCloseButton, () -> {
            onLocationTipCloseClicked();
        });
    }

    private void showLocationTipDialog() {
        // Built once and reused on later calls. Its result listener does nothing with the outcome.
        if (locationTipDialog == null) {
            locationTipDialog = new LocationPermissionTipDialogFragment();
            locationTipDialog.setResultListener(new LocationPermissionTipDialogFragment.ResultListener() {
                @Override
                public void onResult(boolean success) {

                }
            });
        }
        // Showing an instance that is already added, or using a destroyed fragment manager, would
        // throw, so both cases are skipped.
        if (!getSupportFragmentManager().isDestroyed() && !locationTipDialog.isAdded()) {
            locationTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void startMeasure() {
        // Created once with the detecting-temperature text and reused on repeated taps.
        if (loadingDialog == null) {
            loadingDialog = new CommonLoadingDialogFragment(getResources().getString(R.string.pub_identify_detecting_temperature));
        }
        // Same guard as the location dialog: no show after the fragment manager is destroyed or
        // while the dialog is already attached.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }

        // handler is inherited from BaseActivity
        if (handler == null) {
            handler = new Handler();
        }
        // The measurement lasts a fixed 1000 ms, after which onMeasureTimeout dismisses the dialog
        // and moves on to the ad or the result.
        handler.postDelayed(this::onMeasureTimeout, 1000L);
    }

    private void showInterstitialAd() {
        // The interstitial is requested only when the SDK info service reports ready and an ad
        // service exists. Otherwise nothing is shown.
        if (ServiceManager.getSdkInfoService().isReady()) {
            if (ServiceManager.getAdService() != null) {
                AdParams adParams = new AdParams(this);
                adParams.setCodeId("clickTab_interaction");
                ServiceManager.getAdService().showInteractionAd(adParams, new AdCallback.SimpleAdCallback() {
                    @Override
                    public void setAdVisible(boolean isReady) {

                    }

                    @Override
                    public void onAdShow() {
                        // Inside the anonymous callback, this refers to the callback object, not
                        // the activity.
                        CheckinEvents.reportShow(this);
                    }

                    @Override
                    public void onAdClicked() {
                        CheckinEvents.reportClick(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        CheckinEvents.reportError(this, code, message);
                    }
                });
            }
        }
    }

    private void showRewardAd() {
        // Uses the same ad id 11 as updateTemperatureViews, so the watch-ad tip and the reward
        // video appear under the same condition.
        boolean shouldShowAd = IdentifyManager.getInstance().shouldShowAd(11);
        if (ServiceManager.getAdService() != null && shouldShowAd) {
            AdParams adParams = new AdParams(this);
            adParams.setCodeId("measureTemp_reward").setMixVideo("measureTemp_fullscreen");
            ServiceManager.getAdService().loadRewardVideo(adParams, new AdCallback.Callback() {
                @Override
                public void onResponse(boolean isSuccess, String message) {
                    // isSuccess is not checked, so a failed load still ends on the result page.
                    openResultPage();
                }

                @Override
                public void onAdVideoBarClick() {
                    AdCallbackHelper.notifyVideoBarClick(this);
                }

                @Override
                public void onVideoBarDismiss() {
                    AdCallbackHelper.notifyVideoBarDismiss(this);
                }

                @Override
                public void onVideoBarMessage(String msg) {
                    AdCallbackHelper.notifyVideoBarMessage(this, msg);
                }
            });
        } else {
            openResultPage();
        }
    }

    private void showRewardVideoAd() {
        // Hands the same reward and fullscreen ids used in showRewardAd to the activity service.
        // Nothing happens if that service is absent.
        if (ServiceManager.getActivityService() != null) {
            ServiceManager.getActivityService().showAd(this, "measureTemp_reward", "measureTemp_fullscreen");
        }
    }

    private void reportTabClick() {
        if (ServiceManager.getActivityService() != null) {
            // Logs the click under the interstitial code id used in showInterstitialAd.
            ServiceManager.getActivityService().logClick(this, "clickTab_interaction");
        }
    }

    private void openResultPage() {
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing after the start means pressing back on the result page does not return to this
        // screen.
        finish();
    }

    private boolean isGpsEnabled() {
        // A null manager counts as GPS off, so callers reached before initLocation fall through to
        // opening settings.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void requestLocationPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            //有权限
            if (isGpsEnabled()) {
                hideLocationTip();
            } else {
                openLocationSettings();
            }
        } else {
            //没有权限
            boolean shouldShowRat = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            if (isGpsEnabled()) {
                                hideLocationTip();
                            } else {
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            boolean shouldShowRatLocal = shouldShowRat;
                            // A plain denial leaves permissionsDeniedForever empty, so the tip
                            // simply stays visible.
                            if (permissionsDeniedForever.size() > 0 && !shouldShowRatLocal) {
                                PermissionSettingsNavigator.getInstance().openSettingsForResult(TemperatureMeasureActivity.this, 5000);
                            }
                        }
                    }).request();
        }
    }

    private void onMeasureTimeout() {
        finishMeasurement();
    }

    private void updateTemperatureViews() {
        // The watch-ad tip shows only when configs are loaded and ad id 11 is enabled. A missing
        // or not-ready SDK info service hides it.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady()) {
            //已成功请求configs
            if (IdentifyManager.getInstance().shouldShowAd(11)) {
                //有广告配置
                constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
            } else {
                //没有广告配置
                constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
            }
        } else {
            //尚未请求成功configs
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void finishMeasurement() {
        // Dismissing an unattached dialog is avoided, for example when the delayed call runs after
        // the dialog already went away.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        // Without a ready SDK info service no ad is attempted, and the result page opens directly.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isReady()) {
            showRewardAd();
        } else {
            openResultPage();
        }
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // The values are vertical biases, so the scan image sweeps between 30% and 60% of the
            // parent's height.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // One sweep takes 2400 ms, then RESTART jumps back to 0.3. With the linear interpolator,
        // at 1200 ms the bias is 0.45.
        scanAnimator.setDuration(1200 * 2);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Each frame writes the animated bias into the shared ConstraintSet and reapplies the
            // whole set to the parent layout.
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        // Only a running animator is paused. One that was never started, or was already cancelled,
        // is left as is.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result returns to onActivityResult under 2000, where GPS is checked again.
        startActivityForResult(intent, 2000);
    }

    private void hideLocationTip() {
        // The set exists only after bindViews, and this can be reached from results and permission
        // callbacks.
        if (constraintSet != null) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            constraintSet.applyTo(parentLayout);
        }
    }
}
