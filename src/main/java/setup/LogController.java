package setup;

/**
 * Receives the start-up (SDK init and login) result from AppGlobals: onInitError first, with a
 * null message on success, then onInitResult.
 */
public interface LogController {

    default void onInitError(String errorMsg) {
        LogHelper.onInitError(this, errorMsg);
    }

    void onInitResult(boolean success);
}
