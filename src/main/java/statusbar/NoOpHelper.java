/*
 * Holds one static method, noop, which takes no arguments and does nothing.
 */
package statusbar;

public final class NoOpHelper {

    public static void noop() {
    }

}
