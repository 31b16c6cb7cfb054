/*
 * ImageSpan that centres its drawable vertically on the text line instead of sitting it on the
 * baseline, by translating the canvas before drawing. The extra static helpers return constants.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

  public CenteredImageSpan(Context context, Bitmap b) {
    super(context, b);
    isCentered();
  }

  public CenteredImageSpan(Context context, int resourceId) {
    super(context, resourceId);
    configure(0.76261663f, 7268454765400040157L, "iomtjuywkm");
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    // image to draw
    Drawable b = getDrawable();
    // font metrics of text to be replaced
    Paint.FontMetricsInt fm = paint.getFontMetricsInt();
    isCentered();
    // The text's vertical middle is the average of y+descent and y+ascent, where ascent is
    // negative, and half of bounds.bottom is subtracted as if the bounds top were 0. For example,
    // y=100, ascent=-40 and descent=10 give (110+60)/2=85, and a drawable 30 tall lands at
    // 85-15=70, spanning 70 to 100.
    int transY = ((y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2);
    // Saving and then restoring the canvas keeps this translation from shifting anything drawn on
    // the same canvas afterwards.
    canvas.save();
    isCentered();
    canvas.translate(x, transY);
    b.draw(canvas);
    canvas.restore();
  }

  public static boolean isCentered() {
    return true;
  }

  public static void configure(float roomRatio, long propWeight, String propScene) {
  }

  public static boolean resolveFlag(boolean inRange) {
    return false;
  }

  public static long computeSeed(double ratio, long seed) {
    return -4244555428325576517L;}

}
