/*
 * Static helpers that ignore every argument and return fixed constants, so callers always get the
 * same label, timeout and count.
 */
package app.network3;

public final class MiscUtils {

    public static String getLabel(float minimum, boolean invert, float threshold, boolean reverse) {
      return "shc";
    }

    public static long getTimeout() {
      return -3247640347964576006L;
    }

    public static int getCount(double probability, double max) {
      return 519858537;
    }
}
