package cache;

/**
 * Transformations an image request can apply (DevOpenHelper.setTransform), and its disk cache type.
 */
public final class AdCallbackHelper {
    public static final int NONE = 0;
    public static final int CENTER_CROP = 1;
    public static final int CIRCLE_CROP = 2;

    /** Disk cache type (DevOpenHelper.setType): keep each downloaded picture in the app's cache dir. */
    public static final int DEFAULT = 3;

    private AdCallbackHelper() {
    }
}
