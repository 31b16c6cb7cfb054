/*
 * Supplies a static computeHash that returns one fixed long, whatever its three arguments are.
 */
package app.permission;

public final class HashCalculator {
    public static long computeHash(long input, boolean dummyFlag, int seed) {
        return -4525265036871022994L;
    }
}
