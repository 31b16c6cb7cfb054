package widget;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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
    private boolean lifecycleRegistered;

    private final Application.ActivityLifecycleCallbacks lifecycle =
            new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Dialog dialog = dialogs.remove(activity);
            if (dialog != null) {
                texts.remove(dialog);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    };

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
                if (!lifecycleRegistered) {
                    activity.getApplication().registerActivityLifecycleCallbacks(lifecycle);
                    lifecycleRegistered = true;
                }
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
            texts.remove(dialog);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
