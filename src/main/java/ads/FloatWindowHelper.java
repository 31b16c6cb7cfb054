package ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import dalrirel.vsmf6.xdmucxvqj9.heg1.webview.RewardTipView;

/**
 * The "watch the whole video for the reward" tip that floats over a playing reward video: shown
 * when the video starts, hidden when playback stops, removed when the video is skipped or closed.
 */
public class FloatWindowHelper {
    private WeakReference<Activity> activityRef;
    private View tipView;

    public void init(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void showFloat() {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
            return;
        }
        if (tipView == null) {
            tipView = new RewardTipView(activity);
            View decor = activity.getWindow().getDecorView();
            if (!(decor instanceof ViewGroup)) {
                tipView = null;
                return;
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            params.topMargin = ScreenUtils2.dpToPx(activity, 60);
            ((ViewGroup) decor).addView(tipView, params);
        }
        tipView.setVisibility(View.VISIBLE);
    }

    /** Playback failed: the tip is hidden but kept. */
    public void stop() {
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    public void onVideoSkipped() {
        detach();
    }

    public void destroy() {
        detach();
        activityRef = null;
    }

    /** Takes the tip off the screen. */
    public void detach() {
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }
}
