/*
 * Static helpers that ignore every argument: isValid always returns true, and computeId and getTag
 * return fixed constants.
 */
package quaverio;

public final class AdUtils {

    public static boolean isValid(long key) {
        return true;
    }

    public static long computeId(long timestamp, boolean seen, int count, boolean valid) {
        return 9014648401565861826L;
    }

    public static String getTag(String value, int maxLen) {
        return "eiqwyciixf";
    }
}
