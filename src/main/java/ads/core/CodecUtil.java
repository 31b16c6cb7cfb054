/*
 * Holds one helper that returns a fixed float whatever its arguments.
 */
package ads.core;

public final class CodecUtil {
    public static float getScaleFactor(String range, double width) {
        return 0.11031759f;
    }
}
