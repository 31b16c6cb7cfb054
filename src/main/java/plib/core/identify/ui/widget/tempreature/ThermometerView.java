/*
 * Draws a thermometer whose mercury column rises to an animated temperature. The constructor
 * allocates every point, rect, path and paint once, onSizeChanged fills the shared points with
 * coordinates derived from the view size, and onDraw builds the tube and mercury paths from those
 * points on every frame. Tick index i stands for temperature i - 24, which is how the labels and
 * the mercury height line up. setCurrentTempValue starts an ObjectAnimator that animates from -24
 * to the target by calling setMCurrentTempValue, and each call stores the value and schedules a
 * redraw.
 */
package plib.core.identify.ui.widget.tempreature;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.R;

/**
 * 自定义温度计
 */
public class ThermometerView extends View {

    /**
     * 用于绘制水银部分
     */
    private Paint mercuryPaint;

    /**
     * 用于绘制温度计内部白色底
     */
    private Paint tubePaint;
    /**
     * Light gray fill for the closed tube-and-bulb outline, drawn before the ticks and the mercury
     * so they sit on top of it.
     */
    private Paint fillPaint;

    /**
     * 用于绘制大刻度
     */
    private Paint scalePaint;

    /**
     * 用于绘制小刻度
     */
    private Paint tickPaint;

    /**
     * 用于绘制刻度温轴标签
     */
    private Paint labelPaint;

    /**
     * 用于绘制摄氏度文字
     */
    private Paint unitPaint;

    /**
     * 用于绘制白色的外边框
     */
    private Paint outerPaint;
    /**
     * Filled white with the same 66dp corner radius as outerRect; onSizeChanged insets it by half
     * the frame stroke width (2dp).
     */
    private RectF innerRect;
    /**
     * Stroked frame with shadow, inset by a quarter of the stroke width (1dp), so it lies slightly
     * outside innerRect.
     */
    private RectF outerRect;
    /**
     * Decoded once at construction and drawn last, scaled into bulbRect, so it covers the bulb
     * part of the mercury.
     */
    private Bitmap sunBitmap;

    /**
     * 温度计轮廓路径
     */
    private Path tubePath;
    /**
     * 水银路径
     */
    private Path mercuryPath;

    /**
     * Created on first use and reused, so a new target restarts the same animator instead of
     * stacking animations.
     */
    private ObjectAnimator tempAnimator;
    /**
     * -24 is tick index 0, so the mercury starts level with the lowest tick.
     */
    private int currentTemp = -24;

    /**
     * 底部球体半径
     */
    private float radius;
    /**
     * 用贝塞尔曲线近似圆弧时控制点的偏移量
     */
    private float bulbCurve;
    /**
     * Half the full view width; padding is not taken into account.
     */
    private float centerX;
    /**
     * Vertical span from the tick anchors up to scaleStart.y; it is divided into 73 gaps for 74
     * ticks.
     */
    private float scaleLength;

    // 刻度区域的起点和终点
    private PointF scaleStart;
    private PointF scaleEnd;

    // 水银顶部的点
    private PointF mercuryTop;
    private PointF mercuryRight;
    private PointF mercuryBottomRight;
    private PointF mercuryLeftTop;
    private PointF mercuryRightTop;

    // 温度计顶部中心点
    private PointF topCenter;

    // 柱体的点
    private PointF tubeLeftTop;
    private PointF tubeRightTop;
    private PointF tubeBottomLeft;
    private PointF tubeBottomRight;
    private PointF tubeLeftCtrlTop;
    private PointF tubeRightCtrlTop;
    private PointF tubeRightCtrl;
    private PointF tubeLeftCtrl;

    // 底部球体
    private PointF bulbCenterBottom;
    private PointF bulbRightEdge;
    private PointF bulbTop;
    //球体最左端点
    private PointF bulbTopLeft;
    private PointF bulbLeftTop;
    private PointF bulbLeftTopCtrl;
    private PointF bulbLeftCtrl;
    private PointF bulbRightCtrl;

    // 左右刻度点
    private PointF tickLeftAnchor;
    private PointF tickRightAnchor;

    /**
     * 50dp square from the tube bottom down to the bulb's lowest point, spanning the bulb's full
     * width; it is the bitmap's destination.
     */
    private RectF bulbRect;
    private float tickSpacing;
    /**
     * Rebuilt on every draw because it runs from the current mercury top to the bulb bottom.
     */
    private LinearGradient gradient;
    /**
     * Reset to -20 at the start of each draw and raised by 10 at each labelled tick.
     */
    private int labelValue;

    /**
     * Standard cubic Bézier constant for a quarter circle: 4(√2 - 1)/3. Control points placed
     * radius * kappa away give a close circular arc.
     */
    private static final float bezierKappa = 0.5522848f;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each shorter constructor chains to this one, so all objects exist before the first
     * onSizeChanged writes into them.
     */
    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions(context);
    }

    private void initTubePath() {
        tubePath = new Path();
        mercuryPath = new Path();
    }

    /**
     * ObjectAnimator derives the setter name from the property name, so "mCurrentTempValue" drives
     * setMCurrentTempValue. Every start runs from -24 to targetTemp over 2 seconds, so changing
     * the target replays the rise from the bottom.
     */
    private ObjectAnimator createTempAnimator(int targetTemp) {
        if (tempAnimator == null) {
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        tempAnimator.setDuration(2000);
        tempAnimator.setIntValues(-24, targetTemp);
        return tempAnimator;
    }

    /**
     * 定义作图的大小框架
     */
    private void initDimensions(Context context) {
        // 25dp is the bulb radius; onSizeChanged repeats the same 25dp literally for the bulb
        // points.
        radius = SizeUtils.dp2px(25);
        // 25dp * 0.5523 ≈ 13.8dp, the control-point offset for each quarter arc of the bulb
        // bottom.
        bulbCurve = radius * bezierKappa;

        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_thermometer_bottom_sun_shine);

        // These steps must stay before any layout, because onSizeChanged and onDraw only write
        // into objects allocated here.
        initRects();
        initPoints();
        initTubePath();
        initPaints();
    }

    /**
     * 获取字符串绘制所占用的矩形
     */
    private Rect getTextBounds(String str, Paint paint) {

        // Returns null for an empty string or a missing paint; callers here pass non-empty
        // literals and dereference the result directly.
        if (StringUtils.isEmpty(str) || paint == null) {
            return null;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(str, 0, str.length(), bounds);
        return bounds;
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        outerPaint = new Paint();
        outerPaint.setAntiAlias(true);

        //设置画笔模式为描边
        outerPaint.setStyle(Paint.Style.STROKE);
        // onSizeChanged reads this width to inset both frame rects.
        outerPaint.setStrokeWidth(SizeUtils.dp2px(4));
        outerPaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));
        // Shadow is blurred 11dp and shifted 2dp upward.
        outerPaint.setShadowLayer(SizeUtils.dp2px(11), 0, -SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff9fa9b9));

        tubePaint = new Paint();
        tubePaint.setAntiAlias(true);
        tubePaint.setStyle(Paint.Style.FILL);

        tubePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));

        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setStrokeWidth(SizeUtils.dp2px(2));
        scalePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        scalePaint.setStrokeCap(Paint.Cap.ROUND);
        scalePaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));

        tickPaint = new Paint();
        tickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));

        labelPaint = new Paint();
        labelPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.sp2px(12));

        unitPaint = new Paint();
        unitPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(SizeUtils.sp2px(17));

        mercuryPaint = new Paint();
        //设置抗锯齿
        mercuryPaint.setAntiAlias(true);

        // gradient has not been built yet at this point; onDraw builds the real shader and sets it
        // again on each frame.
        mercuryPaint.setShader(gradient);

        // Shadow is blurred 8dp and offset 4dp right and 2dp down.
        mercuryPaint.setShadowLayer(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_ff7fc7f3));
    }

    /**
     * Adding the result to a y coordinate gives a baseline that centers the text's height on that
     * y. Example: ascent -11, descent 3 gives 14 / 2 - 3 = 4, so the text spans y - 7 to y + 7.
     */
    public static float getTextBaselineOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

    private void initRects() {
        innerRect = new RectF();
        outerRect = new RectF();
        bulbRect = new RectF();
    }

    /**
     * 定坐标点位置
     */
    private void initPoints() {
        bulbTop = new PointF();
        topCenter = new PointF();
        bulbCenterBottom = new PointF();
        tubeLeftTop = new PointF();
        tubeRightTop = new PointF();
        tubeBottomLeft = new PointF();
        tubeBottomRight = new PointF();
        bulbTopLeft = new PointF();
        bulbRightEdge = new PointF();
        tubeLeftCtrlTop = new PointF();//温度计左上角弧形控制点
        tubeRightCtrlTop = new PointF();
        bulbLeftTop = new PointF();
        tubeRightCtrl = new PointF();
        bulbLeftTopCtrl = new PointF();
        tubeLeftCtrl = new PointF();

        bulbLeftCtrl = new PointF();
        bulbRightCtrl = new PointF();
        tickLeftAnchor = new PointF();
        tickRightAnchor = new PointF();

        scaleStart = new PointF();
        scaleEnd = new PointF();

        mercuryTop = new PointF();
        mercuryRight = new PointF();
        mercuryBottomRight = new PointF();
        mercuryLeftTop = new PointF();
        mercuryRightTop = new PointF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //标尺刻度
        labelValue = -20;
        // Both rects use the same 66dp corner radius; the stroked frame goes first and the white
        // fill then covers its inner half.
        canvas.drawRoundRect(outerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outerPaint);
        canvas.drawRoundRect(innerRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), tubePaint);

        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(6));

        // The outline starts at the top center, runs down the left side, around the bulb, and back
        // up the right side to close at the top center.
        tubePath.reset();
        tubePath.moveTo(topCenter.x, topCenter.y);

        // The control point sits at the tube's left x on the top-center level, which rounds the
        // 12dp cap.
        tubePath.quadTo(tubeLeftCtrlTop.x, tubeLeftCtrlTop.y, tubeLeftTop.x, tubeLeftTop.y);
        tubePath.lineTo(tubeBottomLeft.x, tubeBottomLeft.y);

        // The control point is 23 raw pixels below the tube bottom, which flares the tube out to
        // the bulb's widest point.
        tubePath.quadTo(bulbLeftTop.x, bulbLeftTop.y, bulbTopLeft.x, bulbTopLeft.y);

        // Two cubic quarter arcs with kappa offsets trace the bulb from its leftmost point through
        // its lowest point to its rightmost point.
        tubePath.cubicTo(bulbLeftTopCtrl.x, bulbLeftTopCtrl.y, tubeLeftCtrl.x, tubeLeftCtrl.y, bulbCenterBottom.x, bulbCenterBottom.y);
        tubePath.cubicTo(bulbLeftCtrl.x, bulbLeftCtrl.y, bulbRightCtrl.x, bulbRightCtrl.y, bulbRightEdge.x, bulbRightEdge.y);

        tubePath.quadTo(tubeRightCtrl.x, tubeRightCtrl.y, tubeBottomRight.x, tubeBottomRight.y);
        tubePath.lineTo(tubeRightTop.x, tubeRightTop.y);
        tubePath.quadTo(tubeRightCtrlTop.x, tubeRightCtrlTop.y, topCenter.x, topCenter.y);
        canvas.drawPath(tubePath, fillPaint);

        // i runs 0 to 73, from tickLeftAnchor.y up to scaleStart.y. Labelled ticks fall where i %
        // 10 == 4, that is i = 4, 14, ..., 64, which gives 7 labels from -20 to 40. This matches
        // temperature = i - 24 (i = 4 gives -20).
        for (int i = 0; i < 74; i++) {
            // 每隔10个小刻度画一个大刻度并标注温度
            if (i % 10 - 4 == 0) {
                // Labelled ticks extend 11dp outward from each anchor; the others extend 7dp.
                canvas.drawLine(tickLeftAnchor.x, tickLeftAnchor.y - tickSpacing * i, tickLeftAnchor.x - SizeUtils.dp2px(11), tickLeftAnchor.y - tickSpacing * i, scalePaint);
                canvas.drawLine(tickRightAnchor.x, tickRightAnchor.y - tickSpacing * i, tickRightAnchor.x + SizeUtils.dp2px(11), tickRightAnchor.y - tickSpacing * i, scalePaint);

                String value = "" + labelValue;

                float offset = getTextBaselineOffset(labelPaint);
                //做居中显示
                Rect rect = getTextBounds(value, labelPaint);
                // 左侧标签：从大刻度左端再水平向左偏移textWidth和 SizeUtils.dp2px(4),垂直向下偏移offset个长度
                canvas.drawText(value, tickLeftAnchor.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - rect.width(), tickLeftAnchor.y - tickSpacing * i + offset, labelPaint);
                // 右侧标签：从大刻度右端水平向右偏移 SizeUtils.dp2px(4),垂直向下偏移offset个长度
                canvas.drawText(value, tickRightAnchor.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4), tickLeftAnchor.y - tickSpacing * i + offset, labelPaint);
                labelValue = labelValue + 10;
            } else {
                canvas.drawLine(tickLeftAnchor.x, tickLeftAnchor.y - tickSpacing * i, tickLeftAnchor.x - SizeUtils.dp2px(7), tickLeftAnchor.y - tickSpacing * i, tickPaint);
                canvas.drawLine(tickRightAnchor.x, tickRightAnchor.y - tickSpacing * i, tickRightAnchor.x + SizeUtils.dp2px(7), tickRightAnchor.y - tickSpacing * i, tickPaint);
            }
        }

        String text = "°C";
        //在作画的临近位置，需要获取字符串占用的边界矩形，
        Rect bounds = getTextBounds(text, unitPaint);
        //centerX + 11.5dp 再偏移 5dp
        canvas.drawText("°C", centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5), topCenter.y + bounds.height(), unitPaint);

        //刻度序号 = 温度 + 24，序号0对应-24度
        int disT = currentTemp < 0 ? 24 - Math.abs(currentTemp) : 24 + currentTemp;
        mercuryTop.x = centerX;
        //水银顶端不超过温度计顶部
        mercuryTop.y = Math.max(tickLeftAnchor.y - disT * tickSpacing, topCenter.y);
        // These four points repeat the tube's 12dp rounded cap at the mercury height, with the
        // controls at the column's top corners.
        mercuryRight.x = tubeLeftTop.x;
        mercuryRight.y = mercuryTop.y + SizeUtils.dp2px(12);
        mercuryBottomRight.x = tubeRightTop.x;
        mercuryBottomRight.y = mercuryTop.y + SizeUtils.dp2px(12);
        mercuryLeftTop.x = mercuryRight.x;
        mercuryLeftTop.y = mercuryTop.y;
        mercuryRightTop.x = mercuryBottomRight.x;
        mercuryRightTop.y = mercuryTop.y;

        //水银垂直渐变：(startX, startY, endX, endY, startColor, endColor, SHADER_TILE_MODE.)
        gradient = new LinearGradient(mercuryTop.x, mercuryTop.y, bulbCenterBottom.x, bulbCenterBottom.y, getResources().getColor(R.color.pub_identify_ff1eaaff), getResources().getColor(R.color.pub_identify_ff1054e8), Shader.TileMode.MIRROR);
        mercuryPaint.setShader(gradient);

        mercuryPath.reset();
        // Shares the bulb segments with tubePath; only the top is replaced by the cap at
        // mercuryTop.
        mercuryPath.moveTo(mercuryTop.x, mercuryTop.y);
        mercuryPath.quadTo(mercuryLeftTop.x, mercuryLeftTop.y, mercuryRight.x, mercuryRight.y);
        mercuryPath.lineTo(tubeBottomLeft.x, tubeBottomLeft.y);

        mercuryPath.quadTo(bulbLeftTop.x, bulbLeftTop.y, bulbTopLeft.x, bulbTopLeft.y);
        mercuryPath.cubicTo(bulbLeftTopCtrl.x, bulbLeftTopCtrl.y, tubeLeftCtrl.x, tubeLeftCtrl.y, bulbCenterBottom.x, bulbCenterBottom.y);

        mercuryPath.cubicTo(bulbLeftCtrl.x, bulbLeftCtrl.y, bulbRightCtrl.x, bulbRightCtrl.y, bulbRightEdge.x, bulbRightEdge.y);

        mercuryPath.quadTo(tubeRightCtrl.x, tubeRightCtrl.y, tubeBottomRight.x, tubeBottomRight.y);
        mercuryPath.lineTo(mercuryBottomRight.x, mercuryBottomRight.y);
        mercuryPath.quadTo(mercuryRightTop.x, mercuryRightTop.y, mercuryTop.x, mercuryTop.y);
        canvas.drawPath(mercuryPath, mercuryPaint);

        // decodeResource can return null, so the bitmap is drawn only when decoding succeeded.
        if (sunBitmap != null) {
            canvas.drawBitmap(sunBitmap, null, bulbRect, null);
        }
    }

    /**
     * 根据控件尺寸计算边框、温度计轮廓及刻度的坐标点
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the 4dp stroke (2dp); it falls back to 0 if the paints are not set yet.
        final float strokeWidth = outerPaint != null ? outerPaint.getStrokeWidth() / 2 : 0;
        // A quarter of the stroke (1dp), used as the outer frame's inset.
        final float shadowRadius = strokeWidth / 2;
        // 内外两层边框都按画笔宽度向内收缩
        if (innerRect == null) {
            innerRect = new RectF();
        }
        innerRect.left = getPaddingLeft() + strokeWidth;
        innerRect.top = getPaddingTop() + strokeWidth;
        innerRect.right = w - strokeWidth - getPaddingRight();
        innerRect.bottom = h - strokeWidth - getPaddingBottom();
        if (outerRect == null) {
            outerRect = new RectF();
        }
        outerRect.left = getPaddingLeft() + shadowRadius;
        outerRect.top = getPaddingTop() + shadowRadius;
        outerRect.right = w - shadowRadius - getPaddingRight();
        outerRect.bottom = h - shadowRadius - getPaddingBottom();

        // The tube's top point is 32dp inside the frame top, and the bulb's lowest point is 34dp
        // inside the frame bottom.
        centerX = w / 2f;
        topCenter.x = centerX;
        topCenter.y = outerRect.top + SizeUtils.dp2px(32);
        bulbCenterBottom.x = centerX;
        bulbCenterBottom.y = outerRect.bottom - SizeUtils.dp2px(34);

        //柱体左右各距中心11.5dp
        tubeLeftTop.x = centerX - SizeUtils.dp2px(11.5f);
        tubeRightTop.x = centerX + SizeUtils.dp2px(11.5f);
        //柱体顶部比顶点低12dp
        tubeRightTop.y = tubeLeftTop.y = topCenter.y + SizeUtils.dp2px(12f);
        tubeBottomLeft.x = tubeLeftTop.x;
        tubeBottomRight.x = tubeRightTop.x;
        // 50dp above the bulb bottom, i.e. 25dp above the bulb's center level, which leaves room
        // for the flare curve.
        tubeBottomLeft.y = tubeBottomRight.y = bulbCenterBottom.y - SizeUtils.dp2px(50);

        //球体最左端点和最右端点
        bulbTopLeft.x = centerX - SizeUtils.dp2px(25);
        bulbTopLeft.y = bulbCenterBottom.y - SizeUtils.dp2px(25);
        bulbRightEdge.x = centerX + SizeUtils.dp2px(25);
        bulbRightEdge.y = bulbTopLeft.y;
        tubeLeftCtrlTop.x = tubeLeftTop.x;
        tubeLeftCtrlTop.y = topCenter.y;
        tubeRightCtrlTop.x = tubeRightTop.x;
        tubeRightCtrlTop.y = topCenter.y;
        bulbLeftTop.x = bulbTopLeft.x;
        // 23 is in raw pixels, not dp, so the flare shape varies with screen density.
        bulbLeftTop.y = tubeBottomLeft.y + 23f;
        tubeRightCtrl.x = bulbRightEdge.x;
        tubeRightCtrl.y = tubeBottomRight.y + 23f;
        bulbTop.x = centerX;
        bulbTop.y = bulbCenterBottom.y - SizeUtils.dp2px(25);

        bulbLeftTopCtrl.x = bulbTopLeft.x;
        bulbLeftTopCtrl.y = bulbTopLeft.y + bulbCurve;
        tubeLeftCtrl.x = bulbCenterBottom.x - bulbCurve;
        tubeLeftCtrl.y = bulbCenterBottom.y;
        bulbLeftCtrl.x = bulbCenterBottom.x + bulbCurve;
        bulbLeftCtrl.y = bulbCenterBottom.y;
        bulbRightCtrl.x = bulbRightEdge.x;
        bulbRightCtrl.y = bulbRightEdge.y + bulbCurve;

        //刻度起点位于柱体底部左侧外10dp、上方10dp
        tickLeftAnchor.x = tubeBottomLeft.x - SizeUtils.dp2px(10);
        tickLeftAnchor.y = tubeBottomLeft.y - SizeUtils.dp2px(10);
        tickRightAnchor.x = tubeBottomRight.x + SizeUtils.dp2px(10);
        tickRightAnchor.y = tubeBottomRight.y - SizeUtils.dp2px(10);
        scaleStart.x = tickLeftAnchor.x;
        //尾点，向下移动，比topCenter.y点低 40dp
        scaleStart.y = topCenter.y + SizeUtils.dp2px(40);
        //起始点与终点的y坐标相同
        scaleEnd.x = tickRightAnchor.x;
        scaleEnd.y = scaleStart.y;

        //刻度起始点到终点间的长度
        scaleLength = tickLeftAnchor.y - scaleStart.y;
        // 74 ticks need 73 gaps, so tick 73 lands exactly on scaleStart.y. Example: a 365px span
        // gives 5px per gap.
        tickSpacing = scaleLength / 73;

        bulbRect.top = tubeBottomLeft.y;
        bulbRect.bottom = bulbCenterBottom.y;
        bulbRect.left = bulbTopLeft.x;
        bulbRect.right = bulbRightEdge.x;
    }

    /**
     * Lower values are raised to -24, the bottom of the scale; there is no upper limit here, and
     * onDraw stops the column at the tube top.
     */
    public void setCurrentTempValue(int value) {
        createTempAnimator(Math.max(-24, value)).start();
    }

    /**
     * Called by the animator on every frame. postInvalidate queues a redraw, so it may be called
     * from a thread other than the UI thread.
     */
    public void setMCurrentTempValue(int value) {
        this.currentTemp = value;
        postInvalidate();
    }
}
