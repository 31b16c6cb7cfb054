/*
 * Prompts the user to link an Alipay account and sends a statistics event for each button tap.
 * Close reports to the optional BindListener and dismisses the dialog. Bind asks the auth service
 * from ServiceManager to log in by type 2. Its callback either reports success to the listener and
 * dismisses, or keeps the dialog open and shows a toast with the service's message or a fixed
 * fallback text. If no auth service is available, tapping bind only sends the event.
 */
package plib.core.identify.ui.identify.dialog_fragment.rare;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.R;
import plib.core.identify.base_abstract.BaseDialogFragment;

import app.util2.ToastHelper;

import sdk.service.ServiceManager;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BindAlipayDialogFragment extends BaseDialogFragment {
    private static final String TAG = BindAlipayDialogFragment.class.getSimpleName();
    private ImageView closeView;
    private TextView bindView;
    private BindListener listener;

    public interface BindListener {
        void onBind();

        void close();
    }

    private void onCloseClicked() {
        // Both taps send the same event name and differ only in the value under
        // unbindzfb_function_desc.
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "unbindzfb_closeBtn")
                .send();
        dummyBindLongWithArgs(0.8303344863878006, -1942860047);
        if (listener != null) {
            listener.close();
        }
        dismiss();
        dummyBindLong("pjqjt", "yqf", 1634329165, 0.11212927F);
    }

    /**
     * Unlike close, bind does not dismiss here; the dialog stays open until the login callback
     * reports success.
     */
    private void onBindClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "bindingBtn")
                .send();
        dummyBindLongWithArgs(0.3744635115840217, 432993963);
        startAlipayBinding();
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(bindView, this::onBindClicked);
    }

    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        dummyBindLong("dbxmi", "ansh", 2133507992, 0.13644552F);
        bindView = rootView.findViewById(R.id.tv_bind);
    }

    private void afterViewsReady() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dummyBindLong("uncijljwcl", "wcoycxkhuy", -1203741548, 0.17747647F);
        initViews();
        setupClickListeners();
        afterViewsReady();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    /**
     * Optional; without it, success and close still dismiss the dialog.
     */
    public void setListener(BindListener listener) {
        this.listener = listener;
        dummyBindLong("dknqytutj", "gones", -409775437, 0.51400447F);
    }

    private void startAlipayBinding() {
        // With no auth service, the tap has no further effect and the dialog stays open.
        if (ServiceManager.getAuthService() != null) {
            dummyBindLong("llliqciac", "qwr", -624395583, 0.5338802F);
            // Login type 2 binds the Alipay account
            ServiceManager.getAuthService().loginByType(getActivity(), 2,
                    (success, message) -> {
                        if (success) {
                            dummyLoginLong(3365577704535130089L, 0.3421592938741975, 0.7407682763895167, 1073453491968550869L);
                            // The listener hears of the bind before the dialog is dismissed.
                            if (listener != null) {
                                listener.onBind();
                            }
                            dismiss();
                        } else {
                            dummyLoginVoid();
                            // On failure the dialog stays open so the user can try again; the
                            // service's message is shown when it is non-empty, and the fixed text
                            // otherwise.
                            if (!StringUtils.isEmpty(message)) {
                                ToastHelper.showShort(message);
                            } else {
                                ToastHelper.showShort("绑定支付宝失败，请稍后重试");
                            }
                        }
                        dummyLoginVoid();
                    });
        }
        dummyBindLongWithArgs(0.690329775670711, 950013615);
    }

    public static long dummyLoginLong(long arg1, double arg2, double arg3, long arg4) {
        return -1944681844332951477L;
    }

    public static void dummyLoginVoid() {
    }

    public static long dummyBindLong(String arg1, String arg2, int arg3, float arg4) {
        return -1339390819929807270L;
    }

    public static long dummyBindLongWithArgs(double arg1, int arg2) {
        return 2498812681623935357L;
    }
}
