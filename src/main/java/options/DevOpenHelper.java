package options;

import cache.AdCallbackHelper;
import imagetransform.AuthResultHandler;

/**
 * Options of one image request: the transformation, a target size, and the resources shown when
 * the load fails (error) or there is no url (fallback).
 */
public class DevOpenHelper {
    public int transform = AdCallbackHelper.NONE;
    public boolean circle;
    public boolean animate = true;
    public int errorResId;
    public int fallbackResId;
    public int width;
    public int height;
    public int cornerRadius;

    /**
     * Options that round the picture's corners as the transformation says.
     */
    public static DevOpenHelper bitmapTransform(AuthResultHandler transformation) {
        DevOpenHelper options = new DevOpenHelper();
        if (transformation != null) {
            options.cornerRadius = transformation.getRadiusPx();
        }
        return options;
    }

    public DevOpenHelper noAnimation() {
        animate = false;
        return this;
    }

    public DevOpenHelper centerCrop() {
        return setTransform(AdCallbackHelper.CENTER_CROP);
    }

    public DevOpenHelper circleCrop(boolean circle) {
        this.circle = circle;
        return this;
    }

    public DevOpenHelper setTransform(int transform) {
        this.transform = transform;
        if (transform == AdCallbackHelper.CIRCLE_CROP) {
            circle = true;
        }
        return this;
    }

    public DevOpenHelper error(int resId) {
        errorResId = resId;
        return this;
    }

    public DevOpenHelper fallback(int resId) {
        fallbackResId = resId;
        return this;
    }

    public DevOpenHelper override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
