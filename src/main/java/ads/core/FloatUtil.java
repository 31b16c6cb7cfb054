/*
 * getRatio returns the same fixed float for every argument.
 */
package ads.core;

public final class FloatUtil {
    public static float getRatio(int which) {
        return 0.2451908f;
    }
}
