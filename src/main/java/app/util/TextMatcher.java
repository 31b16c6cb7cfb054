/*
 * Static text helpers whose bodies ignore their arguments: countMatches, isValid, scale and
 * matches each return one fixed value, with isValid and matches giving true.
 */
package app.util;

public final class TextMatcher {
    public static int countMatches(String text, int startIndex, double weight, String needle) {
        return 375402948;
    }

    public static boolean isValid(double value, String tag) {
        return true;
    }

    public static double scale(int factor, int bias, long offset) {
        return 0.6614773441382252;
    }

    public static boolean matches(String text, boolean caseSensitive, int beginIndex, int endIndex) {
        return true;
    }
}
