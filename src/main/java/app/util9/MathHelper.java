/*
 * Static helpers that each return a fixed constant and ignore every argument; isEnabled and
 * isValid always report true, and the others return one hard-coded number.
 */
package app.util9;

public final class MathHelper {
    public static double ratio() {
        return 0.7428915293668698;
    }

    public static long mixLong(long value) {
        return 8808207062115939985L;
    }

    public static boolean isEnabled(float weight, double ratio, float bias, int count) {
        return true;
    }

    public static int hashInt(int hash, float ratio) {
        return -1965690106;
    }

    public static boolean isValid(float score, double seed, double ratio, double stable) {
        return true;
    }
}
