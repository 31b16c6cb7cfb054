/*
 * Static status helpers that return fixed values whatever arguments they receive.
 */
package ads.core;

public final class StatusCodes {

    public static boolean isExpired(long id) {
        return false;
    }

    public static int getMaxRetries(double jitter) {
        return -682423204;
    }
}
