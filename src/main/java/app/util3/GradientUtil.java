/*
 * Builds GradientDrawable backgrounds: solid rounded fills, linear gradients in a chosen
 * orientation, and rounded gradients. Colours can be given as ints or as hex strings. The string
 * variants convert each entry with Color.parseColor and then reuse the int versions, so a
 * malformed string throws IllegalArgumentException.
 */
package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtil {

    public static GradientDrawable solidRounded(int globalColor, float cornerRadiusPx) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadiusPx);
        drawable.setColor(globalColor);
        return drawable;
    }

    /**
     * Top to bottom, so colors[0] is the colour at the top edge.
     */
    public static GradientDrawable verticalGradient(int[] colors) {
        return gradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable verticalGradientFromColors(String[] hexColors) {
        return gradientFromColors(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable gradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gd = new GradientDrawable();
        gd.setOrientation(orientation);
        gd.setColors(colors);
        return gd;
    }

    public static GradientDrawable gradientFromColors(String[] hexColors, GradientDrawable.Orientation orientation) {
        // Order is kept: {"#FF0000", "#0000FF"} gives red then blue along the orientation. A null
        // array throws NullPointerException at its length.
        int[] colors = new int[hexColors.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return gradient(colors,orientation);
    }

    public static GradientDrawable roundedGradient(float cornerRadiusPx, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(cornerRadiusPx);
        return drawable;
    }

    /**
     * The alpha comes first in eight-digit strings, so "#80FFFFFF" is roughly half-transparent
     * white.
     */
    public static GradientDrawable solidRoundedFromColor(String hexColor,float cornerRadius) {
      return solidRounded(Color.parseColor(hexColor),cornerRadius);
    }

}
