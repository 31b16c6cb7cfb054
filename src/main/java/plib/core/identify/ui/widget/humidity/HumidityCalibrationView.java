/*
 * Draws a vertical scale of 50 horizontal tick marks from the left edge, with every fifth tick
 * longer, and three labels right-aligned at the top, middle and bottom. onDraw resets the starting
 * geometry on each pass. It then moves a y cursor upward by one fiftieth of the height for each
 * tick. The text bounds from measureText are used to place the labels.
 */
package plib.core.identify.ui.widget.humidity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import plib.core.identify.R;

/**
 * 湿度刻度View
 */
public class HumidityCalibrationView extends View {
    private Paint tickPaint;    // 刻度画笔
    private Paint textPaint;    // 文字画笔
    /**
     * This value is in raw pixels, because it is passed straight to setStrokeWidth.
     */
    private float strokeWidth = 5f; // 画笔粗细
    private float textSizeSp = 14.5f;  // 文字大小
    private float startX;
    private float endX;
    private float currentY;
    private float previousY;
    /**
     * This tick length and the short one are converted from dp once, when the field is
     * initialised.
     */
    private int longTickLength = SizeUtils.dp2px(20);   // 长刻度线宽度
    private int shortTickLength = SizeUtils.dp2px(8);  // 短刻度线宽度

    public HumidityCalibrationView(Context context) {
        this(context, null);
    }

    public HumidityCalibrationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityCalibrationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        initPaints();   // 初始化画笔
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8)); // 画笔颜色
        tickPaint.setStrokeWidth(strokeWidth);  // 画笔尺寸
        tickPaint.setAntiAlias(true);   // 防止边缘锯齿

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));   // 画笔颜色
        textPaint.setTextSize(SizeUtils.sp2px(textSizeSp));   // 文字尺寸
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * 初始化线段、文字位置
     */
    private void initGeometry() {
        startX = 0;
        // Insetting by half the stroke keeps the lowest tick from being clipped at the bottom
        // edge. For a height of 500, the ticks run from y 497.5 up to 17.5 in steps of 10.
        currentY = getHeight() - strokeWidth / 2;
        endX = SizeUtils.dp2px(8);
        // Both ends of each line share the same y, so every tick is horizontal.
        previousY = currentY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        initGeometry();

        // 画刻度
        float segmentHeight = getHeight() / 50f;
        for (int index = 1; index < 51; index++) {
            // Indices 5, 10, up to 50 are long, which gives 10 long ticks and 40 short ones.
            if (index % 5 == 0) {
                endX = longTickLength;
            } else {
                endX = shortTickLength;
            }

            // 画线段方法：参1、参2为起始点，参3、参4为终点
            canvas.drawLine(startX, currentY, endX, previousY, tickPaint);

            currentY -= segmentHeight;  // 下一条刻度线的位置（上移）
            previousY = currentY;
        }

        // 画文字
        Rect wetRect = measureText(getResources().getString(R.string.pub_identify_wet));
        if (wetRect != null) {
            // drawText takes the baseline, not the top. Using the text's bounds height as the
            // baseline puts the top label roughly flush with the top edge, and x right-aligns it.
            int x = getWidth() - wetRect.width();
            int y = wetRect.height();
            canvas.drawText(getResources().getString(R.string.pub_identify_wet), x, y, textPaint);
        }

        Rect dryRect = measureText(getResources().getString(R.string.pub_identify_dry));
        if (dryRect != null) {
            int x = getWidth() - dryRect.width();
            // The bottom label's baseline sits half a text height above the bottom edge.
            int y = getHeight() - (dryRect.height() / 2);
            canvas.drawText(getResources().getString(R.string.pub_identify_dry), x, y, textPaint);
        }

        Rect juryRect = measureText(getResources().getString(R.string.pub_identify_comfortable));
        if (juryRect != null) {
            int x = getWidth() - juryRect.width();
            // Putting the baseline half a text height below the middle roughly centres this label
            // vertically.
            int y = (getHeight() / 2) + (juryRect.height() / 2);
            canvas.drawText(getResources().getString(R.string.pub_identify_comfortable), x, y, textPaint);
        }
    }

    /**
     * 测试具体文字所占的尺寸
     * 方法：getTextBounds(String text, int start, int end, Rect bounds)，测量绘制的文字所占的尺寸，将其封装为Rect对象
     * 参1：指定文字
     * 参2：开始索引 index = 0
     * 参3：结束索引
     * 参4：关联数据体（Rect），用来记录当前文字所占用的尺寸
     * @param text 绘制的文字
     * @return Rect，文字为空时返回null
     */
    private Rect measureText(String text) {
        // Returns null for null or empty text, and each caller then skips drawing that label.
        if (StringUtils.isEmpty(text)) {
            return null;
        }

        Rect textRect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textRect);

        return textRect;
    }
}
