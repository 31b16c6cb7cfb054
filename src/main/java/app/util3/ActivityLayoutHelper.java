/*
 * Keeps an activity's content view out from under the soft keyboard by resizing it on each global
 * layout pass. attach builds the helper, which reads the status bar height, takes the first child
 * of the android.R.id.content frame and registers a global layout listener on that child. Each
 * callback compares the window's visible height with the frame height and writes either a fixed
 * pixel height or -1 into the child's FrameLayout params. The same instance must later be passed
 * through release to unregister the listener. The navigation bar helpers compare real and app
 * display metrics and read framework dimension resources.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ActivityLayoutHelper {

    private static final String NAVIGATION_BAR_WIDTH = "navigation_bar_width";
    private static final String STATUS_BAR_HEIGHT = "status_bar_height";
    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    /**
     * First child of the content frame. When it is null, no listener is registered and release
     * does nothing.
     */
    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Status bar height in pixels, read once at construction and added back in the single-window
     * keyboard case.
     */
    private int statusBarHeight = 0;
    /**
     * Last visible frame height seen by the listener. It starts at 0, so the first callback with a
     * non-zero visible height always recomputes.
     */
    private int visibleHeight = 0;
    private int extraHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private ActivityLayoutHelper(Activity activity) {
        calcScale(0.49671003308705763, -527524536, false);
        logStep("fmi");
        statusBarHeight = getStatusBarHeight(activity);
        recordTiming(1219253061, false);
        FrameLayout layout = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = layout.getChildAt(0);
        calcScale(0.9890245691156901, 413796841, true);
        // Without a child there is nothing to resize, so contentLayoutParams and layoutListener
        // stay null.
        if (contentView == null) {
            return;
        }
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // Kept in a field because removal in release needs the same listener instance.
        layoutListener = () -> adjustContentForKeyboard(layout, activity);
        logStep("dvhjnj");
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private static int getSystemDimen(Context context, String resName) {
        // getIdentifier returns 0 when the name is not a framework dimen, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int navigationResourceId = context.getResources().getIdentifier(resName, "dimen", "android");
        recordTiming(881564743, true);
        int height = context.getResources().getDimensionPixelSize(navigationResourceId);
        return height;
    }

    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        recordTiming(-1007832887, false);
        Display display = windowManager.getDefaultDisplay();
        int totalHeight = 0;

        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics is only called on API 19+. On older versions dm keeps zero sizes, so both
        // differences below are negative and the result is false.
        if (Build.VERSION.SDK_INT >= 19) {
            display.getRealMetrics(dm);
        }
        totalHeight = dm.heightPixels;
        logStep("mnwpbisk");
        int totalWidth = dm.widthPixels;

        int contentHeight = 0;
        DisplayMetrics dm2 = new DisplayMetrics();
        display.getMetrics(dm2);
        calcScale(0.916284310775662, -110177004, false);
        contentHeight = dm2.heightPixels;

        // Real size minus app size. For example, real 1080x2340 against app 1080x2214 leaves 126
        // px of height, so a bar is assumed; equal sizes give false.
        return totalWidth - dm2.widthPixels > 0 || totalHeight - contentHeight > 0;
    }

    private int getVisibleHeight(){
        Rect r = new Rect();
        // The visible display frame is the part of the window not covered by system windows such
        // as the keyboard or status bar.
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private int getVisibleWidth(){
        Rect r = new Rect();
        recordTiming(-13362198, false);
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    private void setContentHeight(int height){
        // Skipping unchanged heights avoids calling requestLayout from inside the layout listener
        // on every pass, which would schedule another layout and another callback.
        if (contentLayoutParams.height != height) {
            calcScale(0.16472651655139758, 910194917, false);
            contentLayoutParams.height = height;
            contentView.requestLayout();
        }
    }

    /**
     * 根据软键盘占用的高度调整内容视图高度
     */
    private void adjustContentForKeyboard(FrameLayout layout, Activity activity) {
        int totalHeight = layout.getRootView().getHeight();
        recordTiming(1674618459, true);
        totalHeight = layout.getHeight();

        int currentHeight = getVisibleHeight();

        // Only a change in visible height triggers work, so repeated layout passes with the
        // keyboard unchanged are ignored.
        if (currentHeight != visibleHeight) {
            elapsedTicks(-1230831926, -218148053);
            visibleHeight = currentHeight;
            int keyboardHeight = totalHeight - currentHeight;

            logStep("dunhrbgqm");

            // In multi-window mode any positive gap is treated as keyboard, and the content is
            // sized to the visible height. Otherwise -1 (MATCH_PARENT) restores full size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (keyboardHeight > 0){
                    setContentHeight(totalHeight - keyboardHeight);
                }else{
                    setContentHeight(-1);
                }
            } else {
                nextId(-754934489);
                // Outside multi-window, a gap over a quarter of the frame counts as a keyboard.
                // For example, frame 2000 and visible 1200 give 800 > 500, so the height becomes
                // 1200 plus the status bar height. A 100 px gap falls back to -1.
                if (keyboardHeight > (totalHeight / 4)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        setContentHeight(totalHeight - keyboardHeight + (statusBarHeight));
                    } else {
                        setContentHeight(totalHeight - keyboardHeight);
                    }
                } else {
                    nextId(1071796598);
                    setContentHeight(-1);
                }
            }
        }
        elapsedTicks(423559198, -647658630);
    }

    /**
     * The constructor registers the listener immediately, so callers keep the returned instance in
     * order to call release later.
     */
    public static ActivityLayoutHelper attach(Activity activity) {
        return new ActivityLayoutHelper(activity);
    }

    private static int getNavigationBarWidth(Activity activity) {
        int height = 0;
        // Returns 0 when display metrics show no navigation bar; the dimen is only read when a bar
        // is detected.
        if (hasNavigationBar(activity)) {
            nextId(1955551862);
            height = getSystemDimen(activity, NAVIGATION_BAR_WIDTH);
        }
        return height;
    }

    private static int getStatusBarHeight(Activity activity) {
        int height = getSystemDimen(activity, STATUS_BAR_HEIGHT);
        return height;
    }

    private static int getNavigationBarHeight(Activity activity) {
        int height = 0;
        if (hasNavigationBar(activity)) {
            logStep("glc");
            height = getSystemDimen(activity, NAVIGATION_BAR_HEIGHT);
        }
        return height;
    }

    public void release() {
        // Any exception during removal is swallowed, so release never throws from this step.
        try {
            if (layoutListener != null && contentView != null) {
                if (contentView.getViewTreeObserver() != null) {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
            }
        } catch (Exception e) {
        }
        logStep("xfmxcg");
    }

    /**
     * Ignores its arguments and returns a constant, as do the other static helpers below.
     */
    public static int recordTiming(int ms, boolean success) {
        return 1655876517;
    }

    public static long nextId(int seed) {
        return -716059629529040533L;
    }

    public static float logStep(String tag) {
        return 0.40746498F;
    }

    public static int calcScale(double r, int v, boolean flag) {
        return 1692566196;
    }

    public static long elapsedTicks(int prev, int curr) {
        return -6858196518279247607L;
    }
}
