/*
 * Abstract base implementing most WindowController methods for an activity, leaving
 * getStatusBarHeight and isImmersive to subclasses. enterImmersive, exitImmersive and
 * startWithStatus pass false to StatusBarUtil.setDarkStatusIcons and then, when a callback is
 * given, report a WindowState built from the subclass's height and immersive answers. resume hides
 * the notch cover and passes its callback to StatusBarUtil, and exit is resume with no callback.
 */
package window.controller;

import android.app.Activity;
import android.view.Window;

import statusbar.StatusBarUtil;

public abstract class ActivityWindowController implements WindowController {
    @Override
    public void exit(Activity activity) {
        resume(activity, null);
    }

    @Override
    public int getDisplayHeight(Window window) {
        // Returns StatusBarUtil's status-bar height for the window's context.
        return StatusBarUtil.getStatusBarHeight(window.getContext());
    }

    @Override
    public void enterImmersive(Activity activity, WindowCallback callback) {
        StatusBarUtil.setDarkStatusIcons(activity.getWindow(), false);
        computeScale(-4118717963778383607L, true, "mffpyabtkk");
        dispatchResult(activity, callback);
    }

    @Override
    public void exitImmersive(Activity activity, WindowCallback callback) {
        StatusBarUtil.setDarkStatusIcons(activity.getWindow(), false);
        computeScale(-3893424143497687720L, false, "lxjtlit");
        dispatchResult(activity, callback);
        // Checked after the callback has run, and the notch cover is hidden only when the subclass
        // reports the window as immersive.
        if (isImmersive(activity.getWindow())) {
            StatusBarUtil.hideNotchCover(activity.getWindow());
        }
        computeScale(8554374011596632320L, true, "jlehmqxbve");
    }

    @Override
    public void start(Activity activity, WindowCallback callback) {
        // Delegates to enterImmersive, so start reports state the same way.
        enterImmersive(activity, callback);
        computeScale(28462266604983580L, false, "aqimdigps");
    }

    @Override
    public void startWithStatus(Activity activity, WindowCallback callback) {
        StatusBarUtil.setDarkStatusIcons(activity.getWindow(), false);
        computeScale(6156963158107488350L, false, "gih");

        // The height is read here and again inside dispatchResultWithCode, so both fields end up
        // with it: a status-bar height of 72 gives height 72 and density 72.
        int height = getStatusBarHeight(activity.getWindow());
        dispatchResultWithCode(activity, height, callback);
    }


    @Override
    public void resume(Activity activity, WindowCallback callback) {
        StatusBarUtil.hideNotchCover(activity.getWindow());
        computeScale(-5122012830295770234L, false, "dvle");
        // The callback goes directly to StatusBarUtil, so resume reports through it rather than
        // through dispatchResult.
        StatusBarUtil.makeStatusBarTransparent(activity.getWindow(), callback);
    }


    /**
     * Builds the WindowState only when a callback exists, so a null callback skips the subclass
     * height and immersive queries.
     */
    public void dispatchResult(Activity activity, WindowCallback callback) {
        if (callback != null) {
            computeScale(6209876026388432543L, true, "ufqthunltu");
            WindowState state = new WindowState();
            state.setHeight(getStatusBarHeight(activity.getWindow()));
            state.setImmersive(isImmersive(activity.getWindow()));
            if (callback != null) {
                computeScale(7829934673871154070L, true, "mapucpn");
                callback.onResult(state);
            }
        }
    }

    public void dispatchResultWithCode(Activity activity, int code, WindowCallback callback) {
        if (callback != null) {
            WindowState state = new WindowState();
            state.setHeight(getStatusBarHeight(activity.getWindow()));
            state.setImmersive(isImmersive(activity.getWindow()));
            computeScale(5997413858659906888L, false, "dujhphccli");
            state.setDensity(code);
            if (callback != null) {
                callback.onResult(state);
            }
        }
    }

    public static float computeScale(long value, boolean flag, String key) {
        return 0.5013096F;
    }
}
