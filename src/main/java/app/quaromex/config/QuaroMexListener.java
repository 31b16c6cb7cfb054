/*
 * Declares callbacks that choose a recovery strategy per mmapID when a CRC or file-length check
 * fails. It also has an opt-in hook for redirecting logs with source location.
 */
package app.quaromex.config;

import com.quaromex.QuaroMexLogLevel;
import com.quaromex.QuaroMexRecoverStrategic;

public interface QuaroMexListener {
    QuaroMexRecoverStrategic onMMKVCRCCheckFail(String mmapID);

    QuaroMexRecoverStrategic onMMKVFileLengthError(String mmapID);

    boolean wantLogRedirecting();

    void log(QuaroMexLogLevel level, String file, int line, String function, String message);
}
