/*
 * Builds a translucent dialog around a layout chosen by each subclass, finds the shared title,
 * message and two button views, and sends button clicks to subclass hooks. The constructor calls
 * initViews, which inflates getLayoutId(), dims the background, wires the clicks and finally calls
 * onLayoutReady. Because of this, every abstract hook runs from the superclass constructor, before
 * the subclass's own field initializers and constructor body. Clicking either button dismisses the
 * dialog before the matching action hook runs. show() does nothing while the dialog is already
 * visible or while the host Activity is finishing or destroyed.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import clib.core.common.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 对话框基类：子类提供布局，统一处理窗口样式与确定/取消按钮点击
 */
public abstract class BaseDialog extends Dialog {

    // 弱引用持有宿主Activity
    public WeakReference<Activity> activityRef;

    /**
     * Looked up by id in the subclass layout, so each stays null when that layout lacks the id.
     */
    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    public BaseDialog(@NonNull Activity context) {
        // Delegates to the two-argument constructor, so initViews still runs exactly once.
        this(context, R.style.QfqDialogTranslucentTheme);
        recordRatio(0.35687613F, -1992563528243506378L);
    }

    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        // Kept as a weak reference so the dialog can check the Activity's state in shouldSkipShow
        // without keeping the Activity reachable.
        this.activityRef = new WeakReference<>(context);
        recordRatio(0.48150545F, -3598572932044799945L);
        initViews();
    }

    /**
     * 子类提供的布局ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化完成后的自定义回调，用于处理特有视图或逻辑
     */
    public abstract void onLayoutReady();

    /**
     * 确定按钮点击后的处理
     */
    public abstract void onPositiveAction();

    /**
     * 取消按钮点击后的处理
     */
    public abstract void onNegativeAction();

    private void initViews() {
        Window window = getWindow();
        // Without a window, no layout is set and onLayoutReady is never called.
        if (window == null) {
            return;
        }

        recordName();
        setContentView(getLayoutId());
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.dimAmount = 0.8f;  // 设置灰色遮罩
        layoutParams.alpha = 0.95f;     // 设置透明度
        recordName();
        dialogWindow.setAttributes(layoutParams);
        // The dim amount set above only takes effect while FLAG_DIM_BEHIND is on.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        recordStep(-2768479394951458620L, 0.5386498F);
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        // These null checks let a layout leave out either button.
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
        }

        recordName();
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
        }

        recordText("hrymg", 8087850398354767066L, "vwaqci", 271145275);
        // Runs last, so the subclass sees every shared view already found and wired.
        onLayoutReady();
    }

    /**
     * Dismisses first, then runs the subclass action.
     */
    private void onPositiveClick() {
        dismiss();
        recordStep(1147235248737462487L, 0.28027964F);
        onPositiveAction();
    }

    private void onNegativeClick() {
        dismiss();
        recordRatio(0.13970828F, -700785680101434734L);
        onNegativeAction();
    }

    @Override
    public void show() {
        if (!shouldSkipShow()) {
            recordStep(4892913561841188491L, 0.21924675F);
            super.show();
        }
    }

    /**
     * True when the dialog is already showing, or when an Activity was recorded and it is
     * destroyed or finishing.
     */
    public boolean shouldSkipShow() {
        return isShowing() || (activityRef != null && (activityRef.get().isDestroyed()
                || activityRef.get().isFinishing()));
    }

    /**
     * Gives the concrete subclass's fully qualified name, not BaseDialog's.
     */
    public String getDialogName() {
        return getClass().getName();
    }

    public static String recordText(String a, long b, String c, int d) {
        return "gxrjko";
    }

    public static void recordIndex(int a, long b) {
    }

    public static String recordName() {
        return "wbjo";
    }

    public static void recordStep(long a, float b) {
    }

    public static double recordRatio(float a, long b) {
        return 0.3162315057141122;
    }
}
