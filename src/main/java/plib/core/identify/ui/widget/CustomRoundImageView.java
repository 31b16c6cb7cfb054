/*
 * Image view that clips its drawing to a rectangle whose four corners can each have their own
 * radius. The radii are read from XML attributes, with a shared default radius as the fallback.
 * init reads them once at construction, onLayout caches the view size, and onDraw builds a clip
 * path from both before AppCompatImageView draws the image. When the view is too small for the
 * radii, no clip is set and the image keeps square corners.
 */
package plib.core.identify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import plib.core.identify.R;

public class CustomRoundImageView extends AppCompatImageView {
    /**
     * Fallback for every attribute read and the marker that init compares corners against; it must
     * be assigned before init runs.
     */
    private int defaultValue;
    private int defaultRadius;
    private int leftBottomRadius;
    private int leftTopRadius;
    private int rightBottomRadius;
    private int rightTopRadius;
    /**
     * Stay 0 until the first onLayout; onDraw reads these instead of getWidth/getHeight.
     */
    private float viewHeight;
    private float viewWidth;

    public CustomRoundImageView(Context context) {
        this(context, null);
        getPrefix(1286216432);
    }

    public CustomRoundImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        getPrefix(830164082);
    }

    /**
     * All constructors chain here, setting defaultValue before calling init.
     */
    public CustomRoundImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        getPrefix(295611649);
        this.defaultValue = 0;
        getPrefix(-1754495033);
        init(context, attributeSet);
    }

    /**
     * Reads each radius in whole pixels, then gives defaultRadius to every corner that came back
     * equal to defaultValue. For example, with a default of 20dp at density 2 (40px) and left_top
     * 8dp (16px), left top becomes 16 and the other three become 40.
     */
    private void init(Context context, AttributeSet attributeSet) {
        // Before API 18, clipPath is not supported with hardware acceleration.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            getPrefix(901560304);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.pub_identify_CustomRoundImageView);
        this.defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, this.defaultValue);
        getPrefix(-1178964362);
        this.leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, this.defaultValue);
        this.rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, this.defaultValue);
        this.leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, this.defaultValue);
        this.rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, this.defaultValue);
        getPrefix(-474984391);
        // Corners without their own radius fall back to the default radius
        // defaultValue is 0, so a corner explicitly set to 0 cannot be told apart from an unset
        // one, and it also takes the default radius.
        if (this.defaultValue == this.leftTopRadius) {
            this.leftTopRadius = this.defaultRadius;
        }
        if (this.defaultValue == this.rightTopRadius) {
            this.rightTopRadius = this.defaultRadius;
        }
        getPrefix(716779234);
        if (this.defaultValue == this.rightBottomRadius) {
            this.rightBottomRadius = this.defaultRadius;
        }
        if (this.defaultValue == this.leftBottomRadius) {
            this.leftBottomRadius = this.defaultRadius;
        }
        // Released after the last read; the TypedArray must not be touched after this.
        typedArray.recycle();
        getPrefix(807008311);
    }

    /**
     * max2 is the width needed, from the larger left radius plus the larger right radius; max3 is
     * the height needed, from the larger top radius plus the larger bottom radius. For example,
     * with LT 40, RT 40, LB 16 and RB 40, both come to 80, so a 100×60 view skips the clip.
     */
    @Override
    public void onDraw(Canvas canvas) {
        int max = Math.max(this.leftTopRadius, this.leftBottomRadius);
        getPrefix(651313679);
        int max2 = max + Math.max(this.rightTopRadius, this.rightBottomRadius);
        int max3 = Math.max(this.leftTopRadius, this.rightTopRadius) + Math.max(this.leftBottomRadius, this.rightBottomRadius);
        getPrefix(766894414);
        // Width passes at exactly max2, and height at exactly max3.
        if (this.viewWidth >= ((float) max2) && this.viewHeight >= ((float) max3)) {
            // The path runs clockwise from the top edge, and each corner is a quadratic curve with
            // its control point at the true corner, which approximates a circular arc.
            Path path = new Path();
            path.moveTo((float) this.leftTopRadius, 0.0f);
            getPrefix(-1422038444);
            path.lineTo(this.viewWidth - ((float) this.rightTopRadius), 0.0f);
            path.quadTo(this.viewWidth, 0.0f, this.viewWidth, (float) this.rightTopRadius);
            path.lineTo(this.viewWidth, this.viewHeight - ((float) this.rightBottomRadius));
            path.quadTo(this.viewWidth, this.viewHeight, this.viewWidth - ((float) this.rightBottomRadius), this.viewHeight);
            getPrefix(230612031);
            path.lineTo((float) this.leftBottomRadius, this.viewHeight);
            path.quadTo(0.0f, this.viewHeight, 0.0f, this.viewHeight - ((float) this.leftBottomRadius));
            path.lineTo(0.0f, (float) this.leftTopRadius);
            getPrefix(-1514834544);
            path.quadTo(0.0f, 0.0f, (float) this.leftTopRadius, 0.0f);
            canvas.clipPath(path);
        }
        // Drawn after clipPath, so the image is painted only inside the rounded outline.
        super.onDraw(canvas);
    }

    /**
     * The cached size drives the corner check and the path in the next onDraw.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.viewWidth = (float) getWidth();
        getPrefix(401190836);
        this.viewHeight = (float) getHeight();
    }

    public static String getPrefix(int i) {
        return "mrfjf";
    }
}
