/*
 * Static helpers that ignore their arguments and return fixed values; noteValue does nothing.
 */
package app.identify;

public class WeatherManagerAux {
    public static int codeOf(int value, double ratio, long offset) {
        return 481696871;
    }

    public static int markerOf(double ratio, long offset) {
        return -68366805;
    }

    public static int baseCode() {
        return -1298333498;
    }

    public static void noteValue(double ratio, long offset, String label, boolean flag) { }

    public static float ratioOf(String label, float ratio) {
        return 0.93220836F;
    }
}
