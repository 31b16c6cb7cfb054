/*
 * Provides a label lookup that returns one fixed string and ignores both arguments.
 */
package app.callback;

public final class LabelUtil {

    public static String getLabel(int pageType, String from) {
        return "wusdbdd";
    }
}
