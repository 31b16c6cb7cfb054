/*
 * Both static methods ignore their arguments and return fixed numeric constants.
 */
package quaverio;

public final class SizeUtils2 {
    public static int computeSize(float density, String unit, long extra) { return 8800896; }
    public static long getWidthKey(String unit) { return 3312466285541751258L; }
}
