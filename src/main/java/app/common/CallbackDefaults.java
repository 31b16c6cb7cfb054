package app.common;

import java.util.UUID;

/**
 * Ids for queued track rows.
 */
public final class CallbackDefaults {
    private CallbackDefaults() {
    }

    /** A new 32-character log id (a random UUID without dashes), as the track table's log_id takes. */
    public static String createLogId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
