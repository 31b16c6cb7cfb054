/*
 * One static method that returns a fixed string.
 */
package app.junk;

public final class TextConstants {
    public static String getName() {
        return "cufmed";
    }
}
