/*
 * Draws a custom colored bar in place of the system status bar background. setupStatusBar makes
 * the window lay out under a transparent status bar and creates a plain View in the configured
 * color. wrapWithStatusBar then stacks that View above the page content in a vertical
 * LinearLayout, sized to the platform's status bar height. StatusBarConfig supplies the starting
 * color, icon mode and visibility, which the setters can change later. setupStatusBar has to run
 * before wrapWithStatusBar, because the bar View only exists after it; otherwise wrapping returns
 * the content unchanged.
 */
package app.ui.statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * 状态栏工具类
 */
public class StatusBarHelper {
    private Activity activity;
    private View statusBarView;
    private int statusBarColor;
    private boolean statusBarVisible;
    private boolean statusBarLightMode;

    /**
     * 状态栏配置类
     */
    public static class StatusBarConfig {
        private int defaultColor;
        private boolean lightMode;
        private boolean visible;

        /**
         * API 23 and later can show dark status icons, so a white bar with light mode is usable
         * there. Older versions keep light icons, so gray is used instead.
         */
        public StatusBarConfig() {
            if (Build.VERSION.SDK_INT >= 23) {
                // 使用Color.WHITE在API23以上
                defaultColor = Color.WHITE;
                lightMode = true;
            } else {
                // API23以下使用灰色
                defaultColor = Color.GRAY;
                lightMode = false;
            }
            visible = true;
        }

        public static boolean visibleOf(StatusBarConfig c){
            return c.visible;
        }
        public static int colorOf(StatusBarConfig c){
            return c.defaultColor;
        }
        
        public boolean isVisible() {
            return visible;
        }
        
        public int getColor() {
            return defaultColor;
        }
        
        public boolean isLightMode() {
            return lightMode;
        }
    }

    /**
     * Copies the config values once, and later changes go through the setters. config must be
     * non-null.
     */
    public StatusBarHelper(Activity activity, StatusBarConfig config) {
        this.activity = activity;
        this.statusBarColor = StatusBarConfig.colorOf(config);
        this.statusBarVisible = StatusBarConfig.visibleOf(config);
        this.statusBarLightMode = config.isLightMode();
    }

    /**
     * 设置状态栏为深色图标模式(适用于白色背景)
     */
    public static void setLightStatusBar(Window window, boolean isLightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // Reads the current flags and flips only the light-status-bar bit, so other UI flags
            // already set on the decor view are kept.
            int vis = decor.getSystemUiVisibility();
            if (isLightMode) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(vis);
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimension by name. If the resource is missing, the id is 0 and
        // the method returns a height of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setStatusBarVisible(boolean visible) {
        // Returns early when nothing changes. Before setupStatusBar only the flag is stored, and
        // it is applied when the view is created.
        if (statusBarVisible == visible) return;
        
        statusBarVisible = visible;
        if (statusBarView != null) {
            statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public View wrapWithStatusBar(View contentView) {
        View statusBar = getStatusBarView();

        LinearLayout container = null;
        if (statusBar != null) {
            container = new LinearLayout(activity);
            container.setOrientation(LinearLayout.VERTICAL);

            // 检查statusBar是否已有parent，如果有就移除
            ViewParent statusBarParent = statusBar.getParent();
            // A View can have only one parent, and addView throws if it already has one. Detaching
            // first lets the same bar be wrapped around new content again.
            if (statusBarParent != null && statusBarParent instanceof ViewGroup) {
                ((ViewGroup) statusBarParent).removeView(statusBar);
            }

            // The height is fixed at the status bar height read at wrap time.
            container.addView(statusBar, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(activity)));
        }

        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        if (container != null) {
            container.addView(contentView, contentParams);

            // 返回新建容器
            return container;
        } else {
            // 没有状态栏View，返回原始contentView
            return contentView;
        }
    }

    public void setStatusBarColor(int color) {
        this.statusBarColor = color;
        // Before setupStatusBar the color is only stored, and it is used when the view is built.
        if (statusBarView != null && activity.getBaseContext() != null) {
            statusBarView.setBackgroundColor(color);
        }
    }

    public View getStatusBarView() {
        return statusBarView;
    }

    public void setupStatusBar() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The N and O checks are already covered by the M check, so this branch runs on API 23
            // and later. API 21 and 22 take the translucent-status branch instead.
            if (sdk >= Build.VERSION_CODES.M || (sdk >= Build.VERSION_CODES.N) || (sdk >= Build.VERSION_CODES.O)) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar,
                // and the custom bar view then fills that strip.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // 创建状态栏 View
            statusBarView = new View(activity);
            statusBarView.setBackgroundColor(statusBarColor);
            // This must come after the setSystemUiVisibility call above, which replaces all flags;
            // run earlier, the light-icon bit would be cleared.
            setLightStatusBarIcons(statusBarLightMode);
            
            // 设置初始可见性
            if (!statusBarVisible) {
                statusBarView.setVisibility(View.GONE);
            }
        }

    }


    /**
     * 设置状态栏图标颜色为深色(适用于浅色背景页面)
     */
    public void setLightStatusBarIcons(boolean lightIcons) {
        // Same bit toggle as setLightStatusBar, but on this helper's activity window. It does
        // nothing below API 23.
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (lightIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

}
