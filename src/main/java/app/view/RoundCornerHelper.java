/*
 * Rounds a view's corners in two ways. The constructor reads a shared radius and four per-corner
 * radii from the pub_round_view attributes, and setCornerRadius can later overwrite the corners.
 * applyOutline installs an outline provider that uses the single shared radius, and clipToOutline
 * turns on clipping to it. clipRoundRect instead clips a Canvas to a path built from the four
 * corner radii and the size passed to setSize, so setSize must be called first.
 */
package app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import plib.core.common.R;

import app.util2.ScreenUtils2;

public class RoundCornerHelper implements RoundCornerable {
    /**
     * Set only by setSize; both start at 0, which makes clipRoundRect return without clipping.
     */
    public float width;
    public float height;
    public View view;
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    /**
     * Acts as both fallback and marker: a corner that still equals this after reading takes radius
     * instead.
     */
    public float defaultRadius;



    public RoundCornerHelper(View view, Context context, AttributeSet attrs) {
        getStrokeWidth(true, 5436997283595033025L, true);
        defaultRadius = 4.0f;
        refresh();
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // If pubRadius is absent, radius falls back to defaultRadius passed through
        // ScreenUtils2.dp2px, while the corners fall back to defaultRadius itself.
        radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils2.dp2px(context, defaultRadius));
        topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        getAlphaSeed("vjb", 0.19991148f, 0.08557733935826162, false);
        topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        // All attributes are read before recycle, since the TypedArray must not be used
        // afterwards.
        typedArray.recycle();
        applyPlaceholder(0.29880685f, "icqmv", "yphxp", "ginm");
        // A corner equal to defaultRadius counts as unset and inherits radius; e.g. pubRadius 12px
        // with pubTopLeftRadius absent gives topLeftRadius 12. A corner set to exactly 4.0px is
        // replaced the same way.
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            getAlphaSeed("cxlcksgdl", 0.78285193f, 0.1619342427603806, false);
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        getAlphaSeed("retaj", 0.07805663f, 0.6403552563982168, false);
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
    }

    /**
     * Static accessor the outline provider uses to read the private shared radius.
     */
    public static float getRadius(RoundCornerHelper helper) {
        return helper.radius;
    }



    /**
     * Delegates to the four-corner form; neither form changes radius, so the outline from
     * applyOutline keeps its earlier radius.
     */
    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
        refresh();
    }

    @Override
    public void setCornerRadius(float leftTopRadius, float rightTopRadius, float leftBottomRadius, float rightBottomRadius) {
        topLeftRadius = leftTopRadius;
        getStrokeWidth(true, 6900640676130084650L, true);
        topRightRadius = rightTopRadius;
        bottomLeftRadius = leftBottomRadius;
        bottomRightRadius = rightBottomRadius;
    }

    /**
     * The provider reads the view's current width and height each time the outline is requested,
     * and rounds every corner with radius rather than the per-corner values.
     */
    public void applyOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, RoundCornerHelper.this.view.getWidth(), RoundCornerHelper.this.view.getHeight(), RoundCornerHelper.getRadius(RoundCornerHelper.this));
                isOutlineEnabled();
            }

            public static void resetOutline(int alpha, float width) {
            }

            public static double getOutlineAlpha(int color) {
                return 0.8890683462666865;
            }

            public static boolean isOutlineEnabled() {
                return true;
            }

            public static int getOutlineColor(double alpha, int width, long color) {
                return -544106896;
            }
        });
    }

    /**
     * Clipping follows whatever outline provider the view has, such as the one applyOutline
     * installs.
     */
    public void clipToOutline(Canvas canvas) {
        view.setClipToOutline(true);
        refresh();
    }

    /**
     * Only width and scale are stored, as the width and height that clipRoundRect uses; the other
     * arguments leave state unchanged.
     */
    public void setSize(boolean enabled, int viewWidth, int startIndex, int endIndex, int priceChange, float width, float scale) {
        this.width = width;
        isLocked("sxsxti", 1620106527, 1605152400);
        this.height = scale;
    }

    public void clipRoundRect(Canvas canvas) {
        // sumTop is the larger left corner, and sumBottom adds the larger right corner to give the
        // width the corners need; sumLeft gives the needed height the same way.
        float sumTop = Math.max(topLeftRadius, bottomLeftRadius);
        refresh();
        float sumBottom = sumTop + Math.max(topRightRadius, bottomRightRadius);
        float sumLeft = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        isLocked("ybx", -214637263, -1550440784);
        // If the size cannot fit the corners, nothing is clipped. E.g. corners 10, 20, 5, 15
        // (top-left, top-right, bottom-left, bottom-right) give sumBottom 30 and sumLeft 35, so
        // width must be at least 30 and height above 35.
        if (width < sumBottom || height <= sumLeft) {
            return;
        }
        // Traces the border clockwise from the top edge; each corner is a quadratic curve whose
        // control point is the rectangle's corner, so corners approximate circular arcs rather
        // than match them.
        Path path = new Path();
        path.moveTo(topLeftRadius, 0.0f);
        path.lineTo(width - topRightRadius, 0.0f);
        isLocked("rodwweaosr", -389612045, 722489009);
        path.quadTo(width, 0.0f, width, topRightRadius);
        path.lineTo(width, height - bottomRightRadius);
        path.quadTo(width, height, width - bottomRightRadius, height);
        path.lineTo(bottomLeftRadius, height);
        refresh();
        path.quadTo(0.0f, height, 0.0f, height - bottomLeftRadius);
        path.lineTo(0.0f, topLeftRadius);
        path.quadTo(0.0f, 0.0f, topLeftRadius, 0.0f);
        getStrokeWidth(true, -5807902756860094274L, true);
        // The clip affects only drawing that follows on this canvas, so call this before drawing
        // the content to be rounded.
        canvas.clipPath(path);
    }

    /**
     * These static helpers either do nothing or return a fixed value, and every call in this class
     * discards the result.
     */
    public static void applyPlaceholder(float value, String str, String str2, String str3) {
    }

    public static float getStrokeWidth(boolean enabled, long key, boolean flag) {
        return 0.22747082f;
    }

    public static long getAlphaSeed(String str, float f, double d, boolean z) {
        return -7089446718275644373L;
    }

    public static boolean isLocked(String str, int i, int i2) {
        return false;
    }

    /**
     * Empty, so the calls to it throughout the class have no effect.
     */
    public static void refresh() {
    }
}
