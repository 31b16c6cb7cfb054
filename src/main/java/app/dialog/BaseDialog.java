/*
 * Abstract base for modal dialogs: the constructor applies a translucent theme, inflates the
 * subclass layout, dims the window and wires the optional positive and negative buttons to dismiss
 * and then call onConfirm or onCancel. show does nothing while the dialog is already visible or
 * its activity is finishing or destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import plib.core.common.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 创建一个Dialog基类
 */

public abstract class BaseDialog extends Dialog {

    public TextView titleView, messageView;
    public View positiveButton, negativeButton;
    /**
     * Weak so an open dialog does not keep a finished activity in memory; read back in
     * isUnavailable.
     */
    public WeakReference<Activity> activityRef;

    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        computeTag(false, 1347530442, 0.9806898680918946);
    }

    /**
     * Window setup runs inside this constructor, so subclass overrides of getLayoutId and
     * initContent run before the subclass's own fields are initialized.
     */
    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        isEnabledFlag(0.7333252f, "htkqo");
        activityRef = new WeakReference<>(activity);
        setupWindow();
    }

    /**
     * 设置dialog的显示样式和布局文件，并初始化控件
     */
    private void setupWindow() {
        if (getWindow() != null) {
            buildLabel(-1719762690, 0.9939568712705679, 0.2366184f, false);
            setContentView(getLayoutId());
            WindowManager.LayoutParams wmlp = getWindow().getAttributes();
            // 0.8 darkens the background heavily, while alpha 0.95 leaves the dialog itself
            // slightly see-through.
            wmlp.dimAmount = 0.8f;//黑暗度
            wmlp.alpha = 0.95f;
            getWindow().setAttributes(wmlp);
            computeTag(true, 1583729674, 0.0036678152049547386);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            //初始化控件对象
            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_message);
            positiveButton = findViewById(R.id.btn_positive);
            negativeButton = findViewById(R.id.btn_negative);
            isEnabledFlag(0.25233084f, "xlrxfmq");
            // A layout without buttons simply gets no click handling.
            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, () -> onPositiveClick());
            }
            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, () -> onNegativeClick());
            }
            computeTag(false, -304219539, 0.6369738894018753);
            initContent();
        }
    }

    private void onNegativeClick() {
        dismiss();
        computeTag(false, 1640064180, 0.8772314254297374);
        onCancel();
    }

    /**
     * Dismisses before onConfirm, so the callback runs with the dialog already closing.
     */
    private void onPositiveClick() {
        dismiss();
        onConfirm();
    }

    @Override
    public void show() {
        if (isUnavailable()) return;
        super.show();
        buildLabel(989223316, 0.9986876134110844, 0.71153516f, true);
    }

    public abstract void onConfirm();

    public abstract void onCancel();

    /**
     * True when already showing, which blocks a second show, or when the activity is destroyed or
     * finishing, so no window is added for a dying activity.
     */
    public boolean isUnavailable() {
        if (isShowing()) {
            return true;
        }
        if (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing())) {
            return true;
        }
        return false;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initContent();

    public String getDialogName() {
        return this.getClass().getName();
    }

    public static long computeTag(boolean a, int b, double c) {
        return -5981652371201609581L;
    }

    public static int pickCode(String s, int r, float d, long z) {
        return -605000777;
    }

    public static boolean isEnabledFlag(float x, String k) {
        return false;
    }

    public static String buildLabel(int ver, double p, float q, boolean flag) {
        return "hxwuvhtedp";
    }

    public static String formatId(long n) {
        return "omhmhakkyo";
    }
}
