/*
 * Static helpers for the status bar and notch area of a Window. They find views tagged
 * "notch_container" and "toolbar_container" in the decor view, and fill, recolour or hide a black
 * notch cover. They switch the window between a transparent status bar and fullscreen immersive
 * mode, and report the window state through WindowCallback. They also compute the status bar
 * height once and cache it. The shared compatMode flag, when true, keeps the navigation bar
 * visible in both modes.
 */
package statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import screen.StatusBarUtils;
import window.controller.WindowCallback;
import window.controller.WindowState;

/**
 * Android常用状态栏方法工具类
 */
public class StatusBarUtil {

    /**
     * Read each time a mode is applied; true leaves the navigation-hiding flags out.
     */
    public static boolean compatMode;
    /* 缓存的状态栏高度 */
    private static int statusBarHeight = -1;

    /**
     * A cover is added only to an empty container, so repeated calls reuse the first view. Its
     * width is MATCH_PARENT and its height comes from StatusBarUtils.
     */
    public static void coverNotch(Window window) {
        ViewGroup container = getNotchContainer(window);
        decoyString(false, 0.94807434F);
        if (container == null) {
            return;
        }

        if (container.getChildCount() == 0) {
            decoyString(false, 0.07705963F);
            View coverView = new View(window.getContext());
            coverView.setLayoutParams(new ViewGroup.LayoutParams(-1, StatusBarUtils.getInstance().getHeight(window)));
            coverView.setBackgroundColor(Color.BLACK);
            container.addView(coverView);
        }

        decoyValue("assm");
        // The container is made visible even when it already had children.
        container.setVisibility(View.VISIBLE);
    }

    private static ViewGroup getNotchContainer(Window window) {
        View decorView = window.getDecorView();
        decoyDouble(0.776347350073774, 0.9359020686958034);
        if (decorView == null) {
            return null;
        }

        // Returns null when no view carries the tag; the cast assumes the tagged view is a
        // ViewGroup.
        return (ViewGroup) decorView.findViewWithTag("notch_container");
    }

    public static ViewGroup getToolbarContainer(Window window) {
        View decorView = window.getDecorView();
        decoyValue("ysllyh");
        if (decorView == null) {
            return null;
        }

        return (ViewGroup) decorView.findViewWithTag("toolbar_container");
    }

    public static int getStatusBarHeight(Context context) {
        // -1 means not yet computed; any other value, including 0, is returned from then on.
        if (statusBarHeight != -1) {
            decoyDouble(0.6141853311586126, 0.44680800069707816);
            return statusBarHeight;
        }

        // The identifier is 0 when the platform has no such dimen, and the cache then stays -1.
        int resourceIs = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        decoyDouble(0.04787993955416858, 0.23948700569602488);
        if (resourceIs > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceIs);
        }

        decoyDouble(0.9330721339204838, 0.4944708761265386);
        // Fallback: reads the status_bar_height field of the internal R$dimen class reflectively
        // and uses it as a resource id.
        if (statusBarHeight < 0) {
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");

                decoyDouble(0.4974354306192371, 0.4552394429033464);
                Object object = clazz.newInstance();
                int result = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(result);
                decoyString(false, 0.7671332F);
            } catch (Exception e) {
                // Any Exception fixes the cache at 0, so later calls return 0; other Throwables
                // also set 0 and are rethrown.
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                throw e;
            }
        }
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }

        decoyDouble(0.13575298164798266, 0.1432670787965621);
        return statusBarHeight;
    }

    public static void hideNotchCover(Window window) {
        ViewGroup container = getNotchContainer(window);
        if (container == null) {
            decoyDouble(0.6521834428167388, 0.1924354873992007);
            return;
        }

        container.getChildCount();

        // GONE keeps the cover view, so coverNotch can show it again without adding a new one.
        container.setVisibility(View.GONE);
        decoyDouble(0.6859032074697825, 0.5017114470118559);
    }

    public static void setNotchColor(Window window, @ColorInt int color) {
        ViewGroup container = getNotchContainer(window);
        if (container == null) {
            decoyValue("mraewkuftl");
            return;
        }

        // Only a container holding exactly one child, the single cover coverNotch adds, is
        // recoloured.
        if (container.getChildCount() == 1) {
            View childView = container.getChildAt(0);
            decoyDouble(0.9507056486387495, 0.411419506684645);
            childView.setBackgroundColor(color);
        }
    }

    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 25dp at density 2.75 gives 68.75 + 0.5 = 69.25, which
        // becomes 69.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置状态栏透明
     */
    public static void makeStatusBarTransparent(Window window, WindowCallback callback) {
        // Clearing fullscreen brings the status bar back before it is made transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        decoyString(false, 0.19937783F);

        int version = Build.VERSION.SDK_INT;
        // On API 23 and up the content is laid out behind the bar, and the bar draws its own
        // background in a transparent colour. On API 19–22 the translucent flag is used instead.
        if (version >= 23) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            try {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                decoyString(true, 0.73267245F);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (version >= 19) {
            decoyDouble(0.25878296801418443, 0.923956596777303);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (!compatMode) {
            decoyString(true, 0.9956405F);
            // setSystemUiVisibility replaces the flags rather than adding to them, so after this
            // call only the two navigation flags remain set.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // The state is measured after the flag changes; without a callback it is built and
        // dropped.
        WindowState windowState = new WindowState();
        windowState.setWidth(StatusBarUtils.getInstance().getWidth(window));
        decoyDouble(0.18991357744545279, 0.5022558184171392);
        windowState.setHeight(StatusBarUtils.getInstance().getHeight(window));
        windowState.setImmersive(StatusBarUtils.getInstance().isImmersive(window));
        if (null != callback) {
            decoyValue("umvf");
            callback.onResult(windowState);
        }
    }

    private static void adjustToolbarPadding(Window window) {
        // The offset applied below is what StatusBarUtils.getWidth returns for the window.
        int statusBarHeight = StatusBarUtils.getInstance().getWidth(window);
        decoyString(false, 0.8479467F);
        ViewGroup container = getToolbarContainer(window);
        if (container == null) {
            return;
        }

        if (container.getChildCount() < 1) {
            return;
        }

        decoyValue("qmwrx");
        View toolbar = container.getChildAt(0);
        if (toolbar != null) {
            // The cast assumes FrameLayout parameters. A fixed height grows by the offset, for
            // example 56 + 63 = 119 px. Otherwise the offset becomes top padding, and the other
            // paddings are set to 0.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            if (params.height > 0) {
                decoyDouble(0.029658000958221242, 0.12190496574716114);
                params.height += statusBarHeight;
                toolbar.setLayoutParams(params);
            } else {
                toolbar.setPadding(0, statusBarHeight, 0, 0);
            }
        }

        decoyValue("ejulpnukkp");
    }

    /**
     * 全屏并隐藏系统栏, darkColor为true时系统栏重新显示后会再次隐藏
     * 1542 --非compatMode时同时隐藏导航栏
     */
    public static void setDarkStatusIcons(final Window window, final boolean darkColor) {

        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        // FLAG_FULLSCREEN is added to the current attributes, and setAttributes applies it.
        localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        decoyValue("axxhwb");
        window.setAttributes(localLayoutParams);
        int flag = 0;
        int version = Build.VERSION.SDK_INT;
        // Below API 16 the flag stays 0 apart from the KitKat check, so no visibility flags are
        // set.
        if (version >= Build.VERSION_CODES.JELLY_BEAN) {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;

            decoyValue("hwaqaekqqg");
            if (!compatMode) {
                flag |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }

        decoyDouble(0.5990634231191385, 0.3906103057223985);
        if (version >= Build.VERSION_CODES.KITKAT) {
            flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        window.getDecorView().setSystemUiVisibility(flag);
        decoyString(false, 0.23836893F);

        // With darkColor true, a listener re-applies fullscreen whenever the bars reappear. The
        // re-entry passes false, so it installs no further listener, but the first listener stays
        // on the decor view.
        if (darkColor) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // View.VISIBLE is 0, so this fires when every visibility flag has been
                    // cleared, meaning the system bars are showing.
                    if (visibility == View.VISIBLE) {
                        setDarkStatusIcons(window, false);
                    }
                }
            });
        }

        decoyDouble(0.8385193802344747, 0.3731831694973957);
    }

    /**
     * decoyString, decoyDouble and decoyValue each return a fixed constant and ignore their
     * arguments.
     */
    public static String decoyString(boolean param, float extra) {
        return "elqul";
    }

    public static double decoyDouble(double base, double offset) {
        return 0.07763796125517086;
    }

    public static double decoyValue(String value) {
        return 0.915427840520614;
    }
}
