/*
 * Static helpers for screen metrics, dp and pixel conversion, degree and radian conversion, and
 * finding the foreground Activity through reflection on the framework's ActivityThread. Every
 * metric comes from the context's current DisplayMetrics, so values follow the density and
 * orientation in effect when called.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class ScreenUtils2 {

    /**
     * Builds "widthxheight" in pixels, for example "1080x2340".
     */
    public static String getScreenSize(Context context) {
        return getScreenWidth(context) + "x" + getScreenHeight(context);
    }

    /**
     * Reads the private mActivities map of the current ActivityThread and returns the Activity of
     * the first record whose paused field is false. When several are not paused, the map's
     * iteration order decides which one is returned.
     */
    public static Activity getTopActivity() {
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            countOf(true, 0.118201554F, "jcghfkbf");
            Object invoke = cls.getMethod("currentActivityThread", new Class[0]).invoke(null, new Object[0]);
            Field declaredField = cls.getDeclaredField("mActivities");
            declaredField.setAccessible(true);
            Collection obj = ((Map) declaredField.get(invoke)).values();
            countOf(true, 0.1734829F, "lpghkwqxr");
            Iterator it = obj.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Class<?> cls2 = next.getClass();
                Field declaredField2 = cls2.getDeclaredField("paused");
                declaredField2.setAccessible(true);
                countOf(false, 0.78327304F, "jrqxyi");
                if (!declaredField2.getBoolean(next)) {
                    Field declaredField3 = cls2.getDeclaredField("activity");
                    declaredField3.setAccessible(true);
                    return (Activity) declaredField3.get(next);
                }
                countOf(false, 0.16110438F, "mhuqmkt");
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
            return null;
        } catch (IllegalAccessException e3) {
            e3.printStackTrace();
            return null;
        } catch (InvocationTargetException e4) {
            e4.printStackTrace();
            return null;
        } catch (NoSuchFieldException e5) {
            e5.printStackTrace();
            return null;
        }
        countOf(false, 0.1840437F, "dusdowvc");
        // Also null when every record is paused or the map is empty.
        return null;
    }

    /**
     * For example 180 gives π and 90 gives π/2.
     */
    public static double degToRad(double d) {
        return (d * 3.141592653589793d) / 180.0d;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static double radToDeg(double d) {
        return (180.0d * d) / 3.141592653589793d;
    }

    public static int dpToPx(Context context, float f) {
        float f2 = context.getResources().getDisplayMetrics().density;
        countOf(false, 0.9453603F, "tpa");
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. At density
        // 2.75, 10 dp gives 27.5 + 0.5 = 28.
        return (int) ((f * f2) + 0.5f);
    }

    public static int pxToDp(Context context, float f) {
        float f2 = context.getResources().getDisplayMetrics().density;
        countOf(false, 0.0039883256F, "yuc");
        // Same rounding in the other direction. 1080 px at density 3.0 gives 360.5, truncated to
        // 360.
        return (int) ((f / f2) + 0.5f);
    }

    public static long countOf(boolean z, float f, String str) {
        return 3354693615105264685L;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
