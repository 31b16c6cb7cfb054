/*
 * Web page activity that adds a red "删除同意政策" button below the refresh container. Tapping it opens
 * the privacy screen in disagree mode. A canceled result for request code 70 resets the privacy
 * state, restarts the app and closes this screen.
 */
package brinelix.mstqcrm8.yrflxvn5.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.splash.PrivacyActivity;

import ads.ScreenUtils2;

import app.util3.AppUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 支持删除隐私政策的 WebAvtivity
 */
public class PolicyDeleteActivity extends WebActivityBase {

    //删除同意隐私政策按钮
    private void onDeleteClicked() {
        PrivacyActivity.startWithDisagree(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or any other result for code 70, is ignored here.
        if (requestCode == 70 && resultCode == RESULT_CANCELED) {
            PrivacyActivity.resetPrivacyState(this);

            //退出重启!
            AppUtils2.restartApp(this);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //在刷新控件下方添加一个按钮
        ViewGroup contentLayout = getRefreshLayout();
        if (null == contentLayout) return;//没有刷新控件,不注入

        // The parent is cast to LinearLayout; any other parent type throws ClassCastException.
        LinearLayout parentLayout = (LinearLayout) contentLayout.getParent();
        parentLayout.setBackgroundColor(Color.WHITE);//背景

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(this, 180), ScreenUtils2.dpToPx(this, 45));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams.topMargin = ScreenUtils2.dpToPx(this, 15);
        layoutParams.bottomMargin = ScreenUtils2.dpToPx(this, 15);
        TextView buttonView = new TextView(this);
        buttonView.setText("删除同意政策");
        buttonView.setTextSize(18);
        buttonView.setTextColor(Color.WHITE);
        buttonView.setBackgroundColor(Color.parseColor("#ee4235"));
        buttonView.setGravity(Gravity.CENTER);//居中
        // Added after the refresh layout in the linear parent, so the button sits below it,
        // 180x45dp with 15dp top and bottom margins.
        parentLayout.addView(buttonView, layoutParams);

        //点击事件
        QfqFunctionUtil.setClickEvent(buttonView, this::onDeleteClicked);

        //修改原始 FRAME 高度
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) getRefreshLayout().getLayoutParams();
        // Weight 1 with height 0 makes the refresh layout take the space left over, so the button
        // stays visible at the bottom.
        contentParams.weight = 1;
        contentParams.height = 0;
    }
}
