/*
 * Static helpers that ignore their arguments, null strings included: isBlocked always returns
 * false, tagFor, ratioFor and scaleFor return fixed values, and noopUpdate has an empty body.
 */
package ads2;

public final class StringHelper {

    public static String tagFor(boolean enabled, float ratio) {
        return "btwmwxk";
    }

    public static boolean isBlocked(String name) {
        return false;
    }

    public static double ratioFor(String name, String value) {
        return 0.8096350689694329;
    }

    public static float scaleFor(String name) {
        return 0.031549573F;
    }

    public static void noopUpdate(int code, float level, float x) {
    }
}
