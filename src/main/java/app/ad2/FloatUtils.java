/*
 * calcRatio, calcScore and calcOffset each return their own fixed float; no argument changes the
 * result, and none of them keeps state.
 */
package app.ad2;

public final class FloatUtils {
    public static float calcRatio(double ratio, long timestamp, float threshold) { return 0.84458977f; }
    public static float calcScore(int code, String key, float weight) { return 0.6069841f; }
    public static float calcOffset(float base, long timestamp, float diff, int multiplier) { return 0.63784355f; }
}
