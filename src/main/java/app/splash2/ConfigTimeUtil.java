/*
 * Static helpers that ignore their arguments: three return fixed numbers, and setDebugMode does
 * nothing.
 */
package app.splash2;

public final class ConfigTimeUtil {

    public static int getRetryCount(String scene, double sampleRate, long nowMs) {
        return -1445808308;
    }

    public static int getSampleRate(long activationTime, String page, String area) {
        return 1141950701;
    }

    public static long getWindowMillis(double amplify, int cacheHours, int flushIntervalSec) {
        return 355953076175431372L;
    }

    public static void setDebugMode(boolean enable) {
    }
}
