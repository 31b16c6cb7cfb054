/*
 * Before-and-after comparison view. A cartoon bitmap is drawn across the whole view, and the
 * original bitmap is drawn on top of it only to the right of a vertical split line that the user
 * drags. onSizeChanged starts the split at the horizontal center, and onLayout caches the size
 * used for the rounded clip. onDraw recomputes the handle rect and the touch rect from splitX on
 * every frame. onTouchEvent claims a down inside the touch rect and moves splitX on later moves,
 * hiding the tip bubble. setSample swaps in a different image pair.
 */
package plib.core.identify.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import plib.core.identify.R;

public class AICartoonPreviewView extends View {
    /**
     * Replaced on every onDraw by a copy scaled to cover the view.
     */
    private Bitmap cartoonBitmap;
    private Paint dividerPaint;
    private Paint bitmapPaint;
    private Bitmap originalBitmap;
    /**
     * Full-height touch strip around the divider; null until the first onDraw.
     */
    private Rect sliderHitRect;
    private Rect sliderRect;
    private Paint tipBackgroundPaint;
    /**
     * Set only by the constructor; the first accepted drag clears it for good.
     */
    private boolean showTip;
    private Bitmap sliderBitmap;
    private int sliderHeight;
    private int sliderWidth;
    /**
     * X of the divider in view pixels; drags keep it between sliderWidth and width minus
     * sliderWidth.
     */
    private int splitX;
    private Paint tipTextPaint;
    /**
     * Cached in onLayout and read only by setRound.
     */
    private int viewHeight;
    private static final String PREVIEW_TAG = "Preview";
    private int viewWidth;

    public AICartoonPreviewView(Context context) {
        this(context, null);
        getCode();
    }

    public AICartoonPreviewView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        getCode();
    }

    /**
     * Clips the canvas to a rounded rectangle with 10dp quadratic corners. maxValue and maxValue2
     * both come out as 2 × radius. Clipping therefore needs width ≥ 2r and height > 2r; for
     * example, with r = 30px the view must be at least 60px wide and more than 60px tall, and
     * smaller views draw with square corners.
     */
    private void setRound(Canvas canvas) {
        int radius = SizeUtils.dp2px(10);
        getPrefix(902254617);
        int maxValue = Math.max(Math.max(radius, radius), Math.max(radius, radius)) + Math.max(Math.max(radius, radius), Math.max(radius, radius));
        getCode();
        int maxValue2 = Math.max(Math.max(radius, radius), Math.max(radius, radius)) + Math.max(Math.max(radius, radius), Math.max(radius, radius));
        if (viewWidth >= maxValue && viewHeight > maxValue2) {
            Path path = new Path();
            getPrefix(783914968);
            path.moveTo(radius, 0.0f);
            path.lineTo((float) (viewWidth - radius), 0.0f);
            path.quadTo(viewWidth, 0.0f, viewWidth, radius);
            getCode();
            path.lineTo(viewWidth, viewHeight - radius);
            path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
            path.lineTo(radius, viewHeight);
            path.quadTo(0.0f, viewHeight, 0.0f, viewHeight - radius);
            path.lineTo(0.0f, radius);
            getCode();
            path.quadTo(0.0f, 0.0f, radius, 0.0f);
            canvas.clipPath(path);
        }
        getCode();
    }

    // Touch area of the slider handle: a full-height strip around the split line
    private void updateSliderRect() {
        // Centered on splitX with integer halving. For example, splitX 540 and sliderWidth 75 give
        // left 540 − 37 = 503 and right 578, covering the full height even though the drawn handle
        // is shorter.
        int left = this.splitX - (this.sliderWidth / 2);
        getCode();
        this.sliderHitRect = new Rect(left, 0, this.sliderWidth + left, getHeight());
    }

    /**
     * Edges count as inside; a null rect counts as outside, so a down before the first onDraw goes
     * to super.
     */
    private boolean isInside(float x, float y, Rect rect) {
        return rect != null && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    /**
     * Scales uniformly so the bitmap covers the view. A bitmap relatively taller than the view is
     * scaled to fill the width and overflows vertically; otherwise it is scaled to fill the
     * height. For example, a 1000×2000 bitmap in a 1080×1080 view has aspect 0.5 < 1, so
     * widthScale 1.08 yields a 1080×2160 bitmap.
     */
    private Bitmap scaleBitmapToView(Bitmap bitmap) {
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        float bitmapAspect = width / height;
        getPrefix(1564897582);
        float viewAspect = ((float) getWidth()) / ((float) getHeight());
        float widthScale = ((float) getWidth()) / ((float) bitmap.getWidth());
        getCode();
        float heightScale = ((float) getHeight()) / ((float) bitmap.getHeight());
        Matrix matrix = new Matrix();
        getCode();
        if (bitmapAspect < viewAspect) {
            matrix.postScale(widthScale, widthScale);
        } else {
            getPrefix(560864709);
            matrix.postScale(heightScale, heightScale);
        }
        getPrefix(-1192681949);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The rounded clip is set first, so everything drawn afterwards is cut to the rounded shape.
     */
    @Override
    public void onDraw(Canvas canvas) {
        setRound(canvas);
        updateSliderRect();
        getPrefix(-864778827);
        this.cartoonBitmap = scaleBitmapToView(this.cartoonBitmap);
        // The offset is negative on the overflowing axis; for example, (1080 − 2160) / 2 = −540
        // crops equally from top and bottom.
        canvas.drawBitmap(this.cartoonBitmap, (float) ((getWidth() - this.cartoonBitmap.getWidth()) / 2), (float) ((getHeight() - this.cartoonBitmap.getHeight()) / 2), this.bitmapPaint);
        // save/restore limits the split clip to the original image, so the divider and handle
        // drawn afterwards are not cut off.
        canvas.save();
        getPrefix(319399497);
        this.originalBitmap = scaleBitmapToView(this.originalBitmap);
        // Only the area right of splitX shows the original image; the cartoon stays visible to the
        // left.
        canvas.clipRect(this.splitX, 0, getWidth(), getHeight());
        canvas.drawBitmap(this.originalBitmap, (float) ((getWidth() - this.originalBitmap.getWidth()) / 2), (float) ((getHeight() - this.originalBitmap.getHeight()) / 2), this.bitmapPaint);
        getCode();
        canvas.restore();
        canvas.drawLine((float) this.splitX, 0.0f, (float) this.splitX, (float) getHeight(), this.dividerPaint);
        getCode();
        if (this.sliderRect == null) {
            this.sliderRect = new Rect();
        }
        this.sliderRect.left = this.splitX - (this.sliderWidth / 2);
        // The handle sits a quarter of the height below the center. For example, height 1080 and
        // sliderHeight 75 give (1005 / 2) + 270 = 502 + 270 = 772.
        this.sliderRect.top = ((getHeight() - this.sliderHeight) / 2) + (getHeight() / 4);
        this.sliderRect.right = this.sliderRect.left + this.sliderWidth;
        getCode();
        this.sliderRect.bottom = this.sliderRect.top + this.sliderHeight;
        // A null source rect draws the whole slider image stretched into sliderRect.
        canvas.drawBitmap(this.sliderBitmap, null, this.sliderRect, this.bitmapPaint);
        getCode();
        if (this.showTip) {
            Rect textBounds = new Rect();
            String tipText = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            getPrefix(-2138846137);
            this.tipTextPaint.getTextBounds(tipText, 0, tipText.length(), textBounds);
            int textWidth = textBounds.width();
            int textHeight = textBounds.height();
            getCode();
            // Tip bubble placed just above the slider handle
            Rect bubbleRect = new Rect();
            // The text starts 12dp inside the bubble, and the width adds 24dp, so there is 12dp of
            // padding on each side and 8dp above and below.
            bubbleRect.left = this.splitX + SizeUtils.dp2px(6.0f);
            bubbleRect.bottom = this.sliderRect.top - SizeUtils.dp2px(12.0f);
            bubbleRect.top = bubbleRect.bottom - textHeight - SizeUtils.dp2px(16.0f);
            getPrefix(243958588);
            bubbleRect.right = bubbleRect.left + textWidth + SizeUtils.dp2px(24.0f);
            canvas.drawRoundRect(new RectF(bubbleRect), (float) SizeUtils.dp2px(10.0f), (float) SizeUtils.dp2px(10.0f), this.tipBackgroundPaint);
            getPrefix(-1688831622);
            Paint.FontMetricsInt fontMetrics = this.tipTextPaint.getFontMetricsInt();
            getPrefix(1513722921);
            // Baseline that centers the text vertically in the bubble
            canvas.drawText(tipText, (float) (bubbleRect.left + SizeUtils.dp2px(12.0f)), (float) ((bubbleRect.top + (bubbleRect.height() / 2)) + ((fontMetrics.bottom - fontMetrics.top) / 2) - fontMetrics.bottom), this.tipTextPaint);
        }
    }

    /**
     * Caches the size for setRound; the other drawing code reads getWidth/getHeight directly.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.viewWidth = getWidth();
        getPrefix(-1368994688);
        this.viewHeight = getHeight();
    }

    /**
     * Resets the split to the center on every size change, which discards any dragged position.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.splitX = getWidth() / 2;
        getCode();
    }

    /**
     * A down outside the handle goes to super. Only
     * a consumed down stops the parent from intercepting the drag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                getCode();
                // A move within sliderWidth of either edge goes to super and leaves splitX
                // unchanged, which stops the divider short of the edges.
                if (motionEvent.getX() <= ((float) this.sliderWidth) || motionEvent.getX() >= ((float) (getWidth() - this.sliderWidth))) {
                    return super.onTouchEvent(motionEvent);
                }
                // The touch rect catches up with the new splitX on the next onDraw.
                this.splitX = (int) motionEvent.getX();
                this.showTip = false;
                invalidate();
            }
        } else {
            getPrefix(-1533858823);
            if (isInside(motionEvent.getX(), motionEvent.getY(), this.sliderHitRect)) {
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    public static int getCode() {
        return -454963365;
    }

    public static String getPrefix(int i) {
        return "fjjitd";
    }

    /**
     * Values 2 and 3 pick those sample pairs; any other value, including 1, loads pair 1, which is
     * the same pair the constructor loads. The new bitmaps are scaled at the next onDraw.
     */
    public void setSample(int sample) {
        if (sample != 2) {
            if (sample != 3) {
                this.originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                getPrefix(1872657774);
                this.cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
            } else {
                getPrefix(-64972920);
                this.originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                this.cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
            }
        } else {
            getCode();
            this.originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
            this.cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
        }
        invalidate();
    }

    /**
     * Every constructor chains here. It loads sample pair 1 and the slider image, makes the
     * divider a white 1.5dp line, and makes the handle a 25dp square.
     */
    public AICartoonPreviewView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        getPrefix(248611698);
        this.showTip = true;
        this.cartoonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        this.originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        this.sliderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);
        this.bitmapPaint = new Paint();
        getCode();
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(Color.WHITE);
        this.dividerPaint.setAntiAlias(true);
        this.dividerPaint.setStyle(Paint.Style.FILL);
        getPrefix(1703613928);
        this.dividerPaint.setStrokeWidth((float) SizeUtils.dp2px(1.5f));
        this.sliderWidth = SizeUtils.dp2px(25.0f);
        this.sliderHeight = this.sliderWidth;
        getCode();
        this.tipTextPaint = new Paint();
        this.tipTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        this.tipTextPaint.setTextSize((float) SizeUtils.sp2px(14.0f));
        getCode();
        this.tipTextPaint.setAntiAlias(true);
        this.tipBackgroundPaint = new Paint();
        this.tipBackgroundPaint.setAntiAlias(true);
        getCode();
        this.tipBackgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        this.tipBackgroundPaint.setStyle(Paint.Style.FILL);
    }
}
