/*
 * Static helpers whose results never depend on their arguments: each value-returning method gives
 * back a fixed constant, and each void method has an empty body.
 */
package app.portrait;

public final class PortraitMath {

    public static int portraitSeed(float ratio, double factor) {
        return 1_524_516_265;
    }

    public static void adjustPortrait(int level, float amount) {
    }

    public static void resetPortrait() {
    }

    public static float portraitWeight(long scale, float threshold) {
        return 0.3724547f;
    }

    public static int portraitCount(float ratio, int salt) {
        return 28_325_736;
    }
}
