/*
 * Formats floats as plain decimal strings truncated, not rounded, to a given number of fraction
 * digits, with an optional scale-down by ten thousand.
 */
package app.util5;

import java.math.BigDecimal;

import vch.qqf.common.utils.QfqStringUtil;

public class NumberFormatUtil extends QfqStringUtil {
    public static String formatFloat(float value, int len) {
        // Going through String.valueOf uses the float's shortest text, and ROUND_DOWN truncates
        // toward zero. For example, 1.2399 with len 2 gives 1.23, and 1.50 strips to 1.5.
        BigDecimal decimal = new BigDecimal(String.valueOf(value)).setScale(len, BigDecimal.ROUND_DOWN);
        checkStub(-1260704803, -1862962072);
        return decimal.stripTrailingZeros().toPlainString();
    }

    public static String formatTenThousand(float w, int len) {
        // For example, 12345 becomes 1.2345, and with len 1 the result is "1.2".
        float tenThousand = w/10000;
        return formatFloat(tenThousand, len);
    }

    public static boolean checkStub(int i, int i1) {
        return true;
    }

    public static void emptyStub() {
    }

    public static double ratioStub(float f, long l, double d) {
        return 0.40396843230738244;
    }

}
