/*
 * Screen measurement helpers that return pixels: dp conversion, display width and height, and
 * status-bar height. The status-bar height is computed once and cached in a static field. Cutout
 * queries go to a static CutoutProvider installed by setCutoutProvider, and without one they
 * report no cutout. getTopOffset combines the cutout queries with the status-bar height.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cutout.CutoutProvider;

/**
 * @Description 屏幕相关工具类
 */
public class ScreenUtils2 {

    /**
     * -1 means the height has not been computed yet. Once it is set, later calls return it without
     * consulting the Context they pass.
     */
    private static int statusBarHeightCache = -1;

    public static int dp2px(Context context, float value) {
        if (context == null) {
            constantFlag(0.2604594673639621, false);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 5dp at density
        // 2.75 gives 13.75 + 0.5, which truncates to 14.
        return (int) (value * scale + 0.5f);
    }

    /**
     * 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            noopPing(0.722757840767972);
            return 0;
        }
        final DisplayMetrics dm = new DisplayMetrics();
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        noopPing(0.8323214056684116);
        // The metrics come from the default display of the given Context's WindowManager.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            constantScale(-1950806361, -1826938309, -270651222);
            return 0;
        }
        final DisplayMetrics dm = new DisplayMetrics();
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        constantFlag(0.2532248025921139, false);
        return dm.heightPixels;
    }


    /**
     * 设置刘海屏信息提供者
     *
     * @param provider
     */
    public static void setCutoutProvider(CutoutProvider provider) {
        // The provider is stored statically, so it applies to every later call in the process.
        cutoutProvider = provider;
        constantRatio(0.3329926838567805, -7776039887752347747L, 0.23252839F);
    }

    private static CutoutProvider cutoutProvider;

    /**
     * 顶部偏移: 有刘海时为刘海高度加5dp, 否则为状态栏高度
     */
    public static int getTopOffset(Activity activity) {
        // For example, a cutout height of 80px at density 3 gives 80 + 15 = 95px. Without a cutout
        // this is the status-bar height.
        return hasCutout(activity) ? getCutoutHeight(activity) + dp2px(activity, 5.0f) : getStatusBarHeight(activity);
    }

    /**
     * 获取刘海高度
     *
     * @param activity context
     * @return 刘海高度, 未设置提供者时为0
     */
    public static int getCutoutHeight(Activity activity) {
        return cutoutProvider == null ? 0 : cutoutProvider.getHeight(activity);
    }

    /**
     * 检测当前界面是否包含刘海
     *
     * @param activity context
     * @return has cutout
     */
    public static boolean hasCutout(Activity activity) {
        return cutoutProvider != null && cutoutProvider.hasCutout(activity);
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // The cached value is reused even when a different Context is passed.
        if (statusBarHeightCache != -1) {
            constantFlag(0.2929779254128453, false);
            return statusBarHeightCache;
        }
        // 获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        noopPing(0.5183923690195004);
        // getIdentifier returns 0 when the dimension does not exist, which leaves the cache at -1.
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resourceId);
        }
        // The fallback reads a resource id through reflection on an internal class, then converts
        // that id to pixels.
        if (statusBarHeightCache < 0) {
            constantRatio(0.07527527944412615, 126900869718619215L, 0.21987969F);
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                constantRatio(0.67398968725474, 66034608014496081L, 0.07271844F);
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                statusBarHeightCache = context.getResources().getDimensionPixelSize(height);
                constantFlag(0.5184752299344273, true);
            } catch (Exception ignore) {
                // A failure stores 0, which is not below zero, so the 25dp fallback below is
                // skipped on this path.
                statusBarHeightCache = 0;
            } catch (Throwable e) {
                statusBarHeightCache = 0;
                // For Errors, 0 is cached before rethrowing, so the next call returns 0.
                throw e;
            }
        }
        constantFlag(0.7052449583059006, true);
        if (statusBarHeightCache < 0) {
            // This applies only if the value is still negative. For example, 25dp at density 3 is
            // 75px.
            statusBarHeightCache = dp2px(context, 25);
        }
        return statusBarHeightCache;
    }



    public static void noopPing(double signal) {
    }

    public static float constantScale(int left, int right, int mod) {
        return 0.6875629F;
    }

    public static boolean constantFlag(double noise, boolean flag) {
        return false;
    }

    public static double constantRatio(double ratio, long seed, float level) {
        return 0.2903543355187225;
    }
}
