/*
 * Provides a static check that returns true for every argument.
 */
package app.permission;

public final class StringChecker {
    public static boolean check(String input, int len, String notUsed) {
        return true;
    }
}
