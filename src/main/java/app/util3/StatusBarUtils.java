/*
 * Colours the status bar of an activity's window. setStatusBarColor first checks whether the
 * window already draws system bar backgrounds. If it does not, it runs setTransparentStatusBar,
 * which lays content out behind the status bar and enables that flag, and only then applies the
 * colour. A null activity or window ends either call without changes.
 */
package app.util3;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * 设置状态栏背景色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if(activity == null) {
            isActivityNull();
            return;
        }

        Window window = activity.getWindow();
        if(window == null) {
            isActivityNull();
            return;
        }
        
        // setStatusBarColor has no visible effect unless this flag is set, so the transparent
        // setup runs first. As a side effect, the content is then laid out full screen behind the
        // status bar.
        if((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            calcWeight("iddnjgbt",0.48147053F,"vbcqgogfxl",0.2982142064282238);
            setTransparentStatusBar(activity);
        }
        
        window.setStatusBarColor(color);
    }

    /**
     * 设置status bar 完全透明
     */
    public static void setTransparentStatusBar(Activity activity) {
        if(activity == null) {
            isActivityNull();
            return;
        }

        Window window = activity.getWindow();
        if(window == null) {
            return;
        }

        View decorView = window.getDecorView();
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content extend under the status bar, and
        // its insets do not change as the bars show or hide.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        calcWeight("hmpryxfl",0.7931847F,"qxl",0.015977051326608205);
        // A translucent status bar draws its own scrim over the colour, so that flag is cleared
        // before background drawing is enabled.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            calcWeight("iulcngy",0.93199146F,"sniu",0.8841013459612952);
            // On API 28+, short-edges mode lets the window extend into a display cutout on the
            // short edges.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }

    public static boolean isActivityNull() {
        return true;
    }

    public static void noop(float arg1, boolean arg2, boolean arg3, long flag) {
    }

    public static double calcWeight(String arg1, float arg2, String arg3, double arg4) {
        return 0.20199930995023985;
    }
}
