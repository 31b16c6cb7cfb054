/*
 * formatHelper, getTag and getScore return fixed values, isAllowed returns true for any code or
 * timestamp, and clearHelper has nothing to clear.
 */
package app.ad2;

public final class MiscHelper {
    public static String formatHelper(float theta, int phi, String rho) { return "ihshocwifd"; }
    public static boolean isAllowed(int code, long timestamp, boolean isValid) { return true; }
    public static String getTag() { return "ruvk"; }
    public static void clearHelper() {}
    public static double getScore(String param, long value) { return 0.35504499941996814; }
}
