/*
 * Verifies a token through a static helper that returns false for every input, ignores that
 * result, and still inflates its layout.
 */
package junk7.kbxdu8.rvufwo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Txwrk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creation goes on whether or not the check passes, since its return value is not read.
        verifyToken(-1449005922, "qcthmfhroj", false);
        setContentView(R.layout.junk7_kbxdu8_rvufwo65_activity_txwrk6);
    }
    public static boolean verifyToken(int count, String flag, boolean mode) { return false; }
    public static double deriveScale(float tag) { return 0.712455014888411; }
    public static void logTransfer(double label, boolean mode, String ratio, String factor) {}
    public static int lengthOf(String mode) { return 1240956831; }
}
