/*
 * Measures an object's height from the phone's tilt, taking the user's body height as the camera's
 * height above the ground. Each tap on the confirm or aim view arms a one-shot capture. The next
 * accelerometer or magnetometer event turns the device orientation into a viewing angle and stores
 * it as the bottom, middle or top angle, chosen by the ground mode and the angles already set.
 * Once the top angle arrives, an optional reward ad may run first; then the distance and height
 * are worked out with tangents and passed to MeasureResultActivity, and this screen finishes. Body
 * height is kept in MMKV, and a tip line and a guide overlay follow the capture progress.
 */
package plib.core.identify.ui.identify.activity.measure;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.identify.FeatureConfig;
import app.identify.IdentifyManager;
import app.span.RoundTagSpan;
import camera.Availability;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.ocr.ui.camera.CameraView;
import plib.core.identify.ui.identify.dialog_fragment.measure.BodyHeightDialogFragment;
import plib.core.identify.ui.identify.dialog_fragment.measure.MeasureHelpCommonDialogFragment;
import plib.core.identify.ui.widget.GuideView;

import callback.AdCallback;


import sdk.service.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureActivity extends BaseActivity {

    /**
     * Body height in centimetres, read from and written to MMKV under BODY_HEIGHT_KEY, where 0 or
     * less means none is set. It is divided by 100 to give the camera height in metres.
     */
    private int bodyHeight;
    /**
     * Angles in degrees between the line of sight and straight down, 0 to 180, rounded to two
     * decimals. bottomAngle is the first capture, middleAngle is filled only when the object is
     * raised, and topAngle is the last.
     */
    private float bottomAngle;
    private float topAngle;
    private float middleAngle;
    /**
     * True when the object stands on the ground, which takes two captures (bottom, top). False
     * when it is raised, which takes three (ground below it, its bottom, its top). Switched by the
     * radio group.
     */
    private boolean groundMode = true;
    /**
     * Progress flags for the capture sequence. Together with groundMode they pick which angle the
     * next capture fills and which prompt updateTip shows.
     */
    private boolean bottomAngleSet;

    private boolean middleAngleSet;
    /**
     * Set from the widgetBundle extra in initData. When ads are enabled, a widget launch always
     * goes through the reward ad in checkAdOrMeasure.
     */
    private boolean fromWidget;

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private RelativeLayout topLayout;
    private ImageView backIcon;
    private ImageView measureHelpIcon;
    private TextView measureHelpText;

    private LinearLayout operationGuideLayout;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;
    private ImageView confirmView;
    private ImageView aimIcon;

    /**
     * A pending capture request. triggerVibration sets it, and the next orientation update that
     * has both sensor readings consumes and clears it, so one accepted tap records one angle.
     */
    private boolean vibrated;


    private CameraView cameraView;
    /**
     * Given to the camera control in initViews; it requests the camera permission with code 800,
     * which onRequestPermissionsResult matches to start the preview on grant.
     */
    private final Availability cameraCallback = () -> {
        ActivityCompat.requestPermissions(MeasureActivity.this, new String[]{Manifest.permission.CAMERA}, 800);
        return false;
    };

    private SensorManager sensorManager;
    /**
     * Latest reading from each sensor; updateOrientation does nothing until both have arrived.
     */
    private float[] accelerometerValues;
    private float[] magnetometerValues;

    private RadioGroup groundModeGroup;
    private BodyHeightDialogFragment bodyHeightDialog;
    private MeasureHelpCommonDialogFragment helpDialog;
    private GuideView guideView;
    private TextView tipText;
    /**
     * When true, updateTip shows no top prompt once the earlier angles are set; clearMeasurements
     * resets it to false.
     */
    private boolean tipHidden;

    /**
     * Must run before bindListeners and setupBodyHeight, which use these views and the constraint
     * set. The set is cloned once from the inflated layout, so every later applyTo re-applies all
     * changes made to it so far.
     */
    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topLayout = findViewById(R.id.rl_top);
        backIcon = findViewById(R.id.iv_back);
        measureHelpIcon = findViewById(R.id.iv_measure_help);
        measureHelpText = findViewById(R.id.tv_measure_help);

        groundModeGroup = findViewById(R.id.rg_parent);
        operationGuideLayout = findViewById(R.id.ll_operation_guide);
        bodyHeightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmView = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);
        tipText = findViewById(R.id.tv_tip);
        //设置相机状态监听
        cameraView.getCameraControl().setCameraCallback(cameraCallback);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    //挂载监听器
    private void bindListeners() {
        //确定按钮事件监听
        confirmView.setOnClickListener(this::onConfirmClick);
        //设置瞄准按钮事件监听
        aimIcon.setOnClickListener(this::onAimClick);
        //设置高度区域切换事件监听
        groundModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id matching neither button leaves groundMode as it was, but the
                // measurements are still cleared and the tip refreshed.
                if (checkedId == R.id.rb_on_ground) {
                    groundMode = true;
                } else if (checkedId == R.id.rb_not_on_ground) {
                    groundMode = false;
                }
                //重置测量数据
                if (guideView != null) {
                    // A guide, shown now or before, is told the new mode.
                    guideView.setGroundMode(groundMode);
                }
                // A mode switch discards recorded angles, so the next capture starts again at the
                // bottom.
                clearMeasurements();
                updateTip();
                //模式切换上报
                String functionName = IdentifyManager.getInstance().getFunctionName(MeasureActivity.this, 7);
                if (!StringUtils.isEmpty(functionName)) {
                    QfqStatistics.create("scan_use_function")
                            .params("use_function_category", functionName)
                            .params("measure_desc", groundMode ? "state1" : "state2")
                            .send();
                }
            }
        });
        //返回按钮点击事件监听
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClick);

        //帮助图标点击监听
        QfqFunctionUtil.setClickEvent(measureHelpIcon, helpClickListener);
        //帮助图标文字点击监听
        QfqFunctionUtil.setClickEvent(measureHelpText, helpClickListener);

        //引导图标点击监听
        QfqFunctionUtil.setClickEvent(operationGuideLayout, this::onGuideClick);

        //身高信息点击区域监听
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, this::onBodyHeightClick);
    }

    //帮助图标点击事件
    private final Runnable helpClickListener = () -> {
        // Shared by the help icon and its label. The dialog is built once and reused, and it opens
        // in the current mode. It is not shown while the fragment manager is destroyed or the
        // dialog is already added, so repeated taps cannot add it twice.
        String functionName = IdentifyManager.getInstance().getFunctionName(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", "explain")
                    .send();
        }
        if (helpDialog == null) {
            helpDialog = new MeasureHelpCommonDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !helpDialog.isAdded()) {
            helpDialog.showAtPage(getSupportFragmentManager(), "measureHelp", groundMode);
        }
    };

    /**
     * The confirm and aim views only arm a capture; the angle itself comes from the next sensor
     * event in updateOrientation.
     */
    private void onConfirmClick(View view) {
        triggerVibration();
    }

    /**
     * Sends a measure_desc event for a capture step, skipped when either the function name or
     * placeName is empty.
     */
    private void reportPlace(String placeName) {
        String functionName = IdentifyManager.getInstance().getFunctionName(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(placeName))
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", placeName).send();
    }

    private void onAimClick(View view) {
        triggerVibration();
    }

    /**
     * Reports the tap, then shows the guide overlay, which also hides the tip line.
     */
    private void onGuideClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", "guide")
                    .send();
        }
        showGuideView();
    }

    //身高设置弹出点击事件
    private void onBodyHeightClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", "setheight")
                    .send();
        }
        showBodyHeightDialog();
    }

    //注册传感器监听
    private void registerSensors() {
        // One listener serves both sensors. onResume calls this and onPause calls
        // unregisterSensors, so readings stop while the screen is paused; the manager is fetched
        // again on each call.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    //取消传感器监听
    private void unregisterSensors() {
        // sensorManager stays null until registerSensors has run once.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    /**
     * While a capture is pending, further taps do nothing, so no guide step is skipped and no
     * angle is recorded twice. An exception from the vibration is printed and the capture is still
     * armed. Each accepted tap moves a guide that exists one step forward.
     */
    private void triggerVibration() {
        if (vibrated) return;
        try {
            VibrateUtils.vibrate(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        vibrated = true;
        if (guideView != null) {
            guideView.advanceStep();
        }
    }

    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Stores whichever reading arrived, then tries an orientation update, so an event from
            // either sensor can complete a pending capture.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetometerValues = event.values;
            }
            updateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private void updateOrientation() {
        if (accelerometerValues == null || magnetometerValues == null) return;
        // Inside this method the local R is the 3x3 rotation matrix and hides the resource class
        // R. getOrientation fills values, but the angle below is taken from the matrix alone.
        float[] values = new float[3];
        float[] R = new float[9];
        SensorManager.getRotationMatrix(R, null, accelerometerValues, magnetometerValues);
        SensorManager.getOrientation(R, values);
        // The angle between the line of sight (the back camera, -Z of the device) and straight
        // down: acos of R[8], 0 to 180, above 90 when looking up. The pitch values[1] only spans
        // -90..90 and cannot tell looking up from looking down.
        float pitch = (float) Math.toDegrees(Math.acos(Math.max(-1f, Math.min(1f, R[8]))));
        // The angle is computed on every event but recorded only while a capture is pending.
        // Clearing the flag afterwards lets taps arm the next capture, and the tip moves on to the
        // next step.
        if (vibrated) {
            onAngleMeasured(pitch);
            vibrated = false;
            updateTip();
        }
    }

    /**
     * Fills the next angle in sequence. Ground mode takes the bottom, then the top, which triggers
     * the result. Raised mode takes the ground below the object into bottomAngle, then the
     * object's bottom into middleAngle, then the top, which triggers the result. Example: raised
     * mode with captures at 60, 95 and 130 gives bottom 60, middle 95 and top 130.
     */
    private void onAngleMeasured(float angle) {
        // Rounds half-up to two decimals, so 47.126 becomes 47.13.
        angle = new BigDecimal(angle).setScale(2, RoundingMode.HALF_UP).floatValue();
        if (!bottomAngleSet) {
            //底部角度已赋值
            bottomAngle = angle;
            bottomAngleSet = true;
            // The first capture is reported as place1 in ground mode and place2 in raised mode;
            // the middle capture in raised mode is also reported as place1.
            reportPlace(groundMode ? "place1" : "place2");
        } else {
            if (groundMode) {
                topAngle = angle;
                //结果
                checkAdOrMeasure();
                reportPlace("place3");
            } else {
                if (!middleAngleSet) {
                    middleAngle = angle;
                    middleAngleSet = true;
                    reportPlace("place1");
                } else {
                    topAngle = angle;
                    reportPlace("place3");
                    //结果
                    checkAdOrMeasure();
                }
            }
        }
    }

    private void checkAdOrMeasure() {
        // The reward ad runs only when an ad service exists with ads enabled and either the launch
        // came from the widget or the before-use feature is off. Every other case computes the
        // result at once.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAdEnabled()) {
            if (fromWidget || !FeatureConfig.getInstance().isBeforeUseEnabled()) {
                //展示广告
                showRewardAd();
                return;
            }
        }
        //直接测量
        calculateAndShowResult();
    }

    private void showRewardAd() {
        IdentifyManager.getInstance().startIdentify(7, MeasureActivity.this, new AdCallback.Callback() {
            @Override
            public void onResponse(boolean isSuccess, String errMsg) {
                // The result is computed whatever isSuccess and errMsg report, so a failed ad
                // still leads to the result screen.
                calculateAndShowResult();
            }
        });
    }


    /**
     * Distance comes from the bottom angle and the top height from the top angle; in raised mode
     * the height of the object's bottom, from the middle angle, is subtracted. Example with body
     * height 170: bottom 45 gives distance 1.70, and top 135 gives 1.70 + 1.70 = 3.40. In raised
     * mode a middle angle of 90 gives 1.70, so the result is 3.40 - 1.70 = 1.70.
     */
    private void calculateAndShowResult() {
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        //与底部的离距
        float distance = calculateDistance(bodyHeight, bottomAngle);
        float middleHeight = 0f;
        if (!groundMode) {
            middleHeight = calculateHeight(distance, middleAngle);
        }
        float topHeight = calculateHeight(distance, topAngle);
        //高度 = （topHeight - 间隔底部高度）
        float height = new BigDecimal(topHeight)
                .subtract(new BigDecimal(middleHeight))
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        // Every extra is a string. measureHeight is the bare number in metres, and the others
        // carry their unit strings. This activity finishes right after starting the result screen.
        Intent intent = new Intent(this, MeasureResultActivity.class);

        intent.putExtra("measureHeight", "" + height);
        intent.putExtra("measureDistance", distance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        startActivity(intent);
        finish();
    }

    //点击了返回按钮
    private void onBackClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("measure_desc", "clickback3")
                    .send();
        }
        finish();
    }

    //计算距离
    private float calculateDistance(int height, float rotate) {
        // Horizontal distance in metres: the tangent of the bottom angle times the camera height,
        // with centimetres turned into metres by dividing by 10 twice. Example: 170 at 60 degrees
        // gives 1.732 × 170 / 100 = 2.94. Angles near 90 make the tangent, and so the distance,
        // very large, and a body height of 0 gives 0.
        BigDecimal value = new BigDecimal(Math.tan(Math.toRadians(rotate)));
        BigDecimal distance = value.multiply(new BigDecimal(height)).divide(BigDecimal.TEN).divide(BigDecimal.TEN);
        float result = distance.setScale(2, RoundingMode.HALF_UP).floatValue();
        return result;
    }

    //计算高度
    private float calculateHeight(float distance, float rotate) {
        float height;
        // Above 90 the line of sight points upward, so the point is higher than the camera; at 90
        // or less it is level or lower. At exactly 90 the under-90 branch returns the camera
        // height itself.
        if (rotate > 90) {
            height = calculateHeightOver90(distance, rotate);
        } else {
            height = calculateHeightUnder90(distance, rotate);
        }
        return height;
    }

    //计算角度大于90的高度
    private float calculateHeightOver90(float distance, float rotate) {
        // The elevation above horizontal is rotate - 90, and the rise over the distance, rounded
        // to two decimals, is added to the camera height. Example: distance 2.94 and rotate 120
        // give tan 30 = 0.577, and 0.577 × 2.94 = 1.70; adding a camera height of 1.70 gives 3.40.
        BigDecimal value1 = new BigDecimal(Math.tan(Math.toRadians((rotate - 90f))));
        BigDecimal distance1 = new BigDecimal(distance);
        //h1
        float height1 = value1
                .multiply(distance1)
                .setScale(2, RoundingMode.HALF_UP).floatValue();
        BigDecimal cameraHeight = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN);
        BigDecimal height2 = cameraHeight.add(new BigDecimal(height1));
        //H
        float height = height2.setScale(2, RoundingMode.HALF_UP).floatValue();
        return height;
    }

    //计算角度小于90的高度
    private float calculateHeightUnder90(float distance, float rotate) {
        // The depression below horizontal is 90 - rotate, and the drop over the distance is
        // subtracted from the camera height. Example: distance 1.70 and rotate 45 give 1.70 - 1.70
        // = 0, the point on the ground. The result goes negative when the drop exceeds the camera
        // height.
        BigDecimal value1 = new BigDecimal(Math.tan(Math.toRadians((90f - rotate))));
        BigDecimal distance1 = new BigDecimal(distance);
        //h1
        float height1 = value1
                .multiply(distance1)
                .setScale(2, RoundingMode.HALF_UP).floatValue();
        BigDecimal cameraHeight = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN);
        BigDecimal height2 = cameraHeight.subtract(new BigDecimal(height1));
        //H
        float height = height2.setScale(2, RoundingMode.HALF_UP).floatValue();
        return height;
    }


    private void showBodyHeightDialog() {
        // The dialog and its listener are built once and reused. It is not shown while the
        // fragment manager is destroyed or the dialog is already added.
        if (bodyHeightDialog == null) {
            bodyHeightDialog = new BodyHeightDialogFragment();
            bodyHeightDialog.setHeightListener(new BodyHeightDialogFragment.HeightListener() {
                @Override
                public void setHeight(int height) {
                    // The stored height is read before the new one is saved, so the guide overlay
                    // appears only after the first height ever entered. The field is then
                    // overwritten with the chosen height, shown in the label and persisted.
                    bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
                    if (bodyHeight <= 0) {
                        //蒙层展示
                        showGuideView();
                    }
                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    }
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !bodyHeightDialog.isAdded()) {
            bodyHeightDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    private void showGuideView() {
        // Hides the tip line through the shared constraint set. The guide is built once with the
        // mode radio group, the confirm view and the aim icon; each call attaches it to the
        // content root and passes the current mode.
        constraintSet.setVisibility(tipText.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
        if (guideView == null) {
            guideView = new GuideView(this);
            guideView.setStepTwoView(groundModeGroup);
            guideView.setOtherStepView(confirmView);
            guideView.setAimView(aimIcon);
        }
        ViewGroup rootView = findViewById(android.R.id.content);
        guideView.show(rootView);
        guideView.setGroundMode(groundMode);
    }

    private void clearMeasurements() {
        // Returns the sequence to its first step. bodyHeight and the pending-capture flag are left
        // alone, so a capture already armed fills the new bottom angle.
        bottomAngle = 0f;
        topAngle = 0f;
        middleAngle = 0f;
        bottomAngleSet = false;
        middleAngleSet = false;
        tipHidden = false;
    }

    private void setupBodyHeight() {
        // 顶部布局添加上状态栏高度
        constraintSet.setMargin(topLayout.getId(), ConstraintLayout.LayoutParams.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }
        if (bodyHeight <= 0) {
            showBodyHeightDialog();
        }
        updateTip();
    }

    private void updateTip() {
        SpannableString string = null;
        String content = null;
        // Shows the prompt for the next capture. Ground mode asks for the bottom, then the top;
        // raised mode asks for the ground below the object, then its bottom, then its top. The
        // keyword in the prompt gets a RoundTagSpan built from two colour resources, and if the
        // localised string lacks the keyword the prompt shows without it.
        if (groundMode) {
            if (!bottomAngleSet) {
                content = getResources().getString(R.string.pub_identify_aim_the_bottom_of_the_object);
                string = new SpannableString(content);
                //设置文字样式-变红
                int highlightStart = content.indexOf("底部");
                if (highlightStart != -1) {
                    string.setSpan(new RoundTagSpan(getResources().getColor(R.color.pub_identify_ffffffff), getResources().getColor(R.color.pub_identify_ffef2626)), highlightStart, highlightStart + "底部".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (!tipHidden) {
                content = getResources().getString(R.string.pub_identify_aim_on_object_at_the_top);
                string = new SpannableString(content);
                //设置文字样式-变红
                int highlightStart = content.indexOf("顶部");
                if (highlightStart != -1) {
                    string.setSpan(new RoundTagSpan(getResources().getColor(R.color.pub_identify_ffffffff), getResources().getColor(R.color.pub_identify_ffef2626)), highlightStart, highlightStart + "顶部".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            if (!bottomAngleSet) {
                content = getResources().getString(R.string.pub_identify_aim_objects_directly_below_the_ground);
                string = new SpannableString(content);
                //设置文字样式-变红
                int highlightStart = content.indexOf("正下方地面");
                if (highlightStart != -1) {
                    string.setSpan(new RoundTagSpan(getResources().getColor(R.color.pub_identify_ffffffff), getResources().getColor(R.color.pub_identify_ffef2626)), highlightStart, highlightStart + "正下方地面".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (!middleAngleSet) {
                content = getResources().getString(R.string.pub_identify_aim_the_bottom_of_the_object);
                string = new SpannableString(content);
                //设置文字样式-变红
                int highlightStart = content.indexOf("底部");
                if (highlightStart != -1) {
                    string.setSpan(new RoundTagSpan(getResources().getColor(R.color.pub_identify_ffffffff), getResources().getColor(R.color.pub_identify_ffef2626)), highlightStart, highlightStart + "底部".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (!tipHidden) {
                content = getResources().getString(R.string.pub_identify_aim_on_object_at_the_top);
                string = new SpannableString(content);
                //设置文字样式-变红
                int highlightStart = content.indexOf("顶部");
                if (highlightStart != -1) {
                    string.setSpan(new RoundTagSpan(getResources().getColor(R.color.pub_identify_ffffffff), getResources().getColor(R.color.pub_identify_ffef2626)), highlightStart, highlightStart + "顶部".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // When every step is done and tipHidden is set, no prompt is chosen and the tip line is
        // cleared.
        if (string != null) {
            tipText.setText(string);
        } else if (StringUtils.isEmpty(content)) {
            tipText.setText("");
        } else {
            tipText.setText(content);
        }
    }


    @Override
    public void onResume() {
        registerSensors();
        super.onResume();
    }

    @Override
    public void onPause() {
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onStop() {
        // Stopped here and not on pause, so a pause without a stop (a permission dialog, a
        // translucent screen, multi-window) keeps the preview that onStart started.
        if (cameraView != null) {
            cameraView.stop();
        }
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial of code 800 only shows a toast and leaves the preview unstarted.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().startPreview();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            cameraView.start();
        }
    }


    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // fromWidget stays false when the intent has no widgetBundle.
        if (getIntent() != null && getIntent().getBundleExtra("widgetBundle") != null) {
            Bundle bundle = getIntent().getBundleExtra("widgetBundle");
            fromWidget = bundle.getBoolean("isFromWidget");
        }
        // This check runs before the views are initialised. On failure cameraView stays null,
        // which onStart and onStop tolerate.
        if (!IdentifyManager.getInstance().hasRequiredSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            return;
        }
        //来源于桌面小组件
        if (fromWidget) {
            // A widget launch shows a function ad at once and reports the widget use, in addition
            // to the reward-ad rule in checkAdOrMeasure.
            IdentifyManager.getInstance().showFunctionAd(7, this);
            //上报
            QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_measure)).send();

        }
        //视图控件
        initViews();
        //挂载监听事件
        bindListeners();
        //数据预处理
        setupBodyHeight();
    }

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
        return R.layout.pub_identify_4_activity_measure;
    }
}
