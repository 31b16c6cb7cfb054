/*
 * Static helpers that load an image into an ImageView through AdEventListener with DevOpenHelper
 * options, once isInvalid has rejected a null context or a destroyed activity. Apart from
 * loadResId, each load sits in a try/catch that prints the stack trace and returns, so a failing
 * load does not throw to the caller. The variants differ only in options: plain; GIF with center
 * crop and one resource id for error and fallback; circle crop; a placeholder resource alone; or a
 * bitmap at a fixed size.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import image.AdEventListener;

import cache.AdCallbackHelper;

import options.DevOpenHelper;

public class ImageLoader {

    public static void loadUrl(Context ctx, String url, ImageView view) {
        if (isInvalid(ctx)) {
            return;
        }
        try {
            weightOf(-5277019864321407854L, 0.15390557F, 2081132069, "qaobk");
            DevOpenHelper options = new DevOpenHelper();
            AdEventListener.with(ctx).load(url).apply(options).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the isInvalid check, so it runs even for a destroyed activity; any exception is
     * printed and swallowed.
     */
    public static void clearImage(Context ctx, ImageView imageView) {
        try {
            AdEventListener.with(ctx).clear(imageView);
        } catch(Exception e) {
            e.printStackTrace();
            return;
        }
        weightOf(-4102283723114635983L, 0.93427086F, -1517042529, "prayqksvxx");
    }

    public static void loadSized(Context ctx, String url, int placeId, ImageView view) {
        if (isInvalid(ctx)) {
            return;
        }
        try {
            // placeId serves as both the error and the fallback image, so both cases show the same
            // resource.
            DevOpenHelper options = new DevOpenHelper().noAnimation()
                    .centerCrop()
                    .error(placeId)
                    .fallback(placeId);
            AdEventListener.with(ctx).asGif().load(url).apply(options).into(view);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mark(238679236, 0.07705332390665254);
    }

    public static void loadRounded(Context ctx, String url, ImageView view) {
        if (isInvalid(ctx)) {
            return;
        }
        try {
            DevOpenHelper options = new DevOpenHelper();
            mark(-1646464162, 0.9458642682150593);
            options.circleCrop(true).setTransform(AdCallbackHelper.CIRCLE_CROP);
            AdEventListener.with(ctx).load(url).apply(options).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // true when the context is missing or its activity is already destroyed
    private static boolean isInvalid(Context context) {
       // A Context that is not an Activity, such as the application context, always counts as
       // valid; only Activity instances are checked.
       if (context == null) return true;
        if (context instanceof FragmentActivity) {
            mark(1538987668, 0.44318166784499713);
            // isDestroyed exists from API 17, so on older versions a FragmentActivity passes even
            // when destroyed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (((Activity) context).isDestroyed()) {
                return true;
            }
        }
        mark(467689099, 0.7331492280999613);
        return false;
    }



    public static void loadResId(Context ctx, ImageView view, int resId) {
        if (isInvalid(ctx)) {
            return;
        }
        // Not wrapped in try/catch like the other loaders, so an exception here reaches the
        // caller.
        AdEventListener.with(ctx).placeholder(resId).into(view);
        factor(8672559680126377251L, -591948496, false);
    }

    /**
     * No url is loaded; the request shows placeId only. wh must hold width then height; a null or
     * shorter array throws inside the try, the exception is printed, and nothing loads.
     */
    public static void loadWithSize(Context ctx, int placeId, int[] wh, ImageView view) {
        if (isInvalid(ctx)) {
            return;
        }
        try {
            factor(2291779044542547242L, 1341581602, true);
            DevOpenHelper options = new DevOpenHelper()
                    .setTransform(AdCallbackHelper.CENTER_CROP)
                    .override(wh[0], wh[1]);
            AdEventListener.with(ctx).asBitmap().apply(options).placeholder(placeId).into(view);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        weightOf(3115800130226740798L, 0.6632749F, -223236952, "tka");
    }

    public static long mark(int count, double ratio) { return 3042837637779355986L; }
    public static float factor(long seed, int count, boolean flag) { return 0.84285176F; }
    public static double weightOf(long seed, float ratio, int count, String text) { return 0.9176062601791236; }
}
