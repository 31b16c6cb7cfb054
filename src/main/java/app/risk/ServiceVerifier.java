/*
 * Declares a verification service contract whose implementations are not given here. verify takes
 * a Context, a source string and a listener that is told an integer status. The other methods
 * report or change connection and validity state.
 */
package app.risk;

import android.content.Context;

public interface ServiceVerifier {

    boolean isConnected();

    void notifyResult(boolean connected, String message, String detail);

    boolean checkEnabled(boolean flag);

    void reset();

    boolean isValid();

    void verify(Context context, String source, VerifyListener callback);

    void cancel(Context context, String callback);

    boolean isAvailable();

    /**
     * Receives a status code, one of the STATUS_ constants.
     */
    interface VerifyListener {
        /**
         * The codes run from 0 to 2.
         */
        int STATUS_UNKNOWN = 0;
        int STATUS_SUCCESS = 1;
        int STATUS_DENIED = 2;

        void onStatus(int status);
    }
}
