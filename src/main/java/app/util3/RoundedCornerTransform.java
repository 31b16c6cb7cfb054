/*
 * Applies the parent BitmapTransformation first, then redraws the result with all four corners
 * rounded to a radius fixed at construction. The radius is given in dp and converted to pixels
 * once, in the constructor. The output bitmap comes from the BitmapPool when the pool supplies one
 * and is freshly allocated otherwise.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import app.image.BitmapTransformation;
import app.pool.BitmapPool;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 功能：四个角的圆角效果
 */
public class RoundedCornerTransform extends BitmapTransformation {

    /**
     * Holds pixels, already converted from dp by the constructor.
     */
    private final float radius;    /*圆角半径*/



    public RoundedCornerTransform(Context context) {
        // Defaults to a 10 dp radius.
        this(context, 10);
    }


    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // ARGB_8888 keeps an alpha channel, so the cut-away corners stay transparent; a null from
        // the pool falls back to a new allocation.
        Bitmap result = pool.obtain(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The rect matches the source size, so the shader maps the source pixel for pixel and
        // CLAMP only matters at the edges.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

        //利用这个方法来做圆角
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }


    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // If super.transform returns null, roundBitmap returns null too.
        final Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, transform);
    }




    /**
     * Writes no bytes into the digest, the radius included.
     */
    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public String getId() {
        // Appends the radius rounded to whole pixels: 27.5 px gives a suffix of 28.
        return getClass().getName() + Math.round(radius);
    }

    public RoundedCornerTransform(Context context, int dp) {
        this.radius = QfqDensityUtil.dip2px(context, dp);
    }
}
