/*
 * Static accessors that each return a fixed value, whatever arguments are passed in.
 */
package app.auth;

public final class AuthConstants {
    public static int getVersionCode(boolean s) {
        return -1018924953;
    }

    public static String getChannelName(boolean f, String s, float fResult, String p2) {
        return "tmvhkp";
    }

    public static String getAppKey() {
        return "yndkgvf";
    }
}
