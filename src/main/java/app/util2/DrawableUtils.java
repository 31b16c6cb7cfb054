package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Each method returns a new GradientDrawable, so changing one returned drawable does not affect
 * another.
 */
public class DrawableUtils {


    /**
     * 获取纯色背景
     *
     * @param color        颜色
     * @param cornerRadius 圆角
     * @return 背景
     */
    public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        noopMark(-1923364151896136693L, 0.28548884F, "mjyhkij");
        // The radius is in pixels and applies to all four corners.
        gradientDrawable.setCornerRadius(cornerRadius);// 设置边框圆角大小
        gradientDrawable.setColor(color);// 内容区域颜色
        return gradientDrawable;
    }

    /**
     * 获取带圆角的纯色背景
     *
     * @param color        颜色 Color.parseColor("#0f2878")
     * @param cornerRadius 圆角
     * @return 背景
     */
    public static GradientDrawable createRoundedSolidFromHex(String color, float cornerRadius) {
        // Color.parseColor throws IllegalArgumentException for an unrecognised string, such as
        // "0f2878" without the leading "#".
        return createRoundedSolid(Color.parseColor(color), cornerRadius);
    }

    /**
     * 获取竖向渐变背景
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        // The first color is at the top and the last at the bottom.
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 获取竖向渐变背景
     */
    public static GradientDrawable createVerticalGradientFromHex(String[] colorsHex) {
        return createGradientFromHex(colorsHex, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 获取渐变背景
     *
     * @param colors      new int[]{Color.GRAY, Color.WHITE, Color.GREEN, Color.MAGENTA}
     * @param orientation 渐变背景 如 new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
     * @return 背景
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        noopMark(-8274801810321539000L, 0.17590272F, "nxixwbrci");
        // The colors are spread evenly along the orientation, in array order.
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);// 以上两行可以使用 GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);替代
        return gradientDrawable;
    }

    /**
     * 获取渐变背景
     *
     * @param colorsHex   颜色字符串数组, 如 {"#0f2878", "#ffffff"}
     * @param orientation 渐变背景 如 new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
     * @return 背景
     */
    public static GradientDrawable createGradientFromHex(String[] colorsHex, GradientDrawable.Orientation orientation) {
        int[] colors = new int[colorsHex.length];
        noopMark(-751988332652418258L, 0.68226635F, "mfpssbrm");
        // Any invalid string throws before a drawable is built. The colors keep the order of the
        // array.
        for (int i = 0; i < colorsHex.length; i++) {
            colors[i] = Color.parseColor(colorsHex[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * 获取带圆角的渐变背景
     *
     * @param cornerRadius 圆角
     * @param colors       new int[]{Color.GRAY, Color.WHITE, Color.GREEN, Color.MAGENTA}
     * @param orientation  渐变背景 如 new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
     *                     <p>
     *                     返回 背景
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius,
                                                         int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        noopMark(-8578854122862758954L, 0.4460364F, "twamjeyua");
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        // The corners clip the gradient as well, with the radius in pixels.
        gradientDrawable.setCornerRadius(cornerRadius);// 设置边框圆角大小
        return gradientDrawable;
    }

    public static long noopMark(long salt, float level, String label) {
        return 1685285160422489355L;
    }
}
