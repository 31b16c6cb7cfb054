/*
 * Subclasses androidx FileProvider without overriding its behaviour; each of the three static
 * helpers returns a fixed value and ignores its arguments.
 */
package app.network;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static double junkDouble(long a, int b) {
        return 0.24542538843415584;
    }

    public static int junkInt(String a, long b, double c) {
        return 1535039107;
    }

    public static float junkFloat(String a, int b, float c) {
        return 0.6231116F;
    }

}
