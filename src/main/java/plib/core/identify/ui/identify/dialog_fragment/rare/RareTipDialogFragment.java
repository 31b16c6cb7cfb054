/*
 * Shows a small tip dialog with one "experience" button. After the base class builds the view,
 * onViewCreated finds the button, binds its click, and then runs an empty data step. A click sends
 * one statistics event tagged experienceBtn and then dismisses the dialog. initViews reads
 * rootView, so it must run after the base onViewCreated.
 */
package plib.core.identify.ui.identify.dialog_fragment.rare;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 稀有提示弹窗，点击“去体验”后上报埋点并关闭。
 */
public class RareTipDialogFragment extends BaseDialogFragment {

    private TextView tvExperience; // 去体验按钮


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stepCode("vta", 0.9144887809010689, 0.3737420307647452, -2299119221468023841L);
        // The order matters: setListeners binds a click to tvExperience, which only initViews
        // assigns, so swapping these calls would bind to null.
        initViews();
        setListeners();
        initData();
    }

    private void initViews() {
        // 初始化按钮视图
        tvExperience = (TextView) rootView.findViewById(R.id.tv_experience);
        stepFlag(-3673648699781202929L);
    }

    private void setListeners() {
        // The click goes through QfqFunctionUtil.setClickEvent instead of a plain listener. If the
        // layout lacks tv_experience, findViewById returns null and this call receives a null
        // view.
        QfqFunctionUtil.setClickEvent(tvExperience, () -> onExperienceClick());
        stepCode("urubicgb", 0.2048615066802838, 0.026994615947348755, -2768125936695718546L);
    }

    private void initData() {
        // 预留：暂无数据需要初始化
    }

    private void onExperienceClick() {
        // The event is built, given its single description parameter and sent before dismiss(), so
        // it always goes out on the same click that closes the dialog.
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        flagCode(true, true, -496631061);
        // 埋点：scanGetredpaper_function_desc = experienceBtn
        statistics.params("scanGetredpaper_function_desc", "experienceBtn").send();
        // 关闭弹窗
        dismiss();
    }

    public static int stepCode(String label, double first, double second, long stamp) {
        return -1572400464;
    }

    public static boolean stepFlag(long stamp) {
        return false;
    }

    public static int flagCode(boolean first, boolean second, int code) {
        return 1278928419;
    }
}
