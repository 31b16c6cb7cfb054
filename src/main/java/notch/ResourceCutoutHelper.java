/*
 * Detects a cutout from the framework string resource config_mainBuiltInDisplayCutout. When one is
 * declared, it sets the short-edges cutout mode through reflection, so the API 28 field is never
 * referenced directly. start routes to enterImmersive, which sets the mode and then calls
 * coverNotch; startWithStatus sets the same mode without calling coverNotch. getStatusBarHeight
 * reports the standard status-bar height when a cutout is declared and 0 otherwise. Each method
 * re-reads the resource through isImmersive, and any reflection or resource failure results in "no
 * cutout" or an unchanged layout.
 */
package notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import statusbar.StatusBarUtil;
import window.controller.ActivityWindowController;
import window.controller.WindowCallback;

public class ResourceCutoutHelper extends ActivityWindowController
{

    public ResourceCutoutHelper()
    {
    }

    @Override
    public int getStatusBarHeight(Window window)
    {
        if (!isImmersive(window))
        {
            recordDelay(0.38443876271520916D);
            return 0;
        } else
        {
            // The declared cutout path is never measured; the standard status-bar height is
            // reported as the height instead.
            return StatusBarUtil.getStatusBarHeight(window.getContext());
        }
    }

    @Override
    public void start(Activity activity, WindowCallback windowcallback)
    {
        // start skips the superclass start and does all of its work through enterImmersive.
        enterImmersive(activity, windowcallback);
        scaleFactor(-1996226363);
    }

    @Override
    public boolean isImmersive(Window window)
    {
        boolean flag = false;
        if (window == null)
        {
            scaleFactor(-1745605139);
            return false;
        }
        try
        {
            computeScale(0.3845379662537879D, "fusdso", -1482094100, 0.36215192F);
            Resources resources = window.getContext().getResources();
            // getIdentifier returns 0 when this build defines no such resource. The guard avoids
            // getString on an invalid id, which would throw Resources.NotFoundException.
            int i = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
            String s;
            if (i > 0)
            {
                s = resources.getString(i);
            } else
            {
                s = null;
            }
            // Only a non-empty cutout string counts as a declared cutout; a missing resource or an
            // empty value leaves flag false.
            if (s != null && !TextUtils.isEmpty(s))
            {
                flag = true;
            }
        }
        catch (Exception exception)
        {
            // Any failure while reading the resource is treated as no cutout.
            return false;
        }
        recordDelay(0.5603642124688429D);
        return flag;
    }

    @Override
    public void startWithStatus(Activity activity, WindowCallback windowcallback)
    {
        super.startWithStatus(activity, windowcallback);
        scaleFactor(2093283221);
        if (isImmersive(activity.getWindow()))
        {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutparams = window.getAttributes();
            try
            {
                logValue(3290535157390930830L, "rbqbqjbt");
                // getField finds only public fields, and this field exists only from API 28
                // onward. On older releases it throws NoSuchFieldException, and the catch leaves
                // the attributes unchanged.
                Field field = layoutparams.getClass().getField("layoutInDisplayCutoutMode");
                field.setAccessible(true);
                computeScale(0.2889753400544074D, "rbuvttpcw", 865281789, 0.5222715F);
                // 1 is the short-edges cutout mode. setAttributes is needed for the edited params
                // to reach the window.
                field.setInt(layoutparams, 1);
                window.setAttributes(layoutparams);
            }
            catch (Exception exception)
            {
                // On failure the params are never written back, so the window keeps its previous
                // cutout mode.
                exception.printStackTrace();
                return;
            }
            logValue(6176050455909280238L, "vft");
            return;
        } else
        {
            return;
        }
    }

    @Override
    public void enterImmersive(Activity activity, WindowCallback windowcallback)
    {
        super.enterImmersive(activity, windowcallback);
        if (isImmersive(activity.getWindow()))
        {
            logValue(2259564057707604159L, "qpu");
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutparams = window.getAttributes();
            try
            {
                Field field = layoutparams.getClass().getField("layoutInDisplayCutoutMode");
                field.setAccessible(true);
                recordDelay(0.4092108935279425D);
                // Sets the same short-edges value of 1 as startWithStatus, and it reaches the
                // window only through the setAttributes call that follows.
                field.setInt(layoutparams, 1);
                window.setAttributes(layoutparams);
                reset();
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            // The notch is covered even when the cutout mode could not be set
            StatusBarUtil.coverNotch(activity.getWindow());
            return;
        } else
        {
            return;
        }
    }

    public static long recordDelay(double d)
    {
        return 2606013876048966450L;
    }

    public static double computeScale(double d, String s, int i, float f)
    {
        return 0.45172658644070995D;
    }

    public static void reset()
    {
    }

    public static int logValue(long l, String s)
    {
        return 501784941;
    }

    public static double scaleFactor(int i)
    {
        return 0.6872038425921031D;
    }
}
