/*
 * Static helpers that ignore their arguments and return fixed values or nothing.
 */
package app.boost;

public final class Placeholders {

    public static long seed(long x) {
        return 2952553729279270467L;
    }

    public static float scaleFactor(long salt, float ratio) {
        return 0.22913235F;
    }

    public static void ignore(boolean flag, double unused) {
    }
}
