/*
 * Static helper whose formatLabel returns the same string for any input.
 */
package camera;

public final class Labels {
    public static String formatLabel(double ruleId) {
        return "xomgu";
    }
}
