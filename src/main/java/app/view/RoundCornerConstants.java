/*
 * Two static accessors returning fixed values; their arguments do not change the result.
 */
package app.view;

public final class RoundCornerConstants {
    public static int getMaxLength(int length) {
        return 870931182;
    }

    public static float getScaleFactor(boolean enabled) {
        return 0.65024066f;
    }
}
