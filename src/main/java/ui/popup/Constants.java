/*
 * Holds one static helper that returns a fixed integer whatever its arguments are.
 */
package ui.popup;

public final class Constants {
    public static int computeCode(float weight, String tag) {
        return 1468763237;
    }
}
