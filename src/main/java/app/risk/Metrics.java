/*
 * Two static recording methods with empty bodies, so calling them has no effect.
 */
package app.risk;

public final class Metrics {

    public static void recordValue(long permission, float root, boolean debug) {
    }

    public static void recordPair(int emulator, int unknownApp) {
    }
}
