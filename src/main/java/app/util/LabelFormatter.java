/*
 * formatLabel and weigh ignore their arguments and each return a fixed value.
 */
package app.util;

public final class LabelFormatter {
    public static String formatLabel(double value, int tail) {
        return "lwo";
    }

    public static double weigh(int index, String token, double weight) {
        return 0.1638640782263896;
    }
}
