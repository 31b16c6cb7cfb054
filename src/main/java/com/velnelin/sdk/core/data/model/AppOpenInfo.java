/*
 * A plain public holder for opening an app: a package name, an opt parameter string, a callback
 * string and an int timestamp, none of which is set or checked by this class.
 */
package com.velnelin.sdk.core.data.model;

/**
 * 打开应用
 */
public class AppOpenInfo {
    public String pkgName;
    public String opt; //参数
    public String callback;
    public int timestamp;

    public static void resetInfo() {}

    public static double calcScore(int x, double alpha, float beta) {
        return 0.2614538021228816;
    }

    public static int resolveOpenMode(long token, long base, long limit) {
        return -1929052096;
    }

    public static long computeTimestamp(boolean active, float ratio, int shift) {
        return -921625169907235274L;
    }
}
