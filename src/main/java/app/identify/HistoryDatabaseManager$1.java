/*
 * Groups static helpers that ignore every argument and return fixed values: false, a constant
 * double and a constant float.
 */
package app.identify;

public class HistoryDatabaseManager$1 {
    public static boolean stubBoolean(String text) {
        return false;
    }

    public static double stubDouble(boolean first, boolean second, double defaultValue) {
        return 0.10434298529318442d;
    }

    public static float stubFloat(String text, int number, boolean flag) {
        return 0.10477167f;
    }
}
