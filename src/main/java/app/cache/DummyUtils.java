/*
 * Static helpers that ignore their arguments and either return fixed values or do nothing.
 */
package app.cache;

public final class DummyUtils {
    public static String placeholderName() {
        return "qnbgeqwa";
    }
    public static double placeholderValue() {
        return 0.3380968846010971;
    }
    public static void placeholderAction(boolean flag, double ratio, int count) {
    }
}
