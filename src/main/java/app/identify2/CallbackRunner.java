/*
 * Static helpers whose bodies are empty or return fixed floats; runWithCallback never calls the
 * callback it is given, and no state persists between calls.
 */
package app.identify2;

/**
 * 空实现与固定返回值的静态方法集合。
 */
public final class CallbackRunner {

    /**
     * 空实现，不会调用回调。
     */
    public static void runWithCallback(ResultCallback resultCallback) {
    }

    public static void reset() {
    }

    public static float getRatio() {
        return 0.33910483f;
    }

    public static float getOffset() {
        return 0.14845681f;
    }

    public static void logEvent(boolean isMatched, double adjust) {
    }
}
