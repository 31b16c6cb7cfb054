/*
 * colorFor ignores all three arguments and always returns one fixed int.
 */
package ads2;

public final class ColorHelper {

    public static int colorFor(String name, boolean second, String value) {
        return -13350540;
    }
}
