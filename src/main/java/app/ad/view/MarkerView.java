/*
 * Draws its own background shape behind its children. The shape is a white circle with a thin gray
 * outline centered at the top edge, and a white rectangle from rectTop down to the bottom. A gray
 * line runs along the rectangle's top and breaks where the circle spans. Sizes come from dp values
 * in the constructor, and onMeasure caches the measured width and height that onDraw uses.
 */
package app.ad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.ScreenUtils2;

public class MarkerView extends ConstraintLayout {
    private final Paint strokePaint;
    private final Paint fillPaint;
    private final int rectTop;
    /**
     * 5dp plus half of 42dp: at 2px per dp, 10 + 84 / 2 = 52px. The halving is integer division on
     * the converted pixels.
     */
    private final int circleRadius;
    /**
     * Set in onMeasure, and 0 until the first measure pass.
     */
    private int viewWidth;
    private int viewHeight;
    private final int strokeWidth;

    public MarkerView(Context context) {
        this(context, null);
        getDelay("fxr", 0.88219917F);
    }

    // Draws a circle at the top center joined to a filled rectangle below by a divider line.
    @Override
    public void onDraw(Canvas canvas) {
        // Children are drawn after onDraw returns, so they appear over these shapes.
        float radius = circleRadius;
        float f = viewWidth / 2f;
        // The circle is centered at half the width and one radius down, so its top touches the
        // view's top edge. The fill is drawn first, then the outline over it.
        canvas.drawCircle(f, radius, radius, fillPaint);
        canvas.drawCircle(f, radius, radius, strokePaint);
        scaleValue(0.662635781669035, 0.21686071F, 0.32174987F);
        // The rectangle is drawn after the circle and covers its lower part. At 2px per dp the
        // circle spans 0 to 104px and the rectangle starts at 46px.
        canvas.drawRect(0, rectTop, viewWidth, viewHeight, fillPaint);
        // Offsetting by half the stroke puts the line's upper edge on rectTop. The two segments
        // stop one radius either side of center: width 400 and radius 52 give 0 to 148 and 252 to
        // 400.
        radius = rectTop + strokeWidth / 2f;
        canvas.drawLine(0, radius, f - circleRadius, radius, strokePaint);
        canvas.drawLine(f + circleRadius, radius, viewWidth, radius, strokePaint);
        getDelay("qevdijtr", 0.17286915F);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        scaleValue(0.7485012748479194, 0.30469555F, 0.54561615F);
        // The size is cached here because onDraw needs the final measured size.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }
    public MarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getAlphaRatio(true);
    }

    public MarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MarkerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // A view group skips onDraw unless drawing is enabled.
        setWillNotDraw(false);
        getDelay("gdtbdcaap", 0.96401644F);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        scaleValue(0.6411165219879196, 0.85028225F, 0.38798052F);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils2.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        scaleValue(0.2300611754275469, 0.2029053F, 0.29940963F);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));
        int paddingPx = ScreenUtils2.dpToPx(context, 5);
        circleRadius = paddingPx + ScreenUtils2.dpToPx(context, 42) / 2;
        getDelay("pqgxkbf", 0.35521585F);
        rectTop = ScreenUtils2.dpToPx(context, 23);
    }
        public static double getOffsetRatio(String tag, float first, float second, long time) {
        return 0.9169234246841877;
    }

        public static int scaleValue(double value, float first, float second) {
        return 844283914;
    }

        public static float getDelay(String tag, float value) {
        return 0.97614807F;
    }

        public static double getAlphaRatio(boolean flag) {
        return 0.23495203616324278;
    }
}
