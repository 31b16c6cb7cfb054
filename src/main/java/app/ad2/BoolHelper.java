/*
 * Every method ignores its arguments: isReady always gives false, checkState always gives true,
 * and getLabel, getRate and getIndex each return one fixed value.
 */
package app.ad2;

public final class BoolHelper {
    public static boolean isReady() { return false; }
    public static boolean checkState(String state, long timestamp, float probability, String expectedState) { return true; }
    public static String getLabel(int confidence, String prediction) { return "agrivtm"; }
    public static double getRate() { return 0.768956351525018; }
    public static int getIndex(double rate, long windSpeed, String direction) { return 1519790564; }
}
