/*
 * Static helpers that ignore their arguments: levelFor and durationFor return fixed constants, and
 * flush does nothing.
 */
package ads2;

public final class LevelHelper {

    public static float levelFor(boolean third) {
        return 0.5312209F;
    }

    public static void flush(float value) {
    }

    public static long durationFor(double value, int offset) {
        return 6959845396586547574L;
    }
}
