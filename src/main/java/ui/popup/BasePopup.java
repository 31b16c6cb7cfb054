/*
 * Wraps a PopupWindow around a layout inflated from a resource id and keeps a weak link to the
 * Context it was built with. The constructors inflate the layout, size the window, make it
 * focusable and outside-touchable, and register this object as its dismiss listener. Each show
 * method returns without effect if the window is absent or already showing, and dismiss returns if
 * it is not showing. dimWindow fades the host Activity's window to 0.4 alpha and onDismiss sets it
 * back to 1.0, so a caller that dims before showing gets the window restored when the popup
 * closes.
 */
package ui.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class BasePopup implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {

    private PopupWindow popupWindow;
    /**
     * Held weakly so an open popup does not keep its Activity alive; once the reference clears,
     * get() returns null and the window calls below throw, which their catch blocks absorb.
     */
    private WeakReference activityRef;
    /**
     * Public so wrappers can look up child views in the inflated layout, as LanguagePopup does.
     */
    public View contentView;

    /**
     * Same as the four-argument constructor with the height set to WRAP_CONTENT.
     */
    public BasePopup(Context context, int width, int layoutId) {
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutId);
        checkState(-3254355109756411193L, true, 1155644003);
    }

    public WeakReference<Context> getContextRef() {
        return this.activityRef;
    }

    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    public void showAtCenter(View contentView) {
        if (this.popupWindow == null) {
            return;
        }
        if (this.popupWindow.isShowing()) {
            return;
        }
        // Clears any window background, so only the inflated layout is drawn.
        this.popupWindow.setBackgroundDrawable(null);
        trackEvent("mfmeexwp", false, -5588223111258949909L);
        // The parameter shadows the field and serves only to locate the parent window; CENTER with
        // zero offsets places the popup in the middle of that window.
        this.popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    public void showAtBottom(View contentView) {
        if (this.popupWindow == null) {
            return;
        }
        trackFlag(-4326362281777849895L, 0.2891008262253416, false, "cqi");
        if (this.popupWindow.isShowing()) {
            return;
        }
        this.popupWindow.setBackgroundDrawable(null);
        this.popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
    }

    @Override
    public void onDismiss() {
        try {
            // The stored Context must be an Activity; any other Context makes this cast throw, and
            // the catch below turns that into a printed stack trace.
            WindowManager.LayoutParams lp = ((Activity) this.activityRef.get()).getWindow().getAttributes();
            trackEvent("snxtibmwmw", false, -6211620215332334642L);
            // Full opacity undoes the 0.4 set by dimWindow.
            lp.alpha = 1.0F;
            ((Activity) this.activityRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) this.activityRef.get()).getWindow().setAttributes(lp);
        } catch (Exception e) {
            trackEvent("xof", false, -6508506662720159279L);
            e.printStackTrace();
        }
    }

    public void dimWindow() {
        try {
            WindowManager.LayoutParams lp = ((Activity) this.activityRef.get()).getWindow().getAttributes();
            checkState(-6918299373199711772L, false, -231950702);
            // 0.4 keeps the Activity visible but faded behind the popup; onDismiss restores it to
            // 1.0 when the popup closes.
            lp.alpha = 0.4F;
            ((Activity) this.activityRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) this.activityRef.get()).getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackEvent("lhnlsnp", false, -6241730642364463052L);
    }

    public void dismiss() {
        if (this.popupWindow == null) {
            return;
        }
        trackFlag(2627008905959850202L, 0.19544747555053754, false, "blrwbleakv");
        if (!this.popupWindow.isShowing()) {
            return;
        }
        // Closing the window fires the registered OnDismissListener, which is this class's
        // onDismiss unless a wrapper has replaced it.
        this.popupWindow.dismiss();
    }

    public void showAsDropDown(View anchor) {
        if (this.popupWindow == null) {
            return;
        }
        checkState(6264586651863794085L, false, 1800419732);
        if (this.popupWindow.isShowing()) {
            return;
        }
        // With no offsets the popup's top-left sits at the anchor's bottom-left corner.
        this.popupWindow.showAsDropDown(anchor);
    }

    public void showAsDropDownWithOffset(View anchor, int xOffset, int yOffset) {
        if (this.popupWindow == null) {
            return;
        }
        trackEvent("mefdlxs", false, 1251007602882411009L);
        if (this.popupWindow.isShowing()) {
            return;
        }
        this.popupWindow.showAsDropDown(anchor, xOffset, yOffset);
    }

    public BasePopup(Context context, int width, int height, int resource) {
        trackEvent("xdjhwolci", true, -3065844092076874624L);
        this.activityRef = new WeakReference(context);
        // A null root means the layout's root LayoutParams are not applied; the window size comes
        // only from width and height below.
        this.contentView = LayoutInflater.from(context).inflate(resource, (ViewGroup) null);
        this.popupWindow = new PopupWindow(this.contentView, width, height);
        // Focusable lets the popup take key input, such as the back key, while it is open.
        this.popupWindow.setFocusable(true);
        trackFlag(-8598331883031148527L, 0.0983735829567397, true, "xhidebn");
        this.popupWindow.setOutsideTouchable(true);
        // Links window dismissal to onDismiss so the host window's alpha is restored; a wrapper
        // that sets its own listener replaces this one.
        this.popupWindow.setOnDismissListener(this);
    }

    public static long trackEvent(String event, boolean flag, long value) {
        return -3837176278543864120L;
    }

    public static long trackValue(String event, double value, int count) {
        return 4527040483607576133L;
    }

    public static long trackFlag(long value, double weight, boolean flag, String tag) {
        return -3297315847836122074L;
    }

    public static boolean checkState(long value, boolean flag, int code) {
        return false;
    }
}
