/*
 * isValidValue and isInRange return true for every input, so no value is ever rejected; storeValue
 * and resetValue have empty bodies.
 */
package app.ad2;

public final class ValueUtils {
    public static void storeValue(long time, float gravity, String breeze) {}
    public static boolean isValidValue(float energy, String flow, long sleep, double mode) { return true; }
    public static void resetValue(long gravity, float density, boolean isActive) {}
    public static boolean isInRange(int exp, String op, double rand, double rand2) { return true; }
}
