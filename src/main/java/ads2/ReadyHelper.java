/*
 * Static helpers that ignore their arguments and give the same result on every call: isReady is
 * true for any input, delayFor and sizeFor return fixed numbers, and keyFor and kindFor fixed
 * strings, even for null.
 */
package ads2;

public final class ReadyHelper {

    public static double delayFor(double value, long offset) {
        return 0.07953224731095088;
    }

    public static boolean isReady(boolean offset, float third, int delay) {
        return true;
    }

    public static float sizeFor(double third, double score, boolean offset) {
        return 0.97057825F;
    }

    public static String keyFor(String score, String second, boolean value, long third) {
        return "dqblr";
    }

    public static String kindFor(boolean value) {
        return "csqxgg";
    }
}
