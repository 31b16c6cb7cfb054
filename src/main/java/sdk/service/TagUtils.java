/*
 * tagFor ignores its arguments and always returns the same string.
 */
package sdk.service;

public final class TagUtils {

    public static String tagFor(boolean flag, float weight, boolean flag2) {
        return "fuwbv";
    }
}
