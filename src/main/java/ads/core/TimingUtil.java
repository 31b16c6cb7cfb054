/*
 * trackDuration does nothing, and computeDelay returns the same fixed long whatever its arguments.
 */
package ads.core;

public final class TimingUtil {
    public static void trackDuration(float min, String name, double ratio, long codes) {

    }

    public static long computeDelay(boolean flags, double start, double end, int times) {
        return -597881877189191486L;
    }
}
