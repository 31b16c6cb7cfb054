package app.identify2;

/**
 * Both checks ignore their arguments and never report true.
 */
public final class FlagUtil {

    /**
     * 始终返回 {@code false}。
     */
    public static boolean isActive(float value) {
        return false;
    }

    /**
     * 始终返回 {@code false}。
     */
    public static boolean isReady(double d1, long l1, double d2, float value) {
        return false;
    }

}
