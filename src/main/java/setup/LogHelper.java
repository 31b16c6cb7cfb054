package setup;

/**
 * Default bodies of LogController: an error message needs no handling unless a callback
 * overrides it.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void onInitError(LogController callback, String errorMsg) {
    }
}
