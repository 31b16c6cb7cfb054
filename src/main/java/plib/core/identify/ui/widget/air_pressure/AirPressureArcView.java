/*
 * Draws an animated air-pressure gauge: a 240-degree gradient arc with weather icons, 21 ticks
 * labelled 960 to 1060, a rotating pointer and a rounded label showing the current value. Paints,
 * rects and bitmaps are made once in the constructor, onSizeChanged derives every position from
 * the view size, and onDraw reads those along with pressure. setData drives a reused
 * ObjectAnimator that calls setMAirPressure each frame, and each call redraws the view. Layout
 * must happen before drawing, since the rects and gradient only get their values in onSizeChanged.
 */
package plib.core.identify.ui.widget.air_pressure;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.R;

public class AirPressureArcView extends View {
    private Paint arcPaint;

    private SweepGradient sweepGradient;
    private Paint tickPaint;
    private Paint scaleTextPaint;
    private RectF arcRect;
    private Bitmap rainBitmap;
    private Bitmap pointerBitmap;
    private Paint textPaint;
    private Bitmap sunBitmap;
    private Paint labelBgPaint;
    //当前气压;
    private float pressure;

    private Rect leftIconRect;
    private Bitmap cloudBitmap;
    private float centerX;
    private float centerY;
    /**
     * Created on the first setData and reused afterwards, so a new setData restarts the same
     * animator instead of running two at once.
     */
    private ObjectAnimator pressureAnimator;
    private int iconWidth;
    private int iconHeight;
    /**
     * Half the width; tick, label and pointer positions are measured from it on both axes.
     */
    private float dialCenterX;
    /**
     * Resource ids for the arc gradient, resolved into gradientColors by initPaints.
     */
    private int[] gradientColorIds = new int[]{R.color.pub_identify_ff5dffb1, R.color.pub_identify_ffffb04d, R.color.pub_identify_fffd665d};
    private int[] gradientColors;
    private Rect sunRect;
    private Rect cloudRect;

    public AirPressureArcView(Context context) {
        this(context, null);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Icon sizes and the empty rects must exist before onSizeChanged fills them in, and
     * gradientColors before it builds the shader, which is why all of this runs in the
     * constructor.
     */
    private void initView(Context context) {
        //将dp转为px，用于控制图标的宽高;
        iconWidth = SizeUtils.dp2px(28);
        iconHeight = SizeUtils.dp2px(28);
        initRects();
        initPaints();
        loadBitmaps();
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        // Half of this 30dp stroke is later used to inset arcRect, so the thick stroke stays
        // inside the view bounds.
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));

        //设置圆弧的外阴影
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_80000000));

        // These resolved colors feed the SweepGradient built in onSizeChanged.
        gradientColors = new int[gradientColorIds.length];
        for (int i = 0; i < gradientColorIds.length; i++) {
            gradientColors[i] = getResources().getColor(gradientColorIds[i]);
        }

        // These settings only hold until onDraw, which resets cap, color and width on every tick.
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);

        scaleTextPaint = new Paint();
        scaleTextPaint.setAntiAlias(true);
        scaleTextPaint.setTextSize(SizeUtils.sp2px(12));
        scaleTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));

        labelBgPaint = new Paint();
        labelBgPaint.setAntiAlias(true);
        labelBgPaint.setStyle(Paint.Style.FILL);
        labelBgPaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(15));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));

    }

    private void initRects() {
        arcRect = new RectF();
        leftIconRect = new Rect();

        sunRect = new Rect();
        cloudRect = new Rect();
    }

    /**
     * decodeResource can return null, which is why onDraw checks each bitmap before drawing it.
     */
    private void loadBitmaps() {
        rainBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);

        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
        cloudBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);

        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        //表盘的中心线,用于构造表盘，不随着气压的变化而移动;
        dialCenterX = centerX;

        // 创建渐变，填充颜色
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0f, 1 / 3f, 2 / 3f});
        // Rotating by 140 degrees puts the stops at 140, 260 and 20 degrees, so across an arc
        // running from 150 to 390 degrees the green start, orange middle and red end line up with
        // low, middle and high pressure.
        Matrix matrix = new Matrix();
        //旋转渐变的起始位置
        matrix.setRotate(140, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        arcPaint.setShader(sweepGradient);

        // The stroke is centred on the oval edge, so insetting by half its width keeps the outer
        // half from being clipped.
        float arcStrokeWidth = arcPaint.getStrokeWidth() / 2;
        arcRect.left = arcStrokeWidth;
        arcRect.right = getWidth() - arcStrokeWidth;
        arcRect.top = arcStrokeWidth;
        arcRect.bottom = getHeight() - arcStrokeWidth;
        // Rain icon at the left edge, with its bottom on the horizontal centre line.
        leftIconRect.left = SizeUtils.dp2px(2);
        leftIconRect.top = (int) centerY - iconHeight;
        leftIconRect.right = leftIconRect.left + iconWidth;
        leftIconRect.bottom = (int) centerY;

        // Sun icon centred at the top, 2dp from the edge.
        sunRect.top = SizeUtils.dp2px(2);
        sunRect.bottom = sunRect.top + iconHeight;
        sunRect.left = (int) centerX - iconWidth / 2;
        sunRect.right = sunRect.left + iconWidth;

        // Cloud icon at the right edge, mirroring the rain icon about the centre.
        cloudRect.right = getWidth() - SizeUtils.dp2px(2);
        cloudRect.left = cloudRect.right - iconWidth;
        cloudRect.top = (int) centerY - iconHeight;
        cloudRect.bottom = cloudRect.top + iconHeight;

    }

    /**
     * 刷新气压;
     *
     * @param value 目标气压值
     */
    public void setData(float value) {
        // The animation always starts from 960 instead of the currently shown value, so every
        // update sweeps up from the lowest tick over two seconds.
        buildPressureAnimator(value).start();
    }

    /**
     * 构建从960到目标气压值的动画
     *
     * @return 气压动画
     */
    private ObjectAnimator buildPressureAnimator(float airPressureValue) {
        //默认为960
        int start = 960;
        // ObjectAnimator finds setMAirPressure by reflection from the property name
        // "mAirPressure"; the single value given here is replaced by setFloatValues below.
        if (pressureAnimator == null) {
            pressureAnimator = ObjectAnimator.ofFloat(this, "mAirPressure", 960);
        }
        pressureAnimator.setDuration(2000);
        pressureAnimator.setFloatValues(start, airPressureValue);
        return pressureAnimator;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制带渐变色的圆弧
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);
        // The icons are drawn after the arc so they sit on top of it.
        if (rainBitmap != null) {
            canvas.drawBitmap(rainBitmap, null, leftIconRect, null);
        }
        if (sunBitmap != null) {
            canvas.drawBitmap(sunBitmap, null, sunRect, null);
        }
        if (cloudBitmap != null) {
            canvas.drawBitmap(cloudBitmap, null, cloudRect, null);
        }
        // 240 serves both as the first tick angle and as the total sweep used to place the
        // pointer.
        int sweepAngle = 240;
        // Outer tick radius, 40dp inside the half-width; major ticks, labels and the pointer are
        // all placed relative to it.
        float startX = dialCenterX - SizeUtils.dp2px(40);
        //加载表盘
        //起始节点的数值
        int startValue = 960;
        //for循环用于绘制表盘节点
        for (int index = 0; index < 21; index++) {
            //当前节点的角度数值;
            double angle = sweepAngle + index * 12f;
            // Angles run clockwise from 12 o'clock, with x from sin and y from minus cos, so 240
            // degrees is lower-left and the last tick at 240 + 20 × 12 = 480 (≡ 120) is
            // lower-right.
            double sin = Math.sin(Math.toRadians(angle));
            double cos = Math.cos(Math.toRadians(angle));
            float minX = (float) (dialCenterX + startX * sin);
            float minY = (float) (dialCenterX - startX * cos);
            float radius;
            // Even indices are the 11 major ticks labelled 960, 970, …, 1060; odd indices are
            // unlabelled minor ticks halfway between them.
            if (index % 2 == 0) {

                radius = startX - SizeUtils.dp2px(10);
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
                // Labels sit 30dp inside the outer radius, 20dp inside the inner end of the major
                // ticks.
                float textRadius = startX - SizeUtils.dp2px(30);
                float textCenterX = (float) (dialCenterX + textRadius * sin);
                float textCenterY = (float) (dialCenterX - textRadius * cos);
                String textString = startValue + "";
                Rect textBound = getTextBounds(textString, scaleTextPaint);
                // Shifting by half the text bounds centres each label on its radial point.
                canvas.drawText(textString, textCenterX - textBound.width() / 2, textCenterY + textBound.height() / 2, scaleTextPaint);
                //起始节点的数值自增10;
                startValue += 10;
            } else {
                // Minor ticks are half as long (5dp), thinner and lighter.
                radius = startX - SizeUtils.dp2px(5);
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }
            float maxX = (float) (dialCenterX + radius * sin);
            float maxY = (float) (dialCenterX - radius * cos);
            canvas.drawLine(minX, minY, maxX, maxY, tickPaint);
        }
        //指针旋转的度数;默认为-120
        float pointRotate = -120;
        // Outside 960–1060 the pointer stays at -120, the lowest tick; this includes the initial
        // pressure of 0.
        if (pressure >= 960 && pressure <= 1060) {
            //当前的气压值-960（起始节点）;
            float airPressureValue = pressure - 960;
            //节点的步长值;
            float textStepWidth = 2.4f;
            float currentValue = airPressureValue * textStepWidth;
            // Both branches equal currentValue - 120; for example, 985 gives 25 × 2.4 = 60 and a
            // rotation of -60, while 1010 gives 120 and 0, pointing straight up.
            pointRotate = currentValue > 120 ? currentValue - 120 : (-sweepAngle / 2) + currentValue;
        }
        //绘制指针
        canvas.rotate(pointRotate, centerX, centerY);
        // The pointer bitmap is drawn upright, 26dp wide and centred on centerX, so the canvas
        // rotation alone aims it at the value.
        if (pointerBitmap != null) {
            Rect pointerBitmapRect = new Rect();
            int left = (int) (centerX - SizeUtils.dp2px(13));
            pointerBitmapRect.left = left;
            pointerBitmapRect.right = left + SizeUtils.dp2px(26);

            // The top edge is taken from the tick radius, so the pointer length scales with the
            // dial.
            pointerBitmapRect.top = (int) (startX - SizeUtils.dp2px(20));
            pointerBitmapRect.bottom = pointerBitmapRect.top + SizeUtils.dp2px(78);
            canvas.drawBitmap(pointerBitmap, null, pointerBitmapRect, null);

        }
        // Undoing the rotation keeps the value label below upright.
        canvas.rotate(-pointRotate, centerX, centerY);
        // Before any data arrives, pressure is 0, so the label reads "0.0".
        String formatData = String.format("%.1f", pressure);
        Rect textBounds = getTextBounds(formatData, textPaint);
        // Null only for an empty string, which %.1f never produces.
        if (textBounds != null) {
            float halfTextWidth = textBounds.width() / 2f;
            //绘制气压文本背景
            RectF textBackgroundRect = new RectF();
            textBackgroundRect.left = centerX - halfTextWidth - SizeUtils.dp2px(16);
            textBackgroundRect.right = centerX + halfTextWidth + SizeUtils.dp2px(16);
            textBackgroundRect.top = centerY + SizeUtils.dp2px(58);
            textBackgroundRect.bottom = textBackgroundRect.top + textBounds.height() + SizeUtils.dp2px(10);
            canvas.drawRoundRect(textBackgroundRect, SizeUtils.dp2px(14), SizeUtils.dp2px(14), labelBgPaint);
            // The baseline sits 10dp below the background top, then shifts down by the
            // centre-to-baseline offset of the font.
            float baseLine = textBackgroundRect.top + SizeUtils.dp2px(10) + getTextCenterOffset(textPaint);
            canvas.drawText(formatData, centerX - halfTextWidth, baseLine, textPaint);
        }
        Paint paint = new Paint();
        paint.setStrokeWidth(SizeUtils.dp2px(5));
        paint.setColor(Color.RED);

    }

    /**
     * Returns null for empty text or a missing paint; otherwise it returns the tight pixel bounds
     * of the string.
     */
    private Rect getTextBounds(String origin, Paint paint) {
        if (StringUtils.isEmpty(origin) || paint == null) {
            return null;
        }
        Rect rect = new Rect();
        paint.getTextBounds(origin, 0, origin.length(), rect);
        return rect;
    }

    /**
     * Called for each animation frame; postInvalidate schedules the redraw and can be called from
     * any thread.
     */
    public void setMAirPressure(float airPressure) {
        pressure = airPressure;
        postInvalidate();
    }

    /**
     * 传入画笔并结合基线获取绘制点，基线默认居中转换。
     *
     * @param paint :画笔
     * @return 返回基线偏移位置:
     */
    public static float getTextCenterOffset(Paint paint) {
        // The result is the distance from the glyph box's vertical middle to the baseline; with
        // ascent -14 and descent 4 it is 18 / 2 - 4 = 5, so adding 5 to a centre y gives the
        // baseline.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return ((fontMetrics.descent - fontMetrics.ascent) / 2) - fontMetrics.descent;
    }
}
