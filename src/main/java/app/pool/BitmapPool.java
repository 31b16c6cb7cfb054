package app.pool;

import android.graphics.Bitmap;

/**
 * Reusable bitmaps for image transformations.
 */
public interface BitmapPool {
    /**
     * A bitmap of exactly this size and config to draw into, or null when the pool has none.
     */
    Bitmap obtain(int width, int height, Bitmap.Config config);

    /**
     * Returns a bitmap the caller no longer uses.
     */
    void put(Bitmap bitmap);
}
