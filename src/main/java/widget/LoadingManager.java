package widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The loading dialog a web page shows and hides (QFQ.showLoading / QFQ.hideLoading): one per
 * activity, a spinner with an optional text.
 */
public class LoadingManager {

    private static final LoadingManager INSTANCE = new LoadingManager();

    private final Map<Activity, Dialog> dialogs = new WeakHashMap<>();
    private final Map<Dialog, TextView> texts = new WeakHashMap<>();

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the dialog on activity (on its UI thread), or updates its text when it is already
     * shown.
     */
    public void show(Activity activity, String text) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            Dialog dialog = dialogs.get(activity);
            if (dialog == null) {
                dialog = new Dialog(activity);
                dialog.setCancelable(false);
                LinearLayout box = new LinearLayout(activity);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setGravity(Gravity.CENTER);
                int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
                box.setPadding(pad, pad, pad, pad);
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(0xCC000000);
                bg.setCornerRadius(pad / 2f);
                box.setBackground(bg);
                box.addView(new ProgressBar(activity));
                TextView textView = new TextView(activity);
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);
                box.addView(textView);
                dialog.setContentView(box);
                texts.put(dialog, textView);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialogs.put(activity, dialog);
            }
            TextView textView = texts.get(dialog);
            textView.setText(text);
            textView.setVisibility(TextUtils.isEmpty(text) ? TextView.GONE : TextView.VISIBLE);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        });
    }

    /**
     * Dismisses activity's loading dialog, if shown.
     */
    public void hide(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            Dialog dialog = dialogs.remove(activity);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
