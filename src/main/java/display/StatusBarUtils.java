package display;

import android.content.res.Resources;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * Status bar, navigation bar and display cutout (notch) measures of a window, in pixels.
 */
public class StatusBarUtils {

    private static final StatusBarUtils INSTANCE = new StatusBarUtils();

    public static StatusBarUtils getInstance() {
        return INSTANCE;
    }

    public int getStatusBarHeight(Window window) {
        return systemDimension(window, "status_bar_height");
    }

    public int getNavigationBarHeight(Window window) {
        return systemDimension(window, "navigation_bar_height");
    }

    /** True when the window hides the status bar (FLAG_FULLSCREEN). */
    public boolean isFullScreen(Window window) {
        return window != null
                && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** True when the window's display has a cutout (API 28+, once the window is attached). */
    public boolean hasCutout(Window window) {
        return getCutout(window) != null;
    }

    /** The cutout's top safe inset, 0 without a cutout. */
    public int getCutoutHeight(Window window) {
        DisplayCutout cutout = getCutout(window);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    private static DisplayCutout getCutout(Window window) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        View decor = window.getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    private static int systemDimension(Window window, String name) {
        Resources res = window != null ? window.getContext().getResources() : Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
