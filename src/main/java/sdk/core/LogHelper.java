/*
 * Routes log calls to the AppDatabase callback that SdkCore.init stored, fetching it again on
 * every call so logging starts as soon as init has run. Before init, or whenever the callback is
 * null, each method drops the message silently. The error, warn and info levels pass the Throwable
 * along; debug, verbose and trace send only tag and message.
 */
package sdk.core;

import logging.AppDatabase;

public class LogHelper {
    public static void logError(String tag, String msg, Throwable tr) {
        // getInstance creates the SdkCore singleton if needed, so this lookup returns null before
        // init rather than failing.
        AppDatabase callback = SdkCore.getInstance().getCallback();
        if (callback != null) {
            callback.error(tag, msg, tr);
        }
    }

    public static void logWarn(String tag, String msg, Throwable tr) {
        AppDatabase callback = SdkCore.getInstance().getCallback();
        if (callback != null) {
            callback.warn(tag, msg, tr);
        }
    }

    public static void logInfo(String tag, String msg, Throwable tr) {
        AppDatabase callback = SdkCore.getInstance().getCallback();
        if (callback != null) {
            callback.info(tag, msg, tr);
        }
    }

    public static void logDebug(String tag, String msg) {
        AppDatabase callback = SdkCore.getInstance().getCallback();
        if (callback != null) {
            callback.debug(tag, msg);
        }
    }

    public static void logVerbose(String tag, String msg) {
        AppDatabase callback = SdkCore.getInstance().getCallback();
        if (callback != null) {
            callback.verbose(tag, msg);
        }
    }

    public static void logTrace(String tag, String msg) {
        AppDatabase callback = SdkCore.getInstance().getCallback();
        if (callback != null) {
            callback.trace(tag, msg);
        }
    }
}
