/*
 * A menu for choosing which body part to scan: left hand, right hand or right foot. Each choice
 * reports a statistics event and then opens ScanBodyActivity with a fixed "bodyPart" string, which
 * that screen uses for naming, statistics and once-only help flags. The back button reports its
 * own event and finishes. When the screen opens, an interaction ad is shown if the SDK info
 * service is enabled and an ad service exists.
 */
package plib.core.identify.ui.identify.activity.body_scan;

import android.content.Intent;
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

public class SelectBodyPartActivity extends BaseActivity {

    private ImageView backButton;
    private TextView leftHandText;
    private TextView rightHandText;
    private TextView rightFootText;

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // Views are bound before the listeners because setClickListeners dereferences the view
        // fields.
        bindViews();
        setClickListeners();
        showInteractionAd();
    }

    // ---- findViewById 抽出 ----

    private void bindViews() {
        leftHandText = findViewById(R.id.tv_left_hand);
        rightHandText = findViewById(R.id.tv_right_hand);
        backButton = findViewById(R.id.iv_back);
        rightFootText = findViewById(R.id.tv_right_foot);
    }

    // ---- 事件绑定 ----

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(leftHandText, () -> onLeftHandClicked());
        QfqFunctionUtil.setClickEvent(rightHandText, () -> onRightHandClicked());
        QfqFunctionUtil.setClickEvent(rightFootText, () -> onRightFootClicked());
    }

    // ---- 事件回调 ----

    private void onBackClicked() {
        QfqStatistics.create("scanbone_function")
                .params("scanbone_function_desc", "backBtn")
                .send();
        finish();
    }

    private void onLeftHandClicked() {
        // These constant strings travel unchanged as the "bodyPart" extra. ScanBodyActivity uses
        // them as MMKV keys, so renaming one resets its hand-help flag.
        selectBodyPart("LEFT_HAND");
    }

    private void onRightHandClicked() {
        selectBodyPart("RIGHT_HAND");
    }

    private void onRightFootClicked() {
        selectBodyPart("RIGHT_FOOT");
    }

    // ---- 抽出的私有方法 ----

    private void selectBodyPart(String bodyPart) {
        // The event is reported before launching. This activity stays on the back stack, so
        // returning from the scan screen lands here.
        reportBodyPartSelected(bodyPart);
        Intent intent = new Intent(this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    private void reportBodyPartSelected(String bodyPart) {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        // The event is sent only when getBodyPartName returns a non-empty name for the key.
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .send();
        }
    }

    private void showInteractionAd() {
        // The ad is shown only when the SDK info service is enabled and the ad service is
        // non-null. The "selectposition_interaction" code id selects the slot, and the visibility
        // callback does nothing.
        if (ServiceManager.getSdkInfoService().isEnabled()) {
            if (ServiceManager.getAdService() != null) {
                AdParams params = new AdParams(this);
                params.setCodeId("selectposition_interaction");
                ServiceManager.getAdService().showInteractionAd(params, new AdCallback.SimpleAdCallback() {
                    @Override
                    public void setAdVisible(boolean hasAd) {
                    }
                });
            }
        }
    }
}
