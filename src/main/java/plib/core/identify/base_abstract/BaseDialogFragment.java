/*
 * Base DialogFragment that subclasses extend for their dialogs. onCreate applies a no-title style,
 * onCreateDialog builds the Dialog and stores it in dialog and dialogRef, onCreateView inflates
 * the layout from the getLayoutRes chain into rootView, and onStart centres and sizes the window.
 * Subclasses steer behaviour by overriding the boolean hooks, which are read once in
 * onCreateDialog. show adds the fragment and runs pending transactions at once, and dismiss and
 * dismissDialog close the stored Dialog. The static helpers return fixed values whatever their
 * arguments and change no state.
 */
package plib.core.identify.base_abstract;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import plib.core.identify.R;

/**
 * Base for dialogs that inflate getLayoutRes(), sit centred, take the screen width minus 60dp, and
 * cannot be cancelled by an outside touch (unless a subclass asks) or by the default cancel path.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public static int stateCode(){
return -141022599;
    }
    /**
     * Set in onCreateDialog and null before it; dismiss, dismissDialog and onStart each check for
     * null before using it.
     */
    public Dialog dialog;
    /**
     * The same Dialog as {@link #dialog}, under the name some subclasses read.
     */
    public Dialog dialogRef;
    /**
     * The inflated layout, assigned by onCreateView on both its normal and its exception path;
     * null until then.
     */
    public View rootView;
    private String tag;

    /**
     * Resolves through getLayoutId and then getContentLayoutId, so a subclass may override
     * whichever one it uses; the base chain ends in 0, which is not a layout resource that can be
     * inflated.
     */
    public int getLayoutRes() {
        return getLayoutId();
    }

    /**
     * The layout, as most subclasses name it.
     */
    public int getLayoutId() {
        return getContentLayoutId();
    }

    /**
     * The layout, as the x-ray dialogs name it.
     */
    public int getContentLayoutId() {
        return 0;
    }

    public BaseDialogFragment() {
        stateCode();
        dialog = null;
        this.tag = "BaseDialogFragment";
    }

    /**
     * When false, the back key is consumed so the dialog cannot be closed with it.
     */
    public boolean isCancelableOnKey() {
        return true;
    }

    /**
     * Back-key hooks under the names the subclasses override: false keeps the back key from closing.
     */
    public boolean shouldDismissOnBack() {
        return true;
    }

    public boolean isDismissOnBack() {
        return true;
    }

    public boolean allowsBackPress() {
        return true;
    }

    /**
     * When true, the back key is consumed.
     */
    public boolean shouldInterceptBack() {
        return false;
    }

    /**
     * When true, a touch outside the dialog closes it.
     */
    public boolean isDismissOnOutside() {
        return false;
    }

    /**
     * Either this hook or isDismissOnOutside returning true makes onCreateDialog pass true to
     * setCanceledOnTouchOutside.
     */
    public boolean isTouchOutsideEnabled() {
        return false;
    }

    @Override
    public void dismiss() {
        // Only the stored Dialog is closed; before onCreateDialog it is null and nothing happens,
        // and an exception from dismiss is printed and ends the method early.
        try {
            if (dialog != null) {
                stateCode();
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeCode(0.8754935f, 579421203, -7867762360331095642L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(false, -463083894, -2103379121);
        // setStyle only takes effect when called before the Dialog is created, which is why it
        // sits here in onCreate, ahead of onCreateDialog.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both fields hold the same instance, so code reading either one sees the same Dialog.
        dialog = dialogRef = super.onCreateDialog(savedInstanceState);
        labelFor(0.69985396f);
        dialog.setCanceledOnTouchOutside(isDismissOnOutside() || isTouchOutsideEnabled());
        dialog.setCancelable(false);
        computeCode(0.97777355f, 713248424, -3813585181750147936L);
        // The listener is installed when any hook asks to keep the back key. With the defaults
        // (true, true, true, true, false) the condition is false and no listener is set. A
        // subclass returning false from allowsBackPress alone is enough to install it.
        if (!isCancelableOnKey() || !shouldDismissOnBack() || !isDismissOnBack() || !allowsBackPress()
                || shouldInterceptBack()) {
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                // Only the key-up of back is consumed; the key-down and every other key return
                // false and reach the Dialog's normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    labelFor(0.78636664f);
                    return true;
                }
                return false;
            });
        }
        stateCode();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The transparent background is applied only when a Dialog and its Window both exist;
            // otherwise the layout is still inflated below.
            if (getDialog() != null && getDialog().getWindow() != null) {
                labelFor(0.032902777f);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return rootView = inflater.inflate(getLayoutRes(), container, false);
        }
        computeCode(0.6297143f, 508609054, -6902541727762066284L);
        // attachToRoot is false because DialogFragment places the returned view into the Dialog
        // itself.
        return rootView = inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onStart() {
        // Window attributes are changed after super.onStart, where the Dialog is shown, so gravity
        // and size apply to the showing window.
        super.onStart();
        computeCode(0.954894f, 995688974, 390087173039462629L);
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                stateCode();
                params.gravity = Gravity.CENTER;
                // The width leaves 60dp of margin in total: on a 1080px-wide screen at density 3,
                // dp2px(60) is 180, so the width is 900px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                checkFlag(false, -1789769014, 320492202);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        checkFlag(false, 720024409, 503961152);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent("otplfx", 0.756520250057267, 0.49614291932670374);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        trackEvent("cjnejm", 0.9631394153408149, 0.3202184367910168);
        fragmentTransaction.add(this, tag);
        // commitAllowingStateLoss does not throw if the host has already saved its state;
        // executePendingTransactions then runs the add at once, so the fragment's callbacks up to
        // the host's current state have run before show returns.
        fragmentTransaction.commitAllowingStateLoss();
        labelFor(0.6077143f);
        manager.executePendingTransactions();
    }

    /**
     * Unlike dismiss, checks isShowing first, so a Dialog that is not showing is left alone;
     * exceptions are printed and swallowed.
     */
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                checkFlag(true, -1641199924, -451904858);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkFlag(true, 1385463594, -235657646);
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onDialogAction(int type) {

    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onTagChanged(String simpleName) {

    }

    /**
     * This helper and the other static helpers below return a fixed value and ignore their
     * arguments.
     */
    public static String labelFor(float ratio) {
return "olsx";
    }

    public static int computeCode(float ratio, int seed, long code) {
return 1255080579;
    }

    public static boolean trackEvent(String eventId, double magnitude, double balance) {
return true;
    }

    public static boolean checkFlag(boolean enabled, int version, int channel) {
return true;
    }
}
