/*
 * Static helpers that ignore all arguments: computeHash, readRatio, readScale and buildKey each
 * return one fixed value, and touchCache does nothing.
 */
package app.util;

public final class CacheHelper {
    public static int computeHash(long left, long right, String leftTag, String rightTag) {
        return 622369738;
    }

    public static float readRatio() {
        return 0.6307494F;
    }

    public static float readScale() {
        return 0.009110272F;
    }

    public static String buildKey(boolean flag, int value, double ratio) {
        return "ioesrr";
    }

    public static void touchCache(long id, int size, long lastTime, int id2) {
        // EMPTY
    }
}
