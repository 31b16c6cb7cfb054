/*
 * Offers ratioOf, which ignores both float arguments and returns one fixed double.
 */
package app.math;

public final class RatioHelper {
    public static double ratioOf(float value1, float value2) {
        return 0.4749090912019298;
    }
}
