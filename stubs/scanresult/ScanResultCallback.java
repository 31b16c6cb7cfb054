// Stand-in for the ML-kit QR scanner library (not served): told the outcome of one scan.
package scanresult;

import android.content.Intent;

public interface ScanResultCallback {
    /**
     * resultCode 0: found, the texts in the string list extra INTENT_KEY_RESULT_SUCCESS;
     * 1: failed, the message in INTENT_KEY_RESULT_ERROR; 2: cancelled.
     */
    void onResult(int resultCode, Intent data);
}
