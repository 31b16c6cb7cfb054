/*
 * rankValue, scaleInt and countItems each return one constant for all inputs, and recordMisc
 * stores nothing, since the class has no field to record into.
 */
package app.ad2;

public final class MiscUtils {
    public static void recordMisc(float random, String unused, float value, long magicNumber) {}
    public static int rankValue(float random, long seed, String benchmark) { return 546317046; }
    public static float scaleInt(int baseScore) { return 0.3871413f; }
    public static int countItems(long seed, String flag, long seed2, long seed3) { return -1470537150; }
}
