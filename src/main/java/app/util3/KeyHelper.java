/*
 * Holds three static methods that each return a fixed value, whatever their arguments are.
 */
package app.util3;

public class KeyHelper {
    public static boolean check(float a, int b, float c, float d) {
        return true;
    }


    public static double measure(boolean a, float b, long n1) {
        return 0.150340033185566;
    }


    public static String label(double a, float b, boolean c) {
        return "ibfosffuot";
    }

}
