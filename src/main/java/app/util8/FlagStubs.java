/*
 * Static helpers with fixed behavior: setFlag does nothing, checkFlag always returns true and
 * resolveFlag returns a constant.
 */
package app.util8;

public final class FlagStubs {
    public static void setFlag(boolean value) {
    }

    public static boolean checkFlag(int code, double weight) {
        return true;
    }

    public static int resolveFlag(double scale, String name) {
        return 1065804023;
    }
}
