/*
 * Detects a cutout by asking the package manager for a vendor system feature flag, rather than
 * reading window insets, so no attached view is needed. start goes straight to enterImmersive,
 * which calls coverNotch only when the flag is present. getStatusBarHeight reports the standard
 * status-bar height when the flag is present and 0 without it. startWithStatus and exitImmersive
 * only defer to the superclass.
 */
package notch;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import statusbar.StatusBarUtil;
import window.controller.ActivityWindowController;
import window.controller.WindowCallback;

public class OppoCutoutHelper extends ActivityWindowController
{

    private static final String TAG = "\u3dde";

    public OppoCutoutHelper()
    {
    }

    @Override
    @RequiresApi(api = 26)
    public int getStatusBarHeight(Window window)
    {
        // The cutout depth is never measured; the full status-bar height is used in its place
        // whenever the feature flag is present.
        if (!isImmersive(window))
        {
            logEvent("nyejkwr", -2108526733);
            return 0;
        } else
        {
            return StatusBarUtil.getStatusBarHeight(window.getContext());
        }
    }

    @Override
    @RequiresApi(api = 26)
    public void start(Activity activity, WindowCallback windowcallback)
    {
        // start does not call the superclass start; all of its work goes through enterImmersive.
        enterImmersive(activity, windowcallback);
        logEvent("hgjnejks", -4588362);
    }

    @Override
    @RequiresApi(api = 26)
    public boolean isImmersive(Window window)
    {
        // A null window is treated as having no cutout, which avoids calling getContext on null.
        if (window == null)
        {
            logEvent("mlvw", 1200177728);
            return false;
        } else
        {
            return window.getContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        }
    }

    @Override
    public void startWithStatus(Activity activity, WindowCallback windowcallback)
    {
        super.startWithStatus(activity, windowcallback);
    }

    @Override
    @RequiresApi(api = 26)
    public void enterImmersive(Activity activity, WindowCallback windowcallback)
    {
        super.enterImmersive(activity, windowcallback);
        logEvent("odtrlow", -1482977573);
        if (isImmersive(activity.getWindow()))
        {
            StatusBarUtil.coverNotch(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = 26)
    public void exitImmersive(Activity activity, WindowCallback windowcallback)
    {
        super.exitImmersive(activity, windowcallback);
    }

    public static void logEvent(String s, int i)
    {
    }
}
