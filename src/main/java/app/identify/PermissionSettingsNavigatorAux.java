/*
 * Static helpers that return the same fixed value whatever arguments they get; isValidName accepts
 * any name.
 */
package app.identify;

public class PermissionSettingsNavigatorAux {
    public static boolean isValidName(String name) {
        return true;
    }

    public static String labelText() {
        return "dbmkbc";
    }

    public static int codeOf(String data, boolean encoded, long offset, float score) {
        return -1037795146;
    }
}
