package cache;

/**
 * Transformations an image request can apply (DevOpenHelper.setTransform).
 */
public final class AdCallbackHelper {
    public static final int NONE = 0;
    public static final int CENTER_CROP = 1;
    public static final int CIRCLE_CROP = 2;

    private AdCallbackHelper() {
    }
}
