/*
 * Static checks that ignore their arguments: isValid is true and isExpired and isMatch are false
 * for any input, and ratioOf returns a fixed number.
 */
package ads2;

public final class ValidationHelper {

    public static boolean isExpired(long second, int third) {
        return false;
    }

    public static boolean isValid(double score, String name) {
        return true;
    }

    public static boolean isMatch(double third, String seed, String offset, double value) {
        return false;
    }

    public static double ratioOf(String seed, boolean offset) {
        return 0.043396946821546045;
    }
}
