package options;

import cache.AdCallbackHelper;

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
