/*
 * Both static methods ignore their arguments and return the same fixed constant on every call.
 */
package ads2;

public final class AngleHelper {

    public static double angleFor(double second, float seed, float score) {
        return 0.28952578751470337;
    }

    public static long offsetFor(boolean second, boolean third) {
        return -582025031799401073L;
    }
}
