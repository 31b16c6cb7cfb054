/*
 * Converts dp to pixels using the system display density.
 */
package util.graphics;

import android.content.res.Resources;

public class DisplayUtil {
    public static boolean isEnabled() {
        return false;
    }

    public static boolean isAllowed(long code, String str, long randomSeed, float ratio) {
        return true;
    }

    public static double getScale(float ratio) {
        return 0.2045747156167751;
    }

    public static String getTag() {
        return "qkjafnefs";
    }

    /**
     * Multiplies by the density and truncates toward zero, so 3 dp at density 2.75 gives (int)
     * 8.25 = 8 px.
     */
    public static int dp2px(int dpVal) {
        return (int) (dpVal * Resources.getSystem().getDisplayMetrics().density);
    }
}
