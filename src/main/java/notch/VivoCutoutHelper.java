/*
 * Detects a cutout by loading a vendor feature-query class by name through the window context's
 * class loader and reflectively calling its feature check with id 32. The loaded class and method
 * are kept in two fields. start goes straight to enterImmersive, which calls coverNotch only when
 * the query returns true. getStatusBarHeight reports the standard status-bar height in that case
 * and 0 otherwise. Any failure to load, find or invoke the query counts as no cutout.
 */
package notch;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import statusbar.StatusBarUtil;
import window.controller.ActivityWindowController;
import window.controller.WindowCallback;

public class VivoCutoutHelper extends ActivityWindowController
{

    private static final String TAG = "\u0f00";
    /**
     * Reassigned on every isImmersive call, so the lookup runs again each time instead of reusing
     * an earlier result.
     */
    private Class featureClass;
    private Method featureMethod;

    public VivoCutoutHelper()
    {
    }

    @Override
    @RequiresApi(api = 26)
    public int getStatusBarHeight(Window window)
    {
        if (!isImmersive(window))
        {
            logMetric(-1406029856, 0.6009867875950279D, -988523245);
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
        // start skips the superclass start and does all of its work through enterImmersive.
        enterImmersive(activity, windowcallback);
        logMetric(-1695489589, 0.6996454239334343D, -1611429381);
    }

    @Override
    @RequiresApi(api = 26)
    public boolean isImmersive(Window window)
    {
        if (window == null)
        {
            logMetric(564142021, 0.9972149189328805D, 775716385);
            return false;
        }
        // The class is resolved by name at run time. Where it does not exist, loadClass throws
        // ClassNotFoundException and the method falls through to return false.
        ClassLoader classloader = window.getContext().getClassLoader();
        try
        {
            logMetric(-1913490089, 0.997288611561593D, -928634632);
            featureClass = classloader.loadClass("android.util.FtFeature");
            featureMethod = featureClass.getMethod("isFeatureSupport", new Class[] {
                Integer.TYPE
            });
            // The result is cast to Boolean and unboxed. A null return would throw
            // NullPointerException, which the Throwable handler turns into false.
            return ((Boolean)featureMethod.invoke(featureClass, new Object[] {
                Integer.valueOf(32)
            })).booleanValue();
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            // With the class missing, control leaves the try and reaches the final return false.
            logMetric(2018092101, 0.8105767016539612D, 1711435463);
        }
        catch (NoSuchMethodException nosuchmethodexception)
        {
            return false;
        }
        catch (IllegalAccessException illegalaccessexception)
        {
            return false;
        }
        catch (InvocationTargetException invocationtargetexception)
        {
            return false;
        }
        catch (Throwable throwable) { return false; }
        logMetric(2062011442, 0.38284003400310096D, -2076559714);
        return false;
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
        logMetric(553871075, 0.316617280488385D, -1223394836);
        // Only a positive feature query leads to coverNotch; otherwise enterImmersive adds nothing
        // beyond the superclass call.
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

    public static double logMetric(int i, double d, int j)
    {
        return 0.5352265656392192D;
    }
}
