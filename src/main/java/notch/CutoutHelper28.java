/*
 * Answers cutout queries and sets the cutout layout mode using the API 28 DisplayCutout read from
 * the decor view's root window insets. getStatusBarHeight reports the cutout's safe top inset, and
 * isImmersive reports whether any cutout is present; enterImmersive relies on isImmersive.
 * startWithStatus lets window content extend into the short-edge cutout area. enterImmersive
 * switches the window to stay out of the cutout, but only when a cutout is present. Both edit the
 * window attributes and pass them back through setAttributes, because edits to the returned params
 * take effect only after that call.
 */
package notch;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import window.controller.ActivityWindowController;
import window.controller.WindowCallback;

public class CutoutHelper28 extends ActivityWindowController
{

    @Override
    @RequiresApi(api = 28)
    public int getStatusBarHeight(Window window)
    {
        getTag();
        // Root insets are null until the decor view is attached to a window, so a call made before
        // attachment yields 0 rather than a height.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null)
        {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout == null || cutout.getBoundingRects() == null)
        {
            getTag();
            return 0;
        } else
        {
            // The safe top inset is the cutout's depth in pixels along the top edge; a cutout only
            // on a side or bottom edge gives 0 here.
            int i = cutout.getSafeInsetTop();
            logCode("dseyqcom");
            return i;
        }
    }

    @Override
    @RequiresApi(api = 28)
    public boolean isImmersive(Window window)
    {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        getTag();
        if (insets == null)
        {
            return false;
        }
        getTag();
        // True exactly when the insets report a cutout on any edge; null insets on a detached view
        // count as no cutout.
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout == null || cutout.getBoundingRects() == null)
        {
            return false;
        } else
        {
            getTag();
            return true;
        }
    }

    @Override
    @RequiresApi(api = 28)
    public void startWithStatus(Activity activity, WindowCallback windowcallback)
    {
        super.startWithStatus(activity, windowcallback);
        logCode("tqttpxqb");
        WindowManager.LayoutParams layoutparams = activity.getWindow().getAttributes();
        // Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, so content may draw into the cutout
        // on the short edges.
        layoutparams.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(layoutparams);
    }

    @Override
    @RequiresApi(api = 28)
    public void enterImmersive(Activity activity, WindowCallback windowcallback)
    {
        super.enterImmersive(activity, windowcallback);
        getTag();
        // With no reported cutout, the layout mode is left as it was.
        if (!isImmersive(activity.getWindow()))
        {
            return;
        } else
        {
            WindowManager.LayoutParams layoutparams = activity.getWindow().getAttributes();
            logCode("qgmhj");
            // Mode 2 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER, which keeps the window out of the
            // cutout area and reverses what startWithStatus set.
            layoutparams.layoutInDisplayCutoutMode = 2;
            activity.getWindow().setAttributes(layoutparams);
            return;
        }
    }

    public static int logCode(String s)
    {
        return -1628398127;
    }

    public static String getTag()
    {
        return "icrn";
    }
}
