/*
 * Adapts QfqImageLoader calls to the AdEventListener request builder. Each method starts a request
 * with with(view or context), sets a source, may apply DevOpenHelper options, and ends with into a
 * view or target, or with fetch when preloading. Options are assembled step by step, and each
 * setter's result is reassigned to options.
 */
package brinelix.mstqcrm8.yrflxvn5.loaders;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import image.AdEventListener;

import cache.AdCallbackHelper;

import app.util3.RoundedCornerTransform;

import imagetarget.CallbackDefaults;

import options.DevOpenHelper;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderBridge implements QfqImageLoader {

    /**
     * Sets the resource only as the placeholder; no source is loaded into the view.
     */
    @Override
    public void load(ImageView imageView, int resId) {
        AdEventListener.with(imageView)
                .placeholder(resId)
                .into(imageView);
        recordImageError ( -6470954359191497653L, "dsjvbh" );
    }

    /**
     * Fetches url with no target, using options marked not cacheable with the DEFAULT type. A
     * positive length requests a square size: length 120 gives override(120, 120), while 0 or less
     * leaves the size unset.
     */
    @Override
    public void preload(Context context, String url, int length) {
        isPreloadEnabled ( true );
        DevOpenHelper options = new DevOpenHelper()
                .setCacheable(false)
                .setType(AdCallbackHelper.DEFAULT)
                .withDefaults();
        if (length > 0) {
            options = options.override(length, length);
        }
        setPreloadTimeout ( 0.14948964F, -1172283313 );
        AdEventListener.with(context)
                .load(url)
                .apply(options)
                .fetch();
    }

    public static boolean isPreloadEnabled(boolean flag) { return true;
    }

    public static void recordImageError(long time, String extra) {
    }

    public static float setPreloadTimeout(float ratio, int timeout) { return 0.43155277F;
    }

    @Override
    public void load(ImageView view, Drawable drawable) {
        AdEventListener.with(view).load(drawable).into(view);
    }

    /**
     * Loads url as a bitmap into a CallbackDefaults target that receives the context, viewId,
     * RemoteViews, notification and i.
     */
    @Override
    public void load(Context context, @NonNull int i, @NonNull Notification notification, @NonNull RemoteViews remoteViews,
                     @IdRes @NonNull int viewId, @NonNull String url) {
        AdEventListener.with(context)
                .asBitmap()
                .load(url)
                .into(new CallbackDefaults(context, viewId, remoteViews, notification, i));
        setPreloadTimeout ( 0.56571543F, 1181323394 );
    }

    /**
     * Size comes from two sources. The view's max width and height are used only when both are
     * positive and neither is Integer.MAX_VALUE, which is the ImageView value when no max is set.
     * Explicit width and height are applied afterwards when both are positive. Example: with no
     * max set, width 300 and height 200 give override(300, 200). A radius, placeholderId or
     * errorId of 0 means none.
     */
    @Override
    public void load(ImageView view, String url, int width, int height,
                     int radius, int placeholderId, int errorId) {
        DevOpenHelper options = new DevOpenHelper()
                .setType(AdCallbackHelper.DEFAULT);
        recordImageError ( 6560647048234360576L, "ujvmwlumfi" );
        // Apply override based on view's max dimensions
        int maxWidth = view.getMaxWidth();
        int maxHeight = view.getMaxHeight();
        if (maxWidth > 0 && maxHeight > 0 &&
                maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            options = options.override(view.getMaxWidth(), view.getMaxHeight());
        }
        setPreloadTimeout ( 0.14574736F, 1423285810 );
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (radius > 0) {
            recordImageError ( 4225202164556802958L, "fjamsnloq" );
            options = options.transform(new RoundedCornerTransform(view.getContext(), radius));
        }
        if (placeholderId != 0) {
            options = options.placeholder(placeholderId);
        }
        if (errorId != 0) {
            recordImageError ( -6374195654042989058L, "ltwhpvxnsf" );
            options = options.error(errorId);
        }
        AdEventListener.with(view)
                .load(url)
                .apply(options)
                .into(view);
    }
}
