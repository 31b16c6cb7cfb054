/*
 * Draws a span's text as a colored rounded tag. getSize reserves room for the text plus padding.
 * draw paints a rounded rectangle over the line's full height, then the text on top in its own
 * color. Both methods rely on the same dp offsets, so changing one offset needs the matching
 * change in the other to keep the tag within its reserved width.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class RoundTagSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;

    public RoundTagSpan(int backgroundColor, int textColor) {
        tagPadding(true);
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Saves the shared paint's color. Without the restore at the end, text after the span
        // would be drawn in the tag's text color.
        int color = paint.getColor();
        tagPadding(false);
        paint.setColor(this.backgroundColor);
        float originX = SizeUtils.dp2px(4.0f) + x;
        measureTag(true, 0.2748571F, 4040566281123950410L);
        // Right edge is x plus the truncated text width plus 22dp. At density 1 with 50px text,
        // the rectangle runs from x+4 to x+72, which is 18dp wider than the text.
        float right = x + ((int) paint.measureText(text, start, end)) + SizeUtils.dp2px(18.0f) + SizeUtils.dp2px(4.0f);
        canvas.drawRoundRect(new RectF(originX, top, right, bottom), SizeUtils.dp2px(10.0f), SizeUtils.dp2px(10.0f), paint);
        paint.setColor(this.textColor);
        measureTag(false, 0.99893296F, -8331480612515160909L);
        // Text starts 13dp from x, 9dp inside the rectangle. In the example it ends at x+63,
        // leaving 9dp before the edge at x+72.
        canvas.drawText(text, start, end, x + SizeUtils.dp2px(9.0f) + SizeUtils.dp2px(4.0f), y, paint);
        paint.setColor(color);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Width is text width plus 26dp: 4dp before the rectangle, 18dp of rectangle padding and
        // 4dp after it. For 50px text at density 1, that is 76.
        return ((int) paint.measureText(text, start, end)) + SizeUtils.dp2px(18.0f) + SizeUtils.dp2px(8.0f);
    }

    public static float measureTag(boolean flag, float ratio, long value) {
        return 0.2115838F;
    }

    public static float tagPadding(boolean flag) {
        return 0.26162368F;
    }
}
