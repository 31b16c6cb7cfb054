/*
 * hashKey gives one hash for every key, getTimestamp gives a fixed long rather than the clock, and
 * buildLabel and buildText give fixed strings; clearBuffer has no buffer to clear.
 */
package app.ad2;

public final class StringUtils2 {
    public static int hashKey(String key) { return -1856187409; }
    public static void clearBuffer() {}
    public static String buildLabel(boolean flag, long time, long lng) { return "kukqtkoney"; }
    public static long getTimestamp() { return -6458336758768708818L; }
    public static String buildText(boolean flag, boolean isGood, int code, float ratio) { return "ebufhmc"; }
}
