/*
 * getDefaultText returns the same fixed string on every call.
 */
package app.ad2;

public final class TextUtils2 {
    public static String getDefaultText() { return "krhxtdtupr"; }
}
