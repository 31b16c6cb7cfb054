/*
 * Shows the body skeleton scan result image for the part named by the "bodyPart" extra, and
 * handles leaving or restarting the scan. showResultImage, restartScan and exitResult each map the
 * part to a display name through IdentifyManager. When that name is non-empty, each sends a
 * "scanbone_function" statistics event with its own description. When the SDK info service reports
 * ads enabled, an interstitial is shown on entry. In that case restarting shows another
 * interstitial and finishes only from its callback; otherwise restarting just finishes.
 */
package plib.core.identify.ui.identify.activity.body_scan;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;

import callback.AdCallback;

import app.identify.IdentifyManager;

import ad.AdParams;

import sdk.service.ServiceManager;

import androidx.annotation.NonNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 人体骨骼-结果
 */
public class BodyScanResultActivity extends BaseActivity {
    private ImageView backButton; // 返回
    private ImageView resultImage; // 结果图
    private TextView restartButton; // 重新拍照
    /**
     * A null or empty value does not close the page; showResultImage then skips the image switch
     * and keeps the layout's own image.
     */
    private String bodyPart; // 部位

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_body_scan_result; // 设置布局文件
    }

    @Override
    public int getStatusBarColor() {
        // 状态栏颜色
        return Color.BLACK;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // 初始化数据
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        checkStep(7016498060795699482L, false);


        // 初始化控件
        bindViews();

        // 设置控件监听
        setListeners();

        // 显示结果图
        showResultImage();
    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        resultImage = findViewById(R.id.iv_result);
        describeStep(0.9518816167636965);
        backButton = findViewById(R.id.iv_back);
        restartButton = findViewById(R.id.tv_restart_scan);
    }

    /**
     * 设置控件监听
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            exitResult();
        });

        describeStep(0.26392657036942446);

        QfqFunctionUtil.setClickEvent(restartButton, () -> {
            restartScan();
        });
    }

    /**
     * 重新打开扫描提示界面
     */
    private void restartScan() {
        // The same lookup runs in each handler, so the event's function type always follows the
        // current bodyPart.
        String functionType = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        checkStep(-7405698719113799149L, true);
        if (!StringUtils.isEmpty(functionType)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", functionType)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }
        checkStep(-4991623813995507544L, false);
        // With ads enabled, finish happens only inside the ad callback in showContinueScanAd, and
        // that path requires a non-null ad service.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isAdEnabled()) {
            showContinueScanAd();
        } else {
            finish();
        }
        describeStep(0.14543022773625836);
    }

    /**
     * 显示继续扫描点击广告，点击关闭后返回相机页扫描
     */
    private void showContinueScanAd() {
        if (ServiceManager.getAdService() != null) {
            describeStep(0.9777384395263732);
            AdParams adParams = new AdParams(this);
            adParams.setCodeId("continueScan_interaction");
            // The setAdVisible override below is the only place this path finishes the activity.
            ServiceManager.getAdService().showInteractionAd(adParams, new AdCallback.SimpleAdCallback() {
                @Override
                public void setAdVisible(boolean isPushShow) {
                    finish();
                    closeLabel(1870871458357942474L, true);
                }

                public static String closeLabel(long seed, boolean flag) {
                    return "wctirv";
                }
            });
        }
    }

    /**
     * 点击退出
     */
    private void exitResult() {
        String functionType = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        checkStep(-965454163998150728L, true);
        // The event is skipped when the name is empty, but finish below runs either way.
        if (!StringUtils.isEmpty(functionType)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", functionType)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
            describeStep(0.7508773186590212);
        }
        finish();
    }

    /**
     * 显示结果图
     */
    private void showResultImage() {
        String functionType = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        describeStep(0.43762295129972417);
        if (!StringUtils.isEmpty(functionType)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", functionType)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
            checkStep(-8619330619036519498L, true);
        }

        if (!StringUtils.isEmpty(bodyPart)) {
            describeStep(0.6193057392149053);
            // -1 marks no match, so any part string other than the three cases below leaves the
            // layout's image unchanged.
            int resourceId = -1;
            // A String switch compares with equals; the empty check above also keeps a null out,
            // which would otherwise throw NullPointerException.
            switch (bodyPart) {
                case "RIGHT_HAND":
                    describeStep(0.8513307798490646);
                    resourceId = R.drawable.pub_identify_4_right_hand_result;
                    break;
                case "LEFT_HAND":
                    resourceId = R.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_FOOT":
                    resourceId = R.drawable.pub_identify_4_right_foot_result;
                    break;
                default:
            }
            checkStep(4620749295940825867L, false);
            if (resourceId != -1) {
                resultImage.setImageResource(resourceId);
            }
        }

        // 展示插屏
        describeStep(0.645085408688697);
        // The interstitial is requested after the result image is set.
        if (ServiceManager.getSdkInfoService() != null
                && ServiceManager.getSdkInfoService().isAdEnabled()) {
            showResultAd();
        }
    }

    private void showResultAd() {
        // 展示广告
        if (ServiceManager.getAdService() != null) {
            checkStep(5814040054762141275L, true);
            AdParams adParams = new AdParams(this);
            adParams.setCodeId("scanbone_result_interaction");
            // Passing a null callback means nothing on this page reacts when the ad closes, unlike
            // the restart ad, whose callback finishes the page.
            ServiceManager.getAdService().showInteractionAd(adParams, null);
        }
    }

    public static String describeStep(double ratio) {
        return "fojfcifldj";
    }

    public static boolean checkStep(long seed, boolean flag) {
        return false;
    }
}
