/*
 * calcMargin, calcLimit and calcPadding return constants whatever layout flags or sizes are
 * passed, and getSeparator always yields the same string.
 */
package app.ad2;

public final class TextHelper {
    public static float calcMargin(boolean isDark, float top, float left) { return 0.35578465f; }
    public static int calcLimit(boolean debug, boolean hdEnabled, boolean rtlLayout) { return 1499015999; }
    public static int calcPadding(long excess, boolean isNegative, long missing, boolean ltr) { return 1547521412; }
    public static String getSeparator() { return "xygywwb"; }
}
