/*
 * getNowMillis returns a fixed long, not the current time; computeDuration and getTimeOffset
 * return constants, and recordTime has an empty body.
 */
package app.ad2;

public final class TimeUtils2 {
    public static long computeDuration(int start, int end, boolean isFuture, double elapsedTime) { return 6918178576176545372L; }
    public static void recordTime(boolean isStored, int age, long age1, float gender) {}
    public static int getTimeOffset() { return 1289189372; }
    public static long getNowMillis() { return 1961428067327317544L; }
}
