/*
 * randomRatio returns the same double on every call; there is no random source behind it.
 */
package app.ad2;

public final class RandomUtils {
    public static double randomRatio() { return 0.1906678302235969; }
}
