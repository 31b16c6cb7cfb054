/*
 * Offers a save or copy action for a recognition result, gated behind an interaction ad. initData
 * reads SAVE_OR_COPY_KEY and IDENTIFY_TYPE, picks the matching text and reports that the dialog
 * was shown. The close icon and the save button each report their own event. Tapping save requests
 * the ad once, and onRewardFinished ends the dialog with result code 102 for copy or 101 for save.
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

import ad.AdParams;

import sdk.service.ServiceManager;

import androidx.annotation.NonNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @description:保存或复制到的提示弹框
 */
public class SaveActivityDialog extends BaseActivity {
    /**
     * Read from IDENTIFY_TYPE, -1 when that extra is absent; getFunctionName uses it to name the
     * feature in every statistics event.
     */
    private int identifyType;
    // 1: copy, 2: save
    private int saveOrCopyType;

    private ImageView closeIcon;
    private TextView contentView;
    private LinearLayout saveButton;
    /**
     * Set on the first save tap, so later taps neither report nor request another ad.
     */
    private boolean hasSaved = false;

    private void initViews() {
        closeIcon = findViewById(R.id.iv_close);
        saveButton = findViewById(R.id.ll_save);
        contentView = findViewById(R.id.tv_content);
    }

    /**
     * Any value other than 1 or 2, including the -1 default, leaves the layout's own text in
     * place.
     */
    private void updateContentText() {
        if (saveOrCopyType == 1) {
            contentView.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyType == 2) {
            contentView.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> {
            onCloseClicked();
        });
        QfqFunctionUtil.setClickEvent(saveButton,  () -> {
            onSaveClicked();
        });
    }


    private void onCloseClicked() {
        reportClose();
        finish();
    }

    /**
     * The click is reported before hasSaved is set, so only the first tap is counted, matching the
     * single ad request.
     */
    private void onSaveClicked() {
        if (hasSaved) {
            return;
        }
        reportClick();
        hasSaved = true;
        requestReward("save_copy_reward");
    }

    /**
     * The result code depends only on saveOrCopyType: copy gives 102, save gives 101, and any
     * other value finishes without setting one.
     */
    private void refresh(boolean result, String url) {
        if (saveOrCopyType == 1) {
            setResult(102);
        } else if (saveOrCopyType == 2) {
            setResult(101);
        }
        finish();
    }

    /**
     * Closes the dialog with the copy or save result code.
     */
    public void onRewardFinished(boolean result, String url) {
        refresh(result, url);
    }


    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // With no intent, both int fields keep their default of 0, which no branch handles.
        if (getIntent() != null) {
            saveOrCopyType = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        initViews();
        setListeners();
        updateContentText();
        reportShow();
    }

    /**
     * 上报弹框展示
     */
    private void reportShow() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String desc = getActionLabel();
        // Both labels must be non-empty. For an unknown saveOrCopyType, getActionLabel returns
        // null and no event is sent; reportClose and reportClick use the same guard.
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", functionName)
                    .params("user_function_type", desc)
                    .params("user_function_desc", "winShow").send();
        }
    }

    /**
     * 上报用户关闭弹框行为
     */
    private void reportClose() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String desc = getActionLabel();
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", functionName)
                    .params("user_function_type", desc)
                    .params("user_function_desc", "winClose").send();
        }
    }

    /**
     * 上报用户点击弹框按钮的行为
     */
    private void reportClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String desc = getActionLabel();
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", functionName)
                    .params("user_function_type", desc)
                    .params("user_function_desc", "btnClick").send();
        }
    }

    // 激励视频 -----------------------------------------------------------------------------------------------------------------------
    private void requestReward(String id) {
        // An empty code id skips the ad. With no ad service nothing is shown either, and the
        // dialog stays open with hasSaved already true.
        if (StringUtils.isEmpty(id)) {
            return;
        }
        if (ServiceManager.getAdService() != null) {
            AdParams adParams = new AdParams(this);
            adParams.setCodeId(id);
            ServiceManager.getAdService().showInteractionAd(adParams, new listener.AdCallback(this));
        }
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    /**
     * Returns the copy or save label sent as user_function_type, or null for any other type.
     */
    private String getActionLabel() {
        String desc = null;
        if (saveOrCopyType == 1) {
            desc = getResources().getString(R.string.pub_identify_copy);
        } else if (saveOrCopyType == 2) {
            desc = getResources().getString(R.string.pub_identify_save);
        }
        return desc;
    }
}
