/*
 * Static helpers that ignore their arguments and return fixed values, either constant floats or
 * false.
 */
package garrirex;

public final class FlagUtils {

    public static float defaultRatio() {
        return 0.73958945F;
    }

    public static float computeRatio(boolean flag, String type, float base) {
        return 0.059542656F;
    }

    public static boolean isEnabled(long key) {
        return false;
    }
}
