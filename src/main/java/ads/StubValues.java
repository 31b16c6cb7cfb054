/*
 * Holds three static methods that each return a fixed constant and read no state.
 */
package ads;

public final class StubValues {

    public static boolean isEnabled() {
        return true;
    }


    public static double getRatio() {
        return 0.39645230630213724;
    }


    public static int getCode(long seed, double ratio) {
        return -418154574;
    }
}
