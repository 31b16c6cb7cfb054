/*
 * Static helpers that return fixed values: isEnabled always returns true, and the others ignore
 * their arguments.
 */
package app.util6;

public final class ConfigUtil {
    public static boolean isEnabled(boolean seed, boolean check, String token) {
        return true;
    }

    public static long computeId(int seed, boolean flag, int rounds) {
        return 8742258067626339749L;
    }

    public static int getVersion() {
        return -2111120638;
    }
}
