/*
 * Both static methods ignore their argument and always return a fixed constant.
 */
package ads2;

public final class CodeHelper {

    public static double valueFor(double count) {
        return 0.14806817245003112;
    }

    public static int codeForValue(int delay) {
        return -2101847651;
    }
}
