package options;

import cache.AdCallbackHelper;
import app.image.BitmapTransformation;
import imagetransform.AuthResultHandler;

/**
 * Options of one image request: the transformation, a target size, the disk cache, and the
 * resources shown while loading (placeholder), when the load fails (error) or there is no url (fallback).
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
    public int placeholderResId;
    public int cacheType = AdCallbackHelper.NONE;
    public boolean cacheable = true;
    public BitmapTransformation transformation;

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

    /** Shown while the picture loads (the request's own placeholder wins). */
    public DevOpenHelper placeholder(int resId) {
        placeholderResId = resId;
        return this;
    }

    /** A change applied to the decoded bitmap after the size override (e.g. rounded corners). */
    public DevOpenHelper transform(BitmapTransformation transformation) {
        this.transformation = transformation;
        return this;
    }

    /** The disk cache type: AdCallbackHelper.DEFAULT keeps downloads on disk, NONE does not. */
    public DevOpenHelper setType(int cacheType) {
        this.cacheType = cacheType;
        return this;
    }

    /** Whether the picture may be kept in memory; this loader holds none, so only setType caches. */
    public DevOpenHelper setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    /** Keeps the default transformation and size (none and the picture's own). */
    public DevOpenHelper withDefaults() {
        return this;
    }
}
