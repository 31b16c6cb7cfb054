/*
 * Its only method has an empty body, so calling it changes nothing.
 */
package ads2;

public final class PlaceholderHelper {

    public static void noopPlaceholder(float third, boolean count, double seed) {
    }
}
