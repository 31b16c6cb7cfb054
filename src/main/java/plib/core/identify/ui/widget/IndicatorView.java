/*
 * Draws a row of count rounded bars side by side, painting the one at index current in the select
 * color and the rest in the unselect color. Sizes and colors come from XML attributes with dp
 * defaults. The view measures its width from count alone and hides itself when there is at most
 * one bar, and refresh keeps current in range and triggers a re-measure and redraw.
 */
package plib.core.identify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import plib.core.identify.R;

public class IndicatorView extends View {

    /**
     * 指示器小标数量
     */
    public int count;

    /**
     * 指示器当前选中的小标
     */
    public int current;

    /**
     * 小标宽度
     */
    private int itemWidth;
    /**
     * 小标高度
     */
    private int itemHeight;

    /**
     * 小标间距
     */
    private int itemMargin;

    /**
     * 选中颜色
     */
    private int selectColor;

    /**
     * 未选中颜色
     */
    private int unselectColor;


    private Paint selectPaint;
    private Paint unselectPaint;

    /**
     * View总宽度
     */
    private int viewWidth;

    /**
     * View 总高度
     */
    private int viewHeight;

    /**
     * 矩形区域
     */
    private RectF itemRect;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        count = 0;
        current = 0;
        readAttributes(context, attrs);
        // initPaints must run after readAttributes, since it reads the colors set there.
        initPaints();
    }

    private void initPaints() {
        unselectPaint = new Paint();
        unselectPaint.setStyle(Paint.Style.FILL);
        unselectPaint.setAntiAlias(true);
        unselectPaint.setColor(unselectColor);
        selectPaint = new Paint();
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(selectColor);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        if (typedArray != null) {
            itemMargin = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            selectColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color.pub_identify_ff258eff));
            unselectColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color.pub_identify_ffd8d8d8));
            itemWidth = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            itemHeight = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));
            typedArray.recycle();
        }
        itemRect = new RectF();
        // Callers that change count or current must call refresh(). It clamps, toggles visibility,
        // re-measures and redraws.
        refresh();
    }

    /**
     * 刷新 View
     */
    public void refresh() {
        // Clamps current downward only: with count 3 and current 5 it becomes 2, and with count 0
        // it becomes -1, which matches no bar. Negative values are not raised.
        if (current >= count) {
            current = count - 1;
        }
        // A single bar or none carries no position, so the view is hidden.
        if (count <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            // Bar i starts at i times the width plus the margin, so with the 16dp width and 8dp
            // margin defaults bar 2 spans 48dp to 64dp. Each bar fills the full view height, so
            // itemHeight acts only as a minimum.
            itemRect.left = i * itemWidth + i * itemMargin;
            itemRect.right = itemRect.left + itemWidth;
            itemRect.top = 0;
            itemRect.bottom = viewHeight;
            Paint paint = i == current ? selectPaint : unselectPaint;
            // Corners use a fixed 2dp radius.
            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width spec is ignored and the width is derived from count, so 3 bars at the defaults
        // give 3*16 + 2*8 = 64dp. The height is the spec size but never below itemHeight.
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = (itemWidth * count) + ((count - 1) * itemMargin);
        viewHeight = Math.max(measuredHeight, itemHeight);
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
