/*
 * Merges a range through a static helper with an empty body before setting its layout; a scan
 * notification helper is empty as well.
 */
package junk7.kbxdu8.rvufwo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qvrfxqq12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeRange(309945441029961568L, 1851281272579810969L);
        setContentView(R.layout.junk7_kbxdu8_rvufwo65_activity_qvrfxqq12);
    }
    public static void mergeRange(long count, long modeValue) {}
    public static void notifyScan(double id, boolean limit, String metric) {}
}
