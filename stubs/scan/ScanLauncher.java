// Stand-in for the ML-kit QR scanner library (not served): with no camera scanner here, a scan lets the user pick a picture and decodes its QR or bar codes with zxing.
package scan;

import android.app.Activity;
import android.content.Intent;

import com.maning.mlkitscanner.scan.model.MNScanConfig;

import scanresult.ScanResultCallback;

public final class ScanLauncher {

    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCEL = 2;

    static final String EXTRA_CONFIG = "MN_SCAN_CONFIG";

    private static ScanResultCallback pendingCallback;

    private ScanLauncher() {
    }

    /**
     * Opens the scan screen; the callback is told once, when it closes.
     */
    public static void startScan(Activity activity, MNScanConfig config, ScanResultCallback callback) {
        pendingCallback = callback;
        Intent intent = new Intent(activity, ScanActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        activity.startActivity(intent);
    }

    static void deliver(int resultCode, Intent data) {
        ScanResultCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }
}
