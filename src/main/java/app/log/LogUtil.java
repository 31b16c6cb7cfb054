/*
 * Gates log messages with a static bit mask that holds one bit per level. Each level method tests
 * its bit and, when it is set, formats the message as "<tag>message".
 */
package app.log;

public class LogUtil {

    public final static int LEVEL_VERBOSE = 0;
    public final static int LEVEL_DEBUG = 1;
    public final static int LEVEL_INFO = 2;
    public final static int LEVEL_WARN = 3;
    public final static int LEVEL_TRACE = 4;
    public final static int LEVEL_ERROR = 5;
    public final static int LEVEL_OFF = 6;

    private final static String TAG = "TTVideoLog";
    /**
     * For example, tag "Player" and log "start" give "<Player>start".
     */
    public final static String LOG_FORMAT = "<%s>%s";
    // one bit per level; a set bit enables that level
    public static int logMask = (1 << LEVEL_OFF) | (1 << LEVEL_ERROR) |
            (1 << LEVEL_TRACE);

    /**
     * Clears the bit for type, then ORs level shifted to that position, so level must be 0 or 1.
     * The default mask has bits 6, 5 and 4 set (112), and setLevelBit(LEVEL_INFO, 1) makes it 116.
     */
    public static final void setLevelBit(int type, int level) {
        logMask &= (~(1 << type));
        logMask |= (level << type);
    }

    public static final void info(String tag, String log) {
        // Bit 2 is clear in the default mask, so info is off until it is enabled.
        if (((logMask >> LEVEL_INFO) & 0x01) == 1) {
            log = String.format(LOG_FORMAT, tag, log);
        }
    }

    public static final void warn(String tag, String log) {
        if (((logMask >> LEVEL_WARN) & 0x01) == 1) {
            log = String.format(LOG_FORMAT, tag, log);
        }
    }

    public static final void debug(String tag, String log) {
        if (((logMask >> LEVEL_DEBUG) & 0x01) == 1) {
            log = String.format(LOG_FORMAT, tag, log);
        }
    }

    public static final void trace(String tag, String log) {
        if (((logMask >> LEVEL_TRACE) & 0x01) == 1) {
            log = String.format(LOG_FORMAT, tag, log);
        }
    }

    public static final void error(String tag, String log) {
        if (((logMask >> LEVEL_ERROR) & 0x01) == 1) {
            log = String.format(LOG_FORMAT, tag, log);
        }
    }

    public static void verbose(String tag, String log) {
        // Tests the LEVEL_OFF bit (bit 6), which the default mask sets.
        if (((logMask >> LEVEL_OFF) & 0x01) == 1) {
            log = String.format(LOG_FORMAT, tag, log);
        }
    }

    public static void logException(Throwable e) {
        // Stack traces print only when the debug bit is set, which it is not by default.
        if (((logMask >> LEVEL_DEBUG) & 0x01) == 1) {
            e.printStackTrace();
        }
    }

}
