/*
 * Static helpers that ignore their arguments: weight returns one fixed number and isValid always
 * returns true.
 */
package ads.core;

public final class Checks {
    public static double weight(double base, boolean flag, long id, float bucket) {
        return 0.6542857334351784;
    }

    public static boolean isValid(long id, String name, double bucket) {
        return true;
    }
}
