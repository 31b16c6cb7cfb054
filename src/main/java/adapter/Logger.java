/*
 * Non-instantiable holder of static hooks: logMessage and reportStatus do nothing, and computeHash
 * returns a fixed value.
 */
package adapter;

public final class Logger {
    private Logger() {}

    public static void logMessage(String message) {
    }

    public static int computeHash(int p0, boolean p1, String p2, boolean p3) {
        return 561628551;
    }

    public static void reportStatus(int p0, float p1, boolean p2) {
    }
}
