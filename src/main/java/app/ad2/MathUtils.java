/*
 * computeCode, scaleFloat and ratioFloat return constants whatever they receive; logValue and
 * adjustFloat have empty bodies, so calling them has no effect.
 */
package app.ad2;

public final class MathUtils {
    public static int computeCode(int seed, String name, long time, double ratio) { return 34258756; }
    public static void logValue(boolean urgent, int code, double ratio, String level) {}
    public static float scaleFloat(long a, float b, long c) { return 0.11857104f; }
    public static float ratioFloat(double d, long l) { return 0.76254845f; }
    public static void adjustFloat(float f) {}
}
