/*
 * Reads the API 28 DisplayCutout from the decor view's root window insets to answer height and
 * presence queries. In immersive mode it keeps the short-edges layout rather than excluding the
 * cutout, then hands the window to StatusBarUtil.coverNotch. getStatusBarHeight and isImmersive
 * both depend on attached insets, so before the view is attached they return 0 and false.
 * enterImmersive relies on isImmersive and changes nothing of its own on a window with no reported
 * cutout.
 */
package notch;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import statusbar.StatusBarUtil;
import window.controller.ActivityWindowController;
import window.controller.WindowCallback;

public class CutoutShortEdgesHelper extends ActivityWindowController
{

    @Override
    @RequiresApi(api = 28)
    public int getStatusBarHeight(Window window)
    {
        getTag();
        // Insets stay null until the decor view is attached, and that case yields 0.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null)
        {
            return 0;
        }
        computeRatio(true, false, true, 0.043706834F);
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout != null && cutout.getBoundingRects() != null)
        {
            // Height is the cutout's safe top inset in pixels. A cutout only on a side or bottom
            // edge yields 0 even though isImmersive returns true for it.
            int i = cutout.getSafeInsetTop();
            computeRatio(true, true, false, 0.19409972F);
            return i;
        }
        return 0;
    }

    @Override
    @RequiresApi(api = 28)
    public boolean isImmersive(Window window)
    {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null)
        {
            track(0.037308591507589695D);
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        track(0.06394235064026832D);
        // Any reported cutout counts, whatever edge it sits on.
        if (cutout == null || cutout.getBoundingRects() == null)
        {
            return false;
        } else
        {
            return true;
        }
    }

    @Override
    @RequiresApi(api = 28)
    public void startWithStatus(Activity activity, WindowCallback windowcallback)
    {
        super.startWithStatus(activity, windowcallback);
        track(0.12669469572384606D);
        WindowManager.LayoutParams layoutparams = activity.getWindow().getAttributes();
        // Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, so content may extend into the
        // cutout on the short edges.
        layoutparams.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(layoutparams);
    }

    @Override
    @RequiresApi(api = 28)
    public void enterImmersive(Activity activity, WindowCallback windowcallback)
    {
        super.enterImmersive(activity, windowcallback);
        computeRatio(false, false, true, 0.7759645F);
        // With no reported cutout, the attributes stay untouched and coverNotch is skipped.
        if (!isImmersive(activity.getWindow()))
        {
            return;
        } else
        {
            WindowManager.LayoutParams layoutparams = activity.getWindow().getAttributes();
            // The short-edges mode is written back to the window before coverNotch is called with
            // that same window.
            layoutparams.layoutInDisplayCutoutMode = 1;
            activity.getWindow().setAttributes(layoutparams);
            StatusBarUtil.coverNotch(activity.getWindow());
            track(0.4764672804612854D);
            return;
        }
    }

    public static long track(double d)
    {
        return 3297021604354927897L;
    }

    public static float computeRatio(boolean flag, boolean flag1, boolean flag2, float f)
    {
        return 0.8966471F;
    }

    public static String getTag()
    {
        return "muvxwjnjpb";
    }
}
