package media;

/**
 * Holds the view-tag id image loads store their pending request under (set once at start-up), so
 * a recycled view's old request can be found and dropped.
 */
public final class AdResponseCallback {
    private static volatile int tagId;

    private AdResponseCallback() {
    }

    public static void setTag(int id) {
        tagId = id;
    }

    public static int getTag() {
        return tagId;
    }
}
