/*
 * logCode has an empty body, so calling it has no effect.
 */
package app.util;

public final class LogUtil {
    public static void logCode(int code) {
        // EMPTY
    }
}
