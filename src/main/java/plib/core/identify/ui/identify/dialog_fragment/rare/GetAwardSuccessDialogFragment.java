/*
 * Shows a reward-success dialog that prints an amount, given in ten-thousandths, as a value with
 * two decimals. Callers open it with showWithAmount and may call attachLoader first so a
 * Releasable is closed when the user taps close. onViewCreated binds the views and listeners and
 * clears the amount text.
 */
package plib.core.identify.ui.identify.dialog_fragment.rare;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;



import app.identify2.Releasable;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 绑定支付宝
 * 恭喜您已获得
 * *.**元红包
 * 请立即前去绑定
 */

public class GetAwardSuccessDialogFragment extends BaseDialogFragment {
    private static final String TAG = GetAwardSuccessDialogFragment.class.getSimpleName();
    //关闭
    private ImageView closeButton;
    //立即绑定
    private TextView continueText;

    //钱
    private TextView moneyText;

    /**
     * Optional; closed only by the close button, never by the continue button.
     */
    private Releasable loader;

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            //日志
            QfqStatistics.create("scanGetredpaper_function")
                    .params("bindzfb_function_desc", "bindzfb_closeBtn")
                    .send();

            if (loader != null) {
                loader.close();
            }

            dismiss();
        });

        QfqFunctionUtil.setClickEvent(continueText, () -> {
            //日志
            QfqStatistics.create("scanGetredpaper_function")
                    .params("bindzfb_function_desc", "bindzfbBtn")
                    .send();

            dismiss();
        });
    }

    private void clearAmount() {
        moneyText.setText("");
    }

    /**
     * Example: 12345 divided by 10000 gives 1.2345, rounded half up to 1.23; an amount of 5 gives
     * 0.0005, shown as 0.00.
     */
    private void showAmount(long amount) {
        //金额除以10000, 保留两位小数
        BigDecimal bigDecimal = new BigDecimal(amount)
                .divide(new BigDecimal(10000));

        // Dividing by 10000 always gives a decimal that ends, so the divide without a scale cannot
        // throw; the scale is set only afterwards, for display.
        String s = bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();

        String message = "s--->" + s;
        if (!StringUtils.isEmpty(s)) {
            moneyText.setText(s);
        }
    }

    private void resetState() {
        clearAmount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        moneyText = (TextView) rootView.findViewById(R.id.tv_money);
        continueText = (TextView) rootView.findViewById(R.id.tv_continue);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();

        bindClickListeners();

        resetState();
    }

    /**
     * The amount text is set right after the show is requested, replacing the empty text from
     * resetState.
     */
    public void showWithAmount(FragmentManager fm, String tag, long amount) {
        //显示
        super.show(fm, tag);

        showAmount(amount);
    }

    public void attachLoader(Releasable loader) {
        this.loader = loader;
    }
}
