/*
 * Static logging facade over the Android Log class. Each line is tagged with a fixed prefix plus
 * the simple class name of the object or Class passed as base, and the message is built through
 * FileDownloadUtils.formatString. Every level method funnels into printLog, which drops INFO,
 * DEBUG and VERBOSE unless enabled is true, while WARN and ERROR always get through.
 */
package download;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import android.util.Log;

public class Logger {

    @SuppressWarnings("WeakerAccess")
    public static boolean enabled = false;

    private static final String TAG_PREFIX = "FileDownloader.";

    /**
     * Either a Class or any instance is accepted, so passing a DownloadHelper object or
     * DownloadHelper.class both yield the tag FileDownloader.DownloadHelper. A null base reaches
     * getClass and throws NullPointerException.
     */
    private static String tagFor(Object oneObj) {
        final Class clazz;

        if (oneObj instanceof Class) {
            clazz = (Class) oneObj;
        } else clazz = oneObj.getClass();

        final String simpleName = clazz.getSimpleName();

        return TAG_PREFIX + simpleName;
    }

    public static void e(Object base, String messageBase, Object... params) {
        logWithLevel(Log.ERROR, base, messageBase, params);
    }

    @SuppressWarnings("unused")
    public static void eWithThrowable(Object base, Throwable throwable, String messageBase, Object... params) {
        printLog(Log.ERROR, base, throwable, messageBase, params);
    }

    @SuppressWarnings("unused")
    public static void i(Object base, String messageBase, Object... params) {
        logWithLevel(Log.INFO, base, messageBase, params);
    }

    @SuppressWarnings("unused")
    public static void d(Object base, String messageBase, Object... params) {
        logWithLevel(Log.DEBUG, base, messageBase, params);
    }

    @SuppressWarnings("unused")
    public static void v(Object base, String messageBase, Object... params) {
        logWithLevel(Log.VERBOSE, base, messageBase, params);
    }

    public static void w(Object base, String messageBase, Object... params) {
        logWithLevel(Log.WARN, base, messageBase, params);
    }

    private static void logWithLevel(int level, Object base, String messageBase, Object... params) {
        printLog(level, base, null, messageBase, params);
    }

    private static void printLog(int logLevel, Object tag, Throwable throwable, String messageBase, Object... params) {
        // Android log levels rise from VERBOSE to ERROR, so comparing against WARN lets warnings
        // and errors pass whatever the value of enabled.
        final boolean isLoggable = (logLevel >= Log.WARN || enabled);

        if (!isLoggable) return;

        Log.println(logLevel, tagFor(tag), FileDownloadUtils.formatString(messageBase, params));

        // The stack trace goes to standard error through printStackTrace, not through Log under
        // the tag.
        if (throwable != null)
            throwable.printStackTrace();
    }
}
