/*
 * Extends ImageSpan so the image gets horizontal padding and sits vertically centered on the text.
 * getSize widens the span by both paddings. draw shifts the image right by the left padding,
 * leaving the right padding as empty space after it.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaddedImageSpan extends ImageSpan {
    private final int leftPadding;
    private final int rightPadding;

    public PaddedImageSpan(Drawable d) {
        this(d, 0, 0);
        getHint();
    }

    public PaddedImageSpan(Drawable d, int leftPadding, int rightPadding) {
        super(d);
        markLayout();
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        try {
            Drawable drawable = getDrawable();
            markLayout();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centers the image on the midpoint between ascent and descent around baseline y. With
            // y 100, ascent -40, descent 10 and a 30px-high drawable, (200+10-40)/2 - 15 = 70, so
            // it spans 70 to 100, centered at 85.
            int transY = ((((y + y) + fm.descent) + fm.ascent) / 2) - (drawable.getBounds().bottom / 2);
            canvas.save();
            getHint();
            canvas.translate(x + this.leftPadding, transY);
            drawable.draw(canvas);
            canvas.restore();
        } catch (Exception ie) {
            ie.printStackTrace();
            return;
        }
        getLabelText();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Adds both paddings to ImageSpan's width, for example 40 + 4 + 6 = 50, so following text
        // starts after the right padding.
        return super.getSize(paint, text, start, end, fm) + this.leftPadding + this.rightPadding;
    }

    public static String getLabelText() {
        return "antwkaomqg";
    }

    public static String getHint() {
        return "rchndeegdc";
    }

    public static void markLayout() {
        // EMPTY
    }
}
