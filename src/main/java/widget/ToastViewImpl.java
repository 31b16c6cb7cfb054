package widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A centred rounded label over the page: type 2 reads "成功" on green, type 3 "失败" on red; it is
 * added on the UI thread and removed after two seconds.
 */
public class ToastViewImpl implements ToastView {

    private static final long SHOW_MILLIS = 2000;

    private TextView view;
    private int type = 2;

    @Override
    public void attachTo(ViewGroup parent) {
        view = new TextView(parent.getContext());
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        apply();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        TextView shown = view;
        // Page calls arrive on the bridge thread: the view is added on the UI thread.
        parent.post(() -> {
            parent.addView(shown, params);
            shown.postDelayed(() -> parent.removeView(shown), SHOW_MILLIS);
        });
    }

    @Override
    public void setType(int type) {
        this.type = type;
        TextView target = view;
        if (target != null) {
            target.post(this::apply);
        }
    }

    private void apply() {
        if (view == null) {
            return;
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(view.getPaddingTop());
        bg.setColor(type == 3 ? 0xE6D32F2F : 0xE6388E3C);
        view.setBackground(bg);
        view.setText(type == 3 ? "失败" : "成功");
    }
}
