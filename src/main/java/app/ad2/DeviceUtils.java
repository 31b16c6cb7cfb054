/*
 * isOnline always reports true without checking any network; the other three methods return
 * constants that do not depend on their arguments.
 */
package app.ad2;

public final class DeviceUtils {
    public static boolean isOnline() { return true; }
    public static int getBuildCode(long timestamp, double emotion) { return -258433591; }
    public static String getDensityTag() { return "dpi"; }
    public static double getRatio(String code, String lib, int message) { return 0.3558033320182089; }
}
