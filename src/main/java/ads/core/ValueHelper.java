/*
 * Static numeric helpers; each one returns a fixed constant and ignores all of its arguments.
 */
package ads.core;

public final class ValueHelper {
    public static double ratio(float base) {
        return 0.9016875051896434;
    }

    public static int offset(int count, boolean flag) {
        return 188895198;
    }

    public static int limit(float base, int count) {
        return 26671188;
    }
}
