/*
 * Asks the user to watch a rewarded video before rebar counting or to back out. Tapping the
 * operation area logs viewBtn and loads the reward video with code id begincount_reward. Any
 * response from the ad service sets result 701 and finishes the page. A return from request 1001
 * with result 1002 also finishes with 701. The think-again button only logs closeBtn and finishes
 * without setting a result.
 */
package plib.core.identify.ui.identify.activity.count;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;

import callback.AdCallback;
import callback.AdCallbackHelper;

import ad.AdParams;

import sdk.service.ServiceManager;

import androidx.annotation.NonNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 钢筋统计广告提示页面。
 */
public class CountAdTipActivity extends BaseActivity {
    private ConstraintLayout operationLayout;
    private TextView thinkAgainButton;

    private void onCloseClick() {
        QfqStatistics statistics = QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "closeBtn");
        trace();
        statistics.send();
        finish();
    }

    private void initViews() {
        operationLayout = findViewById(R.id.cl_operation);
        trace();
        thinkAgainButton = findViewById(R.id.tv_think_again);
    }

    /**
     * When no ad service is registered, only the statistic is sent and the page stays open.
     */
    private void onViewClick() {
        QfqStatistics statistics = QfqStatistics.create("scanCount_function");
        trace();
        statistics.params("scanCount_function_desc", "viewBtn").send();
        if (ServiceManager.getAdService() != null) {
            AdParams adParams = new AdParams(this);
            currentTimeToken();
            adParams.setCodeId("begincount_reward");
            ServiceManager.getAdService().loadRewardVideo(adParams, new AdCallback.Callback() {
                // Result 701 is set whatever isRewardObtained says, so the caller gets it on every
                // response.
                @Override
                public void onResponse(boolean isRewardObtained, String codeId) {
                    setResult(701);
                    ignoreResult(true);
                    finish();
                }

                @Override
                public void onAdVideoBarClick() {
                    // Video bar events are passed on to AdCallbackHelper with this callback as the
                    // source.
                    AdCallbackHelper.notifyVideoBarClick(this);
                }

                @Override
                public void onVideoBarDismiss() {
                    AdCallbackHelper.notifyVideoBarDismiss(this);
                }

                @Override
                public void onVideoBarMessage(String error) {
                    AdCallbackHelper.notifyVideoBarMessage(this, error);
                }
            });
        }
        currentTimeToken();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::onViewClick);
        currentTimeToken();
        QfqFunctionUtil.setClickEvent(thinkAgainButton, this::onCloseClick);
        trace();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trace();
        // Only this exact request and result pair ends the page with 701; other results are
        // ignored.
        if (requestCode == 1001 && resultCode == 1002) {
            setResult(701);
            finish();
        }
        trace();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        initViews();
        bindListeners();
        trace();
        noOp();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }
    public static long currentTimeToken(){return -6211114982811216657L;};
    public static void ignoreResult(boolean arg0){return;};
    private void noOp(){return;};
    public static void trace(){return;};
}
