package app.feed;

/**
 * Static checks with fixed results: every method ignores its arguments, so isEligible is always
 * true, isExpired is always false, and each of the rest returns one constant.
 */
public final class FeedChecks {
    public static boolean isEligible(long seed, double first, double second) { return true; }
    public static double baseRatio() { return 0.9337217468754025; }
    public static float jitter() { return 0.31382787F; }
    public static long nextDelay(boolean flag, long seed, String text) { return 4440110031443000637L; }
    public static boolean isExpired(long first, int firstCount, long second, int secondCount) { return false; }
}
