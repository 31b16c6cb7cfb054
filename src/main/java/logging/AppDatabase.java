package logging;

/**
 * The log sink SdkCore hands its messages to, one method per level.
 */
public interface AppDatabase {

    void error(String tag, String msg, Throwable tr);

    void warn(String tag, String msg, Throwable tr);

    void info(String tag, String msg, Throwable tr);

    void debug(String tag, String msg);

    void verbose(String tag, String msg);

    void trace(String tag, String msg);
}
