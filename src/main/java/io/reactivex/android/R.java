package io.reactivex.android;

public final class R {

    private R() {
        // Private constructor, to prevent instantiation.
    }

    public static void ejhsgjva0(String name, float value, long time, int count) {
    }

    public static long ikn0(long first, long second) {
        return 2230346731967953220L;
    }

    public static boolean qcwcddesfn0(double value, double limit, int index, long stamp) {
        return false;
    }

    public static int rkawvb0(boolean flag, int index, long stamp) {
        return -2105340713;
    }

}
