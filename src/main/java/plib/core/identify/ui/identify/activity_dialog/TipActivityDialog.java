/*
 * Shows a tip before a recognition feature starts, with the feature chosen by the IDENTIFY_TYPE
 * extra. It sets the icon and text, shows a feature ad, and reports show, close and click events.
 * Tapping the operation row hands the type to IdentifyManager.startIdentify with a CloudApiClient
 * bound to this activity. onIdentifyResult then opens the scanner for type 1, openMeasureTemp for
 * 7 and the camera for others, and finishes. A missing type closes the dialog before any view is
 * set up.
 */
package plib.core.identify.ui.identify.activity_dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;

import app.identify.IdentifyManager;

import androidx.annotation.NonNull;

import listener.CloudApiClient;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @description:(识物、识花等按钮点击前的提示弹框)
 */
public class TipActivityDialog extends BaseActivity {
    /**
     * -1 means no type; initData finishes on it before reporting or binding views.
     */
    private int identifyType = -1;

    private ImageView closeIcon;
    private ImageView iconView;
    private TextView contentView;
    private TextView operationView;
    private LinearLayout operationLayout;
    /**
     * Guards startIdentify so repeated taps start only one request.
     */
    private boolean hasClicked = false;

    private void initViews() {
        operationLayout = findViewById(R.id.ll_operation);
        contentView = findViewById(R.id.tv_content);
        closeIcon = findViewById(R.id.iv_close);
        iconView = findViewById(R.id.iv_icon);
        operationView = findViewById(R.id.tv_operation);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> {
            onCloseClicked();
        });
        QfqFunctionUtil.setClickEvent(operationLayout,  () -> {
            onOperationClick();
        });
    }

    /**
     * 上报用户关闭弹框行为
     */
    private void reportClose() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        // Events are sent only when getFunctionName returns a non-empty name for the type;
        // reportShow and reportClick use the same guard.
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "winClose").send();
        }
    }


    /**
     * reportClick runs before the hasClicked check, so every tap is reported while only the first
     * starts identification.
     */
    private void onOperationClick() {
        reportClick();
        if (hasClicked) {
            return;
        }
        hasClicked = true;
        IdentifyManager.getInstance().startIdentify(identifyType, this, new CloudApiClient(this));
    }

    /**
     * Example: type 1 starts the scanner from the manager's stored activity with false, type 7
     * goes to openMeasureTemp, and type 4 opens the camera with 4. The dialog finishes in each
     * case.
     */
    private void handleResult(boolean result, String message) {
        if (identifyType == 1) {
            IdentifyManager.getInstance().startScanner(IdentifyManager.getInstance().getActivity(), false);
        } else {
            if (identifyType == 7) {
                IdentifyManager.getInstance().openMeasureTemp(this);
            } else {
                IdentifyManager.getInstance().openCamera(this, identifyType);
            }
        }
        finish();
    }

    /**
     * Opens the page for the current identify type and closes the dialog.
     */
    public void onIdentifyResult(boolean result, String message) {
        handleResult(result, message);
    }

    /**
     * Closing reports winClose first and never starts identification.
     */
    private void onCloseClicked() {
        reportClose();
        finish();
    }

    /**
     * showFunctionAd runs for every type before the switch. Types 1 to 7 each set a matching icon
     * and tip text, and only 7 also relabels the operation text; other types keep the layout's
     * defaults.
     */
    private void applyTypeUi() {
        IdentifyManager.getInstance().showFunctionAd(identifyType, this);
        switch (identifyType) {
            case 2:
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 6:
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            case 4:
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            case 5:
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            case 1:
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 3:
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 7:
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_measure_tip));
                operationView.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // Without an intent, identifyType stays -1 and the dialog finishes.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType == -1) {
            finish();
            return;
        }
        // Show is reported before the views are found. applyTypeUi must follow initViews because
        // it writes to iconView, contentView and operationView.
        reportShow();
        initViews();
        setListeners();
        applyTypeUi();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    /**
     * 上报弹框展示
     */
    private void reportShow() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "winShow").send();
        }
    }

    /**
     * 上报用户点击弹框按钮的行为
     */
    private void reportClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "btnClick").send();
        }
    }
}
