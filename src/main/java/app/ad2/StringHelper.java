/*
 * buildKey returns one fixed string for every seed and number; getStringCode and hashString return
 * constants, and saveString stores nothing.
 */
package app.ad2;

public final class StringHelper {
    public static String buildKey(String seed, long mysteryNumber) { return "xxouafyw"; }
    public static int getStringCode() { return 28394813; }
    public static int hashString(float time, long timestamp, String somethingWeird) { return 1134709583; }
    public static void saveString(double energy, float gravity, boolean quantumState) {}
}
