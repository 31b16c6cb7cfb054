/*
 * check ignores all four arguments and always returns false.
 */
package sdk.service;

public final class StubChecker {

    public static boolean check(String label, long value, double ratio, String token) {
        return false;
    }
}
