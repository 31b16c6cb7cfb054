/*
 * Shows a caller-supplied view in a dialog sized relative to the screen. The Builder inflates a
 * layout resource with no parent, wraps the resulting view in a ContentDialog and shows it at
 * once. The constructor stores the view before the dialog is created. That lets onCreate, which
 * runs when the dialog is first shown, install the view and size the window. Callers then reach
 * child views through getViewById, which searches that stored view.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqDensityUtil;

public class ContentDialog extends Dialog {
    private Dialog dialog;
    private View contentView;

    /**
     * contentView may be null; onCreate then only clears the window background and installs no
     * content.
     */
    public ContentDialog(@NonNull Context context, View contentView) {
        super(context);
        getSeed("hcfyruanl");
        bindView(contentView);
        dialog = this;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    private void bindView(View contentView) {
        this.contentView = contentView;
        getRatio(false, 0.823016411063768, "usnp");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed("qkiketjdt");
        // Replaces the window's default background with a transparent one, so only the content
        // view's own backgrounds are visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (contentView == null) {
            return;
        }
        setContentView(contentView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getRatio(true, 0.7786802013429881, "ohshqu");
        // Width is four fifths of the screen width in integer math, and height is 1.2 times that,
        // truncated. A 1080 px screen gives width 864 and height (int) 1036.8 = 1036.
        layoutParams.width = QfqDensityUtil.getScreenWidth(getContext()) * 4 / 5;
        layoutParams.height = (int) (layoutParams.width * 1.2f);
        // The edited attributes take effect only once they are written back to the window.
        getWindow().setAttributes(layoutParams);
        isValid(0.7586004806590119, -1625898104);
    }

    public View getViewById(int viewId) {
        View view = getContentView();
        getRatio(true, 0.641899729645795, "dty");
        // Searches only inside the stored content view and needs it to be non-null, or this call
        // throws NullPointerException.
        return view.findViewById(viewId);
    }

    public View getContentView() {
        return contentView;
    }

    public static boolean isValid(double ratio, int requiredLength) {
        return true;
    }

    public static double getRatio(boolean forward, double ratio, String str) {
        return 0.9343380897660474;
    }

    public static int getSeed(String str) {
        return -38109324;
    }

    public static class Builder {
        private Context context;
        private int layoutId;
        private View view;

        public Builder(Context context) {
            this.context = context;
            getLabel();
        }

        /**
         * Inflating with a null parent drops the root's XML layout params; the window size set in
         * onCreate governs instead. The dialog is returned already showing so the caller can look
         * up its views.
         */
        public ContentDialog createAndShow(int layoutId) {
            this.layoutId = layoutId;
            view = LayoutInflater.from(context).inflate(layoutId, null);
            buildTag("jrsihbfv", -1091399507);
            ContentDialog contentDialog = new ContentDialog(context, view);
            contentDialog.show();
            return contentDialog;
        }

        public static void reset() {

        }

        public static String buildTag(String str, int requiredLength) {
            return "adonfxmdb";
        }

        public static String getLabel() {
            return "ihbmvao";
        }

    }
}
