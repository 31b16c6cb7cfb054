package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

import app.pool.BitmapPool;

/**
 * A change applied to a loaded bitmap. The base transform fits the bitmap to the requested size
 * (centre crop); subclasses add their effect on the result.
 */
public abstract class BitmapTransformation {

    /**
     * The bitmap scaled and cropped to fill outWidth x outHeight; returned as is when it already
     * has that size or no size is given.
     */
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null || outWidth <= 0 || outHeight <= 0
                || (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight)) {
            return toTransform;
        }
        float scale = Math.max((float) outWidth / toTransform.getWidth(), (float) outHeight / toTransform.getHeight());
        float dx = (outWidth - toTransform.getWidth() * scale) / 2f;
        float dy = (outHeight - toTransform.getHeight() * scale) / 2f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool == null ? null : pool.obtain(outWidth, outHeight, config);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, config);
        }
        new Canvas(result).drawBitmap(toTransform, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        return result;
    }

    /**
     * Adds what identifies this transformation (and its settings) to a cache key.
     */
    public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}
