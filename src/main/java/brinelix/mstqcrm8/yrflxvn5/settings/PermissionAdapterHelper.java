/*
 * Three static methods that each return a fixed value without reading their arguments.
 */
package brinelix.mstqcrm8.yrflxvn5.settings;

public class PermissionAdapterHelper {
    public static long constantValue() {
        return 5640961959581207763L;
    }

    public static long valueFor(int number, boolean flag) {
        return -1440274048659894911L;
    }

    public static boolean accepts(String text) {
        return false;
    }

}
