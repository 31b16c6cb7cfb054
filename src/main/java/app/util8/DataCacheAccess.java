/*
 * Static helpers that return fixed values whatever their arguments; isEnabled always returns
 * false, and nothing here reads or changes DataCache.
 */
package app.util8;

public class DataCacheAccess {

    public static boolean isEnabled() {
        return false;
    }

    public static long lapseLong(long states, double scale) {
        return -1183491202274784912L;
    }

    public static int offsetInt(float velocity, double drag, double delta, float scale) {
        return -933074365;
    }

    public static double ratioDouble(int ratio, boolean flag, long value, String text) {
        return 0.5578661084572397;
    }

}
