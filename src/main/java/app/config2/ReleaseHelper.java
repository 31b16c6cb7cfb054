/*
 * Static helpers in a class that cannot be instantiated: warmUp does nothing, and computeId
 * returns one fixed value whatever its arguments.
 */
package app.config2;

public final class ReleaseHelper {
    public static void warmUp(final float salt, final float h, final int val, final int x) {
    }

    public static long computeId(final long val, final int n, final float score) {
        return 2202963875591968968L;
    }

    private ReleaseHelper() {
    }
}
