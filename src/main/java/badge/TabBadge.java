package badge;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * A small icon pinned to the top-right corner of a bottom tab. The icon is a drawable name or an
 * image URL; a disabled badge is never attached.
 */
public class TabBadge {

    private final Context context;
    private final boolean enabled;
    private String icon;
    private ImageView badgeView;

    public TabBadge(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public TabBadge withIcon(String icon) {
        this.icon = icon;
        return this;
    }

    /**
     * Adds the badge to the tab's view group; attaching again moves it to the new tab.
     */
    public void attachTo(View tabView) {
        if (!enabled || !(tabView instanceof ViewGroup)) {
            return;
        }
        detach();
        badgeView = new ImageView(context);
        int resId = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
        if (resId != 0) {
            badgeView.setImageResource(resId);
        } else {
            QfqImageUtil.load(badgeView, icon, 0, 0, 0, 0);
        }
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        ViewGroup parent = (ViewGroup) tabView;
        if (parent instanceof FrameLayout) {
            parent.addView(badgeView, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        } else {
            parent.addView(badgeView, new ViewGroup.LayoutParams(size, size));
            // Outside a FrameLayout the badge is placed by hand at the right edge.
            badgeView.setTranslationX(Math.max(0, parent.getWidth() - size));
        }
    }

    public void detach() {
        if (badgeView != null && badgeView.getParent() instanceof ViewGroup) {
            ((ViewGroup) badgeView.getParent()).removeView(badgeView);
        }
        badgeView = null;
    }
}
