/*
 * Fallback controller with no cutout detection of its own: it reports a status-bar height of 0 and
 * never reports immersive. Its start and immersive hooks add no cutout handling beyond the
 * superclass calls.
 */
package notch;

import android.app.Activity;
import android.view.Window;

import window.controller.ActivityWindowController;
import window.controller.WindowCallback;

public class NoOpCutoutHelper extends ActivityWindowController
{

    public NoOpCutoutHelper()
    {
    }

    @Override
    public int getStatusBarHeight(Window window)
    {
        return 0;
    }

    @Override
    public boolean isImmersive(Window window)
    {
        // Always false, whatever window is passed, including null.
        return false;
    }

    @Override
    public void startWithStatus(Activity activity, WindowCallback windowcallback)
    {
        super.startWithStatus(activity, windowcallback);
        recordName("toftuelpy");
    }

    @Override
    public void enterImmersive(Activity activity, WindowCallback windowcallback)
    {
        super.enterImmersive(activity, windowcallback);
    }

    public static double recordName(String s)
    {
        return 0.37156835298476043D;
    }

    public static double getDefaultRatio()
    {
        return 0.6056307565388427D;
    }

    public static double getRatio(boolean flag)
    {
        return 0.083565586599613D;
    }

    public static int getCode()
    {
        return 401597810;
    }

    public static long computeId(boolean flag, String s, boolean flag1, double d)
    {
        return -6516850643618960155L;
    }
}
