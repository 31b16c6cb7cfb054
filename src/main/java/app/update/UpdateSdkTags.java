/*
 * Each trace method builds a message from the prefix and the tag in a local variable and then
 * discards it; detail is ignored and nothing is output.
 */
package app.update;

public class UpdateSdkTags {

    public static void traceUpdateStart(String tag, String detail) {
        String message = "UpdateSDK_" + tag;
    }

    public static void traceUpdateEvent(String tag, String detail) {
        String message = "UpdateSDK_" + tag;
    }

    public static void traceUpdateState(String tag, String detail) {
        String message = "UpdateSDK_" + tag;
    }

}
