/*
 * Static helpers that ignore their arguments and return fixed values: a long, an int, and false.
 */
package app.risk;

public final class FlagUtils {

    public static long timeout(boolean defaultOne, int ts, boolean firstRun) {
        return 4663148000117686653L;
    }

    public static int codeFor(double value, boolean isRoot, int ireg) {
        return -855121530;
    }

    public static boolean isDisabled() {
        return false;
    }
}
