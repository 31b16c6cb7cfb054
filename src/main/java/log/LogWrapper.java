/*
 * Forwards error, warning and info messages to the shared ServiceVerifyLogger only when the
 * LogAdaptor class can be loaded. Otherwise every call does nothing. The check runs once, in the
 * constructor of the single instance.
 */
package log;

import com.huawei.appgallery.log.LogAdaptor;

/**
 * Conditional logging wrapper that checks LogAdaptor availability.
 */
public class LogWrapper {

    /**
     * Set once by the constructor and read by every log method.
     */
    private boolean available;

    public static final LogWrapper instance = new LogWrapper();

    private LogWrapper() {
        try {
            // Only whether the class loads matters; the returned Class object is discarded.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
    }

    /**
     * Passes the throwable along with the message at error level.
     */
    public void logErrorWithCause(String tag, String msg, Throwable t) {
        if (available) {
            ((LogAdaptor) ServiceVerifyLogger.INSTANCE).e(tag, msg, t);
        }
    }

    public void logWarn(String tag, String msg) {
        if (available) {
            ((LogAdaptor) ServiceVerifyLogger.INSTANCE).w(tag, msg);
        }
    }

    public void logInfo(String tag, String msg) {
        if (available) {
            ((LogAdaptor) ServiceVerifyLogger.INSTANCE).i(tag, msg);
        }
    }

    public void logError(String tag, String msg) {
        if (available) {
            ((LogAdaptor) ServiceVerifyLogger.INSTANCE).e(tag, msg);
        }
    }
}
