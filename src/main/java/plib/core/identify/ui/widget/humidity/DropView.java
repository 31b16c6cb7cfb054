/*
 * Draws a drop outline from two mirrored cubic Bézier curves and fills it from the bottom up to a
 * level set by a percent, with a closed wave shape on top. onSizeChanged builds the vertical
 * gradient and places the curve points from the view size, so drawing needs a laid-out view.
 * setPercent animates the percent from 0 to the target through the currentPercent property, and
 * each step asks for a redraw. onDraw rebuilds the outline and finds the fill level by measuring
 * along the left curve. It then clips a rectangle to the outline for the fill and draws the wave
 * at that level.
 */
package plib.core.identify.ui.widget.humidity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import plib.core.identify.R;

/**
 * 水滴形状的View
 */
public class DropView extends View {
    private Paint outlinePaint;  // 轮廓画笔
    private Path dropPath;  // 水滴路径（轮廓）
    /**
     * topPoint.y and the x of both left control points are never assigned, so they stay at 0 from
     * the PointF constructor. This puts the tip at the top edge and the left controls on the left
     * edge.
     */
    private PointF topPoint;    // 顶点
    private PointF bottomPoint; // 底端单个点
    private PointF leftUpperControl;    // 左侧上方的控制点
    private PointF leftLowerControl;    // 左侧下方的控制点
    private PointF rightUpperControl;   // 右侧上方的控制点
    private PointF rightLowerControl;    // 右侧下方的控制点
    /**
     * Expected to lie between 0 and 100, because onDraw maps it linearly onto half the outline's
     * length.
     */
    private int percent;   // 当前进度
    private Paint shaderPaint;  // 渲染画笔
    private LinearGradient shaderGradient;  // 渐变
    private Path fillPath;  // 填充路径（最终填充到画布中的路径）
    private Path wavePath;  // 波浪路径
    private Paint wavePaint;    // 波浪画笔
    private PathMeasure pathMeasure;    // PathMeasure：依赖于相关路径，这里依赖于dropPath
    /**
     * Created once and reused. Each setPercent call changes its values and starts it again.
     */
    private ObjectAnimator percentAnimator;   // 进度动画
    private String tag = "DropView";

    public DropView(Context context) {
        this(context, null);
    }

    public DropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        initPoints();
        initPaths();
        initPaints();
    }

    private void initPoints() {
        topPoint = new PointF();
        bottomPoint = new PointF();
        leftUpperControl = new PointF();
        leftLowerControl = new PointF();
        rightUpperControl = new PointF();
        rightLowerControl = new PointF();
    }

    private void initPaints() {
        // 轮廓画笔
        outlinePaint = new Paint();
        outlinePaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        outlinePaint.setAntiAlias(true);
        // 渲染画笔
        shaderPaint = new Paint();
        // 波浪画笔
        wavePaint = new Paint();
        wavePaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        wavePaint.setAntiAlias(true);
    }

    private void initPaths() {
        dropPath = new Path();  // 轮廓路径
        fillPath = new Path();  // 填充路径
        wavePath = new Path();  // 波浪路径
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 水滴渐变
        shaderGradient = new LinearGradient(0, 0, 0, getHeight(),   // 起点、终点
                getResources().getColor(R.color.pub_identify_ff95d6fc), // 起始颜色
                getResources().getColor(R.color.pub_identify_ff5cacf8), // 结束颜色
                Shader.TileMode.MIRROR);    // 当渐变范围不够时，进行镜像
        // The gradient runs from the top to the current height. It is rebuilt on every size change
        // so it keeps matching the view.
        shaderPaint.setShader(shaderGradient);  // 给画笔添加渐变
        resetPoints();
    }

    private void resetPoints() {
        // Example for a 100 by 200 view: the tip is at (50,0) and the bottom at (50,200). The left
        // controls are (0,82) and (0,200), and the right controls mirror them at (100,82) and
        // (100,200).
        final float centerX = getWidth() / 2f;  // 获取中心点的x
        topPoint.x = centerX;   // 将顶端的x设置为中心点x
        bottomPoint.x = centerX;    // 将底端的x设置为中心点x

        bottomPoint.y = getHeight();    // 将底端的y设置为父布局高度
        leftUpperControl.y = getHeight() * .41f;    // 左侧上方的控制点设置为父布局高度的41%
        leftLowerControl.y = getHeight();   // 左侧下方的控制点设置为父布局高度

        rightUpperControl.x = getWidth();   // 右侧上方的控制点设置为父布局宽度
        rightLowerControl.x = getWidth();   // 右侧下方的控制点设置为父布局宽度

        rightLowerControl.y = leftLowerControl.y;   // 右侧下方的控制点的y 设置为 左侧下方的控制点的y
        rightUpperControl.y = leftUpperControl.y;   // 右侧上方的控制点的y 设置为 左侧上方的控制点的y
    }

    /**
     * 设置百分比，供外界调用
     * @param percent 百分比
     */
    public void setPercent(int percent) {
        // Every call animates up from 0, not from the level currently shown.
        createPercentAnimator(percent).start();
    }

    /**
     * 通过动画设置当前百分比(setCurrentPercent)，保存百分比并重绘
     * @param percent 当前百分比
     */
    public void setCurrentPercent(int percent) {
        // postInvalidate can be called from any thread. The new value is drawn on the next onDraw.
        this.percent = percent;
        postInvalidate();
    }

    /**
     * 针对百分比设置动画
     * @param percent 百分比
     * @return ObjectAnimator
     */
    private ObjectAnimator createPercentAnimator(int percent) {
        if (percentAnimator == null) {
            // ObjectAnimator finds setCurrentPercent by name through the "currentPercent"
            // property. Renaming or hiding that setter stops the animation from updating the view.
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        // 持续时间
        percentAnimator.setDuration(2000);
        // 动画的值从0变化到目标百分比
        percentAnimator.setIntValues(0, percent);
        return percentAnimator;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Path.op, which is used for the fill intersection, needs API 19.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        // onDraw runs on every animation frame. Without this reset, each frame's curves would be
        // added to the old ones.
        dropPath.reset();   // 重置路径
        // 第一步，先将水滴路径规划好
        // 第一步1：规划路径的起始点（在顶端开始画图）
        dropPath.moveTo(topPoint.x, topPoint.y);
        // 第一步2：左侧贝塞尔曲线
        dropPath.cubicTo(leftUpperControl.x, leftUpperControl.y,    // 第一个控制点x、y
                leftLowerControl.x, leftLowerControl.y,     // 第二个控制点x、y
                bottomPoint.x, bottomPoint.y);  // 终点x、y
        // 第一步3：右侧贝塞尔曲线，从底端回到顶点
        // 三次贝塞尔曲线：cubicTo --> first、second、end
        // 前两个点为该贝塞尔曲线的两个控制点，最后一个则是终点
        dropPath.cubicTo(rightLowerControl.x, rightLowerControl.y,  // 第一个控制点x、y
                rightUpperControl.x, rightUpperControl.y,   // 第二个控制点x、y
                topPoint.x, topPoint.y);    // 终点x、y
        // The outline is painted first so that the fill and the wave are drawn over it.
        canvas.drawPath(dropPath, outlinePaint);
        // 参1：要测量的路径
        // 参2：是否闭合路径
        pathMeasure = new PathMeasure(dropPath, true);
        // 获取中间值：路径是对称的，路径长度/2即为一侧的长度
        float halfLength = pathMeasure.getLength() / 2;
        // 流动的点
        float[] touchPoint = new float[2];
        // 该点的切线
        float[] touchTan = new float[2];
        // The path goes from the tip down the left curve to the bottom at half its length, so the
        // distance walks up the left side. For a length of 600, percent 0 gives 300 (the bottom),
        // 50 gives 150 and 100 gives 0 (the tip).
        int height = getHeight();
        /*
         * 计算百分比对应的路径距离：
         *   百分比为0时距离为中间值（底端），百分比为100时距离为0（顶点）
         */
        float distance = halfLength - percent * halfLength / 100f;
        String distanceLog = "distance--->" + distance;
        // 根据距离（distance）获取路径上对应的点（touchPoint）和该点的切线（touchTan）
        boolean result = pathMeasure.getPosTan(distance, touchPoint, touchTan);
        // 保存当前百分比的y坐标，填充时从此y坐标开始
        float currentPercentY = result ? touchPoint[1] : getHeight() - getHeight() * percent / 100f;
        // 填充流体。第一步--> 将路径重置，使得旧的路径不会显示
        fillPath.reset();
        // 规划矩形路径
        fillPath.moveTo(0, currentPercentY);
        // This rectangle spans the full width from the level down to the bottom. The intersection
        // below trims it to the drop's shape.
        fillPath.lineTo(0, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth(), currentPercentY);
        fillPath.close();
        // 取dropPath和fillPath的交集，得到水滴内需要填充的路径
        fillPath.op(dropPath, Path.Op.INTERSECT);
        // 填充
        canvas.drawPath(fillPath, shaderPaint);
        // 绘制波纹
        if (result) {
            // 从探测点的坐标（touchPoint）开始，生成一个封闭的二次贝塞尔曲线
            // 将路径重置
            wavePath.reset();
            // 起始点：水波的左端
            wavePath.moveTo(touchPoint[0], currentPercentY);
            // 水波左右两端之间的宽度
            float waveLength = getWidth() - touchPoint[0] * 2;
            // 封闭曲线的控制点
            float waveUpperY = Math.max(0, currentPercentY - 20);
            // Example for a width of 100, a height of 200, a touch point x of 20 and a level of
            // 120: waveLength is 60, the upper control is 100 and the lower control is min(200,
            // 135) = 135. The lower bulge grows with the wave's width, and both controls stay
            // inside the view.
            float waveLowerY = Math.min(height, currentPercentY + waveLength / 4);
            // 生成二次贝塞尔曲线 wavePath.quadTo
            wavePath.quadTo(getWidth() / 2f, waveUpperY,    // 控制点
                    getWidth() - touchPoint[0], currentPercentY);   // 关键点（水波的右端）
            // The second curve goes back to the starting point, closing a lens shape that bulges
            // above and below the level.
            wavePath.quadTo(getWidth() / 2f, waveLowerY,
                    touchPoint[0], currentPercentY);
            // The wave is only drawn when getPosTan succeeded, because its two ends come from the
            // measured point on the outline.
            canvas.drawPath(wavePath, wavePaint); // 绘制封闭的波浪路径
        }
    }
}
