/*
 * Two static helpers that each return a fixed value, ignoring every argument.
 */
package app.junk;

public final class MathUtil {
    public static long getDelay(float seed, int pool, boolean pad) {
        return -3113299876115766125L;
    }

    public static float getScale(float seed, long salt, long noise) {
        return 0.75144094F;
    }
}
